/*
 * Drives the first launch end to end. The splash screen shows the disclosure and survives a
 * missing browser. The business screen picks a logo, removes it and picks it again, rejects a bad
 * email and then saves. A second launch skips straight to the main screen. launch checks that the
 * launcher intent names SplashActivity before starting it, and pick answers the logo button's
 * content request with a file Uri. The later assertions read what the first launch stored, so the
 * steps depend on running in this order.
 */
package com.ixrevel.einvoicegenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.ixrevel.einvoicegenerator.activities.MainActivity;
import com.ixrevel.einvoicegenerator.activities.SplashActivity;
import com.ixrevel.einvoicegenerator.activities.StartBusinessActivity;
import com.ixrevel.einvoicegenerator.helpers.AppConstants;
import com.ixrevel.einvoicegenerator.helpers.AppPrefrences;
import com.ixrevel.einvoicegenerator.models.BusinessModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** The first start from the launcher, through the disclosure and the business set-up. */
public class StartTest extends AppTest {

    private static Activity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails early if the manifest's launcher is no longer the splash screen, since every later
        // step assumes that it is.
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        return start(SplashActivity.class, intent);
    }

    /** Picks {@code file} in the gallery the picker stand-in opened. */
    private static void pick(StartBusinessActivity activity, File file) {
        click(activity, R.id.addImage);
        // The click has to have started a GET_CONTENT request. Its result is handed back to the
        // same activity as if the user had chosen the file.
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Lets the work queued by the result run, so the logo file and the panel visibility that
        // the caller asserts are in place.
        idle();
    }

    @Test
    public void firstStartSavesTheBusinessAndTheNextStartOpensTheMainScreen() throws Exception {
        Activity splash = launch();
        assertTrue(texts(splash).contains(AppConstants.DISCLOSURE_DIALOG_DESC));
        // Without a browser the privacy link says so instead of crashing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(splash, R.id.privacyPolicy);
        assertEquals("No suitable app found", ShadowToast.getTextOfLatestToast());
        // With checking on, startActivity throws ActivityNotFoundException for any intent that
        // nothing resolves. It is switched off again so that the following screens can start.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        click(splash, R.id.agreeAndContinue);

        // Three bytes are enough because only the creation and removal of the copied logo file are
        // checked, never its content.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        File logo = AppConstants.businessImageParentPath(splash);
        child(splash, StartBusinessActivity.class, business -> {
            View shown = business.findViewById(R.id.linBackgroundData);
            pick(business, photo);
            assertTrue(logo.exists());
            assertEquals(View.VISIBLE, shown.getVisibility());
            click(business, R.id.removeBusinessLogo);
            // Removing the logo asks for confirmation. Only after OK in that dialog is the file
            // deleted and the panel made invisible.
            click(dialogView().findViewById(R.id.okAction));
            assertFalse(logo.exists());
            assertEquals(View.INVISIBLE, shown.getVisibility());
            pick(business, photo);
            assertTrue(logo.exists());
            assertEquals(View.VISIBLE, shown.getVisibility());

            ((EditText) business.findViewById(R.id.edtName)).setText("Acme Ltd");
            ((EditText) business.findViewById(R.id.edtEmail)).setText("acme@");
            ((EditText) business.findViewById(R.id.edtPhone)).setText("555 0100");
            ((EditText) business.findViewById(R.id.edtAddress1)).setText("1 Main St");
            // "acme@" has no domain, so the start button must put an error on the email field and
            // leave the screen open.
            click(business, R.id.start);
            assertEquals("Enter Valid Email", ((EditText) business.findViewById(R.id.edtEmail)).getError().toString());
            assertFalse(business.isFinishing());

            ((EditText) business.findViewById(R.id.edtEmail)).setText("info@acme.com");
            click(business, R.id.start);
            assertTrue(business.isFinishing());
            // Saving finishes the business screen and opens the main screen on the invoice list,
            // which counts zero invoices.
            MainActivity main = child(business, MainActivity.class, m -> { });
            assertTrue(main.invoiceFragment.isVisible());
            assertTrue(texts(main).contains("All (0)"));
        });
        // These values are read after the business screen has closed, so they check what was
        // stored rather than what the fields still show.
        BusinessModel saved = AppPrefrences.getBusinessData(splash);
        assertEquals("Acme Ltd", saved.getBusinessName());
        assertEquals("info@acme.com", saved.getBusinessEmail());
        assertEquals("555 0100", saved.getBusinessPhone());
        assertEquals("1 Main St", saved.getBusinessAddress());

        Activity next = launch();
        // With a business stored, the splash starts MainActivity directly and finishes itself.
        Intent opened = shadowOf(next).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(next.isFinishing());
        // After two launches the database version table still holds one row, so the second start
        // did not add a duplicate.
        assertEquals(1, db().dbVersionDao().getAll().size());
    }
}
