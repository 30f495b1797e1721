/*
 * Declares payment storage operations: insert, update and delete for single PaymentModel rows,
 * plus per-invoice listing, bulk delete, total amount and date lookup.
 */
package com.ixrevel.einvoicegenerator.room.dao;

import com.ixrevel.einvoicegenerator.models.PaymentModel;

import java.util.List;

public interface PaymentDAO {
    long insert(PaymentModel obj);

    int delete(PaymentModel obj);

    int update(PaymentModel obj);

    List<PaymentModel> getAll(String invoiceId);

    void deletePaymentOfInvoice(String id);

    double getTotalPaymentAmount(String invoiceId);

    long getPaymentDate(String invoiceId);
}
