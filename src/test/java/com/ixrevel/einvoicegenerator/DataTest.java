/*
 * Stores one client, one catalog item, an invoice and an estimate with their lines and payments
 * through the Room DAOs, then checks the computed detail rows and the report queries against
 * totals worked out by hand. Each helper writes or reads through db(), so rows added in one step
 * are seen by the next. A second payment is added between two sets of Outstanding and Paid checks,
 * so each set sees a different paid amount.
 */
package com.ixrevel.einvoicegenerator;

import static org.junit.Assert.assertEquals;

import com.ixrevel.einvoicegenerator.models.ClientDetailModel;
import com.ixrevel.einvoicegenerator.models.ClientModel;
import com.ixrevel.einvoicegenerator.models.EstimateModel;
import com.ixrevel.einvoicegenerator.models.InvoiceDetailModel;
import com.ixrevel.einvoicegenerator.models.InvoiceModel;
import com.ixrevel.einvoicegenerator.models.ItemDataModel;
import com.ixrevel.einvoicegenerator.models.ItemModel;
import com.ixrevel.einvoicegenerator.models.PaymentModel;
import com.ixrevel.einvoicegenerator.room.AppDataBase;

import org.junit.Test;

import java.util.Calendar;
import java.util.List;

/** Rows go in through the committed DAOs and come back with the totals and filters of their SQL. */
public class DataTest extends AppTest {

