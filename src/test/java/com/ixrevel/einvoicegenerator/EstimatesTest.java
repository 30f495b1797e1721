/*
 * Exercises the estimates part of the app through its screens: the tabbed list with search; the
 * editor and its child screens for info, client, items, discount, tax, attachments and signature;
 * the HTML preview and PDF sharing; and the long-press menu. Data a test needs beforehand is
 * inserted directly through the DAOs by the helpers at the bottom, which also move the stored
 * estimate counter so that numbers the app makes follow on. The user-action helpers find views by
 * id and pick dialog entries, then idle the looper so posted work runs before the next assertion.
 * Totals are compared as the formatted text the screens show.
 */
package com.ixrevel.einvoicegenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixrevel.einvoicegenerator.activities.AddEditImages;
import com.ixrevel.einvoicegenerator.activities.AddEditItems;
import com.ixrevel.einvoicegenerator.activities.ClientListActivity;
import com.ixrevel.einvoicegenerator.activities.EstSignatureActivity;
import com.ixrevel.einvoicegenerator.activities.EstimateActivity;
import com.ixrevel.einvoicegenerator.activities.EstimateInfoActivity;
import com.ixrevel.einvoicegenerator.activities.EstimatePreviewActivity;
import com.ixrevel.einvoicegenerator.activities.InvoiceActivity;
import com.ixrevel.einvoicegenerator.activities.InvoiceNumberActivity;
import com.ixrevel.einvoicegenerator.activities.MainActivity;
import com.ixrevel.einvoicegenerator.adapters.ViewPagerAdapter;
import com.ixrevel.einvoicegenerator.helpers.AppConstants;
import com.ixrevel.einvoicegenerator.helpers.AppPrefrences;
import com.ixrevel.einvoicegenerator.models.ClientModel;
import com.ixrevel.einvoicegenerator.models.EstimateModel;
import com.ixrevel.einvoicegenerator.models.ImageModel;
import com.ixrevel.einvoicegenerator.models.InvoiceModel;
import com.ixrevel.einvoicegenerator.models.ItemDataModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

/** The estimate list, the estimate editor, and turning an estimate into an invoice. */
public class EstimatesTest extends AppTest {

    /**
     * Epoch millis for three days used as estimate dates; only their ascending order as listed
     * matters, to check that lists sort newest first.
     */
    private static final long JAN_10 = 1704880800000L, JAN_20 = 1705744800000L, FEB_1 = 1706781600000L;

    @Test
    public void listShowsTabsNewestFirstAndSearchesByClient() {
        // Ann Lee and Bob are open, Joanne is closed; the dates make EST0003 the newest and
        // EST0001 the oldest.
        estimate("e1", "EST0001", "Ann Lee", JAN_10, true);
        estimate("e2", "EST0002", "Joanne", JAN_20, false);
        estimate("e3", "EST0003", "Bob", FEB_1, true);
        MainActivity main = openEstimates();

        assertEquals(Arrays.asList("All (3)", "Open (3)", "Closed (3)"), texts(main.estimatesFragment.getView().findViewById(R.id.tabs)));
        // The All tab holds every estimate, newest date first.
        assertEquals(Arrays.asList("EST0003", "EST0002", "EST0001"), names(main, 0));
        assertEquals(Arrays.asList("EST0003", "EST0001"), names(main, 1));
        assertEquals(Arrays.asList("EST0002"), names(main, 2));

        // The upper-case query still matches Ann Lee and Joanne, so the search ignores case and
        // matches inside names; the order stays newest first.
        MainActivity.mainSearchView.setQuery("ANN", false);
        idle();
        assertEquals(Arrays.asList("EST0002", "EST0001"), names(main, 0));
        MainActivity.mainSearchView.setQuery("zed", false);
        idle();
        // No client contains zed, so the tab shows its no-match view.
        assertEquals(View.VISIBLE, tab(main, 0).findViewById(R.id.linSearchNoData).getVisibility());
    }

