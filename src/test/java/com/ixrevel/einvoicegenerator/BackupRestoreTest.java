/*
 * Drives local backup and restore through the UI under Robolectric, seeding clients and invoices
 * through the app's DAOs and checking both stored rows and what the screens show. A backup is
 * taken first and later restored by replacing (btnDelete) or merging (btnMerge) into data that has
 * changed since, so each test depends on the order its clicks run in. The restore list is opened
 * either from MainActivity's drawer via localBackups or started directly. The private helpers
 * insert rows, read sorted names back from the database, and find list rows by their text.
 */
package com.ixrevel.einvoicegenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrevel.einvoicegenerator.activities.DriveBackupActivity;
import com.ixrevel.einvoicegenerator.activities.MainActivity;
import com.ixrevel.einvoicegenerator.backupRestore.RestoreListActivity;
import com.ixrevel.einvoicegenerator.helpers.AppConstants;
import com.ixrevel.einvoicegenerator.models.ClientModel;
import com.ixrevel.einvoicegenerator.models.InvoiceModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Local backup and restore from the drawer's Backup/Restore row. */
public class BackupRestoreTest extends AppTest {

    @Test
    public void backupThenReplaceMergeAndDelete() {
        // Two invoices for one client make up the snapshot; INV0002 is deleted afterwards so that
        // a restore has something to bring back.
        ClientModel ann = client("c1", "Ann");
        invoice("i1", "INV0001", ann);
        invoice("i2", "INV0002", ann);
        MainActivity main = start(MainActivity.class);

        // Taking a backup must add exactly one file to the local backup folder, and its row label
        // starts with Backup_.
        localBackups(main, list -> {
            click(list, R.id.imgAdd);
            assertEquals(1, new File(AppConstants.getLocalFileDir()).listFiles().length);
            assertTrue(texts(list).stream().anyMatch(t -> t.startsWith("Backup_")));
        });

        // The user deletes INV0002 from the invoice list.
        row(main.getWindow().getDecorView(), "INV0002").performLongClick();
        // Item 0 of the long-press menu is used as delete; the confirm dialog's ok then removes
        // INV0002 from both the database and the visible list.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        click(dialogView().findViewById(R.id.okAction));
        assertEquals(List.of("INV0001"), invoiceNames());
        assertFalse(texts(main).contains("INV0002"));

        // The only backup is row 0. btnDelete replaces the data with the snapshot, so INV0002
        // comes back. Bob is added after the backup, and btnMerge keeps him while restoring, which
        // gives Ann and Bob.
        localBackups(main, list -> {
            click(firstRow(list));
            click(dialogView().findViewById(R.id.btnDelete));
            assertEquals(List.of("INV0001", "INV0002"), invoiceNames());
            assertEquals(List.of("Ann"), clientNames());

            client("c2", "Bob");
            click(firstRow(list));
            click(dialogView().findViewById(R.id.btnMerge));
            assertEquals(List.of("Ann", "Bob"), clientNames());
            assertEquals(List.of("INV0001", "INV0002"), invoiceNames());

            // Deleting the backup file empties the folder, and the empty-state view becomes
            // visible.
            click(firstRow(list).findViewById(R.id.imgDelete));
            click(dialogView().findViewById(R.id.btnOk));
            assertEquals(0, new File(AppConstants.getLocalFileDir()).listFiles().length);
            assertEquals(View.VISIBLE, list.findViewById(R.id.linNoData).getVisibility());
        });
        // Back on MainActivity, the invoice list shows the restored INV0002 again.
        assertTrue(texts(main).containsAll(List.of("INV0001", "INV0002")));
    }

    /** Merge keeps local rows on a clash but turns back on clients active in the backup; replace drops later rows. */
    @Test
    public void mergeKeepsLocalEditsAndReplaceDropsLaterRows() {
        // Ann is backed up under her first name and active, then renamed Ann Lee and set inactive.
        // Merge keeps the local name because c1 clashes, and it adds nothing for Bob. The later
        // replace drops Bob, who is not in the backup, and brings back the name Ann.
        ClientModel ann = client("c1", "Ann");
        RestoreListActivity list = start(RestoreListActivity.class);
        click(list, R.id.imgAdd);

        ann.setClientName("Ann Lee");
        ann.setActive(false);
        db().clientDAO().update(ann);
        client("c2", "Bob");
        click(firstRow(list));
        click(dialogView().findViewById(R.id.btnMerge));
        assertEquals(List.of("Ann Lee", "Bob"), clientNames());

        click(firstRow(list));
        click(dialogView().findViewById(R.id.btnDelete));
        assertEquals(List.of("Ann"), clientNames());
    }

