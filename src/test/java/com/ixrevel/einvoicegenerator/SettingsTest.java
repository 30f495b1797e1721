/*
 * Tests that the settings screens change what the app shows. These are currency, date format,
 * numbering, default notes and business details, checked on the invoice list and on the next
 * invoice and estimate. The helpers type text into a field, tap a drawer row and pick an entry in
 * a list dialog. Each validating screen is also checked on its own: bad numbers or a bad e-mail
 * keep the screen open and save nothing.
 */
package com.ixrevel.einvoicegenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrevel.einvoicegenerator.activities.AppSettingActivity;
import com.ixrevel.einvoicegenerator.activities.DefaultNotesActivity;
import com.ixrevel.einvoicegenerator.activities.EstimateActivity;
import com.ixrevel.einvoicegenerator.activities.InvoiceActivity;
import com.ixrevel.einvoicegenerator.activities.InvoiceNumberActivity;
import com.ixrevel.einvoicegenerator.activities.MainActivity;
import com.ixrevel.einvoicegenerator.activities.SetBusinessActivity;
import com.ixrevel.einvoicegenerator.helpers.AppConstants;
import com.ixrevel.einvoicegenerator.helpers.AppPrefrences;
import com.ixrevel.einvoicegenerator.models.InvoiceModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/** The settings reached from the drawer change what the lists and the next documents show. */
public class SettingsTest extends AppTest {

    @Test
    public void settingsChangeListsAndNextDocuments() {
        InvoiceModel old = new InvoiceModel();
        old.setInvoiceId("old");
        old.setInvoiceName("INV0001");
        // GregorianCalendar months start at 0, so month 2 is March and the date shows as
        // "05/03/2024" in the starting format and "2024-03-05" after the change.
        old.setInvoiceDate(new GregorianCalendar(2024, 2, 5).getTimeInMillis());
        db().invoiceDAO().insert(old);
        MainActivity main = start(MainActivity.class);
        assertTrue(texts(main).containsAll(List.of("05/03/2024", "₹0.00")));

        drawer(main, 5);
        child(main, AppSettingActivity.class, settings -> {
            click(settings, R.id.currencyLay);
            choose(R.array.currency1, "Euro (€)");
            click(settings, R.id.dateFormat);
            choose(R.array.dateFormatValues, "yyyy-MM-dd");
            assertTrue(texts(settings).containsAll(List.of("Euro (€)", "yyyy-MM-dd")));

            click(settings, R.id.invoiceNum);
            // The given numbers are the current ones: BILL0099 leads to BILL0100 on the next
            // invoice and Q7 to Q8 on the next estimate.
            child(settings, InvoiceNumberActivity.class, screen -> {
                type(screen, R.id.invoiceNo, "BILL0099");
                type(screen, R.id.estimateNo, "Q7");
                screen.onBackPressed();
            });
            click(settings, R.id.defaultNotes);
            child(settings, DefaultNotesActivity.class, screen -> {
                screen.onUserInteraction();
                type(screen, R.id.invoiceNotes, "Thanks for your business");
                type(screen, R.id.estimateNotes, "Valid 30 days");
                screen.onBackPressed();
            });
            // Reopening the notes screen checks that the texts were saved when Back was pressed,
            // not just kept in the fields.
            click(settings, R.id.defaultNotes);
            child(settings, DefaultNotesActivity.class, screen -> {
                assertTrue(texts(screen).containsAll(List.of("Thanks for your business", "Valid 30 days")));
                screen.onBackPressed();
            });
            click(settings, R.id.businessDetail);
            child(settings, SetBusinessActivity.class, screen -> {
                type(screen, R.id.edtName, "Acme Works");
                screen.onBackPressed();
            });
            settings.onBackPressed();
        });
        // The visible list is redrawn with the new currency and date format.
        assertTrue(texts(main).containsAll(List.of("2024-03-05", "€0.00")));

        // Today's date is formatted with the newly chosen pattern, since a new invoice shows it in
        // that format.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        click(main, R.id.btnFab);
        child(main, InvoiceActivity.class, screen -> {
            assertTrue(texts(screen).containsAll(List.of("BILL0100", today, "€0.00", "Thanks for your business")));
            EditText notes = screen.findViewById(R.id.notes);
            notes.requestFocus();
            // Appending one character is an edit that Back keeps in the stored invoice, which the
            // stored notes then show with a trailing dot.
            notes.append(".");
            screen.onBackPressed();
        });
        // The new invoice is found by excluding the one inserted at the start; get() throws if
        // Back saved nothing.
        InvoiceModel saved = db().invoiceDAO().getAll().stream()
                .filter(i -> !i.getInvoiceId().equals("old")).findFirst().get();
        assertEquals("BILL0100", saved.getInvoiceName());
        // The business name entered in Settings is stored on the invoice.
        assertEquals("Acme Works", saved.getBusinessName());
        assertEquals("Thanks for your business.", saved.getNotes());

        drawer(main, 1);
        // The estimates fragment's own button is looked up inside its view, because it shares the
        // id R.id.btnFab that main.findViewById used above.
        click(main.estimatesFragment.getView().findViewById(R.id.btnFab));
        child(main, EstimateActivity.class, screen -> {
            assertTrue(texts(screen).containsAll(List.of("Q8", today, "€0.00", "Valid 30 days")));
            screen.onBackPressed();
        });
    }