    @Test
    public void newEstimateIsFilledPreviewedPrintedSharedAndEdited() throws Exception {
        ClientModel client = new ClientModel();
        client.setClientId("c1");
        client.setClientName("Acme Ltd");
        db().clientDAO().insert(client);
        MainActivity main = openEstimates();

        click(main.estimatesFragment.getView().findViewById(R.id.btnFab));
        child(main, EstimateActivity.class, est -> {
            // This button opens the info screen for the estimate's name, date and PO number.
            click(est, R.id.invoice);
            child(est, EstimateInfoActivity.class, info -> {
                info.onUserInteraction();
                type(info, R.id.edtName, "Q7");
                click(info, R.id.tv_date);
                DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
                // DatePicker months start at zero, so 0 is the first month; the list row later
                // shows this date.
                picker.updateDate(2024, 0, 20);
                click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
                type(info, R.id.edtPONum, "PO-9");
                info.onBackPressed();
            });
            click(est, R.id.addClient);
            // Picks the first client row, the only client inserted.
            child(est, ClientListActivity.class, list -> click(((RecyclerView) list.findViewById(R.id.clientRecycler)).getChildAt(0)));
            click(est, R.id.addNewItem);
            child(est, AddEditItems.class, item -> {
                item.onUserInteraction();
                type(item, R.id.edtCName, "Widget");
                type(item, R.id.unitCost, "50");
                type(item, R.id.quantity, "2");
                item.onBackPressed();
            });
            click(est, R.id.addDiscount);
            dialogOk(R.id.discountType, "Percentage", R.id.discountAmount, "10");
            click(est, R.id.addTax);
            type(dialogView(), R.id.edtLabel, "VAT");
            dialogOk(R.id.taxType, "On The Total", R.id.edtRate, "5");
            attach(est, "Site plan");
            sign(est);
            EditText notes = est.findViewById(R.id.notes);
            notes.requestFocus();
            notes.setText("Valid 30 days");
            // Subtotal is 50 times 2, 100; 10 percent off is 10; VAT at 5 percent on the
            // discounted 90 is 4.50; balance due is 100 - 10 + 4.50 = 94.50.
            assertEquals(Arrays.asList("₹100.00", "-₹10.00", "₹4.50", "₹94.50"),
                    Arrays.asList(text(est, R.id.subTotal), text(est, R.id.discount), text(est, R.id.tax), text(est, R.id.balanceDue)));

            click(est, R.id.layPreview);
            // The preview is started by hand from the intent the editor queued, passed through
            // parcelled.
            EstimatePreviewActivity preview = start(EstimatePreviewActivity.class, parcelled(shadowOf(est).getNextStartedActivity()));
            String html = html(preview);
            for (String shown : new String[]{"ESTIMATE", "Q7", "PO-9", "Acme Ltd", "Widget", "Site plan", "Valid 30 days", "₹94.50"}) {
                assertTrue(shown, html.contains(shown));
            }
            click(preview, R.id.layoutFabShare);
            assertSharedPdf(preview, "Estimate_Q7.pdf");

            // Must run before the share, so the page the share loads reports that it finished.
            renderer(est);
            est.onOptionsItemSelected(new RoboMenuItem(R.id.share));
            idle();
            assertTrue(html(est).contains("Q7"));
            assertSharedPdf(est, "Estimate_Q7.pdf");
            est.onOptionsItemSelected(new RoboMenuItem(R.id.print));
            idle();
            assertTrue(html(est).contains("Acme Ltd"));
            assertNull(shadowOf(est).getNextStartedActivity());
            // No print service under Robolectric: the request reaches PrintManager, which says so.
            assertEquals("Feature android.software.print not available", ShadowLog.getLogsForTag("PrintManager").get(0).msg);
            est.onBackPressed();
        });

        // Row texts are the client, the estimate name, the picked date, the balance due and a
        // Total label.
        assertEquals(Arrays.asList("Acme Ltd", "Q7", "20/01/2024", "₹94.50", "Total"), texts(row(main, 0, 0)));
        EstimateModel saved = db().estimateDAO().getAll().get(0);
        assertEquals("PO-9", saved.getBasicEstimate().getPoNumber());
        assertEquals("c1", saved.getClientModel().getClientId());
        assertEquals("Valid 30 days", saved.getNotes());
        // Signing leaves a non-empty signature on the saved row.
        assertFalse(saved.getSignature().isEmpty());
        assertEquals(1, db().itemDataDAO().getAll(saved.getEstimateId()).size());
        assertEquals("Site plan", db().imageDAO().getAll(saved.getEstimateId()).get(0).getImageDescription());

        click(row(main, 0, 0));
        child(main, EstimateActivity.class, est -> {
            assertTrue(texts(est).containsAll(Arrays.asList("Acme Ltd", "Widget", "VAT(5.00%)", "₹94.50", "Valid 30 days")));
            click(est, R.id.invoice);
            child(est, EstimateInfoActivity.class, info -> {
                info.onUserInteraction();
                type(info, R.id.edtName, "Q8");
                info.onBackPressed();
            });
            est.onBackPressed();
        });
        // The rename shows in the list once the editor is left.
        assertEquals(Arrays.asList("Q8"), names(main, 0));
    }

