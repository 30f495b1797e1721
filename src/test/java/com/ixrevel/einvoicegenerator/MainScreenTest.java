/*
 * Robolectric tests that drive MainActivity the way a user would. tapRow opens the drawer and taps
 * a row, onScreen walks the view tree to collect the texts a user could see, pressBack sends a
 * real Back key press, and next reads the intents the activity launched. The tests read and set
 * static state directly: MainActivity.mainSearchView, MainActivity.showRateUs and the
 * AdRequest.requestsMade counter. The only visible reset is of requestsMade, to 0, inside the ads
 * test.
 */
package com.ixrevel.einvoicegenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.ratingdialog.RatingDialog;
import com.google.android.gms.ads.AdRequest;
import com.ixrevel.einvoicegenerator.activities.AppSettingActivity;
import com.ixrevel.einvoicegenerator.activities.ClientListActivity;
import com.ixrevel.einvoicegenerator.activities.DriveBackupActivity;
import com.ixrevel.einvoicegenerator.activities.InvoiceReports;
import com.ixrevel.einvoicegenerator.activities.ItemListActivity;
import com.ixrevel.einvoicegenerator.activities.MainActivity;
import com.ixrevel.einvoicegenerator.activities.ProVersionActivity;
import com.ixrevel.einvoicegenerator.helpers.AppConstants;
import com.ixrevel.einvoicegenerator.helpers.AppPref;
import com.ixrevel.einvoicegenerator.models.ClientModel;
import com.ixrevel.einvoicegenerator.models.InvoiceModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The main screen: drawer, search box, Back, Pro version and ads, and the rules of Back's rating dialog. */
public class MainScreenTest extends AppTest {

    /**
     * Writes straight through the DAO before the activity starts, so the invoice list already
     * holds the row at launch; only the id and the client name are set.
     */
    private static void addInvoice(String id, String clientName) {
        InvoiceModel invoice = new InvoiceModel();
        invoice.setInvoiceId(id);
        ClientModel client = new ClientModel();
        client.setClientName(clientName);
        invoice.setClientModel(client);
        db().invoiceDAO().insert(invoice);
    }

