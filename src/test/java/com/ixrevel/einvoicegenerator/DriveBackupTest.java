/*
 * Runs backup to Drive, the listing, merge and replace restores, and deletion through the app's
 * screens, with a drive object started over a temporary folder whose stored files the assertions
 * inspect. Each test gets a fresh folder; startDrive runs before each test and stopDrive after it.
 * Steps that depend on Drive work poll with waitFor on the toast count or on the list contents
 * instead of asserting at once. Each finished operation shows one toast, so every wait names the
 * running total that operation should reach.
 */
package com.ixrevel.einvoicegenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrevel.einvoicegenerator.activities.DriveBackupActivity;
import com.ixrevel.einvoicegenerator.activities.MainActivity;
import com.ixrevel.einvoicegenerator.backupRestore.RestoreDriveListActivity;
import com.ixrevel.einvoicegenerator.models.ClientModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import standin.DriveStandIn;

/** Drive backup and restore from the drawer's Backup & Restore row, against the Drive stand-in. */
public class DriveBackupTest extends AppTest {
    /**
     * JUnit creates this folder before each test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private File folder;
    private DriveStandIn drive;

    @Before
    public void startDrive() throws Exception {
        folder = tmp.newFolder("drive");
        // Started on a subfolder, so the failure test can swap that folder for a plain file and
        // back.
        drive = DriveStandIn.start(folder);
    }

    @After
    public void stopDrive() {
        drive.stop();
    }

    @Test
    public void backUpListRestoreAndDeleteOnDrive() {
        addClient("c1");
        MainActivity main = start(MainActivity.class);
        // The drawer row is found by its visible label, not by position.
        click(row(main.findViewById(R.id.recyclerDrawer), main.getString(R.string.backuprestore)));
        child(main, DriveBackupActivity.class, backup -> {
            click(backup, R.id.linTakeBackUp);
            // One toast after the backup; the later waits expect 2 after the merge and 3 after the
            // replace.
            waitFor(() -> ShadowToast.shownToastCount() == 1);
            assertEquals(backup.getString(R.string.export_successfully), ShadowToast.getTextOfLatestToast());
            assertEquals(1, drive.storedFiles().size());
            String name = drive.storedFiles().get(0).getName();
            // The name is the failure message, so a wrong name shows in the report.
            assertTrue(name, name.startsWith("Backup_") && name.endsWith(".zip"));
            addClient("c2"); // added after the backup

            click(backup, R.id.linDriveBackUp);
            child(backup, RestoreDriveListActivity.class, list -> {
                RecyclerView rows = list.findViewById(R.id.recycler);
                // The list fills asynchronously; its one row is the one backup.
                waitFor(() -> rows.getChildCount() == 1);
                assertEquals(name, ((TextView) rows.getChildAt(0).findViewById(R.id.txtName)).getText().toString());

                // Merge runs first: had replace come first, c2 would already be gone and a merge
                // could not be told apart from it.
                restore(rows, R.id.btnMerge, 2);
                assertNotNull(db().clientDAO().getClientData("c1"));
                assertNotNull(db().clientDAO().getClientData("c2")); // merge keeps later rows
                restore(rows, R.id.btnDelete, 3);
                assertNotNull(db().clientDAO().getClientData("c1"));
                assertNull(db().clientDAO().getClientData("c2")); // replace drops them

                // Deleting the listed backup needs the confirm dialog's OK before anything is
                // removed.
                click(rows.getChildAt(0).findViewById(R.id.imgDelete));
                click(dialogView().findViewById(R.id.btnOk));
                // Waits until the backup name is gone from every text on the screen, then checks
                // the folder and the empty-state view.
                waitFor(() -> !texts(list).contains(name));
                assertTrue(drive.storedFiles().isEmpty());
                assertEquals(View.VISIBLE, list.findViewById(R.id.linNoData).getVisibility());
                click(list, R.id.toolImage);
            });
            backup.onBackPressed();
        });
    }

    @Test
    public void failedDriveWorkLeavesDataAsItWas() throws Exception {
        addClient("c1");
        // The backup screen is started directly, without the main screen.
        DriveBackupActivity backup = start(DriveBackupActivity.class);
        assertTrue(folder.delete() && folder.createNewFile()); // the stand-in cannot store the upload
        click(backup, R.id.linTakeBackUp);
        waitFor(() -> ShadowToast.shownToastCount() == 1);
        // The one toast is the failure message, and nothing was stored.
        assertEquals(backup.getString(R.string.failed_to_export), ShadowToast.getTextOfLatestToast());
        // Turns the path back into a directory so the next backup can succeed; it must start
        // empty.
        assertTrue(folder.delete() && folder.mkdir() && drive.storedFiles().isEmpty());

        // The second toast is this backup's success.
        click(backup, R.id.linTakeBackUp);
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        File zip = drive.storedFiles().get(0);
        // c2 is added after the backup, so a replace that went through would remove it;
        // failedRestore checks it is still there.
        addClient("c2");
        RestoreDriveListActivity list = start(RestoreDriveListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler);
        waitFor(() -> rows.getChildCount() == 1);
        byte[] good = Files.readAllBytes(zip.toPath());
        // Keeps only the first half of the archive's bytes.
        Files.write(zip.toPath(), Arrays.copyOf(good, good.length / 2)); // a damaged backup
        // Third toast: importing the cut archive fails.
        failedRestore(rows, 3);
        assertTrue(zip.delete()); // gone from Drive: the download fails
        // Fourth toast: the listed file no longer exists.
        failedRestore(rows, 4);
    }

    /** A replace that fails says so and keeps the local rows. */
    private static void failedRestore(RecyclerView rows, int toasts) {
        // btnDelete is the replace choice, the one that would drop c2 if it went through.
        click(rows.getChildAt(0));
        click(dialogView().findViewById(R.id.btnDelete));
        waitFor(() -> ShadowToast.shownToastCount() == toasts);
        assertEquals(rows.getContext().getString(R.string.failed_to_import), ShadowToast.getTextOfLatestToast());
        assertNotNull(db().clientDAO().getClientData("c1"));
        assertNotNull(db().clientDAO().getClientData("c2"));
    }

    /** Taps the listed backup, picks merge or replace in the dialog and waits for the import toast. */
    private static void restore(RecyclerView rows, int button, int toasts) {
        // toasts is the running total shown so far, not the number for this call.
        click(rows.getChildAt(0));
        click(dialogView().findViewById(button));
        waitFor(() -> ShadowToast.shownToastCount() == toasts);
        assertEquals(rows.getContext().getString(R.string.import_successfully), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Client rows are written straight through the DAO and named after their ids.
     */
    private static void addClient(String id) {
        ClientModel client = new ClientModel();
        client.setClientId(id);
        client.setClientName("Client " + id);
        db().clientDAO().insert(client);
    }

    /** The Drive work runs on background threads: idles the main looper until done holds. */
    private static void waitFor(BooleanSupplier done) {
        // Idles the main looper up to 20 times, stopping early once the condition holds; otherwise
        // the check after the loop fails the test with "timed out".
        for (int i = 0; i < 20 && !done.getAsBoolean(); i++) {
            idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The row of {@code list} that shows {@code text}. */
    private static View row(RecyclerView list, String text) {
        // Only rows laid out as children are searched, so the row must be on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }
}
