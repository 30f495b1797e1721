// Stand-in for the phone's contacts provider (authority ContactsContract.AUTHORITY,
// "com.android.contacts"), which Robolectric does not have. Runs and tests register it with
// Robolectric.setupContentProvider(ContactsProviderStandIn.class, ContactsContract.AUTHORITY);
// it is not in the manifest. It serves its own rows, added by addContact, for any query
// (selection ignored) with the columns the query asks for, ordered as "COLUMN [ASC|DESC]" asks.
package com.android.providers.contacts;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactsProviderStandIn extends ContentProvider {

    private final List<Map<String, Object>> rows = new ArrayList<>();

    /** Adds a contact with one phone number; photoUri may be null. */
    public void addContact(String name, String number, String photoUri) {
        Map<String, Object> row = new HashMap<>();
        row.put(Phone.DISPLAY_NAME, name);
        row.put(Phone.NUMBER, number);
        row.put(Phone.PHOTO_THUMBNAIL_URI, photoUri);
        rows.add(row);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = projection;
        MatrixCursor cursor = new MatrixCursor(columns);
        List<Map<String, Object>> sorted = new ArrayList<>(rows);
        if (sortOrder != null) {
            String[] order = sortOrder.trim().split("\\s+");
            Comparator<Map<String, Object>> byColumn = Comparator.comparing(
                    row -> String.valueOf(row.get(order[0])), String.CASE_INSENSITIVE_ORDER);
            sorted.sort(order.length > 1 && order[1].equalsIgnoreCase("DESC") ? byColumn.reversed() : byColumn);
        }
        for (Map<String, Object> row : sorted) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                values[i] = row.get(columns[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return Phone.CONTENT_TYPE;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
