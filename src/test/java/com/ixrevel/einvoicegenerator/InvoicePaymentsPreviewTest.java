/*
 * Exercises payments, the preview and PDF output, the invoice list row's long-press menu and the
 * six HTML templates, mostly starting from the main screen and sometimes from InvoicePreview
 * directly. Most tests begin with seed, which stores one invoice whose items add up to 200, with
 * 10% tax on the taxable 100 only, for a total of 210; pay and attach add payment and image rows.
 * Rows are found by idling the main looper before reading a tab's RecyclerView, and openEditor
 * clicks a row's edit icon. Page checks read the HTML last passed to a WebView's
 * loadDataWithBaseURL and compare its head with a template's.
 */
package com.ixrevel.einvoicegenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrevel.einvoicegenerator.activities.AddEditItems;
import com.ixrevel.einvoicegenerator.activities.AddEditPayments;
import com.ixrevel.einvoicegenerator.activities.InvoiceActivity;
import com.ixrevel.einvoicegenerator.activities.InvoicePreview;
import com.ixrevel.einvoicegenerator.activities.InvoiceTemplateList;
import com.ixrevel.einvoicegenerator.activities.MainActivity;
import com.ixrevel.einvoicegenerator.activities.PaymentActivity;
import com.ixrevel.einvoicegenerator.activities.PaymentInstructionActivity;
import com.ixrevel.einvoicegenerator.fragments.AllInvoiceFragment;
import com.ixrevel.einvoicegenerator.helpers.AppConstants;
import com.ixrevel.einvoicegenerator.helpers.AppPrefrences;
import com.ixrevel.einvoicegenerator.models.ImageModel;
import com.ixrevel.einvoicegenerator.models.InvoiceModel;
import com.ixrevel.einvoicegenerator.models.ItemDataModel;
import com.ixrevel.einvoicegenerator.models.PaymentModel;
import com.ixrevel.einvoicegenerator.models.PaymentOptionModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;
import java.util.regex.Pattern;

/**
 * Payments, preview and PDF output, the list row's actions and the six templates, reached from MainActivity's invoice list as a user reaches them.
 */
public class InvoicePaymentsPreviewTest extends AppTest {

    /** A `#name` left in the page; colours such as #fff or #3DB8D0 are not placeholders. */
    private static final Pattern PLACEHOLDER = Pattern.compile("#(?![0-9a-fA-F]{3}\\b|[0-9a-fA-F]{6}\\b)[A-Za-z]");

    // ---- Payments ----------------------------------------------------------------------------

