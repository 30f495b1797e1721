/*
 * Implements ClientDAO over the clientData table of a RoomDatabase and maps rows to ClientModel
 * and ClientDetailModel objects. Writes go through three statement adapters that the constructor
 * builds once, and insert, delete and update each run inside their own transaction. Each read
 * acquires a pooled RoomSQLiteQuery, binds the client id where one is needed, and runs the query
 * through DBUtil. It then copies the columns by name into models and closes the cursor and
 * releases the statement in a finally block. The two list queries return only active clients in
 * case-insensitive (NOCASE) name order: one computes invoice counts and totals in SQL, the other
 * sets those fields to zero.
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

import com.ixrevel.einvoicegenerator.models.ClientDetailModel;
import com.ixrevel.einvoicegenerator.models.ClientModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClientDAO_Impl implements ClientDAO {
  // Database shared by every adapter and query here; it also supplies the transaction calls that
  // wrap the writes.
  private final RoomDatabase __db;

  // The insertion adapter returns the new row id, while the deletion and update adapters below
  // return counts of affected rows.
  private final EntityInsertionAdapter<ClientModel> __insertionAdapterOfClientModel;

  private final EntityDeletionOrUpdateAdapter<ClientModel> __deletionAdapterOfClientModel;

  private final EntityDeletionOrUpdateAdapter<ClientModel> __updateAdapterOfClientModel;

  // Each adapter compiles the SQL from its createQuery and fills it through its bind. The
  // placeholder positions in each query string must therefore match the bind indexes in the same
  // adapter.
  public ClientDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClientModel = new EntityInsertionAdapter<ClientModel>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint conflict such as a duplicate key aborts this statement and
        // surfaces as an exception instead of replacing the existing row.
        return "INSERT OR ABORT INTO `clientData` (`clientId`,`clientName`,`clientEmail`,`clientMobile`,`clientPhone`,`clientContact`,`clientFax`,`clientAddress`,`clientAddress2`,`isActive`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClientModel value) {
        // A null String field is bound as SQL NULL because bindString rejects null. Positions 1 to
        // 9 follow the column order of the INSERT.
        if (value.getClientId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClientId());
        }
        if (value.getClientName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClientName());
        }
        if (value.getClientEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClientEmail());
        }
        if (value.getClientMobile() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getClientMobile());
        }
        if (value.getClientPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getClientPhone());
        }
        if (value.getClientContact() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getClientContact());
        }
        if (value.getClientFax() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getClientFax());
        }
        if (value.getClientAddress() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getClientAddress());
        }
        if (value.getClientAddress2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getClientAddress2());
        }
        final int _tmp;
        // The boolean is stored as an integer, 1 for active and 0 for inactive. Both list queries
        // filter on isActive = 1, so a client saved with false drops out of both lists.
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(10, _tmp);
      }
    };
    this.__deletionAdapterOfClientModel = new EntityDeletionOrUpdateAdapter<ClientModel>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by clientId, and every other field of the passed model is ignored.
        // A null id matches nothing, because NULL never equals a value in SQL.
        return "DELETE FROM `clientData` WHERE `clientId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClientModel value) {
        if (value.getClientId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClientId());
        }
      }
    };
    this.__updateAdapterOfClientModel = new EntityDeletionOrUpdateAdapter<ClientModel>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column of the row whose clientId equals the model's clientId. The same id
        // fills both the SET and the WHERE placeholders, so this cannot change a client's id, and
        // a model whose id is not in the table updates nothing.
        return "UPDATE OR ABORT `clientData` SET `clientId` = ?,`clientName` = ?,`clientEmail` = ?,`clientMobile` = ?,`clientPhone` = ?,`clientContact` = ?,`clientFax` = ?,`clientAddress` = ?,`clientAddress2` = ?,`isActive` = ? WHERE `clientId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClientModel value) {
        if (value.getClientId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClientId());
        }
        if (value.getClientName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClientName());
        }
        if (value.getClientEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClientEmail());
        }
        if (value.getClientMobile() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getClientMobile());
        }
        if (value.getClientPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getClientPhone());
        }
        if (value.getClientContact() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getClientContact());
        }
        if (value.getClientFax() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getClientFax());
        }
        if (value.getClientAddress() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getClientAddress());
        }
        if (value.getClientAddress2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getClientAddress2());
        }
        final int _tmp;
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        // Placeholder 11 is the WHERE key and is bound from the same getClientId value as position
        // 1.
        if (value.getClientId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getClientId());
        }
      }
    };
  }

  // Inserts one client and returns the new row id from insertAndReturnId. If a conflict under OR
  // ABORT throws, the finally block ends the transaction without marking it successful, so nothing
  // is committed.
  @Override
  public long insert(final ClientModel clientModel) {
    // Room's guard that this blocking call is not being made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfClientModel.insertAndReturnId(clientModel);
      // Marking success before endTransaction is what commits the work. If the adapter throws,
      // this line is skipped and endTransaction rolls the change back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row keyed by the model's clientId inside a transaction and returns the number of
  // rows removed, which is 0 when no row has that id.
  @Override
  public int delete(final ClientModel clientModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __deletionAdapterOfClientModel.handle(clientModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the row keyed by the model's clientId inside a transaction and returns the count of
  // changed rows from handle, which is 0 when the id is not found. Commit and rollback work the
  // same way as in insert.
  @Override
  public int update(final ClientModel clientModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfClientModel.handle(clientModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Queries clientName for one id and returns the first column of the first matching row, read
  // with Cursor.getInt. It returns 0 when no row matches, including when clientId is null.
  @Override
  public int clientName(final String clientId) {
    final String _sql = "Select clientName FROM clientData where clientId=?";
    // acquire takes a statement sized for one argument from Room's shared pool. It must be handed
    // back with release, which the finally block does even when the query throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL, and clientId = NULL is never true, so the query takes the
    // no-row path.
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and with no cancellation signal. The cursor stays
    // open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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

  // Returns the full client row for an id, or null when no row matches. Only the first row is
  // read, even if several rows share the id.
  @Override
  public ClientModel getClientData(final String clientId) {
    final String _sql = "Select * FROM clientData where clientId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name from the SELECT * result, and getColumnIndexOrThrow
      // throws if a column is missing. Renaming a clientData column therefore breaks this read
      // until the names here match.
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
      final int _cursorIndexOfClientEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "clientEmail");
      final int _cursorIndexOfClientMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "clientMobile");
      final int _cursorIndexOfClientPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "clientPhone");
      final int _cursorIndexOfClientContact = CursorUtil.getColumnIndexOrThrow(_cursor, "clientContact");
      final int _cursorIndexOfClientFax = CursorUtil.getColumnIndexOrThrow(_cursor, "clientFax");
      final int _cursorIndexOfClientAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "clientAddress");
      final int _cursorIndexOfClientAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "clientAddress2");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final ClientModel _result;
      // moveToFirst returns false on an empty result, which leads to the null return below.
      if (_cursor.moveToFirst()) {
        _result = new ClientModel();
        final String _tmpClientId;
        // A NULL column becomes a null String on the model, and each of the nine text fields
        // follows this same pattern.
        if (_cursor.isNull(_cursorIndexOfClientId)) {
          _tmpClientId = null;
        } else {
          _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
        }
        _result.setClientId(_tmpClientId);
        final String _tmpClientName;
        if (_cursor.isNull(_cursorIndexOfClientName)) {
          _tmpClientName = null;
        } else {
          _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
        }
        _result.setClientName(_tmpClientName);
        final String _tmpClientEmail;
        if (_cursor.isNull(_cursorIndexOfClientEmail)) {
          _tmpClientEmail = null;
        } else {
          _tmpClientEmail = _cursor.getString(_cursorIndexOfClientEmail);
        }
        _result.setClientEmail(_tmpClientEmail);
        final String _tmpClientMobile;
        if (_cursor.isNull(_cursorIndexOfClientMobile)) {
          _tmpClientMobile = null;
        } else {
          _tmpClientMobile = _cursor.getString(_cursorIndexOfClientMobile);
        }
        _result.setClientMobile(_tmpClientMobile);
        final String _tmpClientPhone;
        if (_cursor.isNull(_cursorIndexOfClientPhone)) {
          _tmpClientPhone = null;
        } else {
          _tmpClientPhone = _cursor.getString(_cursorIndexOfClientPhone);
        }
        _result.setClientPhone(_tmpClientPhone);
        final String _tmpClientContact;
        if (_cursor.isNull(_cursorIndexOfClientContact)) {
          _tmpClientContact = null;
        } else {
          _tmpClientContact = _cursor.getString(_cursorIndexOfClientContact);
        }
        _result.setClientContact(_tmpClientContact);
        final String _tmpClientFax;
        if (_cursor.isNull(_cursorIndexOfClientFax)) {
          _tmpClientFax = null;
        } else {
          _tmpClientFax = _cursor.getString(_cursorIndexOfClientFax);
        }
        _result.setClientFax(_tmpClientFax);
        final String _tmpClientAddress;
        if (_cursor.isNull(_cursorIndexOfClientAddress)) {
          _tmpClientAddress = null;
        } else {
          _tmpClientAddress = _cursor.getString(_cursorIndexOfClientAddress);
        }
        _result.setClientAddress(_tmpClientAddress);
        final String _tmpClientAddress2;
        if (_cursor.isNull(_cursorIndexOfClientAddress2)) {
          _tmpClientAddress2 = null;
        } else {
          _tmpClientAddress2 = _cursor.getString(_cursorIndexOfClientAddress2);
        }
        _result.setClientAddress2(_tmpClientAddress2);
        final boolean _tmpIsActive;
        final int _tmp;
        // Any nonzero integer becomes true, which matches the 1 or 0 that the adapters write.
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp != 0;
        _result.setActive(_tmpIsActive);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists every active client in NOCASE name order and wraps each one in a ClientDetailModel. The
  // invoice count and total come from the constant columns 0 and 0.0, so they are always zero
  // here.
  @Override
  public List<ClientDetailModel> getAll() {
    final String _sql = "Select *, 0 noOfInvoice, 0.0 totalBill FROM clientData where isActive=1 order by clientName COLLATE NOCASE ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
      final int _cursorIndexOfClientEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "clientEmail");
      final int _cursorIndexOfClientMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "clientMobile");
      final int _cursorIndexOfClientPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "clientPhone");
      final int _cursorIndexOfClientContact = CursorUtil.getColumnIndexOrThrow(_cursor, "clientContact");
      final int _cursorIndexOfClientFax = CursorUtil.getColumnIndexOrThrow(_cursor, "clientFax");
      final int _cursorIndexOfClientAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "clientAddress");
      final int _cursorIndexOfClientAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "clientAddress2");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfNoOfInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfInvoice");
      final int _cursorIndexOfTotalBill = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBill");
      // getCount presizes the list to the number of rows, and moveToNext then visits each row
      // once, starting from before the first.
      final List<ClientDetailModel> _result = new ArrayList<ClientDetailModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ClientDetailModel _item;
        final ClientModel _tmpClientModel;
        // A ClientModel is built unless all ten client columns are NULL, in which case the item
        // keeps a null client. The WHERE clause requires isActive = 1, so isActive is never NULL
        // here and every item gets a ClientModel.
        if (! (_cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfClientName) && _cursor.isNull(_cursorIndexOfClientEmail) && _cursor.isNull(_cursorIndexOfClientMobile) && _cursor.isNull(_cursorIndexOfClientPhone) && _cursor.isNull(_cursorIndexOfClientContact) && _cursor.isNull(_cursorIndexOfClientFax) && _cursor.isNull(_cursorIndexOfClientAddress) && _cursor.isNull(_cursorIndexOfClientAddress2) && _cursor.isNull(_cursorIndexOfIsActive))) {
          _tmpClientModel = new ClientModel();
          final String _tmpClientId;
          if (_cursor.isNull(_cursorIndexOfClientId)) {
            _tmpClientId = null;
          } else {
            _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
          }
          _tmpClientModel.setClientId(_tmpClientId);
          final String _tmpClientName;
          if (_cursor.isNull(_cursorIndexOfClientName)) {
            _tmpClientName = null;
          } else {
            _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
          }
          _tmpClientModel.setClientName(_tmpClientName);
          final String _tmpClientEmail;
          if (_cursor.isNull(_cursorIndexOfClientEmail)) {
            _tmpClientEmail = null;
          } else {
            _tmpClientEmail = _cursor.getString(_cursorIndexOfClientEmail);
          }
          _tmpClientModel.setClientEmail(_tmpClientEmail);
          final String _tmpClientMobile;
          if (_cursor.isNull(_cursorIndexOfClientMobile)) {
            _tmpClientMobile = null;
          } else {
            _tmpClientMobile = _cursor.getString(_cursorIndexOfClientMobile);
          }
          _tmpClientModel.setClientMobile(_tmpClientMobile);
          final String _tmpClientPhone;
          if (_cursor.isNull(_cursorIndexOfClientPhone)) {
            _tmpClientPhone = null;
          } else {
            _tmpClientPhone = _cursor.getString(_cursorIndexOfClientPhone);
          }
          _tmpClientModel.setClientPhone(_tmpClientPhone);
          final String _tmpClientContact;
          if (_cursor.isNull(_cursorIndexOfClientContact)) {
            _tmpClientContact = null;
          } else {
            _tmpClientContact = _cursor.getString(_cursorIndexOfClientContact);
          }
          _tmpClientModel.setClientContact(_tmpClientContact);
          final String _tmpClientFax;
          if (_cursor.isNull(_cursorIndexOfClientFax)) {
            _tmpClientFax = null;
          } else {
            _tmpClientFax = _cursor.getString(_cursorIndexOfClientFax);
          }
          _tmpClientModel.setClientFax(_tmpClientFax);
          final String _tmpClientAddress;
          if (_cursor.isNull(_cursorIndexOfClientAddress)) {
            _tmpClientAddress = null;
          } else {
            _tmpClientAddress = _cursor.getString(_cursorIndexOfClientAddress);
          }
          _tmpClientModel.setClientAddress(_tmpClientAddress);
          final String _tmpClientAddress2;
          if (_cursor.isNull(_cursorIndexOfClientAddress2)) {
            _tmpClientAddress2 = null;
          } else {
            _tmpClientAddress2 = _cursor.getString(_cursorIndexOfClientAddress2);
          }
          _tmpClientModel.setClientAddress2(_tmpClientAddress2);
          final boolean _tmpIsActive;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsActive);
          _tmpIsActive = _tmp != 0;
          _tmpClientModel.setActive(_tmpIsActive);
        } else {
          _tmpClientModel = null;
        }
        // Each row yields a new ClientDetailModel. The count and total are read with getInt and
        // getDouble, and the client model is attached last.
        _item = new ClientDetailModel();
        final int _tmpNoOfInvoice;
        _tmpNoOfInvoice = _cursor.getInt(_cursorIndexOfNoOfInvoice);
        _item.setNoOfInvoice(_tmpNoOfInvoice);
        final double _tmpTotalBill;
        _tmpTotalBill = _cursor.getDouble(_cursorIndexOfTotalBill);
        _item.setTotalBill(_tmpTotalBill);
        _item.setClientModel(_tmpClientModel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists every active client in NOCASE name order, together with the number of distinct invoices
  // that carry its clientId and their summed value, both computed in SQL. Clients with no such
  // invoice still appear through the outer left join, with ifnull giving them noOfInvoice 0 and
  // totalBill 0.0. COUNT(DISTINCT invoiceId) stops an invoice with several item rows from being
  // counted more than once.
  @Override
  public List<ClientDetailModel> getAllClientDetail() {
    // Each item row gets itemDiscAmt, which is quantity times unitcost less a percent discount for
    // 'Percentage', or less a flat amount otherwise. totitem sums itemDiscAmt per invoice. The
    // invoice discount is then spread over the items as invDisc. For 'Percentage' it is
    // itemDiscAmt * discountPer / 100. For 'Flat Amount' it is itemDiscAmt * discountPer /
    // TotItemDiscAmt, which splits the amount in proportion to item value. Any other type gives 0.
    // Invoices with a null or empty clientId are left out, and SUM skips the NULL amounts of
    // invoices that have no items.
    final String _sql = "SELECT c.*, ifnull(cnt,0) noOfInvoice , ifnull(totAmt,0.0) totalBill  from clientData c  left join (select inv1.clientId, count(DISTINCT inv1.invoiceId) cnt, ifnull(Cast(SUM(case when tbl.isTaxable = 1  then (case when inv1.taxType='Per Item' then itemDiscAmt + (itemDiscAmt * tbl.taxRate / 100.0) - invDisc               when inv1.taxType='On The Total' then (itemDiscAmt - invDisc) + ((itemDiscAmt - invDisc) * inv1.taxRate / 100.0)               when inv1.taxType='Deducted' then (itemDiscAmt - invDisc) - ((itemDiscAmt - invDisc) * inv1.taxRate / 100.0)               else (itemDiscAmt - invDisc) end)               else (itemDiscAmt - invDisc) end )As REAL),0.0) totAmt               from invoiceData inv1  left join(   select case when inv.discountType='Percentage' then itemDiscAmt * inv.discountPer / 100.0   when inv.discountType='Flat Amount' then itemDiscAmt * inv.discountPer / TotItemDiscAmt   else 0 end invDisc, itemDiscAmt, inv.invoiceId, item.isTaxable, item.taxRate   from invoiceData inv  left join (   select (case when discountType='Percentage' then (quantity * unitcost)-((quantity * unitcost )* discount/100.0)   else (quantity * unitcost) - (discount) end ) itemDiscAmt,isTaxable,taxRate,invoiceId   from itemDataModel  ) item on inv.invoiceId = item.invoiceId    left join (  select SUM(case when discountType='Percentage' then (quantity * unitcost)-((quantity * unitcost )* discount/100.0)   else (quantity * unitcost) - (discount) end ) TotItemDiscAmt,invoiceId   from itemDataModel GROUP by invoiceId  ) totitem on inv.invoiceId = totitem.invoiceId   ) tbl on inv1.invoiceId = tbl.invoiceId   where ifnull(inv1.clientId,'') != '' GROUP by inv1.clientId ) inv on inv.clientId = c.clientId where c.isActive = 1 order by clientName COLLATE NOCASE";
    // In the query above, tax applies only to taxable items. 'Per Item' adds the item taxRate on
    // itemDiscAmt and then subtracts invDisc. 'On The Total' adds, and 'Deducted' subtracts, the
    // invoice taxRate on itemDiscAmt - invDisc. Any other taxType, and any non-taxable item,
    // counts itemDiscAmt - invDisc. Example: a taxable item of 2 at 50 with a 10 'Percentage'
    // discount gives 90. A 'Flat Amount' discount of 9 gives invDisc 90 * 9 / 90 = 9. At 'On The
    // Total' 10%, the total is 81 + 8.1 = 89.1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
      final int _cursorIndexOfClientEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "clientEmail");
      final int _cursorIndexOfClientMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "clientMobile");
      final int _cursorIndexOfClientPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "clientPhone");
      final int _cursorIndexOfClientContact = CursorUtil.getColumnIndexOrThrow(_cursor, "clientContact");
      final int _cursorIndexOfClientFax = CursorUtil.getColumnIndexOrThrow(_cursor, "clientFax");
      final int _cursorIndexOfClientAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "clientAddress");
      final int _cursorIndexOfClientAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "clientAddress2");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfNoOfInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfInvoice");
      // Both derived columns are wrapped in ifnull, so getInt and getDouble below read real zeros
      // for clients without invoices.
      final int _cursorIndexOfTotalBill = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBill");
      final List<ClientDetailModel> _result = new ArrayList<ClientDetailModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ClientDetailModel _item;
        final ClientModel _tmpClientModel;
        // As in getAll, the c.isActive = 1 filter keeps isActive non-NULL, so the null-client
        // branch is not reached.
        if (! (_cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfClientName) && _cursor.isNull(_cursorIndexOfClientEmail) && _cursor.isNull(_cursorIndexOfClientMobile) && _cursor.isNull(_cursorIndexOfClientPhone) && _cursor.isNull(_cursorIndexOfClientContact) && _cursor.isNull(_cursorIndexOfClientFax) && _cursor.isNull(_cursorIndexOfClientAddress) && _cursor.isNull(_cursorIndexOfClientAddress2) && _cursor.isNull(_cursorIndexOfIsActive))) {
          _tmpClientModel = new ClientModel();
          final String _tmpClientId;
          if (_cursor.isNull(_cursorIndexOfClientId)) {
            _tmpClientId = null;
          } else {
            _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
          }
          _tmpClientModel.setClientId(_tmpClientId);
          final String _tmpClientName;
          if (_cursor.isNull(_cursorIndexOfClientName)) {
            _tmpClientName = null;
          } else {
            _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
          }
          _tmpClientModel.setClientName(_tmpClientName);
          final String _tmpClientEmail;
          if (_cursor.isNull(_cursorIndexOfClientEmail)) {
            _tmpClientEmail = null;
          } else {
            _tmpClientEmail = _cursor.getString(_cursorIndexOfClientEmail);
          }
          _tmpClientModel.setClientEmail(_tmpClientEmail);
          final String _tmpClientMobile;
          if (_cursor.isNull(_cursorIndexOfClientMobile)) {
            _tmpClientMobile = null;
          } else {
            _tmpClientMobile = _cursor.getString(_cursorIndexOfClientMobile);
          }
          _tmpClientModel.setClientMobile(_tmpClientMobile);
          final String _tmpClientPhone;
          if (_cursor.isNull(_cursorIndexOfClientPhone)) {
            _tmpClientPhone = null;
          } else {
            _tmpClientPhone = _cursor.getString(_cursorIndexOfClientPhone);
          }
          _tmpClientModel.setClientPhone(_tmpClientPhone);
          final String _tmpClientContact;
          if (_cursor.isNull(_cursorIndexOfClientContact)) {
            _tmpClientContact = null;
          } else {
            _tmpClientContact = _cursor.getString(_cursorIndexOfClientContact);
          }
          _tmpClientModel.setClientContact(_tmpClientContact);
          final String _tmpClientFax;
          if (_cursor.isNull(_cursorIndexOfClientFax)) {
            _tmpClientFax = null;
          } else {
            _tmpClientFax = _cursor.getString(_cursorIndexOfClientFax);
          }
          _tmpClientModel.setClientFax(_tmpClientFax);
          final String _tmpClientAddress;
          if (_cursor.isNull(_cursorIndexOfClientAddress)) {
            _tmpClientAddress = null;
          } else {
            _tmpClientAddress = _cursor.getString(_cursorIndexOfClientAddress);
          }
          _tmpClientModel.setClientAddress(_tmpClientAddress);
          final String _tmpClientAddress2;
          if (_cursor.isNull(_cursorIndexOfClientAddress2)) {
            _tmpClientAddress2 = null;
          } else {
            _tmpClientAddress2 = _cursor.getString(_cursorIndexOfClientAddress2);
          }
          _tmpClientModel.setClientAddress2(_tmpClientAddress2);
          final boolean _tmpIsActive;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsActive);
          _tmpIsActive = _tmp != 0;
          _tmpClientModel.setActive(_tmpIsActive);
        } else {
          _tmpClientModel = null;
        }
        _item = new ClientDetailModel();
        final int _tmpNoOfInvoice;
        _tmpNoOfInvoice = _cursor.getInt(_cursorIndexOfNoOfInvoice);
        _item.setNoOfInvoice(_tmpNoOfInvoice);
        final double _tmpTotalBill;
        _tmpTotalBill = _cursor.getDouble(_cursorIndexOfTotalBill);
        _item.setTotalBill(_tmpTotalBill);
        _item.setClientModel(_tmpClientModel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that no type converters are needed, since every mapped field is a String, int, double
  // or boolean that the cursor code reads directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