    @Test
    public void makeInvoiceClosesEstimateAndLongPressDeletesMailsAndDuplicates() throws Exception {
        // A flat 20 off and 10 percent VAT on the total, so the settings copied to the invoice can
        // be checked.
        EstimateModel e = estimate("e1", "EST0001", "Acme Ltd", JAN_10, true);
        e.setDiscountType("Flat Amount");
        e.setDiscountPer(20);
        e.setTaxType("On The Total");
        e.setTaxLabel("VAT");
        e.setTaxrate(10);
        db().estimateDAO().update(e);
        item("e1", "Widget", 100, true);
        image("e1", "Site plan");
        MainActivity main = openEstimates();

        // Opened from the Open tab, where this open estimate is listed.
        click(row(main, 1, 0));
        // makeInvoice both closes the estimate and starts the invoice editor, and the lines after
        // it check each of these.
        child(main, EstimateActivity.class, est -> click(est, R.id.makeInvoice));

        assertFalse(db().estimateDAO().getAll().get(0).isOpen());
        InvoiceModel invoice = db().invoiceDAO().getAll().get(0);
        assertEquals("INV0001", invoice.getBasicInvoice().getInvoiceName());
        // The invoice counter moved on by one after INV0001 was used.
        assertEquals("INV0002", AppConstants.getInvoiceName());
        assertEquals("Acme Ltd", invoice.getClientModel().getClientName());
        assertEquals("Flat Amount", invoice.getDiscountType());
        assertEquals(20, invoice.getDiscountPer(), 0);
        assertEquals("On The Total", invoice.getTaxType());
        assertEquals(10, invoice.getTaxrate(), 0);
        assertEquals("Widget", db().itemDataDAO().getAll(invoice.getInvoiceId()).get(0).getItemName());
        ImageModel copied = db().imageDAO().getAll(invoice.getInvoiceId()).get(0);
        assertEquals("Site plan", copied.getImageDescription());
        // The file named by the invoice's image row exists in the app's image folder.
        assertTrue(new File(AppConstants.profilePicStoreParentPath(main) + copied.getImageName()).exists());
        Intent editor = shadowOf(main).getNextStartedActivity();
        assertEquals(InvoiceActivity.class.getName(), editor.getComponent().getClassName());
        // The invoice editor, started from the queued intent, shows the new number and the client.
        assertTrue(texts(start(InvoiceActivity.class, parcelled(editor))).containsAll(Arrays.asList("INV0001", "Acme Ltd")));

        // Reopens the estimates section from the drawer so the tabs reload after the change.
        click(((RecyclerView) main.findViewById(R.id.recyclerDrawer)).findViewHolderForAdapterPosition(1).itemView);
        assertEquals(View.VISIBLE, tab(main, 1).findViewById(R.id.linNoData).getVisibility());
        assertEquals(Arrays.asList("EST0001"), names(main, 2));

        // Must precede the e-mail long-press, which renders the estimate in tab 0's WebView.
        renderer(tab(main, 0));
        longPress(main, 0, 0, 1);
        assertSharedPdf(main, "Estimate_EST0001.pdf");

        // Duplicate opens the editor on a copy numbered from the stored counter.
        longPress(main, 0, 0, 2);
        child(main, EstimateActivity.class, est -> {
            assertTrue(texts(est).containsAll(Arrays.asList("EST0002", "Acme Ltd", "Widget")));
            est.onBackPressed();
        });
        // The copy is whichever estimate is not e1, since its id is generated.
        EstimateModel copy = db().estimateDAO().getAll().stream().filter(m -> !m.getEstimateId().equals("e1")).findFirst().get();
        assertEquals("EST0002", copy.getBasicEstimate().getEstimateName());
        assertEquals("Acme Ltd", copy.getClientModel().getClientName());
        assertEquals(1, db().itemDataDAO().getAll(copy.getEstimateId()).size());
        assertEquals(1, db().imageDAO().getAll(copy.getEstimateId()).size());
        assertEquals(2, names(main, 0).size());

        // The row index is looked up by name because the copy may sort before or after the
        // original.
        longPress(main, 0, names(main, 0).indexOf("EST0001"), 0);
        click(dialogView().findViewById(R.id.okAction));
        assertEquals(1, db().estimateDAO().getAll().size());
        // Deleting the estimate also removes its lines and images.
        assertEquals(0, db().itemDataDAO().getAll("e1").size());
        assertEquals(0, db().imageDAO().getAll("e1").size());
        assertEquals(Arrays.asList("EST0002"), names(main, 0));
    }

