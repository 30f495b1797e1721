/*
 * Exercises the client, saved-item, client-picker and report screens through their UI under
 * Robolectric, seeding rows through the DAOs and checking both what lists render and what is
 * stored. Tests move between screens by clicks and Back, with a nested lambda for each screen that
 * gets opened. Some tests instead start a screen directly with the TYPE or report extras it reads.
 * The helpers at the end build fixtures whose ids come from their names (Acme becomes Acme-id),
 * read list texts by binding every adapter position rather than only the laid-out rows, and find
 * drawer rows and filter chips by label.
 */
package com.ixrevel.einvoicegenerator;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.android.providers.contacts.ContactsProviderStandIn;
import com.ixrevel.einvoicegenerator.activities.*;
import com.ixrevel.einvoicegenerator.helpers.AppConstants;
import com.ixrevel.einvoicegenerator.models.*;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** Clients, saved items, client pickers and reports, reached from MainActivity's drawer. */
public class ClientsItemsReportsTest extends AppTest {

    @Test
    public void clients() {
        // One invoice of 2 × 50 for Acme gives the first client row 1 Invoice and ₹100.00.
        ClientModel acme = client("Acme");
        invoice(acme, "INV1", System.currentTimeMillis(), 2, 50);
        // Registers ContactsProviderStandIn at the contacts authority with two contacts and grants
        // READ_CONTACTS, so the import screen can read them.
        ContactsProviderStandIn contacts = Robolectric.setupContentProvider(ContactsProviderStandIn.class, ContactsContract.AUTHORITY);
        contacts.addContact("Bob Stone", "555-1234", null);
        contacts.addContact("Amy Lee", "555-0000", null); // the list is sorted by name
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);

