/*
 * Stores, changes, deletes and reads invoice line items in the SQLite table itemDataModel. The
 * constructor builds four reusable statements. Three are entity adapters (insert, delete and
 * update) that bind an ItemDataModel field by field to positional parameters. The fourth is a
 * shared statement that deletes by invoice. Each write method first checks it isn't running inside
 * a suspending transaction, then runs in its own transaction, and marks it successful only after
 * the statement returns, so a thrown exception rolls it back. The read methods bind one invoice
 * id, walk a cursor into fresh ItemDataModel objects, and close the cursor and release the query
 * in finally blocks.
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

import com.ixrevel.einvoicegenerator.models.ItemDataModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every query and mapping here follows the itemDataModel column layout, so renaming a column means
 * changing the SQL text, the bind indexes and the cursor lookups together.
 */
public final class ItemDataDAO_Impl implements ItemDataDAO {
  /**
   * Database that compiles every statement and owns every transaction begun here; all methods
   * share it.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused by insert; its SQL and bind order must stay aligned column by column.
   */
  private final EntityInsertionAdapter<ItemDataModel> __insertionAdapterOfItemDataModel;

  private final EntityDeletionOrUpdateAdapter<ItemDataModel> __deletionAdapterOfItemDataModel;

  private final EntityDeletionOrUpdateAdapter<ItemDataModel> __updateAdapterOfItemDataModel;