    /**
     * Builds epoch millis for a month, day and hour in the year fixed below, in the default time
     * zone; clear() first zeroes minutes, seconds and milliseconds, so equal arguments give equal
     * values, which the pay-date assertion relies on.
     */
    private static long day(int month, int day, int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Calendar months count from zero, so month - 1 turns the 1-based month callers pass into
        // the field value.
        calendar.set(2024, month - 1, day, hour, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Inserts one line row for an invoice or an estimate: both kinds of owner go into the
     * invoiceId column, so the est1 line must not be counted among the invoice's items.
     */
    private static void addLine(String owner, String id, double quantity, double cost, String discountType, double discount) {
        ItemDataModel line = new ItemDataModel();
        line.setItemDataId(id);
        line.setInvoiceId(owner);
        line.setItemName("Widget");
        line.setQuantity(quantity);
        line.setUnitCost(cost);
        line.setDiscountType(discountType);
        line.setDiscount(discount);
        db().itemDataDAO().insert(line);
    }

    /**
     * Every payment is tied to inv1, the only invoice in the test.
     */
    private static void addPayment(String id, double amount, long date) {
        PaymentModel payment = new PaymentModel();
        payment.setPaymentId(id);
        payment.setInvoiceId("inv1");
        payment.setAmount(amount);
        payment.setPaymentDate(date);
        db().paymentDAO().insert(payment);
    }

    /**
     * Counts invoice report rows for a client id, date mode, range and status; callers pass an
     * empty client id to leave the client open, and 0, 0 as the range when the date mode is All.
     */
    private static int invoices(String client, String dateTag, long from, long to, String status) {
        return db().invoiceDAO().getReportResult(client, dateTag, from, to, status).size();
    }

    /**
     * Same count for the estimate report query.
     */
    private static int estimates(String client, String dateTag, long from, long to, String status) {
        return db().estimateDAO().getReportResult(client, dateTag, from, to, status).size();
    }

    @Test
    public void storedRowsComeBackWithTheirTotalsAndTheReportFiltersThem() {
        AppDataBase db = db();
        ClientModel client = new ClientModel();
        client.setClientId("c1");
        client.setClientName("Acme Ltd");
        db.clientDAO().insert(client);
        ItemModel item = new ItemModel();
        item.setItemId("it1");
        item.setName("Widget");
        item.setUnitCost(10);
        item.setSave(true);
        db.itemDAO().insert(item);

        InvoiceModel invoice = new InvoiceModel();
        invoice.setInvoiceId("inv1");
        invoice.setClientModel(client);
        invoice.setInvoiceDate(day(1, 15, 12));
        invoice.setDiscountType("Percentage");
        invoice.setDiscountPer(10);
        invoice.setTaxType("On The Total");
        invoice.setTaxrate(10);
        db.invoiceDAO().insert(invoice);
        // Quantity 2 at 10 with a zero percentage discount gives 20; the next line is 1 at 30 less
        // a flat 5, giving 25.
        addLine("inv1", "l1", 2, 10, "Percentage", 0);   // 20
        addLine("inv1", "l2", 1, 30, "Flat Amount", 5);  // 25
        addPayment("p1", 20, day(2, 1, 9));

        EstimateModel estimate = new EstimateModel();
        estimate.setEstimateId("est1");
        estimate.setClientModel(client);
        estimate.setEstimateDate(day(1, 20, 12));
        db.estimateDAO().insert(estimate);
        // Three at 10 with no discount; the estimate has no discount or tax set, so its detail
        // total is 30.
        addLine("est1", "l3", 3, 10, "Percentage", 0);

        // (20 + 25) less 10 % is 40.5, plus 10 % tax on the total.
        List<InvoiceDetailModel> list = db.invoiceDAO().getAllDetail();
        assertEquals(1, list.size());
        InvoiceDetailModel row = list.get(0);
        // Compared within 1e-9 because the discount and tax products are floating point.
        assertEquals(44.55, row.getTotAmt(), 1e-9);
        // Two lines belong to inv1; the est1 line shares the column but not the owner id.
        assertEquals(2, row.getNoOfItems());
        assertEquals(20, row.getPayAmt(), 1e-9);
        // With one payment stored so far, the pay date is that payment's timestamp.
        assertEquals(day(2, 1, 9), row.getPayDate());
        assertEquals("Acme Ltd", row.getInvoiceModel().getClientModel().getClientName());
        assertEquals(30, db.estimateDAO().getAllDetail().get(0).getTotAmt(), 1e-9);
        // The client row counts invoices only, so the estimate adds neither to the count nor to
        // the bill.
        ClientDetailModel clientRow = db.clientDAO().getAllClientDetail().get(0);
        assertEquals(1, clientRow.getNoOfInvoice());
        assertEquals(44.55, clientRow.getTotalBill(), 1e-9);
        assertEquals("Widget", db.itemDAO().getAll().get(0).getName());

        assertEquals(1, invoices("c1", "All", 0, 0, "All"));
        assertEquals(0, invoices("c2", "All", 0, 0, "All"));
        // The range starts and ends at midnight of the invoice's day while the invoice is at noon,
        // so a plain millisecond comparison would miss it; the assertion needs the whole day to be
        // covered.
        assertEquals(1, invoices("", "BetweenDates", day(1, 15, 0), day(1, 15, 0), "All"));
        // The range starts the day after the invoice, so nothing matches.
        assertEquals(0, invoices("", "BetweenDates", day(1, 16, 0), day(1, 31, 0), "All"));
        // Only 20 of 44.55 is paid, so the invoice is still Outstanding.
        assertEquals(1, invoices("", "All", 0, 0, "Outstanding"));
        assertEquals(0, invoices("", "All", 0, 0, "Paid"));
        addPayment("p2", 25, day(2, 2, 9));
        // Payments now total 45, above the 44.55 due, so the invoice counts as Paid and no longer
        // as Outstanding.
        assertEquals(1, invoices("", "All", 0, 0, "Paid"));
        assertEquals(0, invoices("", "All", 0, 0, "Outstanding"));

        // The estimate never had setOpen called, yet it matches Open on its own day and not Close,
        // so a new EstimateModel starts open.
        assertEquals(1, estimates("c1", "BetweenDates", day(1, 20, 0), day(1, 20, 0), "Open"));
        assertEquals(0, estimates("c1", "All", 0, 0, "Close"));
        assertEquals(0, estimates("c2", "All", 0, 0, "All"));
    }
}
