/*
 * Callback pair: receives an int flag, or a position with its PaymentModel to delete.
 */
package com.ixrevel.einvoicegenerator.cinterfaces;

import com.ixrevel.einvoicegenerator.models.PaymentModel;

public interface AddPaymentFlagListener {
    public void addFlag(int flag);
    public void dataDelete(int position, PaymentModel paymentModel);

}
