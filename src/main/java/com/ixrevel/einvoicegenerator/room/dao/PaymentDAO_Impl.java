/*
 * Implements PaymentDAO against the paymentModel table of a Room database. The constructor builds
 * one reusable write object per operation: insert, delete by paymentId, full-row update keyed by
 * paymentId, and bulk delete by invoiceId. Each write method runs its statement inside its own
 * transaction. The three read methods build a pooled query per call and bind the invoice id.
 * getAll maps every matching row into a PaymentModel, while the other two read a single aggregate
 * value: the sum of amounts or the latest payment date.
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

import com.ixrevel.einvoicegenerator.models.PaymentModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PaymentDAO_Impl implements PaymentDAO {
  // The database shared by every adapter and query below; all transactions and cursors come from
  // it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PaymentModel> __insertionAdapterOfPaymentModel;

  private final EntityDeletionOrUpdateAdapter<PaymentModel> __deletionAdapterOfPaymentModel;

  private final EntityDeletionOrUpdateAdapter<PaymentModel> __updateAdapterOfPaymentModel;

  private final SharedSQLiteStatement __preparedStmtOfDeletePaymentOfInvoice;

  public PaymentDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentModel = new EntityInsertionAdapter<PaymentModel>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR ABORT, a row that breaks a table constraint, such as a duplicate key,
        // makes the insert throw rather than replace the existing row.
        return "INSERT OR ABORT INTO `paymentModel` (`paymentId`,`invoiceId`,`amount`,`method`,`notes`,`paymentDate`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentModel value) {
        // Each String column is bound as SQL NULL when its getter returns null, while amount and
        // paymentDate are bound with no null check.
        if (value.getPaymentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPaymentId());
        }
        if (value.getInvoiceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getInvoiceId());
        }
        stmt.bindDouble(3, value.getAmount());
        if (value.getMethod() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMethod());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNotes());
        }
        stmt.bindLong(6, value.getPaymentDate());
      }
    };
    this.__deletionAdapterOfPaymentModel = new EntityDeletionOrUpdateAdapter<PaymentModel>(__db) {
      @Override
      public String createQuery() {
        // Only paymentId decides which row is removed, so the other fields of the passed model are
        // ignored. A null paymentId binds NULL, which equals nothing in SQL, so no row is deleted.
        return "DELETE FROM `paymentModel` WHERE `paymentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentModel value) {
        if (value.getPaymentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPaymentId());
        }
      }
    };
    this.__updateAdapterOfPaymentModel = new EntityDeletionOrUpdateAdapter<PaymentModel>(__db) {
      @Override
      public String createQuery() {
        // The SET list rewrites every column, so an update replaces the whole stored row with the
        // model's current values.
        return "UPDATE OR ABORT `paymentModel` SET `paymentId` = ?,`invoiceId` = ?,`amount` = ?,`method` = ?,`notes` = ?,`paymentDate` = ? WHERE `paymentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentModel value) {
        if (value.getPaymentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPaymentId());
        }
        if (value.getInvoiceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getInvoiceId());
        }
        stmt.bindDouble(3, value.getAmount());
        if (value.getMethod() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMethod());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNotes());
        }
        stmt.bindLong(6, value.getPaymentDate());
        // The seventh parameter feeds the WHERE clause and uses the same paymentId as the SET, so
        // the row is found and kept under its current key.
        if (value.getPaymentId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPaymentId());
        }
      }
    };
    // One compiled statement is shared across calls: acquire hands it out, and release returns it
    // for the next caller.
    this.__preparedStmtOfDeletePaymentOfInvoice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM paymentModel where invoiceId=?";
        return _query;
      }
    };
  }

  // Returns the rowid reported by the insert, not the paymentId string.
  @Override
  public long insert(final PaymentModel rowModel) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws before setTransactionSuccessful, endTransaction in the finally block
    // rolls the insert back and the exception propagates.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPaymentModel.insertAndReturnId(rowModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows removed: 1 when a row with that paymentId existed, 0 otherwise.
  @Override
  public int delete(final PaymentModel rowModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __deletionAdapterOfPaymentModel.handle(rowModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed, which is 0 when no stored row has the model's paymentId.
  @Override
  public int update(final PaymentModel rowModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfPaymentModel.handle(rowModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePaymentOfInvoice(final String invoiceId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction opens and is released only after
    // the transaction has ended.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePaymentOfInvoice.acquire();
    int _argIndex = 1;
    // Binding NULL here matches no rows, since invoiceId=NULL is never true in SQL, so
    // deletePaymentOfInvoice(null) deletes nothing.
    if (invoiceId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, invoiceId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in the finally block returns the shared statement even when the delete throws,
      // so later calls are not blocked from reusing it.
      __preparedStmtOfDeletePaymentOfInvoice.release(_stmt);
    }
  }

  // Returns every payment whose invoiceId equals the argument, or an empty list when none match. A
  // null invoiceId always gives an empty list.
  @Override
  public List<PaymentModel> getAll(final String invoiceId) {
    final String _sql = "Select * FROM paymentModel where invoiceId=?";
    // Acquires a pooled query with one argument slot, which must be released after the cursor is
    // closed.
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
      // Column positions are looked up once before the loop, and a missing column throws here
      // rather than silently reading the wrong field.
      final int _cursorIndexOfPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentId");
      final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceId");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfPaymentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentDate");
      // The list is presized to the cursor's row count, so adding the rows never needs to grow it.
      final List<PaymentModel> _result = new ArrayList<PaymentModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PaymentModel _item;
        _item = new PaymentModel();
        final String _tmpPaymentId;
        if (_cursor.isNull(_cursorIndexOfPaymentId)) {
          _tmpPaymentId = null;
        } else {
          _tmpPaymentId = _cursor.getString(_cursorIndexOfPaymentId);
        }
        _item.setPaymentId(_tmpPaymentId);
        final String _tmpInvoiceId;
        if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
          _tmpInvoiceId = null;
        } else {
          _tmpInvoiceId = _cursor.getString(_cursorIndexOfInvoiceId);
        }
        _item.setInvoiceId(_tmpInvoiceId);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final String _tmpMethod;
        if (_cursor.isNull(_cursorIndexOfMethod)) {
          _tmpMethod = null;
        } else {
          _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
        }
        _item.setMethod(_tmpMethod);
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        _item.setNotes(_tmpNotes);
        final long _tmpPaymentDate;
        _tmpPaymentDate = _cursor.getLong(_cursorIndexOfPaymentDate);
        _item.setPaymentDate(_tmpPaymentDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Closing the cursor before releasing the query keeps the pooled query from being reused
      // while its results are still open.
      _statement.release();
    }
  }

  @Override
  public double getTotalPaymentAmount(final String invoiceId) {
    // SUM over no rows yields NULL, which ifnull turns into 0.0. For example, payments of 100.0
    // and 50.5 give 150.5, while an invoice with no payments gives 0.0.
    final String _sql = "Select ifnull(sum(amount),0.0) amt FROM paymentModel where invoiceId=?";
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
      final double _result;
      // An aggregate query returns exactly one row, so the 0.0 branch only guards against an empty
      // cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0.0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long getPaymentDate(final String invoiceId) {
    // Returns the largest paymentDate for the invoice, or 0 when it has no payments. For example,
    // dates 1000 and 2000 give 2000. SQLite matches table and column names regardless of case, so
    // the lowercase spelling reaches the same columns.
    final String _sql = "select ifnull(max(paymentdate),0) date from paymentmodel where invoiceid=?";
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
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every column maps directly to a String, double or long, so no type converters are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
