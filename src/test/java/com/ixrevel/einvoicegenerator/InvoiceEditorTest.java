/*
 * Exercises the invoice editor end to end through its child screens, its dialogs and the main
 * list, then checks what the database holds. Two static helpers, item and saveInvoice, seed
 * invoices and items directly so the list and editor can be checked against known totals. The
 * other helpers read and write views. type sets a field's whole text at once, choose picks a
 * spinner entry by its label, text finds a view by id while skipping everything inside a
 * RecyclerView, and money strips a leading currency sign. InvoiceAttachmentSignatureTest imports
 * type and text, so changes here reach it too.
 */
package com.ixrevel.einvoicegenerator;

import static com.ixrevel.einvoicegenerator.InvoiceListTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrevel.einvoicegenerator.activities.AddEditItems;
import com.ixrevel.einvoicegenerator.activities.ClientListActivity;
import com.ixrevel.einvoicegenerator.activities.InvoiceActivity;
import com.ixrevel.einvoicegenerator.activities.InvoiceInfo;
import com.ixrevel.einvoicegenerator.activities.ItemListActivity;
import com.ixrevel.einvoicegenerator.activities.MainActivity;
import com.ixrevel.einvoicegenerator.activities.SetBusinessActivity;
import com.ixrevel.einvoicegenerator.helpers.AppConstants;
import com.ixrevel.einvoicegenerator.helpers.AppPrefrences;
import com.ixrevel.einvoicegenerator.models.ClientModel;
import com.ixrevel.einvoicegenerator.models.InvoiceModel;
import com.ixrevel.einvoicegenerator.models.ItemDataModel;
import com.ixrevel.einvoicegenerator.models.ItemModel;
import com.ixrevel.einvoicegenerator.models.PaymentModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Calendar;

/** A new invoice from the list's button and an edit of it, through the editor's child screens. */
public class InvoiceEditorTest extends AppTest {