    @Test
    public void paymentsAndPaymentInstructionsFromTheEditor() {
        seed("inv1", "INV0007");
        openEditor(start(MainActivity.class), editor -> {
            click(editor, R.id.addPaymentOption);
            child(editor, PaymentInstructionActivity.class, screen -> {
                // Filling email and bank transfer makes the editor list those two option names, in
                // the order checked below.
                type(screen, R.id.email, "pay@acme.test");
                type(screen, R.id.bankTransfer, "IBAN 42");
                screen.onBackPressed();
            });
            assertEquals("Paypal,Bank Transfer", text(editor, R.id.paymentOption));
            click(editor, R.id.addPaymentOption);
            child(editor, PaymentInstructionActivity.class, screen -> {
                ((EditText) screen.findViewById(R.id.checkPay)).setText("Acme Ltd"); // pasted in one go
                screen.onBackPressed();
            });
            // The instructions live in preferences; a later visit that sets only the payable name
            // keeps the email from the first visit.
            assertEquals("Acme Ltd", AppPrefrences.getPaymentInstructionData(editor).getPaymentOptionPayableName());
            assertEquals("pay@acme.test", AppPrefrences.getPaymentInstructionData(editor).getPaymentOptionEmail());

            click(editor, R.id.paymentList);
            child(editor, PaymentActivity.class, payments -> {
                // The first payment is 60 with a note; its row is then opened and edited.
                addPayment(payments, "60", "first");
                RecyclerView rows = payments.findViewById(R.id.recyclerItem);
                click(rows.getChildAt(0));
                child(payments, AddEditPayments.class, edit -> {
                    ((EditText) edit.findViewById(R.id.amount)).setText("");
                    // The field is cleared first because type appends; without the clear the
                    // amount would read 6080.
                    type(edit, R.id.amount, "80");
                    ((Spinner) edit.findViewById(R.id.paymentType)).setSelection(3);
                    click(edit, R.id.tv_date);
                    DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
                    // The picked date is checked after the payments screen closes, by the day and
                    // month of the stored timestamp.
                    picker.updateDate(2026, Calendar.JANUARY, 5);
                    click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
                    edit.onBackPressed();
                });
                // The second payment is 30 with no notes, so paid becomes 80 + 30 = 110.
                addPayment(payments, "30", "");
                assertEquals("₹110.00", text(payments, R.id.paid));
                // Long-pressing the second row and confirming deletes the 30, so paid drops to 80
                // and the balance is 210 - 80 = 130.
                rows.getChildAt(1).performLongClick();
                click(dialogView().findViewById(R.id.okAction));
                assertEquals("₹80.00", text(payments, R.id.paid));
                assertEquals("₹130.00", text(payments, R.id.balanceDue));
                payments.onBackPressed();
            });
            assertEquals("₹80.00", text(editor, R.id.paid));
            assertEquals("₹130.00", text(editor, R.id.balanceDue));
            // One payment remains, with the edited amount, the method at spinner position 3, the
            // original note and the picked date.
            List<PaymentModel> stored = db().paymentDAO().getAll("inv1");
            assertEquals(1, stored.size());
            assertEquals(80, stored.get(0).getAmount(), 0.001);
            assertEquals("Credit Card", stored.get(0).getMethod());
            assertEquals("first", stored.get(0).getNotes());
            Calendar paidOn = Calendar.getInstance();
            paidOn.setTimeInMillis(stored.get(0).getPaymentDate());
            assertEquals(5, paidOn.get(Calendar.DAY_OF_MONTH));
            assertEquals(Calendar.JANUARY, paidOn.get(Calendar.MONTH));

            // Mark Paid stores enough to bring the payments to 210 and the balance to 0; Mark
            // Unpaid then removes every payment of the invoice, including the earlier 80, so the
            // balance is 210 again.
            click(editor, R.id.markPaid);
            assertEquals("Mark Unpaid", text(editor, R.id.tv_paid));
            assertEquals("₹0.00", text(editor, R.id.balanceDue));
            assertEquals("Paid", text(editor, R.id.invoiceTerms));
            assertEquals(210, db().paymentDAO().getTotalPaymentAmount("inv1"), 0.001);
            click(editor, R.id.markPaid);
            assertEquals("Mark Paid", text(editor, R.id.tv_paid));
            assertEquals("₹210.00", text(editor, R.id.balanceDue));
            assertTrue(db().paymentDAO().getAll("inv1").isEmpty());
            editor.onBackPressed();
        });
    }