    /** A backup whose tables do not fit this version fails to replace and leaves the data as it was. */
    @Test
    public void replaceThatCannotCopyKeepsTheData() throws IOException {
        // Builds a database file named eInvoiceGenerator.db holding only a one-column clientData
        // table. It is zipped into Backup_old.zip inside the local backup folder, so the restore
        // list shows it as its only row.
        client("c1", "Ann");
        File db = new File(RuntimeEnvironment.getApplication().getCacheDir(), "eInvoiceGenerator.db");
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(db, null);
        old.execSQL("CREATE TABLE clientData (clientId TEXT PRIMARY KEY)");
        old.close();
        File dir = new File(AppConstants.getLocalFileDir());
        dir.mkdirs();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(dir, "Backup_old.zip")))) {
            zip.putNextEntry(new ZipEntry(db.getName()));
            zip.write(Files.readAllBytes(db.toPath()));
        }
        RestoreListActivity list = start(RestoreListActivity.class);
        click(firstRow(list));
        // Replacing from this backup must leave Ann in place and show the failed_to_import toast.
        click(dialogView().findViewById(R.id.btnDelete));
        assertEquals(List.of("Ann"), clientNames());
        assertEquals(list.getString(R.string.failed_to_import), ShadowToast.getTextOfLatestToast());
    }

    /** Drawer → Backup/Restore → local backup row; both screens are left with Back. */
    private static void localBackups(MainActivity main, Consumer<RestoreListActivity> user) {
        // Adapter position 6 of the drawer is the Backup/Restore row.
        // findViewHolderForAdapterPosition only finds it if that row has been laid out.
        click(((RecyclerView) main.findViewById(R.id.recyclerDrawer)).findViewHolderForAdapterPosition(6).itemView);
        child(main, DriveBackupActivity.class, hub -> {
            click(hub, R.id.linLocalBackUp);
            child(hub, RestoreListActivity.class, list -> {
                // The caller's steps run while the restore list is in front. Each screen is then
                // closed with Back, so the caller's later checks run on MainActivity.
                user.accept(list);
                list.onBackPressed();
            });
            hub.onBackPressed();
        });
    }

    private static View firstRow(RestoreListActivity list) {
        // Child 0 is the first laid-out row; these tests have at most one backup file at a time.
        return ((RecyclerView) list.findViewById(R.id.recycler)).getChildAt(0);
    }

    /** The list row (a child of a RecyclerView) that shows this text. */
    private static View row(View view, String text) {
        // Depth-first search of the view tree. On the first TextView whose text matches exactly,
        // it climbs parents until the parent is a RecyclerView, which makes that view the row
        // itself. It returns null when nothing matches.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            View row = view;
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            return row;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static ClientModel client(String id, String name) {
        ClientModel client = new ClientModel();
        client.setClientId(id);
        client.setClientName(name);
        // Clients created here are inserted as active.
        client.setActive(true);
        db().clientDAO().insert(client);
        return client;
    }

    private static void invoice(String id, String name, ClientModel client) {
        InvoiceModel invoice = new InvoiceModel();
        invoice.setInvoiceId(id);
        invoice.setInvoiceName(name);
        invoice.setClientModel(client);
        db().invoiceDAO().insert(invoice);
    }

    private static List<String> invoiceNames() {
        // Sorting makes the assertions independent of the order the query returns.
        return db().invoiceDAO().getAll().stream().map(InvoiceModel::getInvoiceName).sorted().collect(Collectors.toList());
    }

    private static List<String> clientNames() {
        // clientDAO.getAll returns detail objects that wrap the client, hence the getClientModel
        // call.
        return db().clientDAO().getAll().stream().map(c -> c.getClientModel().getClientName()).sorted().collect(Collectors.toList());
    }
}