    @Test
    public void newInvoiceThenEditShowsSameTotalsInEditorAndList() {
        // The client is inserted before the main screen starts, so the client list opened from the
        // editor has a row to pick.
        ClientModel client = new ClientModel();
        client.setClientId("c1");
        client.setClientName("Acme Ltd");
        db().clientDAO().insert(client);
        MainActivity main = start(MainActivity.class);

        click(main, R.id.btnFab);
        child(main, InvoiceActivity.class, editor -> {
            click(editor, R.id.invoice);
            child(editor, InvoiceInfo.class, info -> {
                // The user-interaction callback is fired by hand because setText does not trigger
                // it.
                info.onUserInteraction();
                type(info, R.id.edtName, "INV77");
                type(info, R.id.edtPONum, "PO-9");
                // Choosing 7 Days fixes the due date that is checked after saving: due = invoice
                // date + 7 x DAY.
                choose(info.findViewById(R.id.tv_terms), "7 Days");
                info.onBackPressed();
            });
            click(editor, R.id.addBusiness);
            child(editor, SetBusinessActivity.class, business -> {
                type(business, R.id.edtName, "Pixel Works");
                business.onBackPressed();
            });
            click(editor, R.id.addClient);
            // Picking the first row of the client list is how the client inserted above reaches
            // the editor.
            child(editor, ClientListActivity.class, list -> click(((RecyclerView) list.findViewById(R.id.clientRecycler)).getChildAt(0)));
            click(editor, R.id.addNewItem);
            child(editor, AddEditItems.class, item -> {
                item.onUserInteraction();
                type(item, R.id.edtCName, "Design");
                type(item, R.id.unitCost, "200");
                type(item, R.id.quantity, "2");
                type(item, R.id.discountAmount, "10");
                type(item, R.id.edtDetail, "Logo work");
                // 200 x 2 = 400, and the typed 10 is taken as a percentage by the default discount
                // type: 400 - 40 = 360.00, not the 390.00 a flat 10 would give.
                assertEquals("360.00", text(item, R.id.subTotal));
                // Save stores the item in the catalogue, checked later through itemDAO, and back
                // returns it to this invoice, checked through itemDataDAO.
                click(item, R.id.save);
                item.onBackPressed();
            });
            click(editor, R.id.addDiscount);
            // dialogView() is fetched again for each field; every call addresses the discount
            // dialog opened by the click just above.
            choose(dialogView().findViewById(R.id.discountType), "Flat Amount");
            ((EditText) dialogView().findViewById(R.id.discountAmount)).setText("20");
            click(dialogView().findViewById(R.id.btnOk));
            click(editor, R.id.addTax);
            choose(dialogView().findViewById(R.id.taxType), "On The Total");
            ((EditText) dialogView().findViewById(R.id.edtLabel)).setText("VAT");
            ((EditText) dialogView().findViewById(R.id.edtRate)).setText("5");
            click(dialogView().findViewById(R.id.btnOk));
            // Focus is requested before the text changes, as a user would do; the stored notes are
            // checked after the editor closes.
            EditText notes = editor.findViewById(R.id.notes);
            notes.requestFocus();
            notes.setText("Thanks");
            // 360 - 20 = 340, VAT 5% of 340 = 17
            assertEquals(Arrays.asList("360.00", "-20.00", "VAT(5.00%)", "17.00", "357.00", "357.00"), Arrays.asList(
                    money(editor, R.id.subTotal), money(editor, R.id.discount), text(editor, R.id.taxLabel),
                    money(editor, R.id.tax), money(editor, R.id.total), money(editor, R.id.balanceDue)));
            // texts(editor) gathers every shown string, so the invoice number, business name and
            // client name must each appear somewhere in the editor.
            assertTrue(texts(editor).containsAll(Arrays.asList("INV77", "Pixel Works", "Acme Ltd")));
            editor.onBackPressed();
        });
        // After back, the single list row reads client, total and state; 357.00 is the total
        // computed above, with nothing paid.
        assertEquals(Arrays.asList("Acme Ltd 357.00 Due"), rows(main, 0));
        InvoiceModel saved = db().invoiceDAO().getAll().get(0);
        assertEquals(Arrays.asList("INV77", "PO-9", "7 Days", "Thanks", "Acme Ltd", "Pixel Works"), Arrays.asList(saved.getInvoiceName(),
                saved.getPoNumber(), saved.getTerms(), saved.getNotes(), saved.getClientModel().getClientName(), saved.getBusinessName()));
        // The stored due date is exactly 7 days of milliseconds after the invoice date, matching
        // the terms chosen.
        assertEquals(saved.getInvoiceDate() + 7 * InvoiceListTest.DAY, saved.getDueDate());
        assertEquals("Design", db().itemDAO().getAll().get(0).getName());

        // Edit: the row's edit icon opens it, the item's quantity goes from 2 to 3.
        click(((RecyclerView) main.findViewById(R.id.viewpager1).findViewById(R.id.allInvoiceList)).getChildAt(0).findViewById(R.id.editData));
        // The editor opens on the saved invoice; clicking its first item row opens that item for
        // editing.
        child(main, InvoiceActivity.class, editor -> {
            click(((RecyclerView) editor.findViewById(R.id.recyclerItem)).getChildAt(0));
            child(editor, AddEditItems.class, item -> {
                item.onUserInteraction();
                // Only the quantity changes: 200 x 3 = 600, and the item's 10% discount leaves
                // 540.
                type(item, R.id.quantity, "3");
                item.onBackPressed();
            });
            // 540 - 20 = 520, VAT 26
            assertEquals("546.00", money(editor, R.id.total));
            editor.onBackPressed();
        });
        assertEquals(Arrays.asList("Acme Ltd 546.00 Due"), rows(main, 0));
        // The item keeps its detail and now has quantity 3, so the edit was stored under the same
        // invoice id.
        ItemDataModel item = db().itemDataDAO().getAllItemOfInvoice(saved.getInvoiceId()).get(0);
        assertEquals(3.0, item.getQuantity(), 0);
        assertEquals("Logo work", item.getDetail());
    }