    /** Paid state and balance; a payment on a never-saved invoice stays with that invoice. */
    @Test
    public void paidStateFollowsThePayments() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.btnFab);
        child(main, InvoiceActivity.class, editor -> {
            // With no items, Mark Paid refuses with a message dialog that is closed by its OK
            // action.
            click(editor, R.id.markPaid);
            assertEquals("Please add an item first.", ((TextView) dialogView().findViewById(R.id.message)).getText().toString());
            click(dialogView().findViewById(R.id.okAction));
            // A 25 payment is added before the invoice has any item; once a 50 item exists the
            // balance shows 25, so the payment stayed with this new invoice.
            click(editor, R.id.paymentList);
            child(editor, PaymentActivity.class, payments -> {
                addPayment(payments, "25", "");
                payments.onBackPressed();
            });
            click(editor, R.id.addNewItem);
            child(editor, AddEditItems.class, item -> {
                item.onUserInteraction();
                type(item, R.id.edtCName, "Widget");
                type(item, R.id.unitCost, "50");
                item.onBackPressed();
            });
            assertEquals("₹25.00", text(editor, R.id.balanceDue));
            editor.onBackPressed();
        });
        // Exactly one invoice exists, and its id carries the 25.
        List<InvoiceModel> invoices = db().invoiceDAO().getAll();
        assertEquals(1, invoices.size());
        assertEquals(25, db().paymentDAO().getTotalPaymentAmount(invoices.get(0).getInvoiceId()), 0.001);

        seed("inv1", "INV0007");
        // 209.99 of 210 leaves 0.01 due, so the invoice is absent from the Paid tab and the editor
        // still offers Mark Paid; a further 0.01 clears it exactly.
        pay("inv1", 209.99);
        main = start(MainActivity.class);
        // Tab 2 is Paid.
        assertNull(row(main, 2, "INV0007"));
        openEditor(main, editor -> {
            assertEquals("₹0.01", text(editor, R.id.balanceDue));
            assertEquals("Mark Paid", text(editor, R.id.tv_paid));
            click(editor, R.id.paymentList);
            child(editor, PaymentActivity.class, payments -> {
                addPayment(payments, "0.01", "");
                assertEquals("₹0.00", text(payments, R.id.balanceDue));
                payments.onBackPressed();
            });
            assertEquals("Mark Unpaid", text(editor, R.id.tv_paid));
            assertEquals("Paid", text(editor, R.id.invoiceTerms));
            editor.onBackPressed();
        });
        assertTrue(row(main, 2, "INV0007") != null);
    }

    // ---- Preview and PDF ---------------------------------------------------------------------

    @Test
    public void previewSwitchesTemplatesAndSavesSharesPrints() {
        seed("inv1", "INV0007");
        openEditor(start(MainActivity.class), editor -> {
            click(editor, R.id.layPreview);
            child(editor, InvoicePreview.class, preview -> {
                // The preview's WebView has the id privacyWebView, the same id the editor and list
                // tab use for their hidden WebViews.
                WebView page = preview.findViewById(R.id.privacyWebView);
                assertTrue(isTemplate(html(page), AppConstants.template01()));
                assertTrue(html(page).contains("INV0007") && html(page).contains("Acme Ltd"));
                // The progress view stays visible until performSuccessfulPageLoadClientCallbacks
                // fires the page-load callbacks; after that it is gone.
                assertEquals(View.VISIBLE, preview.findViewById(R.id.progress).getVisibility());

                shadowOf(page).performSuccessfulPageLoadClientCallbacks();
                // Row 2 of the template list is the third template, counting from zero, and liking
                // it stores favourite index 2.
                shadowOf(preview).clickMenuItem(R.id.template);
                child(preview, InvoiceTemplateList.class, list ->
                        click(((RecyclerView) list.findViewById(R.id.itemRecycler)).getChildAt(2)));
                assertTrue(isTemplate(html(page), AppConstants.template03()));
                assertEquals(View.GONE, preview.findViewById(R.id.progress).getVisibility());
                assertEquals(0, AppPrefrences.getTemplateFavourite(preview));
                shadowOf(preview).clickMenuItem(R.id.like);
                assertEquals(2, AppPrefrences.getTemplateFavourite(preview));

                // The settings button opens the save, share and print actions; save inserts a
                // MediaStore row named after the invoice number, in the app's Documents folder.
                click(preview, R.id.fabSetting);
                click(preview, R.id.layoutFabSave);
                assertEquals("PDF Generated at Documents folder", ShadowToast.getTextOfLatestToast());
                ContentValues saved = shadowOf(preview.getContentResolver()).getInsertStatements().get(0).getContentValues();
                assertEquals("Invoice_INV0007.pdf", saved.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
                assertEquals("Documents/eInvoiceGenerator/", saved.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));

                // Share sends ACTION_SEND with a content URI from the app's FileProvider, and
                // print makes one request to PrintManager.
                click(preview, R.id.layoutFabShare);
                assertSharedPdf(shadowOf(preview).getNextStartedActivity(), "Invoice_INV0007.pdf");
                click(preview, R.id.layoutFabPrint);
                assertEquals(1, printRequests());
            });

            // Back in the editor, its hidden WebView renders the page for share and print, using
            // the third template, the favourite stored by the like above.
            WebView hidden = editor.findViewById(R.id.privacyWebView);
            shadowOf(hidden).performSuccessfulPageLoadClientCallbacks();
            shadowOf(editor).clickMenuItem(R.id.share);
            idle();
            assertTrue(isTemplate(html(hidden), AppConstants.template03()));
            assertSharedPdf(shadowOf(editor).getNextStartedActivity(), "Invoice_INV0007.pdf");
            shadowOf(editor).clickMenuItem(R.id.print);
            idle();
            // The print count adds up over the test: one request from the preview and one from
            // here.
            assertEquals(2, printRequests());
            editor.onBackPressed();
        });
    }

    /** The PDF taxes what the editor taxes: the non-taxable Gadget adds no tax on any fill path. */
    @Test
    public void pdfTaxAndTotalMatchTheEditor() {
        seed("inv1", "INV0007");
        MainActivity main = start(MainActivity.class);
        List<String> pages = new ArrayList<>();
        openEditor(main, editor -> {
            // The editor shows tax 10 (10% of the taxable 100) and a total of 210.
            assertEquals("₹10.00", text(editor, R.id.tax));
            assertEquals("₹210.00", shownAfter(editor, "Total"));
            // Pages are gathered from three fill paths: the preview, the editor's share action and
            // the list row's Email action.
            click(editor, R.id.layPreview);
            child(editor, InvoicePreview.class, preview -> pages.add(html(preview.findViewById(R.id.privacyWebView))));
            shadowOf(editor).clickMenuItem(R.id.share);
            idle();
            pages.add(html(editor.findViewById(R.id.privacyWebView)));
            editor.onBackPressed();
        });
        longPressRow(main, "INV0007");
        // Item 1 of the long-press menu is Email.
        shadowOf(latestAlert()).clickOnItem(1);
        idle();
        pages.add(html(tab(main, 0).getView().findViewById(R.id.privacyWebView)));
        for (String page : pages) {
            // Amounts are matched between tags so only whole cell values count; 20.00 or 220.00
            // would mean the non-taxable item was taxed as well (10% of 200).
            assertTrue(page.contains(">₹10.00<") && page.contains(">₹210.00<"));
            assertFalse(page.contains("₹20.00") || page.contains("₹220.00"));
        }

        // Under Per Item tax each taxable item uses its own 18% rate: 18% of 100 = 18, total 218;
        // 36 would mean both items were taxed.
        InvoiceModel perItem = seed("inv2", "INV0008");
        perItem.setTaxType("Per Item");
        db().invoiceDAO().update(perItem);
        // InvoicePreview is started directly, with the invoice passed as the INVOICE_MODEL extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InvoicePreview.class).putExtra("INVOICE_MODEL", perItem);
        String page = html(start(InvoicePreview.class, intent).findViewById(R.id.privacyWebView));
        assertTrue(page.contains(">₹18.00<") && page.contains(">₹218.00<"));
        assertFalse(page.contains("₹36.00"));
    }

    // ---- The list row's actions --------------------------------------------------------------

    @Test
    public void longPressEmailsMarksPaidDuplicatesAndDeletes() throws IOException {
        seed("inv1", "INV0007");
        // Setting the last invoice number to 7 is what makes the duplicate come out as INV0008.
        AppPrefrences.setInvoiceLast(RuntimeEnvironment.getApplication(), 7);
        // Both files are written into the media folder so the final delete can be checked to
        // remove them.
        File attachment = mediaFile("photo.png");
        File signature = mediaFile("1700000000000.png");
        attach("inv1", "photo.png");
        InvoiceModel invoice = db().invoiceDAO().getAll().get(0);
        // The signature is stored as a bare file name within that same folder.
        invoice.setSignature(signature.getName());
        db().invoiceDAO().update(invoice);
        pay("inv1", 50);
        MainActivity main = start(MainActivity.class);

        longPressRow(main, "INV0007");
        // With a balance left the menu has four entries; after Mark Paid that entry is gone and
        // three remain.
        assertEquals("[Delete, Email, Mark Paid, Duplicate]", Arrays.toString(shadowOf(latestAlert()).getItems()));
        WebView hidden = tab(main, 0).getView().findViewById(R.id.privacyWebView);
        shadowOf(hidden).performSuccessfulPageLoadClientCallbacks();
        // Email renders the invoice into the tab's hidden WebView and shares it as a PDF.
        shadowOf(latestAlert()).clickOnItem(1);
        idle();
        assertTrue(html(hidden).contains("INV0007"));
        assertSharedPdf(shadowOf(main).getNextStartedActivity(), "Invoice_INV0007.pdf");

        longPressRow(main, "INV0007");
        // Item 2 is Mark Paid here: payments reach the full 210 and the row appears in the Paid
        // tab.
        shadowOf(latestAlert()).clickOnItem(2);
        assertEquals(210, db().paymentDAO().getTotalPaymentAmount("inv1"), 0.001);
        assertTrue(texts(row(main, 2, "INV0007")).contains("Paid"));

        longPressRow(main, "INV0007");
        assertEquals("[Delete, Email, Duplicate]", Arrays.toString(shadowOf(latestAlert()).getItems()));
        // In the shorter menu item 2 is Duplicate, which opens the editor on a copy.
        shadowOf(latestAlert()).clickOnItem(2);
        idle();
        child(main, InvoiceActivity.class, copy -> {
            assertTrue(texts(copy).containsAll(Arrays.asList("INV0008", "Acme Ltd", "Widget", "Gadget", "₹210.00")));
            copy.onBackPressed();
        });
        // The copy has a new id, the next number, both items and the image with its file, but no
        // payments.
        InvoiceModel copy = db().invoiceDAO().getAll().stream().filter(m -> !m.getInvoiceId().equals("inv1")).findFirst().get();
        assertEquals("INV0008", copy.getBasicInvoice().getInvoiceName());
        assertEquals(2, db().itemDataDAO().getAll(copy.getInvoiceId()).size());
        List<ImageModel> copiedImages = db().imageDAO().getAll(copy.getInvoiceId());
        assertEquals("Front", copiedImages.get(0).getImageDescription());
        assertTrue(new File(AppConstants.profilePicStoreParentPath(main) + copiedImages.get(0).getImageName()).exists());
        assertTrue(db().paymentDAO().getAll(copy.getInvoiceId()).isEmpty());

        // Delete asks for confirmation; after OK the invoice, its items, images and payments are
        // gone, and so are both files, leaving only the copy.
        longPressRow(main, "INV0007");
        shadowOf(latestAlert()).clickOnItem(0);
        click(dialogView().findViewById(R.id.okAction));
        assertNull(row(main, "INV0007"));
        assertEquals(1, db().invoiceDAO().getAll().size());
        assertTrue(db().itemDataDAO().getAll("inv1").isEmpty());
        assertTrue(db().imageDAO().getAll("inv1").isEmpty());
        assertTrue(db().paymentDAO().getAll("inv1").isEmpty());
        assertFalse(attachment.exists() || signature.exists());
    }

    // ---- The six templates -------------------------------------------------------------------

    @Test
    public void everyTemplateIsFilledWithTheInvoice() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        InvoiceModel invoice = seed("inv1", "INV0007");
        // Every optional field is filled so each template's placeholders all have a value to show.
        invoice.getBasicInvoice().setPoNumber("PO-55");
        invoice.getBasicInvoice().setTerms("30 Days");
        invoice.setNotes("Thanks & goodbye");
        invoice.setSignature("1700000000000.png");
        invoice.setDiscountType("Percentage");
        invoice.setDiscountPer(10);
        invoice.setInclusive(true);
        invoice.getBusinessModel().businessName = "Bright Tools";
        invoice.getBusinessModel().businessOwnerName = "Jo Bright";
        invoice.getBusinessModel().businessNO = "BN-77";
        invoice.getBusinessModel().businessAddress = "1 High St";
        invoice.getBusinessModel().businessAddress2 = "Leeds";
        invoice.getBusinessModel().businessPhone = "020 222";
        invoice.getBusinessModel().businessMobile = "0700 111";
        invoice.getBusinessModel().businessEmail = "sales@bright.test";
        invoice.getBusinessModel().businessWebsite = "bright.test";
        invoice.getClientModel().setClientContact("Ann Acme");
        invoice.getClientModel().setClientAddress("2 Low Rd");
        invoice.getClientModel().setClientAddress2("York");
        invoice.getClientModel().setClientPhone("011 333");
        invoice.getClientModel().setClientMobile("0799 444");
        invoice.getClientModel().setClientFax("011 555");
        invoice.getClientModel().setClientEmail("ann@acme.test");
        db().invoiceDAO().update(invoice);
        PaymentOptionModel instructions = new PaymentOptionModel();
        instructions.setPaymentOptionEmail("pay@bright.test");
        instructions.setPaymentOptionPayableName("Bright Tools Ltd");
        instructions.setPaymentOptionBankTransfer("IBAN 42");
        instructions.setPaymentOptionOther("Cash on delivery");
        AppPrefrences.setPaymentInstructionData(context, instructions);
        // Writes one byte to the business logo path so a logo exists; each page must refer to it
        // by path.
        try (FileOutputStream logo = new FileOutputStream(AppConstants.businessImageParentPath(context))) {
            logo.write(1);
        }
        attach("inv1", "photo.png");
        pay("inv1", 50);

        Set<String> pages = new HashSet<>();
        // Favourite index 0 to 5 selects template01 to template06, and a fresh preview is started
        // for each.
        for (int favourite = 0; favourite < 6; favourite++) {
            AppPrefrences.setTemplateFavourite(context, favourite);
            Intent intent = new Intent(context, InvoicePreview.class).putExtra("INVOICE_MODEL", invoice);
            String page = html(start(InvoicePreview.class, intent).findViewById(R.id.privacyWebView));
            String template = AppConstants.getTemplateId("template0" + (favourite + 1));
            assertTrue(isTemplate(page, template));
            // The notes' ampersand must appear HTML-escaped.
            for (String value : new String[]{"INV0007", "PO-55", "Bright Tools", "Jo Bright", "BN-77", "1 High St",
                    "Leeds", "020 222", "0700 111", "sales@bright.test", "bright.test", "Acme Ltd", "Ann Acme",
                    "2 Low Rd", "York", "011 333", "0799 444", "011 555", "ann@acme.test", "pay@bright.test",
                    "Bright Tools Ltd", "IBAN 42", "Cash on delivery", "Thanks &amp; goodbye", "Widget", "Gadget",
                    "Front", "files/BusinessImage/businessLogo.png", "eInvoice/1700000000000.png", "₹50.00"}) {
                assertTrue("template0" + (favourite + 1) + " lacks " + value, page.contains(value));
            }
            // PLACEHOLDER finds a # followed by a letter that is not a 3- or 6-digit hex colour,
            // so any name left unreplaced fails the test.
            assertFalse("template0" + (favourite + 1) + " keeps a placeholder", PLACEHOLDER.matcher(page).find());
            pages.add(page);
        }
        // Six distinct pages show that no two templates render the same HTML.
        assertEquals(6, pages.size());
    }

    // ---- helpers -----------------------------------------------------------------------------

    /** Widget 2 x 50 (taxable) and Gadget 1 x 100 (not taxable, rate 18 left typed); VAT 10% on the total. */
    private static InvoiceModel seed(String id, String number) {
        // Inserts the invoice first, then its two items, each with the id invoiceId + name.
        InvoiceModel invoice = new InvoiceModel();
        invoice.setInvoiceId(id);
        invoice.getBasicInvoice().setInvoiceName(number);
        invoice.getClientModel().setClientName("Acme Ltd");
        invoice.setDiscountType("No Discount");
        invoice.setTaxType("On The Total");
        invoice.setTaxLabel("VAT");
        invoice.setTaxrate(10);
        db().invoiceDAO().insert(invoice);
        item(id, "Widget", 50, 2, true);
        item(id, "Gadget", 100, 1, false);
        return invoice;
    }

    private static void item(String invoiceId, String name, double cost, double quantity, boolean taxable) {
        ItemDataModel item = new ItemDataModel();
        // The id is invoice id plus item name, which is unique for the two names seed uses.
        item.setItemDataId(invoiceId + name);
        item.setInvoiceId(invoiceId);
        item.setItemName(name);
        item.setDetail(name + " detail");
        item.setUnitCost(cost);
        item.setQuantity(quantity);
        item.setTaxable(taxable);
        // The rate only matters under Per Item tax, where pdfTaxAndTotalMatchTheEditor expects 18%
        // of Widget's 100.
        item.setTaxRate(18);
        db().itemDataDAO().insert(item);
    }

    private static void pay(String invoiceId, double amount) {
        PaymentModel payment = new PaymentModel();
        // The id is invoice id plus amount, so pay("inv1", 50) gives "inv150.0"; no payment date
        // is set.
        payment.setPaymentId(invoiceId + amount);
        payment.setInvoiceId(invoiceId);
        payment.setAmount(amount);
        db().paymentDAO().insert(payment);
    }

    private static void attach(String invoiceId, String fileName) {
        ImageModel image = new ImageModel();
        image.setImageId(invoiceId + fileName);
        image.setInvoiceId(invoiceId);
        image.setImageName(fileName);
        image.setImageDescription("Front");
        image.setImageDetail("Shop front");
        db().imageDAO().insert(image);
    }

    private static File mediaFile(String name) throws IOException {
        // Files go directly under profilePicStoreParentPath, where the other tests look for
        // attachments and signatures.
        File file = new File(AppConstants.profilePicStoreParentPath(RuntimeEnvironment.getApplication()) + name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        return file;
    }

    private static void openEditor(MainActivity main, Consumer<InvoiceActivity> user) {
        // Looks for the number INV0007 in the All tab, so openEditor only fits invoices seeded
        // with that number.
        click(row(main, "INV0007").findViewById(R.id.editData));
        child(main, InvoiceActivity.class, user);
    }

    /** AddEditPayments from PaymentActivity's add button: amount and notes typed, then back. */
    private static void addPayment(PaymentActivity payments, String amount, String notes) {
        // Each call adds one payment through the screens, so PaymentActivity's totals update as a
        // user's would.
        click(payments, R.id.addNewPayment);
        child(payments, AddEditPayments.class, add -> {
            type(add, R.id.amount, amount);
            type(add, R.id.notes, notes);
            add.onBackPressed();
        });
    }

    /** Types as a user does, one character at a time. */
    private static void type(Activity activity, int id, String text) {
        // Focus comes first, then one append per character, so each keystroke reaches text
        // watchers as a separate change; existing text is kept, so callers clear a field before
        // replacing it.
        EditText field = activity.findViewById(id);
        field.requestFocus();
        for (char c : text.toCharArray()) {
            field.append(String.valueOf(c));
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text shown right after {@code label}, e.g. the amount after "Total". */
    private static String shownAfter(Activity activity, String label) {
        List<String> shown = texts(activity);
        // If label is not shown, indexOf gives -1 and the first shown text is returned instead.
        return shown.get(shown.indexOf(label) + 1);
    }

    private static String html(WebView webView) {
        // Reads only what was passed to loadDataWithBaseURL, so a page loaded by another call is
        // not seen here.
        return shadowOf(webView).getLastLoadDataWithBaseURL().data;
    }

    /** The filled page keeps its template's head (styles hold no placeholders). */
    private static boolean isTemplate(String page, String template) {
        // Compares everything before <body>, so filled values in the body do not affect the match;
        // a template without <body> makes indexOf -1 and substring throw.
        return page.startsWith(template.substring(0, template.indexOf("<body>")));
    }

    private static void assertSharedPdf(Intent intent, String fileName) {
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("application/pdf", intent.getType());
        Uri stream = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI uses the app's provider authority and the path segment temp, followed by the
        // PDF's file name.
        assertEquals("content://com.ixrevel.einvoicegenerator.provider/temp/" + fileName, stream.toString());
    }

    private static AlertDialog latestAlert() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static View row(MainActivity main, String number) {
        return row(main, 0, number);
    }

    /** The row showing {@code number} in tab {@code position} (0 All, 1 Outstanding, 2 Paid), or null. */
    private static View row(MainActivity main, int position, String number) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // lets a frame lay the list out
        RecyclerView list = tab(main, position).getView().findViewById(R.id.allInvoiceList);
        for (int i = 0; i < list.getChildCount(); i++) {
            // The number must be one whole shown string within the row, not part of a longer text.
            if (texts(list.getChildAt(i)).contains(number)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static void longPressRow(MainActivity main, String number) {
        row(main, number).performLongClick();
        // Idles so the long-press alert is showing before latestAlert reads it.
        idle();
    }

    private static AllInvoiceFragment tab(MainActivity main, int position) {
        // Picks the child fragment whose POSITION argument matches; get() throws if that tab's
        // fragment has not been created.
        return (AllInvoiceFragment) main.invoiceFragment.getChildFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments().getInt("POSITION") == position).findFirst().get();
    }

    /**
     * Print jobs that reached PrintManager. Robolectric has no print service (and its WebView gives
     * no print adapter), so PrintManager.print only logs that printing is not available.
     */
    private static long printRequests() {
        // Each print request leaves one such log line, so the count accumulates across the test.
        return ShadowLog.getLogsForTag("PrintManager").stream().filter(log -> log.msg.contains("print not available")).count();
    }
}