    /** Notes typed after a signature went into the replaced model and were lost. */
    @Test
    public void notesTypedAfterSigningAreSaved() throws Exception {
        estimate("e1", "EST0001", "Acme Ltd", JAN_10, true);
        MainActivity main = openEstimates();

        click(row(main, 0, 0));
        child(main, EstimateActivity.class, est -> {
            sign(est);
            EditText notes = est.findViewById(R.id.notes);
            notes.requestFocus();
            notes.setText("Call before delivery");
            est.onBackPressed();
        });

        EstimateModel saved = db().estimateDAO().getAll().get(0);
        assertFalse(saved.getSignature().isEmpty());
        assertEquals("Call before delivery", saved.getNotes());
    }

    /** A copy made on the Close tab is not in that tab's list; saving or deleting it crashed. */
    @Test
    public void copyMadeOnCloseTabCanBeSavedOrDeleted() {
        // A closed estimate, so it is listed on the Close tab at position 2.
        estimate("e1", "EST0001", "Joanne", JAN_10, false);
        MainActivity main = openEstimates();
        ((TabLayout) main.estimatesFragment.getView().findViewById(R.id.tabs)).getTabAt(2).select();
        idle();

        // Duplicate is chosen from the Close tab's long-press menu.
        longPress(main, 2, 0, 2);
        child(main, EstimateActivity.class, copy -> {
            EditText notes = copy.findViewById(R.id.notes);
            notes.requestFocus();
            notes.setText("Copy");
            copy.onBackPressed();
        });
        // The edited copy is saved alongside the original.
        assertEquals(2, db().estimateDAO().getAll().size());
        // The copy does not appear on the Close tab, which still lists only the original.
        assertEquals(Arrays.asList("EST0001"), names(main, 2));

        longPress(main, 2, 0, 2);
        child(main, EstimateActivity.class, copy -> {
            copy.onOptionsItemSelected(new RoboMenuItem(R.id.delete));
            click(dialogView().findViewById(R.id.okAction));
        });
        // The second copy is removed from its own editor, leaving the original and the first copy.
        assertEquals(2, db().estimateDAO().getAll().size());
        assertEquals(Arrays.asList("EST0001"), names(main, 2));
        assertEquals(2, names(main, 0).size());
    }

    /**
     * The PDF fill (editor share/print, list e-mail) taxed items that are not taxable;
     * it must give the totals the editor and the list show.
     */
    @Test
    public void pdfTaxesOnlyTaxableItems() throws Exception {
        // Two estimates, each with one taxable and one exempt item at 100: this one taxes the
        // total at 10 percent, the other taxes per item at each item's 10 percent.
        EstimateModel onTotal = estimate("e1", "EST0001", "Acme Ltd", JAN_20, true);
        onTotal.setTaxType("On The Total");
        onTotal.setTaxLabel("VAT");
        onTotal.setTaxrate(10);
        db().estimateDAO().update(onTotal);
        item("e1", "Taxed", 100, true);
        item("e1", "Exempt", 100, false);
        EstimateModel perItem = estimate("e2", "EST0002", "Bob", JAN_10, true);
        perItem.setTaxType("Per Item");
        db().estimateDAO().update(perItem);
        item("e2", "Taxed", 100, true);
        item("e2", "Exempt", 100, false);
        MainActivity main = openEstimates();
        // Either way only the taxable 100 is taxed, giving 200 + 10 = 210; taxing both items would
        // give 220.
        assertEquals("₹210.00", texts(row(main, 0, 0)).get(3));
        assertEquals("₹210.00", texts(row(main, 0, 1)).get(3));

        renderer(tab(main, 0));
        // i walks both rows: e1, with the later date, at 0 and e2 at 1.
        for (int i = 0; i < 2; i++) {
            // The e-mail choice fills tab 0's WebView with the estimate HTML.
            longPress(main, 0, i, 1);
            String html = html(tab(main, 0));
            assertTrue(html.contains("₹210.00"));
            assertFalse(html.contains("₹220.00"));

            click(row(main, 0, i));
            child(main, EstimateActivity.class, est -> {
                assertEquals("₹210.00", text(est, R.id.balanceDue));
                // Set again for the editor's own WebView before its share.
                renderer(est);
                est.onOptionsItemSelected(new RoboMenuItem(R.id.share));
                idle();
                String shared = html(est);
                assertTrue(shared.contains("₹210.00"));
                assertFalse(shared.contains("₹220.00"));
                est.onBackPressed();
            });
        }
    }