    @Test
    public void invoiceInfoRefusesBadNumberAndDueDateBeforeDate() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.btnFab);
        child(main, InvoiceActivity.class, editor -> {
            click(editor, R.id.invoice);
            child(editor, InvoiceInfo.class, info -> {
                info.onUserInteraction();
                // A hyphen in the number shows the error view, and back is then refused, so the
                // screen stays open.
                type(info, R.id.edtName, "INV-1");
                assertEquals(View.VISIBLE, info.findViewById(R.id.invoiceError).getVisibility());
                info.onBackPressed();
                assertFalse(info.isFinishing());
                // Letters and digits only hide the error again, so the later back can close the
                // screen.
                type(info, R.id.edtName, "INV2");
                assertEquals(View.GONE, info.findViewById(R.id.invoiceError).getVisibility());

                choose(info.findViewById(R.id.tv_terms), "30 Days");
                // Expected due date: today plus 30 days, formatted the way the app formats dates.
                Calendar due = Calendar.getInstance();
                due.add(Calendar.DAY_OF_MONTH, 30);
                assertEquals(AppConstants.getFormattedDate(due.getTimeInMillis(), AppConstants.getSimpleDateFormat()), text(info, R.id.tv_dueDate));

                // Picking yesterday as the due date puts it before today's invoice date, so the
                // refusal message appears and the terms spinner switches to Custom.
                click(info, R.id.tv_dueDate);
                DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
                Calendar yesterday = Calendar.getInstance();
                yesterday.add(Calendar.DAY_OF_MONTH, -1);
                picker.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
                click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
                assertTrue(texts(dialogView()).contains("Due date can not be before the invoice date."));
                assertEquals("Custom", ((Spinner) info.findViewById(R.id.tv_terms)).getSelectedItem());
                info.onBackPressed();
            });
            editor.onBackPressed();
        });
        // The stored invoice keeps the corrected number and Custom terms, and its due date was
        // never moved before the invoice date.
        InvoiceModel saved = db().invoiceDAO().getAll().get(0);
        assertEquals(Arrays.asList("INV2", "Custom"), Arrays.asList(saved.getInvoiceName(), saved.getTerms()));
        assertTrue(saved.getDueDate() >= saved.getInvoiceDate());
    }

    @Test
    public void itemScreenTaxRateFieldEmptyQuantityPickAndEmptyName() {
        // A catalogue item is stored first so the search list opened from the item screen has a
        // row to pick.
        ItemModel hosting = new ItemModel();
        hosting.setItemId("s1");
        hosting.setName("Hosting");
        hosting.setUnitCost(80);
        hosting.setDetail("Monthly");
        db().itemDAO().insert(hosting);
        // Per Item is stored in preferences before the main screen starts; under it the item
        // screen shows its tax rate field.
        AppPrefrences.setTaxType(RuntimeEnvironment.getApplication(), "Per Item");
        MainActivity main = start(MainActivity.class);
        click(main, R.id.btnFab);
        child(main, InvoiceActivity.class, editor -> {
            click(editor, R.id.addNewItem);
            child(editor, AddEditItems.class, item -> {
                item.onUserInteraction();
                assertEquals(View.VISIBLE, item.findViewById(R.id.layTaxRate).getVisibility());
                // layTaxable toggles: the first click hides the rate field, and the second shows
                // it again, so the item ends taxable.
                click(item, R.id.layTaxable);
                assertEquals(View.GONE, item.findViewById(R.id.layTaxRate).getVisibility());
                click(item, R.id.layTaxable);
                // The search menu item opens the catalogue, and picking its first row fills name,
                // detail and cost: 80 x the default quantity 1 = 80.00.
                shadowOf(item).clickMenuItem(R.id.search);
                child(item, ItemListActivity.class, list -> click(((RecyclerView) list.findViewById(R.id.itemRecycler)).getChildAt(0)));
                assertEquals(Arrays.asList("Hosting", "Monthly", "80.00"), Arrays.asList(text(item, R.id.edtCName), text(item, R.id.edtDetail), text(item, R.id.subTotal)));
                // A flat 5 off 80 gives 75.00; the 10% rate does not change the item's own
                // subtotal.
                choose(item.findViewById(R.id.discountType), "Flat Amount");
                type(item, R.id.discountAmount, "5");
                type(item, R.id.taxRate, "10");
                assertEquals("75.00", text(item, R.id.subTotal));
                item.onBackPressed();
            });
            // 80 - 5 = 75, its own tax 10% = 7.50
            assertEquals(Arrays.asList("75.00", "7.50", "82.50"), Arrays.asList(money(editor, R.id.subTotal), money(editor, R.id.tax), money(editor, R.id.total)));

            // A second item with a cost but no name: back does not close the screen but shows a
            // dialog, and its cancel action drops the item, so the list keeps one row.
            click(editor, R.id.addNewItem);
            child(editor, AddEditItems.class, item -> {
                item.onUserInteraction();
                type(item, R.id.unitCost, "30");
                item.onBackPressed();
                assertFalse(item.isFinishing());
                click(dialogView().findViewById(R.id.cancelAction));
            });
            assertEquals(1, ((RecyclerView) editor.findViewById(R.id.recyclerItem)).getAdapter().getItemCount());
            editor.onBackPressed();
        });
        // The stored item has the catalogue name, quantity 1 that was never typed, rate 10 and
        // taxable true after the two toggles.
        ItemDataModel stored = db().itemDataDAO().getAllItemOfInvoice(db().invoiceDAO().getAll().get(0).getInvoiceId()).get(0);
        assertEquals(Arrays.asList("Hosting", 1.0, 10.0, true), Arrays.asList(stored.getItemName(), stored.getQuantity(), stored.getTaxRate(), stored.isTaxable()));
    }

    @Test
    public void editorTotalsMatchListForEachTaxTypeAndDialogsRefuseMissingValues() {
        // Per Item, 10% off: 100 taxed at 10% + 2 x 50 untaxed = 200 + 10 tax - 20 = 190.
        saveInvoice("Per Item", "Percentage", 10, 0, 1, item(100, 1, true, 10), item(50, 2, false, 20));
        // Deducted 10%, 30 off spread 20/10: 300 - (200 - 20) x 10% - 30 = 252; 50 paid leaves 202.
        saveInvoice("Deducted", "Flat Amount", 30, 10, 2, item(200, 1, true, 0), item(100, 1, false, 0));
        // The payment belongs to inv2, the Deducted invoice, and is the 50 paid in the comment
        // above.
        PaymentModel payment = new PaymentModel();
        payment.setPaymentId("p");
        payment.setInvoiceId("inv2");
        payment.setAmount(50);
        payment.setPaymentDate(1);
        db().paymentDAO().insert(payment);
        MainActivity main = start(MainActivity.class);
        // inv2, dated 2 x DAY, is listed before inv1, dated 1 x DAY, because the list is ordered
        // newest first.
        assertEquals(Arrays.asList("Acme 202.00 Due", "Acme 190.00 Due"), rows(main, 0));

        RecyclerView list = main.findViewById(R.id.viewpager1).findViewById(R.id.allInvoiceList);
        click(list.getChildAt(0).findViewById(R.id.editData));
        child(main, InvoiceActivity.class, editor -> {
            // The editor shows the Deducted tax as a positive 18.00 beside a negative discount,
            // with paid and balance as separate figures.
            assertEquals(Arrays.asList("300.00", "-30.00", "18.00", "252.00", "50.00", "202.00"), Arrays.asList(money(editor, R.id.subTotal),
                    money(editor, R.id.discount), money(editor, R.id.tax), money(editor, R.id.total), money(editor, R.id.paid), money(editor, R.id.balanceDue)));
            editor.onBackPressed();
        });
        // The second row is inv1, the Per Item invoice.
        click(list.getChildAt(1).findViewById(R.id.editData));
        child(main, InvoiceActivity.class, editor -> {
            assertEquals(Arrays.asList("200.00", "-20.00", "10.00", "190.00"), Arrays.asList(money(editor, R.id.subTotal),
                    money(editor, R.id.discount), money(editor, R.id.tax), money(editor, R.id.total)));
            click(editor, R.id.addDiscount);
            // An empty percentage is refused with a toast, and cancel then leaves the discount as
            // it was.
            choose(dialogView().findViewById(R.id.discountType), "Percentage");
            ((EditText) dialogView().findViewById(R.id.discountAmount)).setText("");
            click(dialogView().findViewById(R.id.btnOk));
            assertEquals("Percentage is required", ShadowToast.getTextOfLatestToast());
            click(dialogView().findViewById(R.id.btnCancel));
            click(editor, R.id.addTax);
            // The tax dialog refuses an empty label and then a zero rate, each with its own toast.
            choose(dialogView().findViewById(R.id.taxType), "On The Total");
            ((EditText) dialogView().findViewById(R.id.edtLabel)).setText("");
            click(dialogView().findViewById(R.id.btnOk));
            assertEquals("Label is required", ShadowToast.getTextOfLatestToast());
            ((EditText) dialogView().findViewById(R.id.edtLabel)).setText("GST");
            ((EditText) dialogView().findViewById(R.id.edtRate)).setText("0");
            click(dialogView().findViewById(R.id.btnOk));
            assertEquals("Tax Rate is required", ShadowToast.getTextOfLatestToast());
            click(dialogView().findViewById(R.id.btnCancel));
            // Both dialogs were cancelled, so the total stays at the 190.00 checked above.
            assertEquals("190.00", money(editor, R.id.total));
            assertEquals("None", AppPrefrences.getTaxType(editor)); // the refused type is not kept
            editor.onBackPressed();
        });
    }

    /**
     * Builds an unsaved item always named Work; saveInvoice gives it an id and its invoice id.
     */
    static ItemDataModel item(double cost, double quantity, boolean taxable, double taxRate) {
        ItemDataModel item = new ItemDataModel();
        item.setItemName("Work");
        item.setUnitCost(cost);
        item.setQuantity(quantity);
        item.setTaxable(taxable);
        item.setTaxRate(taxRate);
        return item;
    }

    /**
     * Stores invoice inv<n>, dated n days after the epoch, so n both names the invoice and orders
     * it in the list: a larger n is newer. Each item is then stored under it with a fresh id from
     * AppConstants.getUniqueId(). Items keep the taxable flags and rates they were built with,
     * while taxRate here is the invoice-level rate.
     */
    static void saveInvoice(String taxType, String discountType, double discount, double taxRate, int n, ItemDataModel... items) {
        InvoiceModel invoice = new InvoiceModel();
        invoice.setInvoiceId("inv" + n);
        invoice.getBasicInvoice().setInvoiceDate(n * InvoiceListTest.DAY);
        invoice.getClientModel().setClientName("Acme");
        invoice.setTaxType(taxType);
        invoice.setTaxLabel("Tax");
        invoice.setTaxrate(taxRate);
        invoice.setDiscountType(discountType);
        invoice.setDiscountPer(discount);
        db().invoiceDAO().insert(invoice);
        for (ItemDataModel item : items) {
            item.setItemDataId(AppConstants.getUniqueId());
            item.setInvoiceId(invoice.getInvoiceId());
            db().itemDataDAO().insert(item);
        }
    }

    /**
     * Sets the whole text in one call, unlike InvoicePaymentsPreviewTest's type, which appends one
     * character at a time.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Selects every position whose label equals value, so with duplicate labels the last one wins,
     * and with no match the selection stays unchanged; idle lets the posted selection callback
     * run.
     */
    static void choose(View spinner, String value) {
        Spinner s = (Spinner) spinner;
        for (int i = 0; i < s.getCount(); i++) {
            if (s.getItemAtPosition(i).equals(value)) {
                s.setSelection(i);
            }
        }
        idle();
    }

    /** The text of view {@code id}, not counting views in lists (an item row has its own "total"). */
    static String text(Activity activity, int id) {
        // Starts from the decor view so views outside the content layout are found too; if no view
        // outside a list has the id, find returns null and this line throws NullPointerException.
        return ((TextView) find(activity.getWindow().getDecorView(), id)).getText().toString();
    }

    /**
     * Depth-first search that returns the first view with the id, visiting children in index
     * order; it never descends into a RecyclerView, so a row's own subtotal or total cannot be
     * matched in place of the screen's.
     */
    private static View find(View view, int id) {
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The amount shown in a view, without its currency sign. */
    static String money(Activity activity, int id) {
        // Keeps a leading minus and drops any other non-digit prefix: "-₹20.00" and "₹-20.00" both
        // become "-20.00", and "₹360.00" becomes "360.00".
        return text(activity, id).replaceAll("^(-?)[^0-9-]*", "$1");
    }
}
