/*
 * Implements ImageDAO on a RoomDatabase, mapping ImageModel objects to rows of the ImageData table
 * and back. Writes go through adapters and a shared statement built once in the constructor, and
 * each write runs in its own transaction that commits only when the statement finishes without an
 * exception. Reads acquire a RoomSQLiteQuery, bind the invoiceId, walk the cursor and copy each of
 * the five string columns into a new ImageModel, then close the cursor and release the query in a
 * finally block. Every method first asserts it is not inside a suspending transaction, so all
 * calls here block the caller's thread.
 */
package com.ixrevel.einvoicegenerator.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixrevel.einvoicegenerator.models.ImageModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ImageDAO_Impl implements ImageDAO {
    /**
     * Database every method runs against; it supplies the transactions and executes the read
     * queries.
     */
    private final RoomDatabase __db;

    /**
     * Binds all five ImageModel fields for insert; its statement comes from createQuery and is
     * reused across calls.
     */
    private final EntityInsertionAdapter<ImageModel> __insertionAdapterOfImageModel;

    /**
     * Deletes by imageId alone; the other fields of the passed model are not consulted.
     */
    private final EntityDeletionOrUpdateAdapter<ImageModel> __deletionAdapterOfImageModel;

    /**
     * Rewrites all five columns of the row whose imageId matches the model's imageId.
     */
    private final EntityDeletionOrUpdateAdapter<ImageModel> __updateAdapterOfImageModel;

    /**
     * Reused statement for removing every image row of one invoice; deleteImageOfInvoice acquires
     * and releases it on each call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteImageOfInvoice;

    public ImageDAO_Impl(RoomDatabase __db) {
        // The adapters and shared statement are created once per DAO instance and capture this
        // database, so later calls only bind values and execute.
        this.__db = __db;
        this.__insertionAdapterOfImageModel = new EntityInsertionAdapter<ImageModel>(__db) {
            @Override
            public String createQuery() {
                // The placeholder order fixes the bind indexes below: 1 imageId, 2 invoiceId, 3
                // imageName, 4 imageDescription, 5 imageDetail. With OR ABORT, a constraint
                // conflict aborts this statement and the insert throws instead of replacing the
                // row.
                return "INSERT OR ABORT INTO `ImageData` (`imageId`,`invoiceId`,`imageName`,`imageDescription`,`imageDetail`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ImageModel value) {
                // Each nullable field is checked first so that a null getter result is stored as
                // SQL NULL through bindNull rather than passed to bindString; the same pattern
                // repeats for every column.
                if (value.getImageId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getImageId());
                }
                if (value.getInvoiceId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getInvoiceId());
                }
                if (value.getImageName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getImageName());
                }
                if (value.getImageDescription() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getImageDescription());
                }
                if (value.getImageDetail() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getImageDetail());
                }
            }
        };
        this.__deletionAdapterOfImageModel = new EntityDeletionOrUpdateAdapter<ImageModel>(__db) {
            @Override
            public String createQuery() {
                // The WHERE clause compares with =, so a model whose imageId is null binds NULL,
                // matches no row, and delete returns 0.
                return "DELETE FROM `ImageData` WHERE `imageId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ImageModel value) {
                if (value.getImageId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getImageId());
                }
            }
        };
        this.__updateAdapterOfImageModel = new EntityDeletionOrUpdateAdapter<ImageModel>(__db) {
            @Override
            public String createQuery() {
                // Six placeholders: the first five set the columns and the sixth selects the row.
                // Both imageId positions read the same getter, so the update finds the row by the
                // model's current imageId and changes a row only if one already has that id;
                // otherwise handle reports 0.
                return "UPDATE OR ABORT `ImageData` SET `imageId` = ?,`invoiceId` = ?,`imageName` = ?,`imageDescription` = ?,`imageDetail` = ? WHERE `imageId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ImageModel value) {
                if (value.getImageId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getImageId());
                }
                if (value.getInvoiceId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getInvoiceId());
                }
                if (value.getImageName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getImageName());
                }
                if (value.getImageDescription() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getImageDescription());
                }
                if (value.getImageDetail() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getImageDetail());
                }
                // Index 6 feeds the WHERE clause and must repeat the imageId bound at index 1.
                if (value.getImageId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getImageId());
                }
            }
        };
        // Built from createQuery and shared: acquire hands out the compiled statement and release
        // makes it available again, so each acquire is paired with a release.
        this.__preparedStmtOfDeleteImageOfInvoice = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "Delete FROM imagedata where invoiceId=?";
                return _query;
            }
        };
    }

    @Override
    public long insert(final ImageModel imageRowModel) {
        // Rejects calls made from inside a suspending transaction before touching the database;
        // every method here does this first.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the row id SQLite assigns to the inserted row; a conflict throws from here
            // instead, leaving the transaction unmarked.
            long _result = __insertionAdapterOfImageModel.insertAndReturnId(imageRowModel);
            // Marking success before returning lets endTransaction in the finally block commit; if
            // the insert threw, the mark is skipped and endTransaction rolls back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(final ImageModel imageRowModel) {
        // Delete, update and insert share one shape: assert, begin a transaction, run one adapter
        // call, mark success, and end the transaction in finally.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle runs the DELETE for this one model and returns how many rows it removed, 0
            // when no row has that imageId.
            int _total = __deletionAdapterOfImageModel.handle(imageRowModel);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final ImageModel imageRowModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the number of rows rewritten, which is 0 when no stored row carries the
            // model's imageId.
            int _total = __updateAdapterOfImageModel.handle(imageRowModel);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteImageOfInvoice(final String invoiceId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteImageOfInvoice.acquire();
        int _argIndex = 1;
        // The argument is bound before the transaction begins; a null invoiceId binds NULL, which
        // the = comparison never matches, so nothing is deleted.
        if (invoiceId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, invoiceId);
        }
        __db.beginTransaction();
        try {
            // The affected row count is discarded, so callers cannot tell whether any image was
            // removed.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release comes after endTransaction and inside finally, so the shared statement is
            // handed back even when the delete throws.
            __preparedStmtOfDeleteImageOfInvoice.release(_stmt);
        }
    }

    @Override
    public List<ImageModel> getAllImageOfInvoice() {
        final String _sql = "Select * FROM imagedata ";
        // There are no bind arguments, so the query is acquired with an argument count of 0 and
        // returns every image row of every invoice.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop; a missing column
            // throws here rather than yielding wrong values.
            final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
            final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceId");
            final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
            final int _cursorIndexOfImageDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDescription");
            final int _cursorIndexOfImageDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDetail");
            // Sized to the cursor's row count; an empty table gives an empty list, never null.
            final List<ImageModel> _result = new ArrayList<ImageModel>(_cursor.getCount());
            // Each pass builds a fresh ImageModel from one row; rows arrive in whatever order
            // SQLite returns them, since the query has no ORDER BY.
            while (_cursor.moveToNext()) {
                final ImageModel _item;
                _item = new ImageModel();
                final String _tmpImageId;
                // SQL NULL is mapped to a Java null explicitly before each setter call; the same
                // check repeats for all five columns.
                if (_cursor.isNull(_cursorIndexOfImageId)) {
                    _tmpImageId = null;
                } else {
                    _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
                }
                _item.setImageId(_tmpImageId);
                final String _tmpInvoiceId;
                if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
                    _tmpInvoiceId = null;
                } else {
                    _tmpInvoiceId = _cursor.getString(_cursorIndexOfInvoiceId);
                }
                _item.setInvoiceId(_tmpInvoiceId);
                final String _tmpImageName;
                if (_cursor.isNull(_cursorIndexOfImageName)) {
                    _tmpImageName = null;
                } else {
                    _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
                }
                _item.setImageName(_tmpImageName);
                final String _tmpImageDescription;
                if (_cursor.isNull(_cursorIndexOfImageDescription)) {
                    _tmpImageDescription = null;
                } else {
                    _tmpImageDescription = _cursor.getString(_cursorIndexOfImageDescription);
                }
                _item.setImageDescription(_tmpImageDescription);
                final String _tmpImageDetail;
                if (_cursor.isNull(_cursorIndexOfImageDetail)) {
                    _tmpImageDetail = null;
                } else {
                    _tmpImageDetail = _cursor.getString(_cursorIndexOfImageDetail);
                }
                _item.setImageDetail(_tmpImageDetail);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query released in finally, so both are freed even if a
            // column lookup or row mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ImageModel> getAllImageOfInvoice(final String invoiceId) {
        // A null invoiceId binds NULL and the = comparison matches nothing, so the result is an
        // empty list rather than the images with no invoice.
        final String _sql = "Select * FROM imagedata  where invoiceId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (invoiceId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, invoiceId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
            final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceId");
            final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
            final int _cursorIndexOfImageDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDescription");
            final int _cursorIndexOfImageDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDetail");
            final List<ImageModel> _result = new ArrayList<ImageModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ImageModel _item;
                _item = new ImageModel();
                final String _tmpImageId;
                if (_cursor.isNull(_cursorIndexOfImageId)) {
                    _tmpImageId = null;
                } else {
                    _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
                }
                _item.setImageId(_tmpImageId);
                final String _tmpInvoiceId;
                if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
                    _tmpInvoiceId = null;
                } else {
                    _tmpInvoiceId = _cursor.getString(_cursorIndexOfInvoiceId);
                }
                _item.setInvoiceId(_tmpInvoiceId);
                final String _tmpImageName;
                if (_cursor.isNull(_cursorIndexOfImageName)) {
                    _tmpImageName = null;
                } else {
                    _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
                }
                _item.setImageName(_tmpImageName);
                final String _tmpImageDescription;
                if (_cursor.isNull(_cursorIndexOfImageDescription)) {
                    _tmpImageDescription = null;
                } else {
                    _tmpImageDescription = _cursor.getString(_cursorIndexOfImageDescription);
                }
                _item.setImageDescription(_tmpImageDescription);
                final String _tmpImageDetail;
                if (_cursor.isNull(_cursorIndexOfImageDetail)) {
                    _tmpImageDetail = null;
                } else {
                    _tmpImageDetail = _cursor.getString(_cursorIndexOfImageDetail);
                }
                _item.setImageDetail(_tmpImageDetail);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public String imageName(final String invoiceId) {
        final String _sql = "Select imageName FROM imagedata where invoiceId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (invoiceId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, invoiceId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final String _result;
            // moveToFirst reads only the first matching row, from column 0, the only selected
            // column. If two images share the invoice, only one name is returned, and which one is
            // left to SQLite because there is no ORDER BY. No matching row, or a NULL imageName,
            // gives null.
            if (_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getString(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ImageModel> getAll(final String invoiceId) {
        // Same SQL, binding and row mapping as getAllImageOfInvoice(String), so both return equal
        // lists for the same invoiceId.
        final String _sql = "Select * FROM imagedata  where invoiceId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (invoiceId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, invoiceId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
            final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceId");
            final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
            final int _cursorIndexOfImageDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDescription");
            final int _cursorIndexOfImageDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDetail");
            final List<ImageModel> _result = new ArrayList<ImageModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ImageModel _item;
                _item = new ImageModel();
                final String _tmpImageId;
                if (_cursor.isNull(_cursorIndexOfImageId)) {
                    _tmpImageId = null;
                } else {
                    _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
                }
                _item.setImageId(_tmpImageId);
                final String _tmpInvoiceId;
                if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
                    _tmpInvoiceId = null;
                } else {
                    _tmpInvoiceId = _cursor.getString(_cursorIndexOfInvoiceId);
                }
                _item.setInvoiceId(_tmpInvoiceId);
                final String _tmpImageName;
                if (_cursor.isNull(_cursorIndexOfImageName)) {
                    _tmpImageName = null;
                } else {
                    _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
                }
                _item.setImageName(_tmpImageName);
                final String _tmpImageDescription;
                if (_cursor.isNull(_cursorIndexOfImageDescription)) {
                    _tmpImageDescription = null;
                } else {
                    _tmpImageDescription = _cursor.getString(_cursorIndexOfImageDescription);
                }
                _item.setImageDescription(_tmpImageDescription);
                final String _tmpImageDetail;
                if (_cursor.isNull(_cursorIndexOfImageDetail)) {
                    _tmpImageDetail = null;
                } else {
                    _tmpImageDetail = _cursor.getString(_cursorIndexOfImageDetail);
                }
                _item.setImageDetail(_tmpImageDetail);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Every column is bound and read as a string, so no type converters are required and the list
     * is empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
