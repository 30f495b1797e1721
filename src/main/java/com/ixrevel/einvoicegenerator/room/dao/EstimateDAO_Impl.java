/*
 * Stores estimates in the estimateData table and reads them back, either alone or with a computed
 * total, through one RoomDatabase. Writes go through three adapters built once in the constructor.
 * Insert, update and delete each run their adapter inside a transaction of their own. Reads run
 * fixed SQL, resolve column indexes by name once, and map each cursor row into an EstimateModel;
 * its BasicEstimate, BusinessModel and ClientModel parts are rebuilt only when at least one of
 * their columns holds a value. Several queries join itemDataModel to price items, spread the
 * estimate discount over them and apply tax by the estimate's taxType.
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

import com.ixrevel.einvoicegenerator.models.BasicEstimate;
import com.ixrevel.einvoicegenerator.models.BusinessModel;
import com.ixrevel.einvoicegenerator.models.ClientModel;
import com.ixrevel.einvoicegenerator.models.DiscFlag;
import com.ixrevel.einvoicegenerator.models.EstimateDetailModel;
import com.ixrevel.einvoicegenerator.models.EstimateModel;
import com.ixrevel.einvoicegenerator.models.FillTemplateModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds no state besides the database handle and the three prebuilt write adapters. Each read
 * method opens and closes its own cursor and each write opens and ends its own transaction, so no
 * method relies on another having been called first.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EstimateDAO_Impl implements EstimateDAO {
  // Database handle given to the constructor. Every method here asserts its transaction state on
  // this object, starts its transactions on it and runs its queries against it.
  private final RoomDatabase __db;

  // Holds the INSERT statement for a whole EstimateModel plus the binding that fills it. insert
  // reuses it for each new row.
  private final EntityInsertionAdapter<EstimateModel> __insertionAdapterOfEstimateModel;

  // Binds only the estimate id, so a delete removes whichever row carries that invoiceId, whatever
  // the model's other fields hold.
  private final EntityDeletionOrUpdateAdapter<EstimateModel> __deletionAdapterOfEstimateModel;

  // Rewrites every column of the row whose invoiceId equals the model's id. Any string field that
  // is null in the model overwrites the stored value with NULL, so callers must pass a fully
  // loaded model rather than a partial one.
  private final EntityDeletionOrUpdateAdapter<EstimateModel> __updateAdapterOfEstimateModel;

  // Only builds the three adapters against the given database. Nothing is read or written here;
  // the SQL and binding logic wait until insert, delete or update uses them.
  public EstimateDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEstimateModel = new EntityInsertionAdapter<EstimateModel>(__db) {
      @Override
      public String createQuery() {
        // Names 32 columns in the exact order that bind fills placeholders 1 to 32. Adding or
        // moving a column means changing this list and every bind position after it. OR ABORT
        // makes a constraint clash, such as a duplicate key, throw and undo this statement.
        return "INSERT OR ABORT INTO `estimateData` (`invoiceId`,`discountType`,`discountPer`,`taxType`,`taxLabel`,`taxrate`,`inclusive`,`signature`,`notes`,`isOpen`,`estimateName`,`estimateDate`,`poNumber`,`businessName`,`businessEmail`,`businessMobile`,`businessPhone`,`businessNO`,`businessAddress`,`businessAddress2`,`businessOwnerName`,`businessWebsite`,`clientId`,`clientName`,`clientEmail`,`clientMobile`,`clientPhone`,`clientContact`,`clientFax`,`clientAddress`,`clientAddress2`,`isActive`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Every branch below binds its position, with either a value or NULL. This way no
      // placeholder keeps a value from an earlier use of the same statement, and the positions
      // stay aligned with the column list.
      @Override
      public void bind(SupportSQLiteStatement stmt, EstimateModel value) {
        // The model's estimate id is stored in the invoiceId column. A null id is bound as NULL
        // rather than skipped, so the later positions do not shift.
        if (value.getEstimateId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEstimateId());
        }
        if (value.getDiscountType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDiscountType());
        }
        // discountPer and taxrate are bound directly with no null branch, because the getters
        // return doubles, which cannot be null.
        stmt.bindDouble(3, value.getDiscountPer());
        if (value.getTaxType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTaxType());
        }
        if (value.getTaxLabel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTaxLabel());
        }
        stmt.bindDouble(6, value.getTaxrate());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. The
        // read methods turn any non-zero integer back into true.
        _tmp = value.isInclusive() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getSignature() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSignature());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNotes());
        }
        final int _tmp_1;
        _tmp_1 = value.isOpen() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        // The BasicEstimate part fills positions 11 to 13. When the model has no BasicEstimate,
        // all three are NULL, and that is exactly the case the read methods turn back into a null
        // BasicEstimate.
        final BasicEstimate _tmpBasicEstimate = value.getBasicEstimate();
        if (_tmpBasicEstimate != null) {
          if (_tmpBasicEstimate.getEstimateName() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpBasicEstimate.getEstimateName());
          }
          // The date is bound as a number whenever a BasicEstimate exists. A stored row with a
          // BasicEstimate therefore never has all three of its columns NULL, and it always reads
          // back with one.
          stmt.bindLong(12, _tmpBasicEstimate.getEstimateDate());
          if (_tmpBasicEstimate.getPoNumber() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpBasicEstimate.getPoNumber());
          }
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        // Business details come from the public businessModel field rather than a getter and fill
        // positions 14 to 22. A missing BusinessModel stores nine NULLs. A present one whose
        // fields are all null also reads back as null, because the read side cannot tell the two
        // apart.
        final BusinessModel _tmpBusinessModel = value.businessModel;
        if (_tmpBusinessModel != null) {
          if (_tmpBusinessModel.businessName == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpBusinessModel.businessName);
          }
          if (_tmpBusinessModel.businessEmail == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpBusinessModel.businessEmail);
          }
          if (_tmpBusinessModel.businessMobile == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpBusinessModel.businessMobile);
          }
          if (_tmpBusinessModel.businessPhone == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpBusinessModel.businessPhone);
          }
          if (_tmpBusinessModel.businessNO == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpBusinessModel.businessNO);
          }
          if (_tmpBusinessModel.businessAddress == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpBusinessModel.businessAddress);
          }
          if (_tmpBusinessModel.businessAddress2 == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpBusinessModel.businessAddress2);
          }
          if (_tmpBusinessModel.businessOwnerName == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpBusinessModel.businessOwnerName);
          }
          if (_tmpBusinessModel.businessWebsite == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpBusinessModel.businessWebsite);
          }
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
        // Client details fill positions 23 to 32, with isActive last. Without a ClientModel all
        // ten are NULL. With one, isActive is bound as 0 or 1 and is therefore never NULL, so a
        // stored client always reads back as a ClientModel, even when all its text fields are
        // null.
        final ClientModel _tmpClientModel = value.clientModel;
        if (_tmpClientModel != null) {
          if (_tmpClientModel.getClientId() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpClientModel.getClientId());
          }
          if (_tmpClientModel.getClientName() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpClientModel.getClientName());
          }
          if (_tmpClientModel.getClientEmail() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpClientModel.getClientEmail());
          }
          if (_tmpClientModel.getClientMobile() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpClientModel.getClientMobile());
          }
          if (_tmpClientModel.getClientPhone() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpClientModel.getClientPhone());
          }
          if (_tmpClientModel.getClientContact() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpClientModel.getClientContact());
          }
          if (_tmpClientModel.getClientFax() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpClientModel.getClientFax());
          }
          if (_tmpClientModel.getClientAddress() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpClientModel.getClientAddress());
          }
          if (_tmpClientModel.getClientAddress2() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpClientModel.getClientAddress2());
          }
          final int _tmp_2;
          _tmp_2 = _tmpClientModel.isActive() ? 1 : 0;
          stmt.bindLong(32, _tmp_2);
        } else {
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
        }
      }
    };
    // The only WHERE column is invoiceId. handle binds the model and runs the statement, returning
    // how many rows it removed.
    this.__deletionAdapterOfEstimateModel = new EntityDeletionOrUpdateAdapter<EstimateModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `estimateData` WHERE `invoiceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EstimateModel value) {
        // A null id binds NULL, and invoiceId = NULL is never true in SQL. Deleting a model
        // without an id therefore removes nothing and reports 0.
        if (value.getEstimateId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEstimateId());
        }
      }
    };
    this.__updateAdapterOfEstimateModel = new EntityDeletionOrUpdateAdapter<EstimateModel>(__db) {
      @Override
      public String createQuery() {
        // Sets the same 32 columns as the insert, in the same order, and adds a 33rd placeholder
        // for the WHERE clause. Both the new invoiceId and the WHERE value come from the model's
        // current id, so this statement can never change a row's id. It only rewrites the row that
        // already holds that id. OR ABORT throws on a constraint clash.
        return "UPDATE OR ABORT `estimateData` SET `invoiceId` = ?,`discountType` = ?,`discountPer` = ?,`taxType` = ?,`taxLabel` = ?,`taxrate` = ?,`inclusive` = ?,`signature` = ?,`notes` = ?,`isOpen` = ?,`estimateName` = ?,`estimateDate` = ?,`poNumber` = ?,`businessName` = ?,`businessEmail` = ?,`businessMobile` = ?,`businessPhone` = ?,`businessNO` = ?,`businessAddress` = ?,`businessAddress2` = ?,`businessOwnerName` = ?,`businessWebsite` = ?,`clientId` = ?,`clientName` = ?,`clientEmail` = ?,`clientMobile` = ?,`clientPhone` = ?,`clientContact` = ?,`clientFax` = ?,`clientAddress` = ?,`clientAddress2` = ?,`isActive` = ? WHERE `invoiceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EstimateModel value) {
        // Positions 1 to 32 are bound exactly as in the insert adapter. The two bind methods must
        // change together whenever a column is added, removed or moved.
        if (value.getEstimateId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEstimateId());
        }
        if (value.getDiscountType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDiscountType());
        }
        stmt.bindDouble(3, value.getDiscountPer());
        if (value.getTaxType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTaxType());
        }
        if (value.getTaxLabel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTaxLabel());
        }
        stmt.bindDouble(6, value.getTaxrate());
        final int _tmp;
        _tmp = value.isInclusive() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getSignature() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSignature());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNotes());
        }
        final int _tmp_1;
        _tmp_1 = value.isOpen() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        final BasicEstimate _tmpBasicEstimate = value.getBasicEstimate();
        if (_tmpBasicEstimate != null) {
          if (_tmpBasicEstimate.getEstimateName() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpBasicEstimate.getEstimateName());
          }
          stmt.bindLong(12, _tmpBasicEstimate.getEstimateDate());
          if (_tmpBasicEstimate.getPoNumber() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpBasicEstimate.getPoNumber());
          }
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        final BusinessModel _tmpBusinessModel = value.businessModel;
        if (_tmpBusinessModel != null) {
          if (_tmpBusinessModel.businessName == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpBusinessModel.businessName);
          }
          if (_tmpBusinessModel.businessEmail == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpBusinessModel.businessEmail);
          }
          if (_tmpBusinessModel.businessMobile == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpBusinessModel.businessMobile);
          }
          if (_tmpBusinessModel.businessPhone == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpBusinessModel.businessPhone);
          }
          if (_tmpBusinessModel.businessNO == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpBusinessModel.businessNO);
          }
          if (_tmpBusinessModel.businessAddress == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpBusinessModel.businessAddress);
          }
          if (_tmpBusinessModel.businessAddress2 == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpBusinessModel.businessAddress2);
          }
          if (_tmpBusinessModel.businessOwnerName == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpBusinessModel.businessOwnerName);
          }
          if (_tmpBusinessModel.businessWebsite == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpBusinessModel.businessWebsite);
          }
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
        final ClientModel _tmpClientModel = value.clientModel;
        if (_tmpClientModel != null) {
          if (_tmpClientModel.getClientId() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpClientModel.getClientId());
          }
          if (_tmpClientModel.getClientName() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpClientModel.getClientName());
          }
          if (_tmpClientModel.getClientEmail() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpClientModel.getClientEmail());
          }
          if (_tmpClientModel.getClientMobile() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpClientModel.getClientMobile());
          }
          if (_tmpClientModel.getClientPhone() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpClientModel.getClientPhone());
          }
          if (_tmpClientModel.getClientContact() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpClientModel.getClientContact());
          }
          if (_tmpClientModel.getClientFax() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpClientModel.getClientFax());
          }
          if (_tmpClientModel.getClientAddress() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpClientModel.getClientAddress());
          }
          if (_tmpClientModel.getClientAddress2() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpClientModel.getClientAddress2());
          }
          final int _tmp_2;
          _tmp_2 = _tmpClientModel.isActive() ? 1 : 0;
          stmt.bindLong(32, _tmp_2);
        } else {
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
        }
        // Placeholder 33 feeds the WHERE clause with the same id as placeholder 1. With a null id
        // no row matches and handle reports 0.
        if (value.getEstimateId() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getEstimateId());
        }
      }
    };
  }

  // Inserts one estimate in its own transaction and returns the row id that insertAndReturnId
  // reports for the new row. The transaction is marked successful only after the insert returns.
  // If the insert throws, for example on an OR ABORT constraint failure, that mark is skipped and
  // endTransaction in the finally block rolls the work back.
  @Override
  public long insert(final EstimateModel rowModel) {
    // Checks that no suspending transaction is open on this database before this blocking call
    // starts. The same check comes before every write and query below.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfEstimateModel.insertAndReturnId(rowModel);
      // This must stay after the insert and before the return; endTransaction commits only when
      // this mark was set.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row matching the model's id and returns the count from handle, which is 0 when no
  // row has that id. The total starts at zero and is returned only after the transaction is marked
  // successful; an exception leaves it unmarked, and the finally block rolls back.
  @Override
  public int delete(final EstimateModel rowModel) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfEstimateModel.handle(rowModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the stored row for the model's id and returns the number of rows changed, which is 0
  // when none matches. As with delete, the count is returned only after the success mark, and a
  // failure rolls back in finally.
  @Override
  public int update(final EstimateModel rowModel) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfEstimateModel.handle(rowModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every estimate with the newest estimateDate first, in a new list. An empty table gives
  // an empty list rather than null. No totals are computed here; getAllDetail adds them.
  @Override
  public List<EstimateModel> getAll() {
    final String _sql = "Select * FROM estimateData order by estimateDate DESC";
    // Takes a statement from Room's shared pool with zero arguments. It must be released after
    // use, which the finally block does once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query synchronously and returns a cursor over all matching rows. The try block that
    // follows guarantees the cursor is closed even if mapping a row throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop. A missing column throws here
      // rather than partway through the rows, and reading by index afterward keeps the per-row
      // work small.
      final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceId");
      final int _cursorIndexOfDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "discountType");
      final int _cursorIndexOfDiscountPer = CursorUtil.getColumnIndexOrThrow(_cursor, "discountPer");
      final int _cursorIndexOfTaxType = CursorUtil.getColumnIndexOrThrow(_cursor, "taxType");
      final int _cursorIndexOfTaxLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "taxLabel");
      final int _cursorIndexOfTaxrate = CursorUtil.getColumnIndexOrThrow(_cursor, "taxrate");
      final int _cursorIndexOfInclusive = CursorUtil.getColumnIndexOrThrow(_cursor, "inclusive");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isOpen");
      final int _cursorIndexOfEstimateName = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateName");
      final int _cursorIndexOfEstimateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateDate");
      final int _cursorIndexOfPoNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "poNumber");
      final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "businessName");
      final int _cursorIndexOfBusinessEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "businessEmail");
      final int _cursorIndexOfBusinessMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "businessMobile");
      final int _cursorIndexOfBusinessPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "businessPhone");
      final int _cursorIndexOfBusinessNO = CursorUtil.getColumnIndexOrThrow(_cursor, "businessNO");
      final int _cursorIndexOfBusinessAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "businessAddress");
      final int _cursorIndexOfBusinessAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "businessAddress2");
      final int _cursorIndexOfBusinessOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "businessOwnerName");
      final int _cursorIndexOfBusinessWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "businessWebsite");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
      final int _cursorIndexOfClientEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "clientEmail");
      final int _cursorIndexOfClientMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "clientMobile");
      final int _cursorIndexOfClientPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "clientPhone");
      final int _cursorIndexOfClientContact = CursorUtil.getColumnIndexOrThrow(_cursor, "clientContact");
      final int _cursorIndexOfClientFax = CursorUtil.getColumnIndexOrThrow(_cursor, "clientFax");
      final int _cursorIndexOfClientAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "clientAddress");
      final int _cursorIndexOfClientAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "clientAddress2");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      // Sized from the row count so the list does not grow while it is filled.
      final List<EstimateModel> _result = new ArrayList<EstimateModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EstimateModel _item;
        final BasicEstimate _tmpBasicEstimate;
        // A BasicEstimate is created only when at least one of its three columns holds a value. If
        // all three are NULL the model gets null, which mirrors how the insert stores a missing
        // BasicEstimate.
        if (! (_cursor.isNull(_cursorIndexOfEstimateName) && _cursor.isNull(_cursorIndexOfEstimateDate) && _cursor.isNull(_cursorIndexOfPoNumber))) {
          _tmpBasicEstimate = new BasicEstimate();
          if (_cursor.isNull(_cursorIndexOfEstimateName)) {
            _tmpBasicEstimate.setEstimateName(null);
          } else {
            _tmpBasicEstimate.setEstimateName(_cursor.getString(_cursorIndexOfEstimateName));
          }
          _tmpBasicEstimate.setEstimateDate(_cursor.getLong(_cursorIndexOfEstimateDate));
          if (_cursor.isNull(_cursorIndexOfPoNumber)) {
            _tmpBasicEstimate.setPoNumber(null);
          } else {
            _tmpBasicEstimate.setPoNumber(_cursor.getString(_cursorIndexOfPoNumber));
          }
        }  else  {
          _tmpBasicEstimate = null;
        }
        final BusinessModel _tmpBusinessModel;
        // A BusinessModel is rebuilt only if any of its nine columns is non-NULL. Its fields are
        // assigned directly, the same public fields the write adapters read.
        if (! (_cursor.isNull(_cursorIndexOfBusinessName) && _cursor.isNull(_cursorIndexOfBusinessEmail) && _cursor.isNull(_cursorIndexOfBusinessMobile) && _cursor.isNull(_cursorIndexOfBusinessPhone) && _cursor.isNull(_cursorIndexOfBusinessNO) && _cursor.isNull(_cursorIndexOfBusinessAddress) && _cursor.isNull(_cursorIndexOfBusinessAddress2) && _cursor.isNull(_cursorIndexOfBusinessOwnerName) && _cursor.isNull(_cursorIndexOfBusinessWebsite))) {
          _tmpBusinessModel = new BusinessModel();
          if (_cursor.isNull(_cursorIndexOfBusinessName)) {
            _tmpBusinessModel.businessName = null;
          } else {
            _tmpBusinessModel.businessName = _cursor.getString(_cursorIndexOfBusinessName);
          }
          if (_cursor.isNull(_cursorIndexOfBusinessEmail)) {
            _tmpBusinessModel.businessEmail = null;
          } else {
            _tmpBusinessModel.businessEmail = _cursor.getString(_cursorIndexOfBusinessEmail);
          }
          if (_cursor.isNull(_cursorIndexOfBusinessMobile)) {
            _tmpBusinessModel.businessMobile = null;
          } else {
            _tmpBusinessModel.businessMobile = _cursor.getString(_cursorIndexOfBusinessMobile);
          }
          if (_cursor.isNull(_cursorIndexOfBusinessPhone)) {
            _tmpBusinessModel.businessPhone = null;
          } else {
            _tmpBusinessModel.businessPhone = _cursor.getString(_cursorIndexOfBusinessPhone);
          }
          if (_cursor.isNull(_cursorIndexOfBusinessNO)) {
            _tmpBusinessModel.businessNO = null;
          } else {
            _tmpBusinessModel.businessNO = _cursor.getString(_cursorIndexOfBusinessNO);
          }
          if (_cursor.isNull(_cursorIndexOfBusinessAddress)) {
            _tmpBusinessModel.businessAddress = null;
          } else {
            _tmpBusinessModel.businessAddress = _cursor.getString(_cursorIndexOfBusinessAddress);
          }
          if (_cursor.isNull(_cursorIndexOfBusinessAddress2)) {
            _tmpBusinessModel.businessAddress2 = null;
          } else {
            _tmpBusinessModel.businessAddress2 = _cursor.getString(_cursorIndexOfBusinessAddress2);
          }
          if (_cursor.isNull(_cursorIndexOfBusinessOwnerName)) {
            _tmpBusinessModel.businessOwnerName = null;
          } else {
            _tmpBusinessModel.businessOwnerName = _cursor.getString(_cursorIndexOfBusinessOwnerName);
          }
          if (_cursor.isNull(_cursorIndexOfBusinessWebsite)) {
            _tmpBusinessModel.businessWebsite = null;
          } else {
            _tmpBusinessModel.businessWebsite = _cursor.getString(_cursorIndexOfBusinessWebsite);
          }
        }  else  {
          _tmpBusinessModel = null;
        }
        final ClientModel _tmpClientModel;
        // Ten columns, isActive among them, decide whether a ClientModel exists. The write side
        // binds isActive as 0 or 1 whenever a client is present, so a stored client always comes
        // back here.
        if (! (_cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfClientName) && _cursor.isNull(_cursorIndexOfClientEmail) && _cursor.isNull(_cursorIndexOfClientMobile) && _cursor.isNull(_cursorIndexOfClientPhone) && _cursor.isNull(_cursorIndexOfClientContact) && _cursor.isNull(_cursorIndexOfClientFax) && _cursor.isNull(_cursorIndexOfClientAddress) && _cursor.isNull(_cursorIndexOfClientAddress2) && _cursor.isNull(_cursorIndexOfActive))) {
          _tmpClientModel = new ClientModel();
          if (_cursor.isNull(_cursorIndexOfClientId)) {
            _tmpClientModel.setClientId(null);
          } else {
            _tmpClientModel.setClientId(_cursor.getString(_cursorIndexOfClientId));
          }
          if (_cursor.isNull(_cursorIndexOfClientName)) {
            _tmpClientModel.setClientName(null);
          } else {
            _tmpClientModel.setClientName(_cursor.getString(_cursorIndexOfClientName));
          }
          if (_cursor.isNull(_cursorIndexOfClientEmail)) {
            _tmpClientModel.setClientEmail(null);
          } else {
            _tmpClientModel.setClientEmail(_cursor.getString(_cursorIndexOfClientEmail));
          }
          if (_cursor.isNull(_cursorIndexOfClientMobile)) {
            _tmpClientModel.setClientMobile(null);
          } else {
            _tmpClientModel.setClientMobile(_cursor.getString(_cursorIndexOfClientMobile));
          }
          if (_cursor.isNull(_cursorIndexOfClientPhone)) {
            _tmpClientModel.setClientPhone(null);
          } else {
            _tmpClientModel.setClientPhone(_cursor.getString(_cursorIndexOfClientPhone));
          }
          if (_cursor.isNull(_cursorIndexOfClientContact)) {
            _tmpClientModel.setClientContact(null);
          } else {
            _tmpClientModel.setClientContact(_cursor.getString(_cursorIndexOfClientContact));
          }
          if (_cursor.isNull(_cursorIndexOfClientFax)) {
            _tmpClientModel.setClientFax(null);
          } else {
            _tmpClientModel.setClientFax(_cursor.getString(_cursorIndexOfClientFax));
          }
          if (_cursor.isNull(_cursorIndexOfClientAddress)) {
            _tmpClientModel.setClientAddress(null);
          } else {
            _tmpClientModel.setClientAddress(_cursor.getString(_cursorIndexOfClientAddress));
          }
          if (_cursor.isNull(_cursorIndexOfClientAddress2)) {
            _tmpClientModel.setClientAddress2(null);
          } else {
            _tmpClientModel.setClientAddress2(_cursor.getString(_cursorIndexOfClientAddress2));
          }
          final boolean _tmpIsActive;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfActive);
          // Any non-zero integer counts as active, not only 1.
          _tmpIsActive = _tmp != 0;
          _tmpClientModel.setActive(_tmpIsActive);
        }  else  {
          _tmpClientModel = null;
        }
        // A top-level model is created for every row; only its three nested parts can be null.
        _item = new EstimateModel();
        final String _tmpEstimateId;
        if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
          _tmpEstimateId = null;
        } else {
          _tmpEstimateId = _cursor.getString(_cursorIndexOfInvoiceId);
        }
        _item.setEstimateId(_tmpEstimateId);
        final String _tmpDiscountType;
        if (_cursor.isNull(_cursorIndexOfDiscountType)) {
          _tmpDiscountType = null;
        } else {
          _tmpDiscountType = _cursor.getString(_cursorIndexOfDiscountType);
        }
        _item.setDiscountType(_tmpDiscountType);
        final double _tmpDiscountPer;
        // discountPer and taxrate are read as doubles with no NULL branch, matching how they were
        // bound.
        _tmpDiscountPer = _cursor.getDouble(_cursorIndexOfDiscountPer);
        _item.setDiscountPer(_tmpDiscountPer);
        final String _tmpTaxType;
        if (_cursor.isNull(_cursorIndexOfTaxType)) {
          _tmpTaxType = null;
        } else {
          _tmpTaxType = _cursor.getString(_cursorIndexOfTaxType);
        }
        _item.setTaxType(_tmpTaxType);
        final String _tmpTaxLabel;
        if (_cursor.isNull(_cursorIndexOfTaxLabel)) {
          _tmpTaxLabel = null;
        } else {
          _tmpTaxLabel = _cursor.getString(_cursorIndexOfTaxLabel);
        }
        _item.setTaxLabel(_tmpTaxLabel);
        final double _tmpTaxrate;
        _tmpTaxrate = _cursor.getDouble(_cursorIndexOfTaxrate);
        _item.setTaxrate(_tmpTaxrate);
        final boolean _tmpInclusive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfInclusive);
        _tmpInclusive = _tmp_1 != 0;
        _item.setInclusive(_tmpInclusive);
        final String _tmpSignature;
        if (_cursor.isNull(_cursorIndexOfSignature)) {
          _tmpSignature = null;
        } else {
          _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        }
        _item.setSignature(_tmpSignature);
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        _item.setNotes(_tmpNotes);
        final boolean _tmpIsOpen;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsOpen);
        _tmpIsOpen = _tmp_2 != 0;
        _item.setOpen(_tmpIsOpen);
        // The nested parts built above are attached last. basicEstimate goes through its setter,
        // while businessModel and clientModel are set as public fields.
        _item.setBasicEstimate(_tmpBasicEstimate);
        _item.businessModel = _tmpBusinessModel;
        _item.clientModel = _tmpClientModel;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool. Both steps run on success
      // and on exceptions alike.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns each estimate with its computed total, newest first, one entry per estimate because
  // the query groups by invoiceId. Items are left-joined, so an estimate with no items still
  // appears. Each item is first priced as quantity times unitcost less its own discount, giving
  // itemDiscAmt. The estimate discount is then spread over the items as invDisc: a 'Percentage'
  // estimate takes discountPer percent of each item; a 'Flat Amount' estimate gives each item
  // discountPer times its share of TotItemDiscAmt, the invoice's summed itemDiscAmt; any other
  // type takes nothing.
  @Override
  public List<EstimateDetailModel> getAllDetail() {
    // An item's own discount is a percent when its discountType is 'Percentage' and a plain amount
    // otherwise. Tax is applied per item row before summing. Taxable items under 'Per Item' add
    // the item's taxRate on itemDiscAmt and then subtract invDisc. 'On The Total' adds the
    // estimate's rate to the net, and 'Deducted' takes it off. Other tax types and non-taxable
    // items contribute itemDiscAmt minus invDisc. inv1.taxRate reaches the taxrate column because
    // SQLite column names ignore case. ifnull turns a NULL sum, as for an estimate with no items,
    // into 0.0.
    final String _sql = "select inv1.*, ifnull(Cast(SUM(case when tbl.isTaxable = 1              then (case when inv1.taxType='Per Item' then itemDiscAmt + (itemDiscAmt * tbl.taxRate / 100.0) - invDisc              when inv1.taxType='On The Total' then (itemDiscAmt - invDisc) + ((itemDiscAmt - invDisc) * inv1.taxRate / 100.0)              when inv1.taxType='Deducted' then (itemDiscAmt - invDisc) - ((itemDiscAmt - invDisc) * inv1.taxRate / 100.0)              else (itemDiscAmt - invDisc) end)              else (itemDiscAmt - invDisc) end )As REAL),0.0) totAmt         from estimateData inv1        left join(              select   case when inv.discountType='Percentage' then itemDiscAmt * inv.discountPer / 100.0  when inv.discountType='Flat Amount' then itemDiscAmt * inv.discountPer / TotItemDiscAmt  else 0 end invDisc, itemDiscAmt, inv.invoiceId, item.isTaxable, item.taxRate              from estimateData inv              left join (  select (case when discountType='Percentage' then (quantity * unitcost)-((quantity * unitcost )* discount/100.0)  else (quantity * unitcost) - (discount) end ) itemDiscAmt,isTaxable,taxRate,invoiceId  from itemDataModel               ) item on inv.invoiceId = item.invoiceId               left join (  select SUM(case when discountType='Percentage' then (quantity * unitcost)-((quantity * unitcost )* discount/100.0)  else (quantity * unitcost) - (discount) end ) TotItemDiscAmt,invoiceId  from itemDataModel group by invoiceId              ) totitem on inv.invoiceId = totitem.invoiceId  ) tbl on inv1.invoiceId = tbl.invoiceId  group by inv1.invoiceId order by estimateDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceId");
      final int _cursorIndexOfDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "discountType");
      final int _cursorIndexOfDiscountPer = CursorUtil.getColumnIndexOrThrow(_cursor, "discountPer");
      final int _cursorIndexOfTaxType = CursorUtil.getColumnIndexOrThrow(_cursor, "taxType");
      final int _cursorIndexOfTaxLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "taxLabel");
      final int _cursorIndexOfTaxrate = CursorUtil.getColumnIndexOrThrow(_cursor, "taxrate");
      final int _cursorIndexOfInclusive = CursorUtil.getColumnIndexOrThrow(_cursor, "inclusive");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isOpen");
      final int _cursorIndexOfEstimateName = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateName");
      final int _cursorIndexOfEstimateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateDate");
      final int _cursorIndexOfPoNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "poNumber");
      final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "businessName");
      final int _cursorIndexOfBusinessEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "businessEmail");
      final int _cursorIndexOfBusinessMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "businessMobile");
      final int _cursorIndexOfBusinessPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "businessPhone");
      final int _cursorIndexOfBusinessNO = CursorUtil.getColumnIndexOrThrow(_cursor, "businessNO");
      final int _cursorIndexOfBusinessAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "businessAddress");
      final int _cursorIndexOfBusinessAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "businessAddress2");
      final int _cursorIndexOfBusinessOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "businessOwnerName");
      final int _cursorIndexOfBusinessWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "businessWebsite");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
      final int _cursorIndexOfClientEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "clientEmail");
      final int _cursorIndexOfClientMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "clientMobile");
      final int _cursorIndexOfClientPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "clientPhone");
      final int _cursorIndexOfClientContact = CursorUtil.getColumnIndexOrThrow(_cursor, "clientContact");
      final int _cursorIndexOfClientFax = CursorUtil.getColumnIndexOrThrow(_cursor, "clientFax");
      final int _cursorIndexOfClientAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "clientAddress");
      final int _cursorIndexOfClientAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "clientAddress2");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      // totAmt exists only in this query's result, not in the table, so it is looked up after the
      // 32 table columns.
      final int _cursorIndexOfTotAmt = CursorUtil.getColumnIndexOrThrow(_cursor, "totAmt");
      final List<EstimateDetailModel> _result = new ArrayList<EstimateDetailModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EstimateDetailModel _item;
        final EstimateModel _tmpEstimateModel;
        // The EstimateModel is left null only when all 32 estimate columns are NULL. The
        // EstimateDetailModel wrapper is created for every row regardless, so callers get one
        // entry per result row either way.
        if (! (_cursor.isNull(_cursorIndexOfInvoiceId) && _cursor.isNull(_cursorIndexOfDiscountType) && _cursor.isNull(_cursorIndexOfDiscountPer) && _cursor.isNull(_cursorIndexOfTaxType) && _cursor.isNull(_cursorIndexOfTaxLabel) && _cursor.isNull(_cursorIndexOfTaxrate) && _cursor.isNull(_cursorIndexOfInclusive) && _cursor.isNull(_cursorIndexOfSignature) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfIsOpen) && _cursor.isNull(_cursorIndexOfEstimateName) && _cursor.isNull(_cursorIndexOfEstimateDate) && _cursor.isNull(_cursorIndexOfPoNumber) && _cursor.isNull(_cursorIndexOfBusinessName) && _cursor.isNull(_cursorIndexOfBusinessEmail) && _cursor.isNull(_cursorIndexOfBusinessMobile) && _cursor.isNull(_cursorIndexOfBusinessPhone) && _cursor.isNull(_cursorIndexOfBusinessNO) && _cursor.isNull(_cursorIndexOfBusinessAddress) && _cursor.isNull(_cursorIndexOfBusinessAddress2) && _cursor.isNull(_cursorIndexOfBusinessOwnerName) && _cursor.isNull(_cursorIndexOfBusinessWebsite) && _cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfClientName) && _cursor.isNull(_cursorIndexOfClientEmail) && _cursor.isNull(_cursorIndexOfClientMobile) && _cursor.isNull(_cursorIndexOfClientPhone) && _cursor.isNull(_cursorIndexOfClientContact) && _cursor.isNull(_cursorIndexOfClientFax) && _cursor.isNull(_cursorIndexOfClientAddress) && _cursor.isNull(_cursorIndexOfClientAddress2) && _cursor.isNull(_cursorIndexOfActive))) {
          final BasicEstimate _tmpBasicEstimate;
          if (! (_cursor.isNull(_cursorIndexOfEstimateName) && _cursor.isNull(_cursorIndexOfEstimateDate) && _cursor.isNull(_cursorIndexOfPoNumber))) {
            _tmpBasicEstimate = new BasicEstimate();
            if (_cursor.isNull(_cursorIndexOfEstimateName)) {
              _tmpBasicEstimate.setEstimateName(null);
            } else {
              _tmpBasicEstimate.setEstimateName(_cursor.getString(_cursorIndexOfEstimateName));
            }
            _tmpBasicEstimate.setEstimateDate(_cursor.getLong(_cursorIndexOfEstimateDate));
            if (_cursor.isNull(_cursorIndexOfPoNumber)) {
              _tmpBasicEstimate.setPoNumber(null);
            } else {
              _tmpBasicEstimate.setPoNumber(_cursor.getString(_cursorIndexOfPoNumber));
            }
          }  else  {
            _tmpBasicEstimate = null;
          }
          final BusinessModel _tmpBusinessModel;
          if (! (_cursor.isNull(_cursorIndexOfBusinessName) && _cursor.isNull(_cursorIndexOfBusinessEmail) && _cursor.isNull(_cursorIndexOfBusinessMobile) && _cursor.isNull(_cursorIndexOfBusinessPhone) && _cursor.isNull(_cursorIndexOfBusinessNO) && _cursor.isNull(_cursorIndexOfBusinessAddress) && _cursor.isNull(_cursorIndexOfBusinessAddress2) && _cursor.isNull(_cursorIndexOfBusinessOwnerName) && _cursor.isNull(_cursorIndexOfBusinessWebsite))) {
            _tmpBusinessModel = new BusinessModel();
            if (_cursor.isNull(_cursorIndexOfBusinessName)) {
              _tmpBusinessModel.businessName = null;
            } else {
              _tmpBusinessModel.businessName = _cursor.getString(_cursorIndexOfBusinessName);
            }
            if (_cursor.isNull(_cursorIndexOfBusinessEmail)) {
              _tmpBusinessModel.businessEmail = null;
            } else {
              _tmpBusinessModel.businessEmail = _cursor.getString(_cursorIndexOfBusinessEmail);
            }
            if (_cursor.isNull(_cursorIndexOfBusinessMobile)) {
              _tmpBusinessModel.businessMobile = null;
            } else {
              _tmpBusinessModel.businessMobile = _cursor.getString(_cursorIndexOfBusinessMobile);
            }
            if (_cursor.isNull(_cursorIndexOfBusinessPhone)) {
              _tmpBusinessModel.businessPhone = null;
            } else {
              _tmpBusinessModel.businessPhone = _cursor.getString(_cursorIndexOfBusinessPhone);
            }
            if (_cursor.isNull(_cursorIndexOfBusinessNO)) {
              _tmpBusinessModel.businessNO = null;
            } else {
              _tmpBusinessModel.businessNO = _cursor.getString(_cursorIndexOfBusinessNO);
            }
            if (_cursor.isNull(_cursorIndexOfBusinessAddress)) {
              _tmpBusinessModel.businessAddress = null;
            } else {
              _tmpBusinessModel.businessAddress = _cursor.getString(_cursorIndexOfBusinessAddress);
            }
            if (_cursor.isNull(_cursorIndexOfBusinessAddress2)) {
              _tmpBusinessModel.businessAddress2 = null;
            } else {
              _tmpBusinessModel.businessAddress2 = _cursor.getString(_cursorIndexOfBusinessAddress2);
            }
            if (_cursor.isNull(_cursorIndexOfBusinessOwnerName)) {
              _tmpBusinessModel.businessOwnerName = null;
            } else {
              _tmpBusinessModel.businessOwnerName = _cursor.getString(_cursorIndexOfBusinessOwnerName);
            }
            if (_cursor.isNull(_cursorIndexOfBusinessWebsite)) {
              _tmpBusinessModel.businessWebsite = null;
            } else {
              _tmpBusinessModel.businessWebsite = _cursor.getString(_cursorIndexOfBusinessWebsite);
            }
          }  else  {
            _tmpBusinessModel = null;
          }
          final ClientModel _tmpClientModel;
          if (! (_cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfClientName) && _cursor.isNull(_cursorIndexOfClientEmail) && _cursor.isNull(_cursorIndexOfClientMobile) && _cursor.isNull(_cursorIndexOfClientPhone) && _cursor.isNull(_cursorIndexOfClientContact) && _cursor.isNull(_cursorIndexOfClientFax) && _cursor.isNull(_cursorIndexOfClientAddress) && _cursor.isNull(_cursorIndexOfClientAddress2) && _cursor.isNull(_cursorIndexOfActive))) {
            _tmpClientModel = new ClientModel();
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientModel.setClientId(null);
            } else {
              _tmpClientModel.setClientId(_cursor.getString(_cursorIndexOfClientId));
            }
            if (_cursor.isNull(_cursorIndexOfClientName)) {
              _tmpClientModel.setClientName(null);
            } else {
              _tmpClientModel.setClientName(_cursor.getString(_cursorIndexOfClientName));
            }
            if (_cursor.isNull(_cursorIndexOfClientEmail)) {
              _tmpClientModel.setClientEmail(null);
            } else {
              _tmpClientModel.setClientEmail(_cursor.getString(_cursorIndexOfClientEmail));
            }
            if (_cursor.isNull(_cursorIndexOfClientMobile)) {
              _tmpClientModel.setClientMobile(null);
            } else {
              _tmpClientModel.setClientMobile(_cursor.getString(_cursorIndexOfClientMobile));
            }
            if (_cursor.isNull(_cursorIndexOfClientPhone)) {
              _tmpClientModel.setClientPhone(null);
            } else {
              _tmpClientModel.setClientPhone(_cursor.getString(_cursorIndexOfClientPhone));
            }
            if (_cursor.isNull(_cursorIndexOfClientContact)) {
              _tmpClientModel.setClientContact(null);
            } else {
              _tmpClientModel.setClientContact(_cursor.getString(_cursorIndexOfClientContact));
            }
            if (_cursor.isNull(_cursorIndexOfClientFax)) {
              _tmpClientModel.setClientFax(null);
            } else {
              _tmpClientModel.setClientFax(_cursor.getString(_cursorIndexOfClientFax));
            }
            if (_cursor.isNull(_cursorIndexOfClientAddress)) {
              _tmpClientModel.setClientAddress(null);
            } else {
              _tmpClientModel.setClientAddress(_cursor.getString(_cursorIndexOfClientAddress));
            }
            if (_cursor.isNull(_cursorIndexOfClientAddress2)) {
              _tmpClientModel.setClientAddress2(null);
            } else {
              _tmpClientModel.setClientAddress2(_cursor.getString(_cursorIndexOfClientAddress2));
            }
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpIsActive = _tmp != 0;
            _tmpClientModel.setActive(_tmpIsActive);
          }  else  {
            _tmpClientModel = null;
          }
          _tmpEstimateModel = new EstimateModel();
          final String _tmpEstimateId;
          if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
            _tmpEstimateId = null;
          } else {
            _tmpEstimateId = _cursor.getString(_cursorIndexOfInvoiceId);
          }
          _tmpEstimateModel.setEstimateId(_tmpEstimateId);
          final String _tmpDiscountType;
          if (_cursor.isNull(_cursorIndexOfDiscountType)) {
            _tmpDiscountType = null;
          } else {
            _tmpDiscountType = _cursor.getString(_cursorIndexOfDiscountType);
          }
          _tmpEstimateModel.setDiscountType(_tmpDiscountType);
          final double _tmpDiscountPer;
          _tmpDiscountPer = _cursor.getDouble(_cursorIndexOfDiscountPer);
          _tmpEstimateModel.setDiscountPer(_tmpDiscountPer);
          final String _tmpTaxType;
          if (_cursor.isNull(_cursorIndexOfTaxType)) {
            _tmpTaxType = null;
          } else {
            _tmpTaxType = _cursor.getString(_cursorIndexOfTaxType);
          }
          _tmpEstimateModel.setTaxType(_tmpTaxType);
          final String _tmpTaxLabel;
          if (_cursor.isNull(_cursorIndexOfTaxLabel)) {
            _tmpTaxLabel = null;
          } else {
            _tmpTaxLabel = _cursor.getString(_cursorIndexOfTaxLabel);
          }
          _tmpEstimateModel.setTaxLabel(_tmpTaxLabel);
          final double _tmpTaxrate;
          _tmpTaxrate = _cursor.getDouble(_cursorIndexOfTaxrate);
          _tmpEstimateModel.setTaxrate(_tmpTaxrate);
          final boolean _tmpInclusive;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfInclusive);
          _tmpInclusive = _tmp_1 != 0;
          _tmpEstimateModel.setInclusive(_tmpInclusive);
          final String _tmpSignature;
          if (_cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
          }
          _tmpEstimateModel.setSignature(_tmpSignature);
          final String _tmpNotes;
          if (_cursor.isNull(_cursorIndexOfNotes)) {
            _tmpNotes = null;
          } else {
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
          }
          _tmpEstimateModel.setNotes(_tmpNotes);
          final boolean _tmpIsOpen;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsOpen);
          _tmpIsOpen = _tmp_2 != 0;
          _tmpEstimateModel.setOpen(_tmpIsOpen);
          _tmpEstimateModel.setBasicEstimate(_tmpBasicEstimate);
          _tmpEstimateModel.businessModel = _tmpBusinessModel;
          _tmpEstimateModel.clientModel = _tmpClientModel;
        }  else  {
          _tmpEstimateModel = null;
        }
        _item = new EstimateDetailModel();
        final double _tmpTotAmt;
        // Worked example: item A is 2 at 50 with a 'Percentage' discount of 10, so itemDiscAmt is
        // 90. Item B is 1 at 30 with a plain discount of 0, so it is 30, and TotItemDiscAmt is
        // 120. A 'Flat Amount' estimate discount of 12 splits into 9 for A and 3 for B. With
        // taxType 'On The Total' at 10 and only A taxable, A adds (90 - 9) * 1.1 = 89.1 and B adds
        // 27, so totAmt is 116.1.
        _tmpTotAmt = _cursor.getDouble(_cursorIndexOfTotAmt);
        _item.setTotAmt(_tmpTotAmt);
        _item.setEstimateModel(_tmpEstimateModel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the same estimate-plus-total rows as getAllDetail, narrowed by three filters: open
  // state, client and date. Each filter has a pass-all value: 'All' for strSubType and strDateTag,
  // and an empty string for strClientId. fromDate and toDate only matter when strDateTag is
  // 'BetweenDates'.
  @Override
  public List<EstimateDetailModel> getReportResult(final String strClientId, final String strDateTag,
      final long fromDate, final long toDate, final String strSubType) {
    // strSubType 'Open' keeps isOpen = 1 and 'Close' keeps isOpen = 0. A value other than these
    // and 'All' matches no row, and the same holds for an unknown date tag. Dates are epoch
    // milliseconds: estimateDate/1000 becomes a local calendar day before comparing, so
    // 'BetweenDates' includes both end days whatever the time. 'Last Week' keeps today and the six
    // days before it. 'This Month' and 'Last Month' compare month and year, so the month before
    // January falls in the prior year.
    final String _sql = "Select inv1.*, ifnull(Cast(SUM(case when tbl.isTaxable = 1     then (case when inv1.taxType='Per Item' then itemDiscAmt + (itemDiscAmt * tbl.taxRate / 100.0) - invDisc     when inv1.taxType='On The Total' then (itemDiscAmt - invDisc) + ((itemDiscAmt - invDisc) * inv1.taxRate / 100.0)     when inv1.taxType='Deducted' then (itemDiscAmt - invDisc) - ((itemDiscAmt - invDisc) * inv1.taxRate / 100.0)     else (itemDiscAmt - invDisc) end)     else (itemDiscAmt - invDisc) end )As REAL),0.0) totAmt  from estimateData inv1  left join(       select            case when inv.discountType='Percentage' then itemDiscAmt * inv.discountPer / 100.0           when inv.discountType='Flat Amount' then itemDiscAmt * inv.discountPer / TotItemDiscAmt           else 0 end invDisc, itemDiscAmt, inv.invoiceId, cnt, item.isTaxable, item.taxRate           from estimateData inv           left join (               select (case when discountType='Percentage' then (quantity * unitcost)-((quantity * unitcost )* discount/100.0)                       else (quantity * unitcost) - (discount) end ) itemDiscAmt,isTaxable,taxRate,invoiceId               from itemDataModel            ) item on inv.invoiceId = item.invoiceId            left join (                select SUM(case when discountType='Percentage' then (quantity * unitcost)-((quantity * unitcost )* discount/100.0)                       else (quantity * unitcost) - (discount) end ) TotItemDiscAmt, count(itemDataId) cnt, invoiceId               from itemDataModel group by invoiceId   ) totitem on inv.invoiceId = totitem.invoiceId  ) tbl on inv1.invoiceId = tbl.invoiceId  where 1 = 1  and((? = 'All')     or (?='Open' and isOpen = 1 )     or (?='Close' and isOpen = 0 ))  and ((? = '')        or (inv1.clientId = ?))  and (    (?='All')        or (?='BetweenDates' and date(estimateDate/1000,'unixepoch','localtime') >= date(?/1000 ,'unixepoch','localtime')                and date(estimateDate/1000,'unixepoch','localtime') <= date(?/1000 ,'unixepoch','localtime'))        or(?='Today' and date(estimateDate/1000,'unixepoch','localtime') = date('now','localtime'))         or(?='Yesterday' and date(estimateDate/1000,'unixepoch','localtime') = date('now','localtime','-1 day'))        or(?='Last Week' and date(estimateDate/1000,'unixepoch','localtime') >= date('now','localtime','-6 day'))        or(?='This Month' and strftime('%m-%Y',estimateDate/1000,'unixepoch','localtime') = strftime('%m-%Y','now','localtime'))        or(?='Last Month' and strftime('%m-%Y',estimateDate/1000,'unixepoch','localtime') = strftime('%m-%Y',date('now','localtime','start of month','-1 month')))    )  group by inv1.invoiceId     order by estimateDate DESC";
    // There are fourteen placeholders, bound in the order they appear in the SQL: three for
    // strSubType, two for strClientId, two for strDateTag, then fromDate and toDate, then five
    // more for strDateTag. Each ? needs its own binding, which is why the same value repeats.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 14);
    // A null strSubType makes all three open-state comparisons NULL, so no row passes this filter.
    if (strSubType == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, strSubType);
    }
    if (strSubType == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, strSubType);
    }
    if (strSubType == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, strSubType);
    }
    // A null strClientId is bound as NULL. Both ? = '' and clientId = ? then evaluate to NULL, so
    // every row is filtered out. Pass an empty string to skip the client filter instead.
    if (strClientId == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, strClientId);
    }
    if (strClientId == null) {
      _statement.bindNull(5);
    } else {
      _statement.bindString(5, strClientId);
    }
    // A null strDateTag likewise makes every date branch NULL and returns no rows.
    if (strDateTag == null) {
      _statement.bindNull(6);
    } else {
      _statement.bindString(6, strDateTag);
    }
    if (strDateTag == null) {
      _statement.bindNull(7);
    } else {
      _statement.bindString(7, strDateTag);
    }
    // The range bounds are bound on every call, even when the date tag ignores them. The SQL
    // divides them by 1000 just as it does estimateDate, so they must be in milliseconds too.
    _statement.bindLong(8, fromDate);
    _statement.bindLong(9, toDate);
    if (strDateTag == null) {
      _statement.bindNull(10);
    } else {
      _statement.bindString(10, strDateTag);
    }
    if (strDateTag == null) {
      _statement.bindNull(11);
    } else {
      _statement.bindString(11, strDateTag);
    }
    if (strDateTag == null) {
      _statement.bindNull(12);
    } else {
      _statement.bindString(12, strDateTag);
    }
    if (strDateTag == null) {
      _statement.bindNull(13);
    } else {
      _statement.bindString(13, strDateTag);
    }
    if (strDateTag == null) {
      _statement.bindNull(14);
    } else {
      _statement.bindString(14, strDateTag);
    }
    __db.assertNotSuspendingTransaction();
    // The filters are applied in SQL, so the cursor holds only matching estimates, already grouped
    // and ordered newest first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceId");
      final int _cursorIndexOfDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "discountType");
      final int _cursorIndexOfDiscountPer = CursorUtil.getColumnIndexOrThrow(_cursor, "discountPer");
      final int _cursorIndexOfTaxType = CursorUtil.getColumnIndexOrThrow(_cursor, "taxType");
      final int _cursorIndexOfTaxLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "taxLabel");
      final int _cursorIndexOfTaxrate = CursorUtil.getColumnIndexOrThrow(_cursor, "taxrate");
      final int _cursorIndexOfInclusive = CursorUtil.getColumnIndexOrThrow(_cursor, "inclusive");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isOpen");
      final int _cursorIndexOfEstimateName = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateName");
      final int _cursorIndexOfEstimateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateDate");
      final int _cursorIndexOfPoNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "poNumber");
      final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "businessName");
      final int _cursorIndexOfBusinessEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "businessEmail");
      final int _cursorIndexOfBusinessMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "businessMobile");
      final int _cursorIndexOfBusinessPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "businessPhone");
      final int _cursorIndexOfBusinessNO = CursorUtil.getColumnIndexOrThrow(_cursor, "businessNO");
      final int _cursorIndexOfBusinessAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "businessAddress");
      final int _cursorIndexOfBusinessAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "businessAddress2");
      final int _cursorIndexOfBusinessOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "businessOwnerName");
      final int _cursorIndexOfBusinessWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "businessWebsite");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
      final int _cursorIndexOfClientEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "clientEmail");
      final int _cursorIndexOfClientMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "clientMobile");
      final int _cursorIndexOfClientPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "clientPhone");
      final int _cursorIndexOfClientContact = CursorUtil.getColumnIndexOrThrow(_cursor, "clientContact");
      final int _cursorIndexOfClientFax = CursorUtil.getColumnIndexOrThrow(_cursor, "clientFax");
      final int _cursorIndexOfClientAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "clientAddress");
      final int _cursorIndexOfClientAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "clientAddress2");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfTotAmt = CursorUtil.getColumnIndexOrThrow(_cursor, "totAmt");
      final List<EstimateDetailModel> _result = new ArrayList<EstimateDetailModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EstimateDetailModel _item;
        final EstimateModel _tmpEstimateModel;
        // From here on, row mapping is the same as in getAllDetail: a null EstimateModel only when
        // every estimate column is NULL, and nested parts only when one of their columns has a
        // value.
        if (! (_cursor.isNull(_cursorIndexOfInvoiceId) && _cursor.isNull(_cursorIndexOfDiscountType) && _cursor.isNull(_cursorIndexOfDiscountPer) && _cursor.isNull(_cursorIndexOfTaxType) && _cursor.isNull(_cursorIndexOfTaxLabel) && _cursor.isNull(_cursorIndexOfTaxrate) && _cursor.isNull(_cursorIndexOfInclusive) && _cursor.isNull(_cursorIndexOfSignature) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfIsOpen) && _cursor.isNull(_cursorIndexOfEstimateName) && _cursor.isNull(_cursorIndexOfEstimateDate) && _cursor.isNull(_cursorIndexOfPoNumber) && _cursor.isNull(_cursorIndexOfBusinessName) && _cursor.isNull(_cursorIndexOfBusinessEmail) && _cursor.isNull(_cursorIndexOfBusinessMobile) && _cursor.isNull(_cursorIndexOfBusinessPhone) && _cursor.isNull(_cursorIndexOfBusinessNO) && _cursor.isNull(_cursorIndexOfBusinessAddress) && _cursor.isNull(_cursorIndexOfBusinessAddress2) && _cursor.isNull(_cursorIndexOfBusinessOwnerName) && _cursor.isNull(_cursorIndexOfBusinessWebsite) && _cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfClientName) && _cursor.isNull(_cursorIndexOfClientEmail) && _cursor.isNull(_cursorIndexOfClientMobile) && _cursor.isNull(_cursorIndexOfClientPhone) && _cursor.isNull(_cursorIndexOfClientContact) && _cursor.isNull(_cursorIndexOfClientFax) && _cursor.isNull(_cursorIndexOfClientAddress) && _cursor.isNull(_cursorIndexOfClientAddress2) && _cursor.isNull(_cursorIndexOfActive))) {
          final BasicEstimate _tmpBasicEstimate;
          if (! (_cursor.isNull(_cursorIndexOfEstimateName) && _cursor.isNull(_cursorIndexOfEstimateDate) && _cursor.isNull(_cursorIndexOfPoNumber))) {
            _tmpBasicEstimate = new BasicEstimate();
            if (_cursor.isNull(_cursorIndexOfEstimateName)) {
              _tmpBasicEstimate.setEstimateName(null);
            } else {
              _tmpBasicEstimate.setEstimateName(_cursor.getString(_cursorIndexOfEstimateName));
            }
            _tmpBasicEstimate.setEstimateDate(_cursor.getLong(_cursorIndexOfEstimateDate));
            if (_cursor.isNull(_cursorIndexOfPoNumber)) {
              _tmpBasicEstimate.setPoNumber(null);
            } else {
              _tmpBasicEstimate.setPoNumber(_cursor.getString(_cursorIndexOfPoNumber));
            }
          }  else  {
            _tmpBasicEstimate = null;
          }
          final BusinessModel _tmpBusinessModel;
          if (! (_cursor.isNull(_cursorIndexOfBusinessName) && _cursor.isNull(_cursorIndexOfBusinessEmail) && _cursor.isNull(_cursorIndexOfBusinessMobile) && _cursor.isNull(_cursorIndexOfBusinessPhone) && _cursor.isNull(_cursorIndexOfBusinessNO) && _cursor.isNull(_cursorIndexOfBusinessAddress) && _cursor.isNull(_cursorIndexOfBusinessAddress2) && _cursor.isNull(_cursorIndexOfBusinessOwnerName) && _cursor.isNull(_cursorIndexOfBusinessWebsite))) {
            _tmpBusinessModel = new BusinessModel();
            if (_cursor.isNull(_cursorIndexOfBusinessName)) {
              _tmpBusinessModel.businessName = null;
            } else {
              _tmpBusinessModel.businessName = _cursor.getString(_cursorIndexOfBusinessName);
            }
            if (_cursor.isNull(_cursorIndexOfBusinessEmail)) {
              _tmpBusinessModel.businessEmail = null;
            } else {
              _tmpBusinessModel.businessEmail = _cursor.getString(_cursorIndexOfBusinessEmail);
            }
            if (_cursor.isNull(_cursorIndexOfBusinessMobile)) {
              _tmpBusinessModel.businessMobile = null;
            } else {
              _tmpBusinessModel.businessMobile = _cursor.getString(_cursorIndexOfBusinessMobile);
            }
            if (_cursor.isNull(_cursorIndexOfBusinessPhone)) {
              _tmpBusinessModel.businessPhone = null;
            } else {
              _tmpBusinessModel.businessPhone = _cursor.getString(_cursorIndexOfBusinessPhone);
            }
            if (_cursor.isNull(_cursorIndexOfBusinessNO)) {
              _tmpBusinessModel.businessNO = null;
            } else {
              _tmpBusinessModel.businessNO = _cursor.getString(_cursorIndexOfBusinessNO);
            }
            if (_cursor.isNull(_cursorIndexOfBusinessAddress)) {
              _tmpBusinessModel.businessAddress = null;
            } else {
              _tmpBusinessModel.businessAddress = _cursor.getString(_cursorIndexOfBusinessAddress);
            }
            if (_cursor.isNull(_cursorIndexOfBusinessAddress2)) {
              _tmpBusinessModel.businessAddress2 = null;
            } else {
              _tmpBusinessModel.businessAddress2 = _cursor.getString(_cursorIndexOfBusinessAddress2);
            }
            if (_cursor.isNull(_cursorIndexOfBusinessOwnerName)) {
              _tmpBusinessModel.businessOwnerName = null;
            } else {
              _tmpBusinessModel.businessOwnerName = _cursor.getString(_cursorIndexOfBusinessOwnerName);
            }
            if (_cursor.isNull(_cursorIndexOfBusinessWebsite)) {
              _tmpBusinessModel.businessWebsite = null;
            } else {
              _tmpBusinessModel.businessWebsite = _cursor.getString(_cursorIndexOfBusinessWebsite);
            }
          }  else  {
            _tmpBusinessModel = null;
          }
          final ClientModel _tmpClientModel;
          if (! (_cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfClientName) && _cursor.isNull(_cursorIndexOfClientEmail) && _cursor.isNull(_cursorIndexOfClientMobile) && _cursor.isNull(_cursorIndexOfClientPhone) && _cursor.isNull(_cursorIndexOfClientContact) && _cursor.isNull(_cursorIndexOfClientFax) && _cursor.isNull(_cursorIndexOfClientAddress) && _cursor.isNull(_cursorIndexOfClientAddress2) && _cursor.isNull(_cursorIndexOfActive))) {
            _tmpClientModel = new ClientModel();
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientModel.setClientId(null);
            } else {
              _tmpClientModel.setClientId(_cursor.getString(_cursorIndexOfClientId));
            }
            if (_cursor.isNull(_cursorIndexOfClientName)) {
              _tmpClientModel.setClientName(null);
            } else {
              _tmpClientModel.setClientName(_cursor.getString(_cursorIndexOfClientName));
            }
            if (_cursor.isNull(_cursorIndexOfClientEmail)) {
              _tmpClientModel.setClientEmail(null);
            } else {
              _tmpClientModel.setClientEmail(_cursor.getString(_cursorIndexOfClientEmail));
            }
            if (_cursor.isNull(_cursorIndexOfClientMobile)) {
              _tmpClientModel.setClientMobile(null);
            } else {
              _tmpClientModel.setClientMobile(_cursor.getString(_cursorIndexOfClientMobile));
            }
            if (_cursor.isNull(_cursorIndexOfClientPhone)) {
              _tmpClientModel.setClientPhone(null);
            } else {
              _tmpClientModel.setClientPhone(_cursor.getString(_cursorIndexOfClientPhone));
            }
            if (_cursor.isNull(_cursorIndexOfClientContact)) {
              _tmpClientModel.setClientContact(null);
            } else {
              _tmpClientModel.setClientContact(_cursor.getString(_cursorIndexOfClientContact));
            }
            if (_cursor.isNull(_cursorIndexOfClientFax)) {
              _tmpClientModel.setClientFax(null);
            } else {
              _tmpClientModel.setClientFax(_cursor.getString(_cursorIndexOfClientFax));
            }
            if (_cursor.isNull(_cursorIndexOfClientAddress)) {
              _tmpClientModel.setClientAddress(null);
            } else {
              _tmpClientModel.setClientAddress(_cursor.getString(_cursorIndexOfClientAddress));
            }
            if (_cursor.isNull(_cursorIndexOfClientAddress2)) {
              _tmpClientModel.setClientAddress2(null);
            } else {
              _tmpClientModel.setClientAddress2(_cursor.getString(_cursorIndexOfClientAddress2));
            }
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpIsActive = _tmp != 0;
            _tmpClientModel.setActive(_tmpIsActive);
          }  else  {
            _tmpClientModel = null;
          }
          _tmpEstimateModel = new EstimateModel();
          final String _tmpEstimateId;
          if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
            _tmpEstimateId = null;
          } else {
            _tmpEstimateId = _cursor.getString(_cursorIndexOfInvoiceId);
          }
          _tmpEstimateModel.setEstimateId(_tmpEstimateId);
          final String _tmpDiscountType;
          if (_cursor.isNull(_cursorIndexOfDiscountType)) {
            _tmpDiscountType = null;
          } else {
            _tmpDiscountType = _cursor.getString(_cursorIndexOfDiscountType);
          }
          _tmpEstimateModel.setDiscountType(_tmpDiscountType);
          final double _tmpDiscountPer;
          _tmpDiscountPer = _cursor.getDouble(_cursorIndexOfDiscountPer);
          _tmpEstimateModel.setDiscountPer(_tmpDiscountPer);
          final String _tmpTaxType;
          if (_cursor.isNull(_cursorIndexOfTaxType)) {
            _tmpTaxType = null;
          } else {
            _tmpTaxType = _cursor.getString(_cursorIndexOfTaxType);
          }
          _tmpEstimateModel.setTaxType(_tmpTaxType);
          final String _tmpTaxLabel;
          if (_cursor.isNull(_cursorIndexOfTaxLabel)) {
            _tmpTaxLabel = null;
          } else {
            _tmpTaxLabel = _cursor.getString(_cursorIndexOfTaxLabel);
          }
          _tmpEstimateModel.setTaxLabel(_tmpTaxLabel);
          final double _tmpTaxrate;
          _tmpTaxrate = _cursor.getDouble(_cursorIndexOfTaxrate);
          _tmpEstimateModel.setTaxrate(_tmpTaxrate);
          final boolean _tmpInclusive;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfInclusive);
          _tmpInclusive = _tmp_1 != 0;
          _tmpEstimateModel.setInclusive(_tmpInclusive);
          final String _tmpSignature;
          if (_cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
          }
          _tmpEstimateModel.setSignature(_tmpSignature);
          final String _tmpNotes;
          if (_cursor.isNull(_cursorIndexOfNotes)) {
            _tmpNotes = null;
          } else {
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
          }
          _tmpEstimateModel.setNotes(_tmpNotes);
          final boolean _tmpIsOpen;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsOpen);
          _tmpIsOpen = _tmp_2 != 0;
          _tmpEstimateModel.setOpen(_tmpIsOpen);
          _tmpEstimateModel.setBasicEstimate(_tmpBasicEstimate);
          _tmpEstimateModel.businessModel = _tmpBusinessModel;
          _tmpEstimateModel.clientModel = _tmpClientModel;
        }  else  {
          _tmpEstimateModel = null;
        }
        _item = new EstimateDetailModel();
        final double _tmpTotAmt;
        // The total comes from the same pricing rules as getAllDetail, already defaulted to 0.0 in
        // SQL.
        _tmpTotAmt = _cursor.getDouble(_cursorIndexOfTotAmt);
        _item.setTotAmt(_tmpTotAmt);
        _item.setEstimateModel(_tmpEstimateModel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Computes the total for a single estimate with the same pricing rules as getAllDetail. Instead
  // of grouping all estimates, it restricts every subquery and the outer query to the given
  // invoiceId.
  @Override
  public double getItemTotalAmount(final String invoiceId) {
    // Without GROUP BY, this aggregate returns exactly one row even when no estimate has the id,
    // and ifnull then gives 0.0. If a 'Flat Amount' estimate's items net to a TotItemDiscAmt of 0,
    // SQLite's division by zero yields NULL for every invDisc. Every item term then becomes NULL,
    // SUM skips them all, and the total comes out as 0.0.
    final String _sql = "select ifnull(Cast(SUM(case when tbl.isTaxable = 1  then (case when inv1.taxType='Per Item' then itemDiscAmt + (itemDiscAmt * tbl.taxRate / 100.0) - invDisc  when inv1.taxType='On The Total' then (itemDiscAmt - invDisc) + ((itemDiscAmt - invDisc) * inv1.taxRate / 100.0)  when inv1.taxType='Deducted' then (itemDiscAmt - invDisc) - ((itemDiscAmt - invDisc) * inv1.taxRate / 100.0)  else (itemDiscAmt - invDisc) end)  else (itemDiscAmt - invDisc) end )As REAL),0.0) totAmt  from estimateData inv1  left join(  select   case when inv.discountType='Percentage' then itemDiscAmt * inv.discountPer / 100.0  when inv.discountType='Flat Amount' then itemDiscAmt * inv.discountPer / TotItemDiscAmt  else 0 end invDisc, itemDiscAmt, inv.invoiceId, item.isTaxable, item.taxRate  from estimateData inv  left join (  select (case when discountType='Percentage' then (quantity * unitcost)-((quantity * unitcost )* discount/100.0)  else (quantity * unitcost) - (discount) end ) itemDiscAmt,isTaxable,taxRate,invoiceId  from itemDataModel where invoiceId = ?  ) item on inv.invoiceId = item.invoiceId   left join (  select SUM(case when discountType='Percentage' then (quantity * unitcost)-((quantity * unitcost )* discount/100.0)  else (quantity * unitcost) - (discount) end ) TotItemDiscAmt,invoiceId  from itemDataModel where invoiceId = ?  ) totitem on inv.invoiceId = totitem.invoiceId  where  inv.invoiceId = ?) tbl on inv1.invoiceId = tbl.invoiceId  where  inv1.invoiceId = ?";
    // All four placeholders take the same id, in this order: the item subquery, the totals
    // subquery, the middle query and the outer query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // A null id binds NULL to every placeholder, so no row matches and the result is 0.0.
    if (invoiceId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, invoiceId);
    }
    if (invoiceId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, invoiceId);
    }
    if (invoiceId == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, invoiceId);
    }
    if (invoiceId == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, invoiceId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final double _result;
      // Reads the single aggregate by position 0. The 0.0 fallback covers a cursor that has no
      // row.
      if(_cursor.moveToFirst()) {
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

  // Gathers one estimate's data into a single FillTemplateModel: client details from clientData,
  // the estimate's own columns, and payment aggregates from paymentModel.
  @Override
  public FillTemplateModel getEstimateTemplateDetails(final String invoiceId) {
    // paidAmt is the sum of the matched payment amounts and paidDate the latest paymentDate. Both
    // come through a left join, so an estimate with no payments still yields a row, with those
    // aggregates NULL. paid, markPaid, invoiceDate and dueDate are fixed numbers written in the
    // SQL. The aggregates have no GROUP BY, so even an unknown id returns one row whose columns
    // are NULL.
    final String _sql = "select clientData.*,paymentModel.*,estimateData.*,'' paymentNote,businessOwnerName,sum(paymentModel.amount) as paidAmt, max(paymentModel.paymentDate) paidDate,0 paid, 1 markPaid, 0 invoiceDate, 0 dueDate  from estimateData\nleft join clientData on clientData.clientId = estimateData.clientId\nleft join paymentModel on paymentModel.invoiceId = estimateData.invoiceId\nwhere estimateData.invoiceId=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (invoiceId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, invoiceId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are found by name over a result that joins the client, payment and estimate
      // columns plus the computed and constant ones.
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
      final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceId");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "discountType");
      final int _cursorIndexOfDiscountPer = CursorUtil.getColumnIndexOrThrow(_cursor, "discountPer");
      final int _cursorIndexOfTaxType = CursorUtil.getColumnIndexOrThrow(_cursor, "taxType");
      final int _cursorIndexOfTaxLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "taxLabel");
      final int _cursorIndexOfTaxrate = CursorUtil.getColumnIndexOrThrow(_cursor, "taxrate");
      final int _cursorIndexOfInclusive = CursorUtil.getColumnIndexOrThrow(_cursor, "inclusive");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfEstimateName = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateName");
      final int _cursorIndexOfEstimateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateDate");
      final int _cursorIndexOfPoNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "poNumber");
      final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "businessName");
      final int _cursorIndexOfBusinessEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "businessEmail");
      final int _cursorIndexOfBusinessMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "businessMobile");
      final int _cursorIndexOfBusinessPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "businessPhone");
      final int _cursorIndexOfBusinessNO = CursorUtil.getColumnIndexOrThrow(_cursor, "businessNO");
      final int _cursorIndexOfBusinessAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "businessAddress");
      final int _cursorIndexOfBusinessAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "businessAddress2");
      final int _cursorIndexOfBusinessOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "businessOwnerName");
      final int _cursorIndexOfBusinessWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "businessWebsite");
      final int _cursorIndexOfPaidAmt = CursorUtil.getColumnIndexOrThrow(_cursor, "paidAmt");
      final int _cursorIndexOfPaidDate = CursorUtil.getColumnIndexOrThrow(_cursor, "paidDate");
      final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
      final int _cursorIndexOfMarkPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "markPaid");
      final int _cursorIndexOfInvoiceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceDate");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final FillTemplateModel _result;
      // Only the first row is mapped, since the aggregate without GROUP BY yields a single row.
      if (_cursor.moveToFirst()) {
        _result = new FillTemplateModel();
        final String _tmpClientId;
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
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp != 0;
        // isActive, inclusive and markPaid are turned from integers into booleans, with any
        // non-zero value meaning true.
        _result.setActive(_tmpIsActive);
        final String _tmpInvoiceId;
        if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
          _tmpInvoiceId = null;
        } else {
          _tmpInvoiceId = _cursor.getString(_cursorIndexOfInvoiceId);
        }
        _result.setInvoiceId(_tmpInvoiceId);
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        _result.setNotes(_tmpNotes);
        final String _tmpDiscountType;
        if (_cursor.isNull(_cursorIndexOfDiscountType)) {
          _tmpDiscountType = null;
        } else {
          _tmpDiscountType = _cursor.getString(_cursorIndexOfDiscountType);
        }
        _result.setDiscountType(_tmpDiscountType);
        final double _tmpDiscountPer;
        _tmpDiscountPer = _cursor.getDouble(_cursorIndexOfDiscountPer);
        _result.setDiscountPer(_tmpDiscountPer);
        final String _tmpTaxType;
        if (_cursor.isNull(_cursorIndexOfTaxType)) {
          _tmpTaxType = null;
        } else {
          _tmpTaxType = _cursor.getString(_cursorIndexOfTaxType);
        }
        _result.setTaxType(_tmpTaxType);
        final String _tmpTaxLabel;
        if (_cursor.isNull(_cursorIndexOfTaxLabel)) {
          _tmpTaxLabel = null;
        } else {
          _tmpTaxLabel = _cursor.getString(_cursorIndexOfTaxLabel);
        }
        _result.setTaxLabel(_tmpTaxLabel);
        final double _tmpTaxrate;
        _tmpTaxrate = _cursor.getDouble(_cursorIndexOfTaxrate);
        _result.setTaxrate(_tmpTaxrate);
        final boolean _tmpInclusive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfInclusive);
        _tmpInclusive = _tmp_1 != 0;
        _result.setInclusive(_tmpInclusive);
        final String _tmpSignature;
        if (_cursor.isNull(_cursorIndexOfSignature)) {
          _tmpSignature = null;
        } else {
          _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        }
        _result.setSignature(_tmpSignature);
        final String _tmpEstimateName;
        if (_cursor.isNull(_cursorIndexOfEstimateName)) {
          _tmpEstimateName = null;
        } else {
          _tmpEstimateName = _cursor.getString(_cursorIndexOfEstimateName);
        }
        _result.setEstimateName(_tmpEstimateName);
        final long _tmpEstimateDate;
        _tmpEstimateDate = _cursor.getLong(_cursorIndexOfEstimateDate);
        _result.setEstimateDate(_tmpEstimateDate);
        // From poNumber on, values go straight into public fields of FillTemplateModel rather than
        // through setters.
        if (_cursor.isNull(_cursorIndexOfPoNumber)) {
          _result.poNumber = null;
        } else {
          _result.poNumber = _cursor.getString(_cursorIndexOfPoNumber);
        }
        if (_cursor.isNull(_cursorIndexOfBusinessName)) {
          _result.businessName = null;
        } else {
          _result.businessName = _cursor.getString(_cursorIndexOfBusinessName);
        }
        if (_cursor.isNull(_cursorIndexOfBusinessEmail)) {
          _result.businessEmail = null;
        } else {
          _result.businessEmail = _cursor.getString(_cursorIndexOfBusinessEmail);
        }
        if (_cursor.isNull(_cursorIndexOfBusinessMobile)) {
          _result.businessMobile = null;
        } else {
          _result.businessMobile = _cursor.getString(_cursorIndexOfBusinessMobile);
        }
        if (_cursor.isNull(_cursorIndexOfBusinessPhone)) {
          _result.businessPhone = null;
        } else {
          _result.businessPhone = _cursor.getString(_cursorIndexOfBusinessPhone);
        }
        if (_cursor.isNull(_cursorIndexOfBusinessNO)) {
          _result.businessNO = null;
        } else {
          _result.businessNO = _cursor.getString(_cursorIndexOfBusinessNO);
        }
        if (_cursor.isNull(_cursorIndexOfBusinessAddress)) {
          _result.businessAddress = null;
        } else {
          _result.businessAddress = _cursor.getString(_cursorIndexOfBusinessAddress);
        }
        if (_cursor.isNull(_cursorIndexOfBusinessAddress2)) {
          _result.businessAddress2 = null;
        } else {
          _result.businessAddress2 = _cursor.getString(_cursorIndexOfBusinessAddress2);
        }
        if (_cursor.isNull(_cursorIndexOfBusinessOwnerName)) {
          _result.businessOwnerName = null;
        } else {
          _result.businessOwnerName = _cursor.getString(_cursorIndexOfBusinessOwnerName);
        }
        if (_cursor.isNull(_cursorIndexOfBusinessWebsite)) {
          _result.businessWebsite = null;
        } else {
          _result.businessWebsite = _cursor.getString(_cursorIndexOfBusinessWebsite);
        }
        // paidAmt and paidDate come from aggregates that are NULL when no payment matched. They
        // are read with no null check, straight into a double and a long.
        final double _tmpPaidAmt;
        _tmpPaidAmt = _cursor.getDouble(_cursorIndexOfPaidAmt);
        _result.setPaidAmt(_tmpPaidAmt);
        final long _tmpPaidDate;
        _tmpPaidDate = _cursor.getLong(_cursorIndexOfPaidDate);
        _result.setPaidDate(_tmpPaidDate);
        // paid is the SQL constant 0, read as a double.
        final double _tmpPaid;
        _tmpPaid = _cursor.getDouble(_cursorIndexOfPaid);
        _result.setPaid(_tmpPaid);
        final boolean _tmpMarkPaid;
        final int _tmp_2;
        // markPaid is the SQL constant 1, so it always reads as true here.
        _tmp_2 = _cursor.getInt(_cursorIndexOfMarkPaid);
        _tmpMarkPaid = _tmp_2 != 0;
        _result.setMarkPaid(_tmpMarkPaid);
        // invoiceDate and dueDate are SQL constants of 0, so these two fields always come back as
        // 0 from this query.
        _result.invoiceDate = _cursor.getLong(_cursorIndexOfInvoiceDate);
        _result.dueDate = _cursor.getLong(_cursorIndexOfDueDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports two flags about one estimate's items: whether any item discount applies, and whether
  // per-item tax rates apply under the estimate's tax mode.
  @Override
  public DiscFlag getDisFlagEstimate(final String invoiceID) {
    // isdiscount is 1 when the items' discounts sum above zero. istaxrate is 1 when the items' tax
    // rates sum above zero and the estimate's taxType is 'Per Item'. The aggregate has no GROUP
    // BY, so it returns one row even with no items; the sums are then NULL, both comparisons fail,
    // and both flags are 0. Example: discounts of 0 and 5 sum to 5, so isdiscount is 1.
    final String _sql = "select case when (sum(discount)> 0 ) then 1 else 0 end isdiscount,case when (sum(itemDataModel.taxrate) > 0 and estimateData.taxType == 'Per Item') then 1 else 0 end istaxrate \nfrom itemDataModel\nleft join estimateData on estimateData.invoiceId = itemDataModel.invoiceId\n where itemDataModel.invoiceId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (invoiceID == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, invoiceID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final DiscFlag _result;
      // Columns are read by position in SELECT order: 0 is isdiscount and 1 is istaxrate.
      if(_cursor.moveToFirst()) {
        _result = new DiscFlag();
        final boolean _tmpIsdiscount;
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _tmpIsdiscount = _tmp != 0;
        _result.setIsdiscount(_tmpIsdiscount);
        final boolean _tmpIstaxrate;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(1);
        _tmpIstaxrate = _tmp_1 != 0;
        _result.setIstaxrate(_tmpIstaxrate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column here maps directly to a string, a number or a 0/1
  // flag, so no type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