    /**
     * Opens the drawer and taps its row: 0 Invoices, 1 Estimates, 2 Clients, 3 My Items, 4 Reports, 5 Settings,
     * 6 Backup/Restore, 7 Pro version, 8 Rate us, 9 Share, 10 Privacy policy, 11 Terms.
     */
    private static void tapRow(MainActivity main, int position) {
        // The drawer is opened through the menu icon first, so its rows are on screen when they
        // are tapped.
        click(main, R.id.ivMenu);
        RecyclerView drawer = main.findViewById(R.id.recyclerDrawer);
        // Scrolling and then forcing a measure and a 600 by 2000 layout makes the RecyclerView
        // bind the holder for this position; without the layout findViewHolderForAdapterPosition
        // can return null and the click fails.
        drawer.scrollToPosition(position);
        drawer.measure(0, 0);
        drawer.layout(0, 0, 600, 2000);
        click(drawer.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The texts on screen: shown and inside the window, so not on the closed drawer or another tab. */
    private static List<String> onScreen(Activity activity) {
        List<String> out = new ArrayList<>();
        collectOnScreen(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collectOnScreen(View view, List<String> out) {
        // isShown needs this view and every ancestor to be visible, and getGlobalVisibleRect is
        // false for a view clipped outside the window, so text on the closed drawer or a hidden
        // tab is left out. EditText is a TextView, so typed text counts as well.
        if (view instanceof TextView && view.isShown() && view.getGlobalVisibleRect(new Rect())) {
            out.add(((TextView) view).getText().toString());
        }
        // Depth-first walk: children are visited in index order after their parent.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectOnScreen(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void pressBack(Activity activity) {
        // Both halves of the key press are sent, then idle runs any work the handler posted, such
        // as showing a dialog.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    private static Intent next(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call consumes one launch
        // and later calls see only newer ones.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void drawerRowsOpenTheirScreensSearchFiltersAndBackAsksForARating() {
        addInvoice("1", "Acme Ltd");
        addInvoice("2", "Bolt Inc");
        MainActivity main = start(MainActivity.class);
        assertTrue(onScreen(main).containsAll(Arrays.asList("Acme Ltd", "Bolt Inc")));

        // The lowercase query still matches "Acme Ltd", so the filter ignores case, while "Bolt
        // Inc" is hidden.
        MainActivity.mainSearchView.setQuery("acme", false);
        idle();
        assertTrue(onScreen(main).contains("Acme Ltd"));
        assertFalse(onScreen(main).contains("Bolt Inc"));
        // Clearing the query stops the later checks from running on a filtered list.
        MainActivity.mainSearchView.setQuery("", false);

        tapRow(main, 1);
        assertTrue(main.estimatesFragment.isVisible());
        assertFalse(main.invoiceFragment.isVisible());
        assertEquals("Estimates", ((TextView) main.findViewById(R.id.toolBarText)).getText().toString());
        tapRow(main, 0);
        assertTrue(main.invoiceFragment.isVisible());
        assertFalse(main.estimatesFragment.isVisible());

        // Index i maps to drawer row 2 + i, so i = 0 is row 2 (Clients) and i = 5 is row 7 (Pro
        // version), in the order of tapRow's list.
        List<Class<? extends Activity>> screens = Arrays.asList(ClientListActivity.class, ItemListActivity.class,
                InvoiceReports.class, AppSettingActivity.class, DriveBackupActivity.class, ProVersionActivity.class);
        for (int i = 0; i < screens.size(); i++) {
            tapRow(main, 2 + i);
            child(main, screens.get(i), screen -> { });
        }

        tapRow(main, 8);
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating instanceof RatingDialog && rating.isShowing());
        rating.dismiss();
        tapRow(main, 9);
        Intent share = next(main);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // Share wraps an ACTION_SEND intent inside a chooser, so the inner intent is read from
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        tapRow(main, 10);
        assertEquals(AppConstants.PRIVACY_POLICY_URL, next(main).getDataString());
        tapRow(main, 11);
        assertEquals(AppConstants.TERMS_OF_SERVICE_URL, next(main).getDataString());

        // The first Back opens a new rating dialog, not the one dismissed above, and keeps the
        // activity. The second Back, with no dialog showing, finishes it.
        pressBack(main);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != rating && dialog instanceof RatingDialog && dialog.isShowing());
        assertFalse(main.isFinishing());
        dialog.dismiss();
        pressBack(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void proVersionCannotBeBoughtHereSoAdsStayOnUntilPaid() {
        MainActivity main = start(MainActivity.class);
        // requestsMade is a static counter of ad requests, so this shows that ads are requested at
        // launch.
        assertTrue(AdRequest.requestsMade > 0);
        tapRow(main, 7);
        child(main, ProVersionActivity.class, pro -> {
            click(pro, R.id.cardBuyPlan);
            // The buy card only produces a failure toast, so the ad-free flag checked next stays
            // false.
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("The purchase could not be made"));
        });
        assertFalse(AppPref.getIsAdfree(main));
        // Taking a snapshot before opening Settings shows that the child screen makes its own ad
        // requests.
        int before = AdRequest.requestsMade;
        tapRow(main, 5);
        child(main, AppSettingActivity.class, settings -> { });
        assertTrue(AdRequest.requestsMade > before);

        // With the flag set and the counter reset to 0, neither the new main screen nor Settings
        // may request an ad.
        AppPref.setIsAdfree(main, true);
        AdRequest.requestsMade = 0;
        MainActivity paid = start(MainActivity.class);
        tapRow(paid, 5);
        child(paid, AppSettingActivity.class, settings -> { });
        assertEquals(0, AdRequest.requestsMade);
    }

    @Test
    public void backAsksForARatingUntilFeedbackIsGiven() {
        MainActivity main = start(MainActivity.class);
        pressBack(main);
        ShadowDialog.getLatestDialog().dismiss();
        // After an invoice or estimate preview the next Back asks again, as long as no rating was given.
        MainActivity.showRateUs = true;
        pressBack(main);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RatingDialog && dialog.isShowing());
        assertFalse(main.isFinishing());
        ((RatingBar) dialog.findViewById(com.example.ratingdialog.R.id.dialog_rating_rating_bar)).setRating(2);
        ((EditText) dialog.findViewById(com.example.ratingdialog.R.id.dialog_rating_feedback)).setText("More templates");
        // A rating of 2 with feedback text sends an ACTION_SENDTO mail whose body begins with that
        // feedback, instead of closing quietly.
        click(dialog.findViewById(com.example.ratingdialog.R.id.dialog_rating_button_feedback_submit));
        Intent mail = next(main);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("More templates"));

        // Once feedback is given, Rate us only answers with a toast, and Back finishes the
        // activity even with showRateUs set.
        tapRow(main, 8);
        assertEquals("Already Submitted", ShadowToast.getTextOfLatestToast());
        MainActivity.showRateUs = true;
        pressBack(main);
        assertTrue(main.isFinishing());
    }
}