        MainActivity main = start(MainActivity.class);
        drawer(main, "Clients");
        child(main, ClientListActivity.class, list -> {
            RecyclerView rv = list.findViewById(R.id.clientRecycler);
            assertEquals(Arrays.asList("Acme", "1 Invoice", "₹100.00"), rows(rv).get(0));
            click(list, R.id.addClient);
            child(list, AddClientActivity.class, add -> {
                click(add, R.id.importContact);
                child(add, ContactListActivity.class, pick -> {
                    RecyclerView people = pick.findViewById(R.id.contactListFragment);
                    // Amy Lee is listed before Bob Stone although she was added second. Tapping
                    // index 1 picks Bob Stone, whose name and number then fill the new-client
                    // form.
                    assertEquals(Arrays.asList(Arrays.asList("Amy Lee"), Arrays.asList("Bob Stone")), rows(people));
                    click(people.getChildAt(1));
                });
                assertEquals("Bob Stone", text(add, R.id.edtCName));
                assertEquals("555-1234", text(add, R.id.edtCMobile));
                // Back saves the form, so the client list then holds Acme and Bob Stone.
                back(add);
            });
            assertEquals(Arrays.asList("Acme", "Bob Stone"), names(rv));
            // Tapping row 1 opens that client in the editor. The rename to Bob Smith must show up
            // both in the list and in the stored row.
            click(rv.getChildAt(1));
            child(list, AddClientActivity.class, edit -> {
                type(edit, R.id.edtCName, "Bob Smith");
                back(edit);
            });
            assertEquals(Arrays.asList("Acme", "Bob Smith"), names(rv));
            assertEquals(Arrays.asList("Acme", "Bob Smith"), storedClients());
            // The search ignores case, so ACM finds Acme. The empty query restores the full list
            // before the long-press delete of row 1.
            search(list, "ACM");
            assertEquals(Arrays.asList("Acme"), names(rv));
            search(list, "");
            rv.getChildAt(1).performLongClick();
            click(dialogView().findViewById(R.id.okAction));
            assertEquals(Arrays.asList("Acme"), names(rv));
        });
        // Once the list is closed, only Acme is left in storage.
        assertEquals(Arrays.asList("Acme"), storedClients());
    }

    @Test
    public void pickClientInEditorsThenAddOneFromThePicker() {
        client("Acme");
        client("Bob");
        MainActivity main = start(MainActivity.class);
        // The invoice fab opens a new invoice. The client picked for it must appear in the editor
        // and, after the editor closes, on the stored invoice.
        click(main.invoiceFragment.getView().findViewById(R.id.btnFab));
        child(main, InvoiceActivity.class, editor -> {
            click(editor, R.id.addClient);
            child(editor, ClientListActivity.class, list -> {
                RecyclerView rv = list.findViewById(R.id.clientRecycler);
                assertEquals(Arrays.asList("Acme", "Bob"), names(rv));
                click(rv.getChildAt(1));
            });
            assertEquals("Bob", text(editor, R.id.clientName));
        });
        assertEquals("Bob", db().invoiceDAO().getAll().get(0).getClientModel().getClientName());

        drawer(main, "Estimates");
        click(main.estimatesFragment.getView().findViewById(R.id.btnFab));
        child(main, EstimateActivity.class, editor -> {
            click(editor, R.id.addClient);
            // The picker hands its result duty to the new-client screen and closes.
            Intent listIntent = shadowOf(editor).getNextStartedActivity();
            ClientListActivity list = start(ClientListActivity.class, listIntent);
            click(list, R.id.addClient);
            // Tapping add in a picker finishes the list and starts AddClientActivity with
            // FLAG_ACTIVITY_FORWARD_RESULT, so the new client's result goes to the editor and not
            // to the list.
            assertTrue(list.isFinishing());
            Intent addIntent = shadowOf(list).getNextStartedActivity();
            assertEquals(AddClientActivity.class.getName(), addIntent.getComponent().getClassName());
            assertTrue((addIntent.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
            AddClientActivity add = start(AddClientActivity.class, addIntent);
            type(add, R.id.edtCName, "Zed");
            back(add);
            // The add screen's result code and intent are handed to the editor against the
            // original list request, as a forwarded result arrives. idle runs the queued work
            // before the client name is checked.
            shadowOf(editor).receiveResult(listIntent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
            idle();
            assertEquals("Zed", text(editor, R.id.clientName));
        });
        assertEquals("Zed", db().estimateDAO().getAll().get(0).getClientModel().getClientName());
        // Zed was saved by the add screen, so three clients are stored.
        assertEquals(Arrays.asList("Acme", "Bob", "Zed"), storedClients());
    }

    /** ClientListActivity mapped a filtered row to the full list's row at the same position. */
    @Test
    public void editingOrDeletingWhileSearchingChangesThatClient() {
        client("Acme");
        client("Bob");
        client("Carl");
        // Started directly with TYPE 1. The filter carl leaves only Carl at filtered row 0, while
        // row 0 of the full list is Acme, so the editor must open and rename Carl.
        ClientListActivity list = start(ClientListActivity.class, new Intent(RuntimeEnvironment.getApplication(), ClientListActivity.class).putExtra("TYPE", 1));
        RecyclerView rv = list.findViewById(R.id.clientRecycler);
        search(list, "carl");
        click(rv.getChildAt(0));
        child(list, AddClientActivity.class, edit -> {
            assertEquals("Carl", text(edit, R.id.edtCName));
            type(edit, R.id.edtCName, "Carla");
            back(edit);
        });
        assertEquals(Arrays.asList("Carla"), names(rv));
        // Likewise, bob leaves Bob at filtered row 0. Deleting from the editor must remove Bob and
        // not Acme, which empties the filtered list and leaves Acme and Carla.
        search(list, "bob");
        click(rv.getChildAt(0));
        child(list, AddClientActivity.class, edit -> {
            shadowOf(edit).clickMenuItem(R.id.delete);
            click(dialogView().findViewById(R.id.okAction));
        });
        assertEquals(Arrays.asList(), names(rv));
        search(list, "");
        assertEquals(Arrays.asList("Acme", "Carla"), names(rv));
        assertEquals(Arrays.asList("Acme", "Carla"), storedClients());
    }

    /** A client deleted from the editor's client screen leaves the document and the client list. */
    @Test
    public void clientDeletedFromTheEditorLeavesTheClientList() {
        client("Acme");
        MainActivity main = start(MainActivity.class);
        click(main.invoiceFragment.getView().findViewById(R.id.btnFab));
        child(main, InvoiceActivity.class, editor -> {
            click(editor, R.id.addClient);
            // The first tap picks Acme. The second addClient tap then opens the client screen for
            // the chosen client, where it is deleted, and the editor's client name becomes empty.
            child(editor, ClientListActivity.class, list -> click(((RecyclerView) list.findViewById(R.id.clientRecycler)).getChildAt(0)));
            click(editor, R.id.addClient);
            child(editor, AddClientActivity.class, edit -> {
                shadowOf(edit).clickMenuItem(R.id.delete);
                click(dialogView().findViewById(R.id.okAction));
            });
            assertEquals("", text(editor, R.id.clientName));
        });
        assertEquals(Arrays.asList(), storedClients());
    }

    @Test
    public void myItemsThenPickOneIntoAnInvoiceLine() {
        MainActivity main = start(MainActivity.class);
        drawer(main, "My Items");
        child(main, ItemListActivity.class, list -> {
            RecyclerView rv = list.findViewById(R.id.itemRecycler);
            // Each pass adds one item through the form. The list sorts them by name, Ink before
            // Pen, and formats costs as ₹4.00 and ₹2.50.
            for (String[] item : new String[][]{{"Pen", "2.5", "Blue"}, {"Ink", "4", "Black"}}) {
                click(list, R.id.addItem);
                child(list, AddSubItemActivity.class, add -> {
                    type(add, R.id.edtCName, item[0]);
                    type(add, R.id.unitCost, item[1]);
                    type(add, R.id.edtDetail, item[2]);
                    back(add);
                });
            }
            assertEquals(Arrays.asList(Arrays.asList("Ink", "Black", "₹4.00"), Arrays.asList("Pen", "Blue", "₹2.50")), rows(rv));
            // Row 1 is Pen, and changing its cost to 3 makes the row show ₹3.00.
            click(rv.getChildAt(1));
            child(list, AddSubItemActivity.class, edit -> {
                assertEquals("Pen", text(edit, R.id.edtCName));
                type(edit, R.id.unitCost, "3");
                back(edit);
            });
            assertEquals(Arrays.asList("Pen", "Blue", "₹3.00"), rows(rv).get(1));
            search(list, "PEN");
            assertEquals(Arrays.asList("Pen"), names(rv));
            search(list, "");
            // A long press on row 1 (Pen) asks for confirmation with this message. Ok leaves only
            // Ink in the list and in the database.
            rv.getChildAt(1).performLongClick();
            assertEquals("Are you sure you want to delete this record?", ((TextView) dialogView().findViewById(R.id.message)).getText().toString());
            click(dialogView().findViewById(R.id.okAction));
            assertEquals(Arrays.asList("Ink"), names(rv));
        });
        assertEquals(1, db().itemDAO().getAll().size());
        assertEquals("Ink", db().itemDAO().getAll().get(0).getName());

        click(main.invoiceFragment.getView().findViewById(R.id.btnFab));
        child(main, InvoiceActivity.class, editor -> {
            click(editor, R.id.addNewItem);
            child(editor, AddEditItems.class, line -> {
                line.onUserInteraction(); // a real tap on the menu item reports the touch first
                // The search menu item opens the item list as a picker with its add button hidden.
                // Tapping Ink copies its name, cost and detail into the line form.
                shadowOf(line).clickMenuItem(R.id.search);
                child(line, ItemListActivity.class, pick -> {
                    assertEquals(View.GONE, pick.findViewById(R.id.addItem).getVisibility());
                    click(((RecyclerView) pick.findViewById(R.id.itemRecycler)).getChildAt(0));
                });
                assertEquals("Ink", text(line, R.id.edtCName));
                assertEquals("4", text(line, R.id.unitCost));
                assertEquals("Black", text(line, R.id.edtDetail));
                back(line);
            });
            assertTrue(texts(editor).contains("Ink"));
        });
        // The line must be stored among the new invoice's items, which are looked up by the
        // invoice id.
        String invoiceId = db().invoiceDAO().getAll().get(0).getInvoiceId();
        assertEquals("Ink", db().itemDataDAO().getAll(invoiceId).get(0).getItemName());
    }

    @Test
    public void reports() {
        ClientModel acme = client("Acme");
        ClientModel bob = client("Bob");
        long now = System.currentTimeMillis();
        // INV1 is paid in full and dated now, INV2 two days back, and INV3 one millisecond before
        // now. Each estimate has a single 1 × 30 line, so each estimate amount is ₹30.00.
        invoice(acme, "INV1", now, 1, 100);
        pay("INV1", 100);
        invoice(acme, "INV2", now - 2 * DAY, 1, 40);
        invoice(bob, "INV3", now - 1, 1, 70);
        estimate(acme, "EST1", now, true);
        estimate(bob, "EST2", now - DAY, false);
        String today = date(now);
        MainActivity main = start(MainActivity.class);
        drawer(main, "Reports");
        child(main, InvoiceReports.class, filter -> {
            // Paid, client Acme and Today together narrow the report to INV1.
            chip(filter, R.id.subfilterRecycler, "Paid");
            click(filter, R.id.choseClient);
            child(filter, SelectClientActivity.class, pick -> {
                RecyclerView rv = pick.findViewById(R.id.clientRecycler);
                assertEquals(Arrays.asList("Acme", "Bob"), names(rv));
                click(rv.getChildAt(0).findViewById(R.id.radioBtn));
            });
            assertEquals("Acme", text(filter, R.id.txtSelectClient));
            chip(filter, R.id.filterRecycler, "Today");
            click(filter, R.id.viewReport);
            child(filter, GenerateReports.class, report -> assertEquals(
                    Arrays.asList(Arrays.asList("Acme", "INV1", today, "₹100.00", "", "Paid")), reportRows(report)));
            // Reset clears the client and status filters. The report then lists all three
            // invoices, newest date first, with INV2 last.
            shadowOf(filter).clickMenuItem(R.id.reset);
            assertEquals("Select Client", text(filter, R.id.txtSelectClient));
            click(filter, R.id.viewReport);
            child(filter, GenerateReports.class, report -> assertEquals(Arrays.asList(
                    Arrays.asList("Acme", "INV1", today, "₹100.00", "", "Paid"),
                    Arrays.asList("Bob", "INV3", today, "₹70.00", "", "Due"),
                    Arrays.asList("Acme", "INV2", date(now - 2 * DAY), "₹40.00", "", "Due")), reportRows(report)));
            // Switching to estimates with a from-date of yesterday, picked in the date dialog,
            // lists EST1 as Open and EST2 as Close.
            click(filter, R.id.rbEstimate);
            click(filter, R.id.twoDateSelect);
            click(filter, R.id.fromDate);
            Calendar yesterday = Calendar.getInstance();
            yesterday.setTimeInMillis(now - DAY);
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
            click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
            click(filter, R.id.viewReport);
            child(filter, GenerateReports.class, report -> assertEquals(Arrays.asList(
                    Arrays.asList("Acme", "EST1", today, "₹30.00", "Open ", ""),
                    Arrays.asList("Bob", "EST2", date(now - DAY), "₹30.00", "Close ", "")), reportRows(report)));
        });
    }

    @Test
    public void savedItemsRefuseEmptyNameOrZeroCostAndPickTheTappedMatch() {
        // With an empty name and cost 5, Back marks the name field and stays open behind a dialog.
        // With name Pen and cost 0, the cost field is marked, and discarding finishes the screen
        // without saving anything.
        ItemListActivity list = start(ItemListActivity.class, new Intent(RuntimeEnvironment.getApplication(), ItemListActivity.class).putExtra("TYPE", 1));
        click(list, R.id.addItem);
        child(list, AddSubItemActivity.class, add -> {
            type(add, R.id.unitCost, "5");
            back(add);
            assertNotNull(((EditText) add.findViewById(R.id.edtCName)).getError());
            assertFalse(add.isFinishing());
            click(dialogView().findViewById(R.id.okAction)); // EDIT: keep editing
            type(add, R.id.edtCName, "Pen");
            type(add, R.id.unitCost, "0");
            back(add);
            assertNotNull(((EditText) add.findViewById(R.id.unitCost)).getError());
            assertFalse(add.isFinishing());
            click(dialogView().findViewById(R.id.cancelAction)); // DISCARD
            assertTrue(add.isFinishing());
        });
        assertEquals(0, db().itemDAO().getAll().size());
        assertEquals(View.VISIBLE, list.findViewById(R.id.linNoData).getVisibility());

        // Three items are inserted directly at unit cost 1, with ids such as Pen-id.
        for (String name : new String[]{"Ink", "Paper", "Pen"}) {
            ItemModel item = new ItemModel();
            item.setItemId(name + "-id");
            item.setName(name);
            item.setUnitCost(1);
            db().itemDAO().insert(item);
        }
        // Started with TYPE 2, tapping a row finishes the list and returns the item under
        // ITEM_MODEL. Searching pen leaves only Pen, at row 0.
        ItemListActivity pick = start(ItemListActivity.class, new Intent(RuntimeEnvironment.getApplication(), ItemListActivity.class).putExtra("TYPE", 2));
        search(pick, "pen");
        click(((RecyclerView) pick.findViewById(R.id.itemRecycler)).getChildAt(0));
        assertTrue(pick.isFinishing());
        assertEquals("Pen", ((ItemModel) shadowOf(pick).getResultIntent().getParcelableExtra("ITEM_MODEL")).getName());

        // Deleting one item while picking does not lose the item tapped next.
        ItemListActivity pickAfterDelete = start(ItemListActivity.class, new Intent(RuntimeEnvironment.getApplication(), ItemListActivity.class).putExtra("TYPE", 2));
        // Ink, first by name, is deleted with a long press. Row 0 then holds Paper, and tapping it
        // must return Paper.
        RecyclerView rv = pickAfterDelete.findViewById(R.id.itemRecycler);
        rv.getChildAt(0).performLongClick();
        click(dialogView().findViewById(R.id.okAction));
        assertEquals(Arrays.asList("Paper", "Pen"), names(rv));
        click(rv.getChildAt(0));
        assertTrue(pickAfterDelete.isFinishing());
        assertEquals("Paper", ((ItemModel) shadowOf(pickAfterDelete).getResultIntent().getParcelableExtra("ITEM_MODEL")).getName());
    }

    @Test
    public void reportFiltersAndBadges() {
        ClientModel acme = client("Acme");
        ClientModel bob = client("Bob");
        long now = System.currentTimeMillis();
        // PAID is paid in full, and PART is 100 with 40 paid, so 60 is due. LATE was due yesterday
        // and SOON is due tomorrow. Termed invoices show their due date in the date column; the
        // others show their invoice date.
        invoice(acme, "PAID", now, 1, 100);
        pay("PAID", 100);
        invoice(acme, "PART", now - 1, 1, 100);
        pay("PART", 40);
        InvoiceModel late = invoice(bob, "LATE", now - 3 * DAY, 1, 10);
        late.setTerms("7 Days");
        late.setDueDate(now - DAY);
        db().invoiceDAO().update(late);
        InvoiceModel soon = invoice(bob, "SOON", now - DAY, 1, 20);
        soon.setTerms("7 Days");
        soon.setDueDate(now + DAY);
        db().invoiceDAO().update(soon);

        GenerateReports all = report("InvoiceType", "All", "", "All", 0, 0);
        assertEquals(Arrays.asList(
                Arrays.asList("Acme", "PAID", date(now), "₹100.00", "", "Paid"),
                Arrays.asList("Acme", "PART", date(now), "₹60.00", "", "Due"),
                Arrays.asList("Bob", "SOON", date(now + DAY), "₹20.00", "", "Due"),
                Arrays.asList("Bob", "LATE", date(now - DAY), "₹10.00", "", "Due")), reportRows(all));
        // PAID gets paid_bg, PART and SOON get no_due_bg, and LATE, whose due date has passed,
        // gets due_bg.
        assertEquals(Arrays.asList(R.drawable.paid_bg, R.drawable.no_due_bg, R.drawable.no_due_bg, R.drawable.due_bg), badges(all));

        // Outstanding keeps every invoice with a balance. Yesterday matches only SOON, dated now −
        // DAY. The client filter uses Bob-id. BetweenDates from four to two days back holds only
        // LATE, dated now − 3 DAY.
        assertEquals(Arrays.asList("PART", "SOON", "LATE"), column(report("InvoiceType", "Outstanding", "", "All", 0, 0), 1));
        assertEquals(Arrays.asList("PAID"), column(report("InvoiceType", "Paid", "", "All", 0, 0), 1));
        assertEquals(Arrays.asList("SOON"), column(report("InvoiceType", "All", "", "Yesterday", 0, 0), 1));
        assertEquals(Arrays.asList("SOON", "LATE"), column(report("InvoiceType", "All", bob.getClientId(), "All", 0, 0), 1));
        assertEquals(Arrays.asList("LATE"), column(report("InvoiceType", "All", "", "BetweenDates", now - 4 * DAY, now - 2 * DAY), 1));

        estimate(acme, "E1", now, true);
        estimate(acme, "E2", now - DAY, false);
        estimate(bob, "E3", now - 2 * DAY, true);
        // Open and Close follow each estimate's open flag. Today keeps only E1. The empty-state
        // view appears only when no row matches, as for Bob's closed estimates.
        assertEquals(Arrays.asList("E1", "E3"), column(report("EstimateType", "Open", "", "All", 0, 0), 1));
        assertEquals(Arrays.asList("E2"), column(report("EstimateType", "Close", "", "All", 0, 0), 1));
        assertEquals(Arrays.asList("E1", "E2"), column(report("EstimateType", "All", acme.getClientId(), "All", 0, 0), 1));
        GenerateReports none = report("EstimateType", "All", "", "Today", 0, 0);
        assertEquals(Arrays.asList("E1"), column(none, 1));
        assertEquals(View.GONE, none.findViewById(R.id.linNoData).getVisibility());
        assertEquals(View.VISIBLE, report("EstimateType", "Close", bob.getClientId(), "All", 0, 0).findViewById(R.id.linNoData).getVisibility());
    }

    // ---- helpers ----

    static final long DAY = 24 * 60 * 60 * 1000L;

    /** GenerateReports opened with the extras InvoiceReports sends. */
    static GenerateReports report(String type, String subType, String clientId, String dateTag, long from, long to) {
        // Starts the report directly with the six extras. Callers pass 0 for from and to unless
        // the tag is BetweenDates.
        return start(GenerateReports.class, new Intent(RuntimeEnvironment.getApplication(), GenerateReports.class)
                .putExtra("REPORT_TYPE", type).putExtra("REPORT_SUB_TYPE", subType).putExtra("CLIENT_ID", clientId)
                .putExtra("DATE_FILTER_TAG", dateTag).putExtra("FROM_DATE", from).putExtra("TO_DATE", to));
    }

    static List<String> column(GenerateReports report, int i) {
        List<String> out = new ArrayList<>();
        // Column 1 of each report row is the document name.
        for (List<String> row : reportRows(report)) out.add(row.get(i));
        return out;
    }

    static List<Integer> badges(GenerateReports report) {
        List<Integer> out = new ArrayList<>();
        for (View row : rowViews(report.findViewById(R.id.recycler_view))) {
            // Records which drawable resource built each row's balanceType background.
            out.add(shadowOf(row.findViewById(R.id.balanceType).getBackground()).getCreatedFromResId());
        }
        return out;
    }

    static List<String> storedClients() {
        List<String> stored = new ArrayList<>();
        // Names are returned in DAO order without sorting, so order-sensitive assertions rely on
        // that order.
        for (ClientDetailModel c : db().clientDAO().getAll()) stored.add(c.getClientModel().getClientName());
        return stored;
    }

    static ClientModel client(String name) {
        ClientModel c = new ClientModel();
        // The id comes from the name: client("Bob") gets Bob-id, which the report tests pass as
        // CLIENT_ID.
        c.setClientId(name + "-id");
        c.setClientName(name);
        db().clientDAO().insert(c);
        return c;
    }

    static InvoiceModel invoice(ClientModel client, String name, long date, double qty, double cost) {
        InvoiceModel inv = new InvoiceModel();
        // Each invoice gets one line item named Work, so its total is qty × cost; for example, 2 ×
        // 50 = 100.
        inv.setInvoiceId(name + "-id");
        inv.getBasicInvoice().setInvoiceName(name);
        inv.setInvoiceDate(date);
        inv.setClientModel(client);
        db().invoiceDAO().insert(inv);
        ItemDataModel item = new ItemDataModel();
        item.setItemDataId(name + "-item");
        item.setInvoiceId(inv.getInvoiceId());
        item.setItemName("Work");
        item.setQuantity(qty);
        item.setUnitCost(cost);
        db().itemDataDAO().insert(item);
        return inv;
    }

    static void pay(String invoice, double amount) {
        PaymentModel p = new PaymentModel();
        p.setPaymentId(invoice + "-pay");
        // The payment links by the name + -id scheme, so pay("INV1", 100) pays INV1-id.
        p.setInvoiceId(invoice + "-id");
        p.setAmount(amount);
        db().paymentDAO().insert(p);
    }

    static EstimateModel estimate(ClientModel client, String name, long date, boolean open) {
        EstimateModel est = new EstimateModel();
        est.setEstimateId(name + "-id");
        est.setEstimateName(name);
        est.setEstimateDate(date);
        est.setClientModel(client);
        est.setOpen(open);
        db().estimateDAO().insert(est);
        ItemDataModel item = new ItemDataModel();
        item.setItemDataId(name + "-item");
        // The estimate's line is stored with the estimate's id in its invoice id field.
        item.setInvoiceId(est.getEstimateId());
        item.setQuantity(1);
        item.setUnitCost(30);
        db().itemDataDAO().insert(item);
        return est;
    }

    /** Taps the chip labelled {@code label} in a filter grid. */
    static void chip(Activity a, int recycler, String label) {
        RecyclerView rv = a.findViewById(recycler);
        // Scans only the laid-out chips and clicks the layoutBtn of the first chip whose texts
        // contain the label. If none match, it fails and lists every chip's texts.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains(label)) {
                click(rv.getChildAt(i).findViewById(R.id.layoutBtn));
                return;
            }
        }
        fail("no chip " + label + " in " + rows(rv));
    }

    static String date(long millis) {
        // Uses the app's own date format, so the expected dates match the report's text.
        return AppConstants.getFormattedDate(millis, AppConstants.getSimpleDateFormat());
    }

    static List<List<String>> reportRows(GenerateReports report) {
        return rows(report.findViewById(R.id.recycler_view));
    }

    static void drawer(MainActivity main, String label) {
        RecyclerView rv = main.findViewById(R.id.recyclerDrawer);
        // Scans only the laid-out drawer rows and clicks the first one whose texts contain the
        // label.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains(label)) {
                click(rv.getChildAt(i));
                return;
            }
        }
        fail("no drawer row " + label);
    }

    /** The texts of every row, each bound by the list's own adapter as scrolling would show it. */
    static List<List<String>> rows(RecyclerView rv) {
        List<List<String>> out = new ArrayList<>();
        for (View row : rowViews(rv)) out.add(texts(row));
        return out;
    }

    @SuppressWarnings("unchecked")
    static List<View> rowViews(RecyclerView rv) {
        // Creates and binds a fresh holder for each position, so rows outside the visible area are
        // read too. These views are never attached to the RecyclerView.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = rv.getAdapter();
        List<View> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            out.add(holder.itemView);
        }
        return out;
    }

    static List<String> names(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        // Column 0 of each row holds the name.
        for (List<String> row : rows(rv)) out.add(row.get(0));
        return out;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Sets the field's text directly, without key events.
     */
    static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    static void back(Activity a) {
        a.onBackPressed();
        // idle lets the work queued by Back finish before the caller checks results.
        idle();
    }

    static void search(Activity a, String query) {
        // Sets the toolbar SearchView's query without submitting it. The lists still filter, and
        // idle runs the queued filtering.
        Toolbar toolbar = a.findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.search).getActionView()).setQuery(query, false);
        idle();
    }
}
