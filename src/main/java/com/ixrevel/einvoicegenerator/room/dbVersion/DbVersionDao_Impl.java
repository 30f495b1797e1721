/*
 * Implements DbVersionDao for the dbVersionList table, whose rows carry an integer id, a
 * versionNumber and a versionDesc that may be null. Insert, delete and update each use an adapter
 * built once in the constructor and run inside their own transaction. Delete and update find their
 * row by id. getDetail and getAll acquire a pooled query per call, copy cursor rows into
 * DbVersionRowModel objects, and always close the cursor and release the query in a finally block.
 */
package com.ixrevel.einvoicegenerator.room.dbVersion;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DbVersionDao_Impl implements DbVersionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DbVersionRowModel> __insertionAdapterOfDbVersionRowModel;

  private final EntityDeletionOrUpdateAdapter<DbVersionRowModel> __deletionAdapterOfDbVersionRowModel;

  private final EntityDeletionOrUpdateAdapter<DbVersionRowModel> __updateAdapterOfDbVersionRowModel;

  public DbVersionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbVersionRowModel = new EntityInsertionAdapter<DbVersionRowModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL and any other id as given. For example, a model
        // with id 0 is inserted with a NULL id, while id 5 is inserted as 5.
        return "INSERT OR ABORT INTO `dbVersionList` (`id`,`versionNumber`,`versionDesc`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbVersionRowModel value) {
        // The id and versionNumber are bound as longs with no null check, and only versionDesc can
        // be bound as NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getVersionNumber());
        if (value.getVersionDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVersionDesc());
        }
      }
    };
    this.__deletionAdapterOfDbVersionRowModel = new EntityDeletionOrUpdateAdapter<DbVersionRowModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `dbVersionList` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbVersionRowModel value) {
        // Deletion matches on id alone, so the other fields of the model do not affect which row
        // goes.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDbVersionRowModel = new EntityDeletionOrUpdateAdapter<DbVersionRowModel>(__db) {
      @Override
      public String createQuery() {
        // The fourth parameter repeats the id in the WHERE clause, so the row is located by its
        // current id and every column is overwritten.
        return "UPDATE OR ABORT `dbVersionList` SET `id` = ?,`versionNumber` = ?,`versionDesc` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbVersionRowModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getVersionNumber());
        if (value.getVersionDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVersionDesc());
        }
        stmt.bindLong(4, value.getId());
      }
    };
  }

  // Returns the rowid reported by the insert. If the insert throws before
  // setTransactionSuccessful, endTransaction rolls the transaction back.
  @Override
  public long insert(final DbVersionRowModel dbVersionRowModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfDbVersionRowModel.insertAndReturnId(dbVersionRowModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns 1 if a row with the model's id was deleted and 0 if none existed.
  @Override
  public int delete(final DbVersionRowModel dbVersionRowModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __deletionAdapterOfDbVersionRowModel.handle(dbVersionRowModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows updated, which is 0 when no row carries the model's id.
  @Override
  public int update(final DbVersionRowModel dbVersionRowModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfDbVersionRowModel.handle(dbVersionRowModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the first row whose versionNumber matches, or null when none does. If several rows
  // share a versionNumber, only the first one the cursor yields is returned.
  @Override
  public DbVersionRowModel getDetail(final int versionNumber) {
    final String _sql = "Select * FROM dbVersionList where versionNumber=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, versionNumber);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once, and a column missing from the result throws before any
      // row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVersionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "versionNumber");
      final int _cursorIndexOfVersionDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "versionDesc");
      final DbVersionRowModel _result;
      if(_cursor.moveToFirst()) {
        _result = new DbVersionRowModel();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setVersionNumber(_cursor.getInt(_cursorIndexOfVersionNumber));
        final String _tmpVersionDesc;
        if (_cursor.isNull(_cursorIndexOfVersionDesc)) {
          _tmpVersionDesc = null;
        } else {
          _tmpVersionDesc = _cursor.getString(_cursorIndexOfVersionDesc);
        }
        _result.setVersionDesc(_tmpVersionDesc);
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
  public List<DbVersionRowModel> getAll() {
    final String _sql = "Select * FROM dbVersionList ";
    // The query has no parameters, so it is acquired with zero argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVersionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "versionNumber");
      final int _cursorIndexOfVersionDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "versionDesc");
      // The list is presized to the row count, and an empty table yields an empty list rather than
      // null.
      final List<DbVersionRowModel> _result = new ArrayList<DbVersionRowModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DbVersionRowModel _item;
        _item = new DbVersionRowModel();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setVersionNumber(_cursor.getInt(_cursorIndexOfVersionNumber));
        final String _tmpVersionDesc;
        if (_cursor.isNull(_cursorIndexOfVersionDesc)) {
          _tmpVersionDesc = null;
        } else {
          _tmpVersionDesc = _cursor.getString(_cursorIndexOfVersionDesc);
        }
        _item.setVersionDesc(_tmpVersionDesc);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every field maps directly to an int or a String, so no type converters are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