  /**
   * One compiled statement shared across calls to deleteItemOfInvoice; each caller must acquire it
   * and release it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteItemOfInvoice;

  public ItemDataDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItemDataModel = new EntityInsertionAdapter<ItemDataModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement instead of replacing
        // or skipping the row; the eleven column names map in order to bind indexes 1 to 11 below.
        return "INSERT OR ABORT INTO `itemDataModel` (`itemDataId`,`itemName`,`unitCost`,`detail`,`invoiceId`,`quantity`,`discount`,`taxLabel`,`taxRate`,`discountType`,`isTaxable`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemDataModel value) {
        // Nullable strings get an explicit bindNull, while unitCost, quantity, discount and
        // taxRate are primitive doubles and are bound directly.
        if (value.getItemDataId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getItemDataId());
        }
        if (value.getItemName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getItemName());
        }
        stmt.bindDouble(3, value.getUnitCost());
        if (value.getDetail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDetail());
        }
        if (value.getInvoiceId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInvoiceId());
        }
        stmt.bindDouble(6, value.getQuantity());
        stmt.bindDouble(7, value.getDiscount());
        if (value.getTaxLabel() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTaxLabel());
        }
        stmt.bindDouble(9, value.getTaxRate());
        if (value.getDiscountType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDiscountType());
        }
        // The boolean is stored as an integer: true becomes 1 and false becomes 0, and the readers
        // turn any non-zero value back into true.
        final int _tmp = value.isTaxable() ? 1 : 0;
        stmt.bindLong(11, _tmp);
      }
    };
    this.__deletionAdapterOfItemDataModel = new EntityDeletionOrUpdateAdapter<ItemDataModel>(__db) {
      @Override
      public String createQuery() {
        // Only itemDataId identifies the row, so the other fields of the passed model play no part
        // in which row is deleted.
        return "DELETE FROM `itemDataModel` WHERE `itemDataId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemDataModel value) {
        if (value.getItemDataId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getItemDataId());
        }
      }
    };
    this.__updateAdapterOfItemDataModel = new EntityDeletionOrUpdateAdapter<ItemDataModel>(__db) {
      @Override
      public String createQuery() {
        // Rewrites all eleven columns, itemDataId included, for the row whose itemDataId equals
        // parameter 12.
        return "UPDATE OR ABORT `itemDataModel` SET `itemDataId` = ?,`itemName` = ?,`unitCost` = ?,`detail` = ?,`invoiceId` = ?,`quantity` = ?,`discount` = ?,`taxLabel` = ?,`taxRate` = ?,`discountType` = ?,`isTaxable` = ? WHERE `itemDataId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemDataModel value) {
        if (value.getItemDataId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getItemDataId());
        }
        if (value.getItemName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getItemName());
        }
        stmt.bindDouble(3, value.getUnitCost());
        if (value.getDetail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDetail());
        }
        if (value.getInvoiceId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInvoiceId());
        }
        stmt.bindDouble(6, value.getQuantity());
        stmt.bindDouble(7, value.getDiscount());
        if (value.getTaxLabel() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTaxLabel());
        }
        stmt.bindDouble(9, value.getTaxRate());
        if (value.getDiscountType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDiscountType());
        }
        final int _tmp = value.isTaxable() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        // Parameter 12 is the WHERE key and comes from the same getter as parameter 1, so the id
        // is written back unchanged.
        if (value.getItemDataId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getItemDataId());
        }
      }
    };
    this.__preparedStmtOfDeleteItemOfInvoice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose invoiceId equals the bound value, however many there are.
        final String _query = "Delete FROM itemDataModel where invoiceId=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ItemDataModel rowModel) {
    // Checks that no suspending transaction is active on this database before doing blocking work.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the new row; an OR ABORT conflict throws here, so
      // setTransactionSuccessful is skipped and the transaction rolls back.
      final long _result = __insertionAdapterOfItemDataModel.insertAndReturnId(rowModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Commits if the success flag was set and otherwise rolls back; it runs in finally so a
      // failed insert never leaves the transaction open.
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final ItemDataModel rowModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of rows removed, so 0 means no row had that itemDataId.
      int _total = __deletionAdapterOfItemDataModel.handle(rowModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ItemDataModel rowModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Count of updated rows; 0 when no row has the model's itemDataId, 1 when one matches.
      int _total = __updateAdapterOfItemDataModel.handle(rowModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItemOfInvoice(final String id) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement for this call; the release in finally hands it back for the next
    // call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItemOfInvoice.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and since invoiceId=NULL is never true in SQL, nothing is deleted.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // The deleted-row count is discarded; callers cannot tell how many items were removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, so the statement isn't handed to another caller while
      // this transaction is still open.
      __preparedStmtOfDeleteItemOfInvoice.release(_stmt);
    }
  }

  @Override
  public List<ItemDataModel> getAllItemOfInvoice(final String id) {
    // No ORDER BY, so the order of items in the result is whatever SQLite returns.
    final String _sql = "Select * FROM itemDataModel  where invoiceId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with delete, a null id matches no row and yields an empty list.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfItemDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemDataId");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfUnitCost = CursorUtil.getColumnIndexOrThrow(_cursor, "unitCost");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceId");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfTaxLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "taxLabel");
      final int _cursorIndexOfTaxRate = CursorUtil.getColumnIndexOrThrow(_cursor, "taxRate");
      final int _cursorIndexOfDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "discountType");
      final int _cursorIndexOfIsTaxable = CursorUtil.getColumnIndexOrThrow(_cursor, "isTaxable");
      // Sized to the row count so the list need not grow while rows are added.
      final List<ItemDataModel> _result = new ArrayList<ItemDataModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ItemDataModel _item;
        _item = new ItemDataModel();
        final String _tmpItemDataId;
        // String columns are checked for NULL so an absent value stays null on the model rather
        // than being read as text.
        if (_cursor.isNull(_cursorIndexOfItemDataId)) {
          _tmpItemDataId = null;
        } else {
          _tmpItemDataId = _cursor.getString(_cursorIndexOfItemDataId);
        }
        _item.setItemDataId(_tmpItemDataId);
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        _item.setItemName(_tmpItemName);
        final double _tmpUnitCost;
        _tmpUnitCost = _cursor.getDouble(_cursorIndexOfUnitCost);
        _item.setUnitCost(_tmpUnitCost);
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        }
        _item.setDetail(_tmpDetail);
        final String _tmpInvoiceId;
        if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
          _tmpInvoiceId = null;
        } else {
          _tmpInvoiceId = _cursor.getString(_cursorIndexOfInvoiceId);
        }
        _item.setInvoiceId(_tmpInvoiceId);
        final double _tmpQuantity;
        _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final double _tmpDiscount;
        _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
        _item.setDiscount(_tmpDiscount);
        final String _tmpTaxLabel;
        if (_cursor.isNull(_cursorIndexOfTaxLabel)) {
          _tmpTaxLabel = null;
        } else {
          _tmpTaxLabel = _cursor.getString(_cursorIndexOfTaxLabel);
        }
        _item.setTaxLabel(_tmpTaxLabel);
        final double _tmpTaxRate;
        _tmpTaxRate = _cursor.getDouble(_cursorIndexOfTaxRate);
        _item.setTaxRate(_tmpTaxRate);
        final String _tmpDiscountType;
        if (_cursor.isNull(_cursorIndexOfDiscountType)) {
          _tmpDiscountType = null;
        } else {
          _tmpDiscountType = _cursor.getString(_cursorIndexOfDiscountType);
        }
        _item.setDiscountType(_tmpDiscountType);
        final boolean _tmpIsTaxable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTaxable);
        // For example, a stored 1 gives true and 0 gives false.
        _tmpIsTaxable = _tmp != 0;
        _item.setTaxable(_tmpIsTaxable);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs whether mapping succeeded or threw, so the cursor and the pooled query are always
      // given back.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNoOfItems(final String id) {
    // count(itemDataId) counts only rows with a non-null itemDataId; an invoice with three such
    // item rows gives 3.
    final String _sql = "Select count(itemDataId) tot FROM itemDataModel  where invoiceId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate without GROUP BY yields exactly one row, so the else branch only guards an
      // unexpected empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same SQL and the same row-to-model mapping as getAllItemOfInvoice, so both return identical
   * lists for the same id.
   */
  @Override
  public List<ItemDataModel> getAll(final String invoiceId) {
    final String _sql = "Select * FROM itemDataModel  where invoiceId=?";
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
      final int _cursorIndexOfItemDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemDataId");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfUnitCost = CursorUtil.getColumnIndexOrThrow(_cursor, "unitCost");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceId");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfTaxLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "taxLabel");
      final int _cursorIndexOfTaxRate = CursorUtil.getColumnIndexOrThrow(_cursor, "taxRate");
      final int _cursorIndexOfDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "discountType");
      final int _cursorIndexOfIsTaxable = CursorUtil.getColumnIndexOrThrow(_cursor, "isTaxable");
      final List<ItemDataModel> _result = new ArrayList<ItemDataModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ItemDataModel _item;
        _item = new ItemDataModel();
        final String _tmpItemDataId;
        if (_cursor.isNull(_cursorIndexOfItemDataId)) {
          _tmpItemDataId = null;
        } else {
          _tmpItemDataId = _cursor.getString(_cursorIndexOfItemDataId);
        }
        _item.setItemDataId(_tmpItemDataId);
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        _item.setItemName(_tmpItemName);
        final double _tmpUnitCost;
        _tmpUnitCost = _cursor.getDouble(_cursorIndexOfUnitCost);
        _item.setUnitCost(_tmpUnitCost);
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        }
        _item.setDetail(_tmpDetail);
        final String _tmpInvoiceId;
        if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
          _tmpInvoiceId = null;
        } else {
          _tmpInvoiceId = _cursor.getString(_cursorIndexOfInvoiceId);
        }
        _item.setInvoiceId(_tmpInvoiceId);
        final double _tmpQuantity;
        _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final double _tmpDiscount;
        _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
        _item.setDiscount(_tmpDiscount);
        final String _tmpTaxLabel;
        if (_cursor.isNull(_cursorIndexOfTaxLabel)) {
          _tmpTaxLabel = null;
        } else {
          _tmpTaxLabel = _cursor.getString(_cursorIndexOfTaxLabel);
        }
        _item.setTaxLabel(_tmpTaxLabel);
        final double _tmpTaxRate;
        _tmpTaxRate = _cursor.getDouble(_cursorIndexOfTaxRate);
        _item.setTaxRate(_tmpTaxRate);
        final String _tmpDiscountType;
        if (_cursor.isNull(_cursorIndexOfDiscountType)) {
          _tmpDiscountType = null;
        } else {
          _tmpDiscountType = _cursor.getString(_cursorIndexOfDiscountType);
        }
        _item.setDiscountType(_tmpDiscountType);
        final boolean _tmpIsTaxable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTaxable);
        _tmpIsTaxable = _tmp != 0;
        _item.setTaxable(_tmpIsTaxable);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns no converters, because every column maps to a string, a double or an integer flag.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