    /** A number not made of letters then digits is refused; an accepted one sets the next number's width. */
    @Test
    public void numberingRefusesBadPatternsAndKeepsWidth() {
        InvoiceNumberActivity screen = start(InvoiceNumberActivity.class);
        // The cases are a hyphen, digits before letters, letters with no digits, and an empty
        // string. Each shows the error and Back leaves the screen open.
        for (String bad : new String[]{"BILL-7", "7A", "INV", ""}) {
            type(screen, R.id.invoiceNo, bad);
            assertEquals(bad, View.VISIBLE, screen.findViewById(R.id.invoiceError).getVisibility());
            screen.onBackPressed();
            assertFalse(bad, screen.isFinishing());
        }
        // A valid invoice number paired with a bad estimate number still blocks Back, and the
        // invoice number stays at INV0001.
        type(screen, R.id.estimateNo, "x");
        type(screen, R.id.invoiceNo, "A9");
        screen.onBackPressed();
        assertFalse("a bad estimate number also keeps the screen", screen.isFinishing());
        assertEquals("INV0001", AppConstants.getInvoiceName());

        // The digit count grows when needed: A9 is followed by A10, while EST0000 keeps four
        // digits and gives EST0001.
        type(screen, R.id.estimateNo, "EST0000");
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertEquals("A10", AppConstants.getInvoiceName());
        assertEquals("EST0001", AppConstants.getEstimateName());
    }

    /** Business details with a bad e-mail are not saved; Discard leaves without a result. */
    @Test
    public void businessWithBadEmailIsNotSaved() {
        SetBusinessActivity screen = start(SetBusinessActivity.class);
        type(screen, R.id.edtName, "Acme Works");
        type(screen, R.id.edtEmail, "acme@");
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        assertEquals("Enter Valid Email", ((EditText) screen.findViewById(R.id.edtEmail)).getError().toString());
        // Discard in the dialog closes the screen, and the business name stays an empty string.
        click(dialogView().findViewById(R.id.cancelAction));
        assertTrue(screen.isFinishing());
        assertEquals("", AppPrefrences.getBusinessData(RuntimeEnvironment.getApplication()).businessName);
    }

    /** Editing one default note keeps the other one saved before. */
    @Test
    public void editingOneDefaultNoteKeepsTheOther() {
        // Both notes are stored first, so the test can show that changing one leaves the other as
        // it was.
        AppPrefrences.setInvoiceNotes(RuntimeEnvironment.getApplication(), "Pay in 14 days");
        AppPrefrences.setEstimatesNotes(RuntimeEnvironment.getApplication(), "Valid 30 days");
        DefaultNotesActivity screen = start(DefaultNotesActivity.class);
        screen.onUserInteraction();
        type(screen, R.id.invoiceNotes, "Pay in 7 days");
        screen.onBackPressed();
        assertEquals("Pay in 7 days", AppPrefrences.getInvoiceNotes(screen));
        assertEquals("Valid 30 days", AppPrefrences.getEstimatesNotes(screen));
    }

    /**
     * setText alone is used, without focus or key events.
     */
    static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Unlike tapRow, the drawer is not opened or laid out here, so the holder must already exist
     * or the click gets null.
     */
    static void drawer(MainActivity main, int row) {
        RecyclerView rows = main.findViewById(R.id.recyclerDrawer);
        click(rows.findViewHolderForAdapterPosition(row).itemView);
    }

    /** Picks the row of this array entry in the list dialog on top and presses Set. */
    static void choose(int array, String text) {
        // The row is the entry's index in the string array. Text missing from the array gives -1,
        // and then no holder is found.
        int row = Arrays.asList(RuntimeEnvironment.getApplication().getResources().getStringArray(array)).indexOf(text);
        // Both the currency and the date-format dialogs show their list under the id
        // R.id.currency.
        RecyclerView list = dialogView().findViewById(R.id.currency);
        list.scrollToPosition(row);
        // Idling after the scroll lets the list bind the holder for that row.
        idle();
        TextView radio = list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.radioBtn);
        // Checking the radio's text confirms that the list order matches the array order before
        // tapping it.
        assertEquals(text, radio.getText().toString());
        click(radio);
        click(dialogView().findViewById(R.id.set));
    }
}
