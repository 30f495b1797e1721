/*
 * Implements ItemDAO on a RoomDatabase, converting between ItemModel objects and rows of
 * ItemTable. Insert, delete and update each run one prebuilt adapter inside their own transaction,
 * which commits only when the adapter call returns normally. getAll reads every row ordered by
 * name without regard to case and builds one ItemModel per row. unitCost travels as a double and
 * isSave as an integer 1 or 0, while the other three columns are strings that may be NULL.
 */
package com.ixrevel.einvoicegenerator.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixrevel.einvoicegenerator.models.ItemModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemDAO_Impl implements ItemDAO {
    private final RoomDatabase __db;

    /**
     * Binds five values in the order itemId, name, unitCost, detail, isSave; a constraint conflict
     * aborts the insert with an exception.
     */
    private final EntityInsertionAdapter<ItemModel> __insertionAdapterOfItemModel;

    /**
     * Removes the row whose itemId equals the model's; a null itemId matches no row.
     */
    private final EntityDeletionOrUpdateAdapter<ItemModel> __deletionAdapterOfItemModel;

    /**
     * Rewrites every column of the row matched by itemId.
     */
    private final EntityDeletionOrUpdateAdapter<ItemModel> __updateAdapterOfItemModel;

    public ItemDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfItemModel = new EntityInsertionAdapter<ItemModel>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `ItemTable` (`itemId`,`name`,`unitCost`,`detail`,`isSave`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ItemModel value) {
                if (value.getItemId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getItemId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                // unitCost is a primitive double, so it is bound directly with no null branch.
                stmt.bindDouble(3, value.getUnitCost());
                if (value.getDetail() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDetail());
                }
                final int _tmp;
                // The flag is stored as an integer, true as 1 and false as 0; getAll turns it back
                // into a boolean.
                _tmp = value.isSave() ? 1 : 0;
                stmt.bindLong(5, _tmp);
            }
        };
        this.__deletionAdapterOfItemModel = new EntityDeletionOrUpdateAdapter<ItemModel>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `ItemTable` WHERE `itemId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ItemModel value) {
                if (value.getItemId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getItemId());
                }
            }
        };
        this.__updateAdapterOfItemModel = new EntityDeletionOrUpdateAdapter<ItemModel>(__db) {
            @Override
            public String createQuery() {
                // The sixth placeholder is the WHERE key; the first five overwrite every column,
                // including itemId with its own value.
                return "UPDATE OR ABORT `ItemTable` SET `itemId` = ?,`name` = ?,`unitCost` = ?,`detail` = ?,`isSave` = ? WHERE `itemId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ItemModel value) {
                if (value.getItemId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getItemId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                stmt.bindDouble(3, value.getUnitCost());
                if (value.getDetail() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDetail());
                }
                final int _tmp;
                _tmp = value.isSave() ? 1 : 0;
                stmt.bindLong(5, _tmp);
                // Index 6 repeats itemId for the WHERE clause, so the row is found by the model's
                // current itemId; an item with no stored row yields 0 from handle.
                if (value.getItemId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getItemId());
                }
            }
        };
    }

    @Override
    public long insert(final ItemModel rowModel) {
        // Rejects calls from inside a suspending transaction; each method here checks this before
        // opening its own transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the new row's SQLite row id. The transaction commits only after this returns
            // normally; otherwise endTransaction in finally rolls it back.
            long _result = __insertionAdapterOfItemModel.insertAndReturnId(rowModel);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(final ItemModel rowModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the count of deleted rows, 0 when no row has the model's itemId.
            int _total = __deletionAdapterOfItemModel.handle(rowModel);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final ItemModel rowModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns how many rows were rewritten, 0 when no row carries the model's itemId.
            int _total = __updateAdapterOfItemModel.handle(rowModel);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<ItemModel> getAll() {
        // COLLATE NOCASE makes the order case-insensitive for ASCII letters, so apple, Banana and
        // cherry come back in that order instead of Banana first.
        final String _sql = "Select * FROM itemtable order by name COLLATE NOCASE ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are resolved by name once, before the loop, and throw if a column is
            // missing.
            final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfUnitCost = CursorUtil.getColumnIndexOrThrow(_cursor, "unitCost");
            final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
            final int _cursorIndexOfIsSave = CursorUtil.getColumnIndexOrThrow(_cursor, "isSave");
            // Sized from the row count; an empty table yields an empty list.
            final List<ItemModel> _result = new ArrayList<ItemModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ItemModel _item;
                _item = new ItemModel();
                final String _tmpItemId;
                if (_cursor.isNull(_cursorIndexOfItemId)) {
                    _tmpItemId = null;
                } else {
                    _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
                }
                _item.setItemId(_tmpItemId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final double _tmpUnitCost;
                // Read without a null check, matching the primitive field.
                _tmpUnitCost = _cursor.getDouble(_cursorIndexOfUnitCost);
                _item.setUnitCost(_tmpUnitCost);
                final String _tmpDetail;
                if (_cursor.isNull(_cursorIndexOfDetail)) {
                    _tmpDetail = null;
                } else {
                    _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
                }
                _item.setDetail(_tmpDetail);
                final boolean _tmpIsSave;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSave);
                // Any nonzero stored value reads as true, so 1 gives true and 0 gives false.
                _tmpIsSave = _tmp != 0;
                _item.setSave(_tmpIsSave);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and query are freed in finally, even when mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Columns map to strings, a double and an integer-backed boolean, so no type converters are
     * needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
