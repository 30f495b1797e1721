/*
 * Seeds three invoices directly in the database, with different dates and payments, then starts
 * the main screen and reads each tab's rows as "client amount state" strings. The expected lists
 * show rows ordered newest first, the Outstanding tab holding only invoices with a balance left
 * and the Paid tab only the fully paid one. A search query then narrows the All tab by client
 * name. rows and DAY are reused by InvoiceEditorTest.
 */
package com.ixrevel.einvoicegenerator;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixrevel.einvoicegenerator.activities.MainActivity;
import com.ixrevel.einvoicegenerator.adapters.ViewPagerAdapter;
import com.ixrevel.einvoicegenerator.models.ClientModel;
import com.ixrevel.einvoicegenerator.models.InvoiceModel;
import com.ixrevel.einvoicegenerator.models.ItemDataModel;
import com.ixrevel.einvoicegenerator.models.PaymentModel;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The invoice list's All, Outstanding and Paid tabs, newest first, and the search by client. */
public class InvoiceListTest extends AppTest {
    /**
     * Milliseconds in one day: 24 x 60 x 60 x 1000.
     */
    static final long DAY = 86400000L;

    @Test
    public void tabsSortAndSearchByClient() {
        long now = System.currentTimeMillis();
        // One invoice fully paid (100 of 100), one part paid (40 of 100 leaves 60) and one unpaid
        // (50).
        saveInvoice("Alice Smith", now - 3 * DAY, 100, 100);
        saveInvoice("Bob Jones", now - DAY, 100, 40);
        saveInvoice("Alan Bright", now - 2 * DAY, 50, 0);

        MainActivity main = start(MainActivity.class);
        assertEquals(Arrays.asList("Bob Jones 60.00 Due", "Alan Bright 50.00 Due", "Alice Smith 100.00 Paid"), rows(main, 0));
        assertEquals(Arrays.asList("Bob Jones 60.00 Due", "Alan Bright 50.00 Due"), rows(main, 1));
        assertEquals(Arrays.asList("Alice Smith 100.00 Paid"), rows(main, 2));

        // MainActivity.mainSearchView is static; "AL" matches two client names regardless of case,
        // and the matches keep newest-first order.
        MainActivity.mainSearchView.setQuery("AL", false);
        idle();
        assertEquals(Arrays.asList("Alan Bright 50.00 Due", "Alice Smith 100.00 Paid"), rows(main, 0));
    }

    /** Stores an invoice of one item costing {@code total}, for a client, with a payment of {@code paid}. */
    static InvoiceModel saveInvoice(String client, long date, double total, double paid) {
        InvoiceModel invoice = new InvoiceModel();
        // The id is client name plus date, so one client on two dates gives two distinct invoices.
        invoice.setInvoiceId(client + date);
        invoice.getBasicInvoice().setInvoiceDate(date);
        // Fixed terms and no tax leave the single item and the payment as the only figures.
        invoice.getBasicInvoice().setTerms("Receipt");
        invoice.setTaxType("None");
        ClientModel clientModel = new ClientModel();
        clientModel.setClientId(client);
        clientModel.setClientName(client);
        invoice.setClientModel(clientModel);
        db().invoiceDAO().insert(invoice);
        ItemDataModel item = new ItemDataModel();
        item.setItemDataId("item" + date);
        item.setInvoiceId(invoice.getInvoiceId());
        item.setItemName("Work");
        item.setUnitCost(total);
        item.setQuantity(1);
        db().itemDataDAO().insert(item);
        // When paid is 0 no payment row is stored, so the whole total stays due.
        if (paid > 0) {
            PaymentModel payment = new PaymentModel();
            payment.setPaymentId("pay" + date);
            payment.setInvoiceId(invoice.getInvoiceId());
            payment.setAmount(paid);
            payment.setPaymentDate(date);
            db().paymentDAO().insert(payment);
        }
        return invoice;
    }

    /** The rows of tab {@code tab} as "client amount state", the amount without its currency sign. */
    static List<String> rows(MainActivity main, int tab) {
        ViewPager pager = main.findViewById(R.id.viewpager1);
        // Takes the tab's fragment from the pager adapter and uses its view, so that fragment's
        // view must already exist.
        View page = ((ViewPagerAdapter) pager.getAdapter()).getItem(tab).getView();
        RecyclerView list = page.findViewById(R.id.allInvoiceList);
        // Measures and lays out the list by hand at 480 by 4000 px so RecyclerView creates row
        // views; only laid-out children are read, so rows below that height would not be returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            String amount = ((TextView) row.findViewById(R.id.dueBalance)).getText().toString();
            // The amount loses every leading non-digit character, which removes the currency sign;
            // a minus sign would be removed as well.
            out.add(((TextView) row.findViewById(R.id.clientName)).getText() + " " + amount.replaceAll("^[^0-9]*", "")
                    + " " + ((TextView) row.findViewById(R.id.balanceType)).getText());
        }
        return out;
    }
}