    /** The editor refuses a bad estimate name, a discount without an amount and a tax without label or rate. */
    @Test
    public void editorRefusesBadNameDiscountAndTax() {
        MainActivity main = openEstimates();
        click(main.estimatesFragment.getView().findViewById(R.id.btnFab));
        child(main, EstimateActivity.class, est -> {
            click(est, R.id.invoice);
            EstimateInfoActivity info = child(est, EstimateInfoActivity.class, a -> {
                a.onUserInteraction();
                // This name is refused: the info screen stays open and shows its error view.
                type(a, R.id.edtName, "12A");
                a.onBackPressed();
            });
            assertFalse(info.isFinishing());
            assertEquals(View.VISIBLE, info.findViewById(R.id.invoiceError).getVisibility());

            click(est, R.id.addDiscount);
            // A zero amount counts as no amount, and the dialog stays open.
            dialogOk(R.id.discountType, "Percentage", R.id.discountAmount, "0");
            assertEquals("Percentage is required", ShadowToast.getTextOfLatestToast());
            assertNotNull(dialogView());
            ShadowDialog.getLatestDialog().dismiss();

            click(est, R.id.addTax);
            // The label is cleared, so the first OK fails on it even with a rate.
            type(dialogView(), R.id.edtLabel, "");
            dialogOk(R.id.taxType, "Deducted", R.id.edtRate, "5");
            assertEquals("Label is required", ShadowToast.getTextOfLatestToast());
            type(dialogView(), R.id.edtLabel, "GST");
            // With a label present, a zero rate is the next thing refused.
            dialogOk(R.id.taxType, "Deducted", R.id.edtRate, "0");
            assertEquals("Tax Rate is required", ShadowToast.getTextOfLatestToast());
            assertNotNull(dialogView());
            est.onBackPressed();
        });
        // Leaving after only refused input stores no estimate.
        assertEquals(0, db().estimateDAO().getAll().size());
    }

    // ---- how a user acts on these screens ----

    private static MainActivity openEstimates() {
        MainActivity main = start(MainActivity.class);
        // Drawer position 1 is the estimates entry; the tests rely on that position.
        click(((RecyclerView) main.findViewById(R.id.recyclerDrawer)).findViewHolderForAdapterPosition(1).itemView);
        return main;
    }

    private static View tab(MainActivity main, int position) {
        ViewPager pager = main.estimatesFragment.getView().findViewById(R.id.viewpager);
        // Each tab's page comes from the adapter's current fragment for that position.
        return ((ViewPagerAdapter) pager.getAdapter()).getCurrentFragment(position).getView();
    }

    private static View row(MainActivity main, int tab, int index) {
        RecyclerView list = tab(main, tab).findViewById(R.id.allEstimateList);
        // findViewHolderForAdapterPosition gives null for rows that are not laid out, so index
        // must be on screen.
        return list.findViewHolderForAdapterPosition(index).itemView;
    }

    /** The estimate names a tab shows, top to bottom. */
    private static List<String> names(MainActivity main, int tab) {
        List<String> out = new java.util.ArrayList<>();
        RecyclerView list = tab(main, tab).findViewById(R.id.allEstimateList);
        // Only laid-out children are read, so the names of a long list are cut to what is on
        // screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.estimateName)).getText().toString());
        }
        return out;
    }

    /** Long-presses a row and picks 0 Delete, 1 Email or 2 Duplicate. */
    private static void longPress(MainActivity main, int tab, int index, int choice) {
        row(main, tab, index).performLongClick();
        // Clicks the item at choice in the latest alert dialog, then idles so the chosen action's
        // posted work runs.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(choice);
        idle();
    }

    /**
     * Sets the text directly; no key events are sent.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** In the open discount or tax dialog: picks a type, fills the amount, presses OK. */
    private static void dialogOk(int spinner, String choice, int field, String value) {
        View dialog = dialogView();
        Spinner types = dialog.findViewById(spinner);
        // Selects the entry equal to choice; with no match, the spinner keeps its current
        // selection.
        for (int i = 0; i < types.getCount(); i++) {
            if (types.getItemAtPosition(i).equals(choice)) {
                types.setSelection(i);
            }
        }
        // Idles so the spinner's posted selection callback runs before the amount is typed.
        idle();
        type(dialog, field, value);
        click(dialog.findViewById(R.id.btnOk));
    }

    /** Adds an attachment: picks a picture in the gallery, names it, goes back. */
    private static void attach(EstimateActivity est, String description) {
        click(est, R.id.addImage);
        child(est, AddEditImages.class, img -> {
            click(img, R.id.select_img);
            try {
                // An 8 by 8 PNG in the cache directory serves as the picked picture.
                File picture = new File(img.getCacheDir(), "picked.png");
                try (FileOutputStream out = new FileOutputStream(picture)) {
                    Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                // Answers the gallery intent the screen started with RESULT_OK and the file's Uri,
                // as a picker would.
                shadowOf(img).receiveResult(shadowOf(img).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
            } catch (Exception e) {
                // Any failure writing the picture fails the test.
                throw new RuntimeException(e);
            }
            idle();
            type(img, R.id.edtDescription, description);
            img.onBackPressed();
        });
    }

    /** Signs on the signature screen and saves. */
    private static void sign(EstimateActivity est) {
        click(est, R.id.addSignature);
        child(est, EstSignatureActivity.class, sign -> {
            // The drawing view is the first child of the canvas layout.
            View pad = ((ViewGroup) sign.findViewById(R.id.llCanvas)).getChildAt(0);
            // Down at 5,5, a move to 40,30 and up there draw one stroke, so the saved signature is
            // not empty.
            pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
            pad.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 40, 30, 0));
            pad.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 40, 30, 0));
            click(sign, R.id.btnSave);
        });
    }

    /** Plays the renderer's part for the screen's WebView: pages it loads from now on finish loading. */
    private static void renderer(Activity activity) {
        renderer(activity.findViewById(android.R.id.content));
    }

    private static void renderer(View root) {
        // Robolectric's WebView loads no pages, so the page-load callbacks are fired by hand.
        shadowOf((WebView) root.findViewById(R.id.privacyWebView)).performSuccessfulPageLoadClientCallbacks();
    }

    private static String html(Activity activity) {
        return html(activity.findViewById(android.R.id.content));
    }

    private static String html(View root) {
        // The HTML last passed to loadDataWithBaseURL, the content rendered into the preview or
        // the PDF.
        return shadowOf((WebView) root.findViewById(R.id.privacyWebView)).getLastLoadDataWithBaseURL().data;
    }

    private static void assertSharedPdf(Activity activity, String fileName) {
        // Takes the next queued started activity, so each call consumes one intent.
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith(fileName));
    }

    // ---- what earlier use of the app left in the database ----

    private static EstimateModel estimate(String id, String name, String client, long date, boolean open) {
        // Moves the stored estimate counter to this name's number so that estimates the app makes
        // later continue after it; the last call wins, so tests insert names in ascending order.
        AppPrefrences.setEstimateLast(RuntimeEnvironment.getApplication(), InvoiceNumberActivity.getDigitFromString(name));
        EstimateModel e = new EstimateModel();
        e.setEstimateId(id);
        // The basic-estimate and client objects already exist on a new model, so they are filled
        // in place.
        e.getBasicEstimate().setEstimateName(name);
        e.getBasicEstimate().setEstimateDate(date);
        e.getClientModel().setClientName(client);
        e.setOpen(open);
        db().estimateDAO().insert(e);
        return e;
    }

    private static void item(String estimateId, String name, double cost, boolean taxable) {
        ItemDataModel item = new ItemDataModel();
        // The id is the estimate id plus the item name, unique within an estimate as long as the
        // names differ.
        item.setItemDataId(estimateId + name);
        item.setInvoiceId(estimateId);
        item.setItemName(name);
        item.setUnitCost(cost);
        item.setQuantity(1);
        item.setTaxable(taxable);
        // Every item's own rate is 10 percent, which the Per Item estimate uses.
        item.setTaxRate(10);
        db().itemDataDAO().insert(item);
    }

    private static void image(String estimateId, String description) throws Exception {
        // Writes three bytes to the file this call returns, so the row points at a real file that
        // make-invoice and duplicate can copy.
        File file = AppConstants.profilePicStoreParent(RuntimeEnvironment.getApplication());
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        ImageModel image = new ImageModel();
        image.setImageId(estimateId + "img");
        image.setInvoiceId(estimateId);
        image.setImageName(file.getName());
        image.setImageDescription(description);
        db().imageDAO().insert(image);
    }
}
