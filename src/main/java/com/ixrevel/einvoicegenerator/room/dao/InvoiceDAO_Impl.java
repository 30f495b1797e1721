/*
 * Stores InvoiceModel rows in the invoiceData table through Room and runs the invoice list,
 * report, total, template and flag queries. Writes go through three statement adapters built once
 * in the constructor. Each adapter binds an InvoiceModel's own fields and its three embedded
 * groups (basic invoice data, business, client) into fixed placeholder positions, and each write
 * runs in its own transaction on the shared RoomDatabase. Reads take a pooled RoomSQLiteQuery,
 * bind arguments by position, walk the cursor and rebuild models, turning an all-NULL column group
 * back into a null embedded object. The cursor is closed and the statement released in a finally
 * block. The totals queries share one SQL formula that applies item discounts, spreads the invoice
 * discount over the items, and adds or deducts tax by the invoice's tax type.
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

import com.ixrevel.einvoicegenerator.models.BasicInvoice;
import com.ixrevel.einvoicegenerator.models.BusinessModel;
import com.ixrevel.einvoicegenerator.models.ClientModel;
import com.ixrevel.einvoicegenerator.models.DiscFlag;
import com.ixrevel.einvoicegenerator.models.FillTemplateModel;
import com.ixrevel.einvoicegenerator.models.InvoiceDetailModel;
import com.ixrevel.einvoicegenerator.models.InvoiceModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InvoiceDAO_Impl implements InvoiceDAO {
  // Every method here uses this database for its connection, transactions and query helpers, and
  // all three adapters are bound to it.
  private final RoomDatabase __db;

  // Builds and binds the 33-column INSERT and is used only by insert.
  private final EntityInsertionAdapter<InvoiceModel> __insertionAdapterOfInvoiceModel;

  // Deletes by invoiceId alone, so only the id of the model passed in matters.
  private final EntityDeletionOrUpdateAdapter<InvoiceModel> __deletionAdapterOfInvoiceModel;

  // Rewrites all 33 columns of the row whose invoiceId matches the model's id.
  private final EntityDeletionOrUpdateAdapter<InvoiceModel> __updateAdapterOfInvoiceModel;

  // Each adapter's bind method fills placeholders by position. The column order in each
  // createQuery string and the indices passed to the bind calls must therefore change together, or
  // values land in the wrong columns without any error.
  public InvoiceDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInvoiceModel = new EntityInsertionAdapter<InvoiceModel>(__db) {
      // Placeholders 1-9 hold invoice-level fields, 10-14 the basic invoice group, 15-23 the
      // business group and 24-33 the client group, in the order of the column list.
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict abort this statement and surface as an exception,
        // rather than replacing or ignoring the existing row.
        return "INSERT OR ABORT INTO `invoiceData` (`invoiceId`,`discountType`,`discountPer`,`taxType`,`taxLabel`,`taxrate`,`inclusive`,`signature`,`notes`,`invoiceName`,`invoiceDate`,`terms`,`dueDate`,`poNumber`,`businessName`,`businessEmail`,`businessMobile`,`businessPhone`,`businessNO`,`businessAddress`,`businessAddress2`,`businessOwnerName`,`businessWebsite`,`clientId`,`clientName`,`clientEmail`,`clientMobile`,`clientPhone`,`clientContact`,`clientFax`,`clientAddress`,`clientAddress2`,`isActive`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1-33 from the model. Nullable strings become SQL NULL. Numeric and
      // boolean fields have no null branch and are always written as numbers.
      @Override
      public void bind(SupportSQLiteStatement stmt, InvoiceModel value) {
        if (value.getInvoiceId() == null) {
          // Slot 1 is invoiceId. A null id is stored as NULL, and delete and update match on it
          // with =, which is never true for NULL, so such a row cannot be reached by those two
          // methods.
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getInvoiceId());
        }
        // The totals queries compare discountType with the exact strings 'Percentage' and 'Flat
        // Amount'. Any other value, including NULL, gives the invoice no invoice-level discount
        // there.
        if (value.getDiscountType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDiscountType());
        }
        // discountPer is a primitive double, so it is always bound as a number. In the totals it
        // is either a percentage or a flat amount, depending on discountType.
        stmt.bindDouble(3, value.getDiscountPer());
        // taxType picks the tax branch in the totals queries: 'Per Item', 'On The Total' or
        // 'Deducted'. Any other value adds no tax at all.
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
        // This is the invoice-level rate, used by 'On The Total' and 'Deducted'. 'Per Item'
        // ignores it and uses each item's own taxRate instead.
        stmt.bindDouble(6, value.getTaxrate());
        final int _tmp;
        // Booleans are stored as 1 or 0. The read path turns any non-zero value back into true.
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
        // The embedded BasicInvoice may be null. In that case all five of its columns are written
        // as NULL, which is exactly the pattern the readers test to rebuild a null object, so the
        // round trip keeps it null.
        final BasicInvoice _tmpBasicInvoice = value.basicInvoice;
        if (_tmpBasicInvoice != null) {
          if (_tmpBasicInvoice.invoiceName == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpBasicInvoice.invoiceName);
          }
          // invoiceDate is an epoch-millisecond long, as the report query divides it by 1000
          // before the unixepoch conversion. It is bound as a number even when the string fields
          // are null, so a BasicInvoice with only null strings is stored with 0 dates and reads
          // back as a non-null object.
          stmt.bindLong(11, _tmpBasicInvoice.invoiceDate);
          if (_tmpBasicInvoice.terms == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpBasicInvoice.terms);
          }
          // dueDate has the same primitive handling as invoiceDate: a 0 is stored as 0, not NULL.
          stmt.bindLong(13, _tmpBasicInvoice.dueDate);
          if (_tmpBasicInvoice.poNumber == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpBasicInvoice.poNumber);
          }
        } else {
          // With no BasicInvoice, slots 10-14 are all NULL, including the two date slots that are
          // never NULL otherwise.
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        // Business fields are read from public fields and are all strings. A null BusinessModel
        // writes NULL to slots 15-23.
        final BusinessModel _tmpBusinessModel = value.businessModel;
        if (_tmpBusinessModel != null) {
          if (_tmpBusinessModel.businessName == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpBusinessModel.businessName);
          }
          if (_tmpBusinessModel.businessEmail == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpBusinessModel.businessEmail);
          }
          if (_tmpBusinessModel.businessMobile == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpBusinessModel.businessMobile);
          }
          if (_tmpBusinessModel.businessPhone == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpBusinessModel.businessPhone);
          }
          if (_tmpBusinessModel.businessNO == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpBusinessModel.businessNO);
          }
          if (_tmpBusinessModel.businessAddress == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpBusinessModel.businessAddress);
          }
          if (_tmpBusinessModel.businessAddress2 == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpBusinessModel.businessAddress2);
          }
          if (_tmpBusinessModel.businessOwnerName == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpBusinessModel.businessOwnerName);
          }
          if (_tmpBusinessModel.businessWebsite == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpBusinessModel.businessWebsite);
          }
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
        // clientId in slot 24 is the value getReportResult filters on and getTemplateDetails joins
        // clientData by.
        final ClientModel _tmpClientModel = value.clientModel;
        if (_tmpClientModel != null) {
          if (_tmpClientModel.getClientId() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpClientModel.getClientId());
          }
          if (_tmpClientModel.getClientName() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpClientModel.getClientName());
          }
          if (_tmpClientModel.getClientEmail() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpClientModel.getClientEmail());
          }
          if (_tmpClientModel.getClientMobile() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpClientModel.getClientMobile());
          }
          if (_tmpClientModel.getClientPhone() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpClientModel.getClientPhone());
          }
          if (_tmpClientModel.getClientContact() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpClientModel.getClientContact());
          }
          if (_tmpClientModel.getClientFax() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpClientModel.getClientFax());
          }
          if (_tmpClientModel.getClientAddress() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpClientModel.getClientAddress());
          }
          if (_tmpClientModel.getClientAddress2() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpClientModel.getClientAddress2());
          }
          final int _tmp_1;
          // isActive follows the same 1/0 rule as inclusive. Without a client it becomes NULL
          // instead, so the all-NULL client test on read can succeed.
          _tmp_1 = _tmpClientModel.isActive() ? 1 : 0;
          stmt.bindLong(33, _tmp_1);
        } else {
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
        }
      }
    };
    // The delete statement binds one value. A model whose other fields differ from the stored row
    // still deletes that row.
    this.__deletionAdapterOfInvoiceModel = new EntityDeletionOrUpdateAdapter<InvoiceModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `invoiceData` WHERE `invoiceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InvoiceModel value) {
        // A null id binds NULL, and invoiceId = NULL matches no row, so the delete reports 0.
        if (value.getInvoiceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getInvoiceId());
        }
      }
    };
    // The update adapter binds 34 values: the 33 columns and then the key for the WHERE clause.
    this.__updateAdapterOfInvoiceModel = new EntityDeletionOrUpdateAdapter<InvoiceModel>(__db) {
      @Override
      public String createQuery() {
        // The 33 assignments come in the same order as the insert. OR ABORT turns a constraint
        // conflict into an exception and leaves the row unchanged.
        return "UPDATE OR ABORT `invoiceData` SET `invoiceId` = ?,`discountType` = ?,`discountPer` = ?,`taxType` = ?,`taxLabel` = ?,`taxrate` = ?,`inclusive` = ?,`signature` = ?,`notes` = ?,`invoiceName` = ?,`invoiceDate` = ?,`terms` = ?,`dueDate` = ?,`poNumber` = ?,`businessName` = ?,`businessEmail` = ?,`businessMobile` = ?,`businessPhone` = ?,`businessNO` = ?,`businessAddress` = ?,`businessAddress2` = ?,`businessOwnerName` = ?,`businessWebsite` = ?,`clientId` = ?,`clientName` = ?,`clientEmail` = ?,`clientMobile` = ?,`clientPhone` = ?,`clientContact` = ?,`clientFax` = ?,`clientAddress` = ?,`clientAddress2` = ?,`isActive` = ? WHERE `invoiceId` = ?";
      }

      // Slots 1-33 are bound exactly as in the insert adapter. Any change to one binder must be
      // mirrored in the other, or an update would put values in different columns than an insert.
      @Override
      public void bind(SupportSQLiteStatement stmt, InvoiceModel value) {
        // Slot 1 and slot 34 both take getInvoiceId. The SET therefore rewrites the id to the
        // value the row is matched on, so an update cannot move a row to a new id.
        if (value.getInvoiceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getInvoiceId());
        }
        if (value.getDiscountType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDiscountType());
        }
        // Every column is re-bound, so a field left null or 0 on the model overwrites the stored
        // value rather than keeping it.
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
        // A null BasicInvoice on update sets the stored invoiceDate to NULL. It then reads back as
        // 0 and sorts after all dated invoices in the newest-first lists.
        final BasicInvoice _tmpBasicInvoice = value.basicInvoice;
        if (_tmpBasicInvoice != null) {
          if (_tmpBasicInvoice.invoiceName == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpBasicInvoice.invoiceName);
          }
          stmt.bindLong(11, _tmpBasicInvoice.invoiceDate);
          if (_tmpBasicInvoice.terms == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpBasicInvoice.terms);
          }
          stmt.bindLong(13, _tmpBasicInvoice.dueDate);
          if (_tmpBasicInvoice.poNumber == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpBasicInvoice.poNumber);
          }
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        final BusinessModel _tmpBusinessModel = value.businessModel;
        if (_tmpBusinessModel != null) {
          if (_tmpBusinessModel.businessName == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpBusinessModel.businessName);
          }
          if (_tmpBusinessModel.businessEmail == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpBusinessModel.businessEmail);
          }
          if (_tmpBusinessModel.businessMobile == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpBusinessModel.businessMobile);
          }
          if (_tmpBusinessModel.businessPhone == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpBusinessModel.businessPhone);
          }
          if (_tmpBusinessModel.businessNO == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpBusinessModel.businessNO);
          }
          if (_tmpBusinessModel.businessAddress == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpBusinessModel.businessAddress);
          }
          if (_tmpBusinessModel.businessAddress2 == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpBusinessModel.businessAddress2);
          }
          if (_tmpBusinessModel.businessOwnerName == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpBusinessModel.businessOwnerName);
          }
          if (_tmpBusinessModel.businessWebsite == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpBusinessModel.businessWebsite);
          }
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
        final ClientModel _tmpClientModel = value.clientModel;
        if (_tmpClientModel != null) {
          if (_tmpClientModel.getClientId() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpClientModel.getClientId());
          }
          if (_tmpClientModel.getClientName() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpClientModel.getClientName());
          }
          if (_tmpClientModel.getClientEmail() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpClientModel.getClientEmail());
          }
          if (_tmpClientModel.getClientMobile() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpClientModel.getClientMobile());
          }
          if (_tmpClientModel.getClientPhone() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpClientModel.getClientPhone());
          }
          if (_tmpClientModel.getClientContact() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpClientModel.getClientContact());
          }
          if (_tmpClientModel.getClientFax() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpClientModel.getClientFax());
          }
          if (_tmpClientModel.getClientAddress() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpClientModel.getClientAddress());
          }
          if (_tmpClientModel.getClientAddress2() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpClientModel.getClientAddress2());
          }
          final int _tmp_1;
          _tmp_1 = _tmpClientModel.isActive() ? 1 : 0;
          stmt.bindLong(33, _tmp_1);
        } else {
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
        }
        // This is the WHERE key. With a null id nothing matches, and the update reports 0 rows.
        if (value.getInvoiceId() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getInvoiceId());
        }
      }
    };
  }

  // Inserts one invoice and returns the rowid SQLite gives the new row from insertAndReturnId.
  // This is not the string invoiceId.
  @Override
  public long insert(final InvoiceModel rowModel) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfInvoiceModel.insertAndReturnId(rowModel);
      // Must run after the insert and before endTransaction, or the insert is rolled back when the
      // transaction ends.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path, so the transaction is never left open on the shared database.
      __db.endTransaction();
    }
  }

  // Returns how many rows had the model's invoiceId and were removed, 0 when none matched.
  @Override
  public int delete(final InvoiceModel rowModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id through the deletion adapter, runs the DELETE and returns the
      // affected-row count.
      int _total = __deletionAdapterOfInvoiceModel.handle(rowModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the stored row with the model's values and returns the number of rows changed. A
  // result of 0 means no row had that invoiceId, and no row is inserted in its place.
  @Override
  public int update(final InvoiceModel rowModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds all 34 slots, runs the UPDATE and returns the count of changed rows.
      int _total = __updateAdapterOfInvoiceModel.handle(rowModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every invoice as an InvoiceModel, newest invoiceDate first. An empty table gives an
  // empty list, never null.
  @Override
  public List<InvoiceModel> getAll() {
    // invoiceDate is a column of the embedded basic invoice group. SQLite orders NULL below any
    // number, so undated rows come last in DESC order.
    final String _sql = "Select * FROM invoiceData order by invoiceDate DESC";
    // No arguments. acquire takes a pooled query object that is given back by release in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is looked up by name once per query. getColumnIndexOrThrow throws if a name is
      // missing, so renaming a column without updating these names fails here at run time instead
      // of reading the wrong data.
      final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceId");
      final int _cursorIndexOfDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "discountType");
      final int _cursorIndexOfDiscountPer = CursorUtil.getColumnIndexOrThrow(_cursor, "discountPer");
      final int _cursorIndexOfTaxType = CursorUtil.getColumnIndexOrThrow(_cursor, "taxType");
      final int _cursorIndexOfTaxLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "taxLabel");
      final int _cursorIndexOfTaxrate = CursorUtil.getColumnIndexOrThrow(_cursor, "taxrate");
      final int _cursorIndexOfInclusive = CursorUtil.getColumnIndexOrThrow(_cursor, "inclusive");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfInvoiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceName");
      final int _cursorIndexOfInvoiceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceDate");
      final int _cursorIndexOfTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "terms");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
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
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      // The list is presized with the cursor's row count.
      final List<InvoiceModel> _result = new ArrayList<InvoiceModel>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext reaches row 0 and the loop
      // ends after the last row.
      while(_cursor.moveToNext()) {
        final BasicInvoice _tmpBasicInvoice;
        // The embedded BasicInvoice is built only if at least one of its five columns is non-NULL.
        // A row written with a null BasicInvoice has all five NULL and reads back as null,
        // matching the insert binder.
        if (! (_cursor.isNull(_cursorIndexOfInvoiceName) && _cursor.isNull(_cursorIndexOfInvoiceDate) && _cursor.isNull(_cursorIndexOfTerms) && _cursor.isNull(_cursorIndexOfDueDate) && _cursor.isNull(_cursorIndexOfPoNumber))) {
          _tmpBasicInvoice = new BasicInvoice();
          if (_cursor.isNull(_cursorIndexOfInvoiceName)) {
            _tmpBasicInvoice.invoiceName = null;
          } else {
            _tmpBasicInvoice.invoiceName = _cursor.getString(_cursorIndexOfInvoiceName);
          }
          // getLong reads a NULL column as 0, so a BasicInvoice with a name but no stored date
          // gets invoiceDate 0.
          _tmpBasicInvoice.invoiceDate = _cursor.getLong(_cursorIndexOfInvoiceDate);
          if (_cursor.isNull(_cursorIndexOfTerms)) {
            _tmpBasicInvoice.terms = null;
          } else {
            _tmpBasicInvoice.terms = _cursor.getString(_cursorIndexOfTerms);
          }
          _tmpBasicInvoice.dueDate = _cursor.getLong(_cursorIndexOfDueDate);
          if (_cursor.isNull(_cursorIndexOfPoNumber)) {
            _tmpBasicInvoice.poNumber = null;
          } else {
            _tmpBasicInvoice.poNumber = _cursor.getString(_cursorIndexOfPoNumber);
          }
        } else  {
          _tmpBasicInvoice = null;
        }
        final BusinessModel _tmpBusinessModel;
        // The nine business columns follow the same all-NULL rule, so BusinessModel is null only
        // when every one of them is NULL.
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
        } else  {
          _tmpBusinessModel = null;
        }
        final ClientModel _tmpClientModel;
        // The client group counts isActive as one of its ten columns, so a client row with only
        // isActive set is still rebuilt.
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
          // Read directly as an int: a NULL reads as 0 and becomes false.
          _tmp = _cursor.getInt(_cursorIndexOfIsActive);
          _tmpIsActive = _tmp != 0;
          _tmpClientModel.setActive(_tmpIsActive);
        } else  {
          _tmpClientModel = null;
        }
        final InvoiceModel _item;
        // Unlike the embedded groups, the outer InvoiceModel is always created, even when all its
        // own columns are NULL.
        _item = new InvoiceModel();
        final String _tmpInvoiceId;
        if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
          _tmpInvoiceId = null;
        } else {
          _tmpInvoiceId = _cursor.getString(_cursorIndexOfInvoiceId);
        }
        _item.setInvoiceId(_tmpInvoiceId);
        final String _tmpDiscountType;
        if (_cursor.isNull(_cursorIndexOfDiscountType)) {
          _tmpDiscountType = null;
        } else {
          _tmpDiscountType = _cursor.getString(_cursorIndexOfDiscountType);
        }
        _item.setDiscountType(_tmpDiscountType);
        final double _tmpDiscountPer;
        // A primitive column read without a null check, so NULL reads as 0.0.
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
        // The embedded objects are attached after all the invoice-level setters.
        _item.basicInvoice = _tmpBasicInvoice;
        _item.businessModel = _tmpBusinessModel;
        _item.clientModel = _tmpClientModel;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even if mapping throws. The
      // statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one InvoiceDetailModel per invoice, newest first. Each pairs the stored invoice with
  // its computed total, item count, amount paid and latest payment date.
  @Override
  public List<InvoiceDetailModel> getAllDetail() {
    // The subquery item gives each item's net amount itemDiscAmt, which is quantity*unitcost less
    // a percentage or flat item discount. totitem sums these per invoice as TotItemDiscAmt and
    // counts the items. tbl gives each item its share invDisc of the invoice discount: a
    // percentage of itemDiscAmt, or for 'Flat Amount', discountPer split in the ratio
    // itemDiscAmt/TotItemDiscAmt. The outer SUM then applies tax according to the invoice's
    // taxType and groups to one row per invoice.
    final String _sql = "Select inv1.*, ifnull(Cast(SUM(case when tbl.isTaxable = 1              then (case when inv1.taxType='Per Item' then itemDiscAmt + (itemDiscAmt * tbl.taxRate / 100.0) - invDisc              when inv1.taxType='On The Total' then (itemDiscAmt - invDisc) + ((itemDiscAmt - invDisc) * inv1.taxRate / 100.0)              when inv1.taxType='Deducted' then (itemDiscAmt - invDisc) - ((itemDiscAmt - invDisc) * inv1.taxRate / 100.0)              else (itemDiscAmt - invDisc) end)              else (itemDiscAmt - invDisc) end )As REAL),0.0) totAmt ,               ifnull(cnt,0) noOfItems, ifnull(pAmt,0.0) payAmt, ifnull(pDate,0) payDate from invoiceData inv1 left join (Select invoiceId, sum(amount) pAmt, max(paymentdate) pDate FROM paymentModel group by invoiceId) p on inv1.invoiceId = p.invoiceId  left join(                    select                     case when inv.discountType='Percentage' then itemDiscAmt * inv.discountPer / 100.0                    when inv.discountType='Flat Amount' then itemDiscAmt * inv.discountPer / TotItemDiscAmt                    else 0 end invDisc, itemDiscAmt, inv.invoiceId, cnt, item.isTaxable, item.taxRate                    from invoiceData inv                    left join (                        select (case when discountType='Percentage' then (quantity * unitcost)-((quantity * unitcost )* discount/100.0)                            else (quantity * unitcost) - (discount) end ) itemDiscAmt,isTaxable,taxRate,invoiceId                        from itemDataModel                     ) item on inv.invoiceId = item.invoiceId                     left join (                        select SUM(case when discountType='Percentage' then (quantity * unitcost)-((quantity * unitcost )* discount/100.0)                            else (quantity * unitcost) - (discount) end ) TotItemDiscAmt, count(itemDataId) cnt, invoiceId                        from itemDataModel group by invoiceId                   ) totitem on inv.invoiceId = totitem.invoiceId  ) tbl on inv1.invoiceId = tbl.invoiceId  group by inv1.invoiceId order by invoiceDate DESC";
    // No arguments are bound, so this query covers every invoice.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same 33 invoice columns as getAll plus four computed aliases. All are found by name,
      // because inv1.* expands to the table's own columns.
      final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceId");
      final int _cursorIndexOfDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "discountType");
      final int _cursorIndexOfDiscountPer = CursorUtil.getColumnIndexOrThrow(_cursor, "discountPer");
      final int _cursorIndexOfTaxType = CursorUtil.getColumnIndexOrThrow(_cursor, "taxType");
      final int _cursorIndexOfTaxLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "taxLabel");
      final int _cursorIndexOfTaxrate = CursorUtil.getColumnIndexOrThrow(_cursor, "taxrate");
      final int _cursorIndexOfInclusive = CursorUtil.getColumnIndexOrThrow(_cursor, "inclusive");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfInvoiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceName");
      final int _cursorIndexOfInvoiceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceDate");
      final int _cursorIndexOfTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "terms");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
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
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      // Example: an item of 2 x 50 with a 10% item discount nets 90, and an item of 1 x 30 with
      // none nets 30, so TotItemDiscAmt is 120. A 'Flat Amount' invoice discount of 12 splits into
      // 9 and 3. With 'On The Total' tax at 10% and both items taxable, totAmt = 81*1.1 + 27*1.1 =
      // 89.1 + 29.7 = 118.8.
      final int _cursorIndexOfTotAmt = CursorUtil.getColumnIndexOrThrow(_cursor, "totAmt");
      // noOfItems is cnt from totitem. An invoice with no items gets NULL from the left joins,
      // which ifnull turns into 0, and its totAmt becomes 0.0 the same way.
      final int _cursorIndexOfNoOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfItems");
      // payAmt and payDate come from p, which is already grouped to one row per invoice. Joining
      // it therefore does not multiply the item rows the total is summed over. An invoice with no
      // payments gets 0.0 and 0.
      final int _cursorIndexOfPayAmt = CursorUtil.getColumnIndexOrThrow(_cursor, "payAmt");
      final int _cursorIndexOfPayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "payDate");
      final List<InvoiceDetailModel> _result = new ArrayList<InvoiceDetailModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InvoiceModel _tmpInvoiceModel;
        // The whole InvoiceModel is null only when all 33 invoice columns of the row are NULL. The
        // computed aliases are left out of this test.
        if (! (_cursor.isNull(_cursorIndexOfInvoiceId) && _cursor.isNull(_cursorIndexOfDiscountType) && _cursor.isNull(_cursorIndexOfDiscountPer) && _cursor.isNull(_cursorIndexOfTaxType) && _cursor.isNull(_cursorIndexOfTaxLabel) && _cursor.isNull(_cursorIndexOfTaxrate) && _cursor.isNull(_cursorIndexOfInclusive) && _cursor.isNull(_cursorIndexOfSignature) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfInvoiceName) && _cursor.isNull(_cursorIndexOfInvoiceDate) && _cursor.isNull(_cursorIndexOfTerms) && _cursor.isNull(_cursorIndexOfDueDate) && _cursor.isNull(_cursorIndexOfPoNumber) && _cursor.isNull(_cursorIndexOfBusinessName) && _cursor.isNull(_cursorIndexOfBusinessEmail) && _cursor.isNull(_cursorIndexOfBusinessMobile) && _cursor.isNull(_cursorIndexOfBusinessPhone) && _cursor.isNull(_cursorIndexOfBusinessNO) && _cursor.isNull(_cursorIndexOfBusinessAddress) && _cursor.isNull(_cursorIndexOfBusinessAddress2) && _cursor.isNull(_cursorIndexOfBusinessOwnerName) && _cursor.isNull(_cursorIndexOfBusinessWebsite) && _cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfClientName) && _cursor.isNull(_cursorIndexOfClientEmail) && _cursor.isNull(_cursorIndexOfClientMobile) && _cursor.isNull(_cursorIndexOfClientPhone) && _cursor.isNull(_cursorIndexOfClientContact) && _cursor.isNull(_cursorIndexOfClientFax) && _cursor.isNull(_cursorIndexOfClientAddress) && _cursor.isNull(_cursorIndexOfClientAddress2) && _cursor.isNull(_cursorIndexOfIsActive))) {
          final BasicInvoice _tmpBasicInvoice;
          // Inside it, the same per-group all-NULL rule as in getAll decides whether each embedded
          // object exists.
          if (! (_cursor.isNull(_cursorIndexOfInvoiceName) && _cursor.isNull(_cursorIndexOfInvoiceDate) && _cursor.isNull(_cursorIndexOfTerms) && _cursor.isNull(_cursorIndexOfDueDate) && _cursor.isNull(_cursorIndexOfPoNumber))) {
            _tmpBasicInvoice = new BasicInvoice();
            if (_cursor.isNull(_cursorIndexOfInvoiceName)) {
              _tmpBasicInvoice.invoiceName = null;
            } else {
              _tmpBasicInvoice.invoiceName = _cursor.getString(_cursorIndexOfInvoiceName);
            }
            _tmpBasicInvoice.invoiceDate = _cursor.getLong(_cursorIndexOfInvoiceDate);
            if (_cursor.isNull(_cursorIndexOfTerms)) {
              _tmpBasicInvoice.terms = null;
            } else {
              _tmpBasicInvoice.terms = _cursor.getString(_cursorIndexOfTerms);
            }
            _tmpBasicInvoice.dueDate = _cursor.getLong(_cursorIndexOfDueDate);
            if (_cursor.isNull(_cursorIndexOfPoNumber)) {
              _tmpBasicInvoice.poNumber = null;
            } else {
              _tmpBasicInvoice.poNumber = _cursor.getString(_cursorIndexOfPoNumber);
            }
          } else  {
            _tmpBasicInvoice = null;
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
          } else  {
            _tmpBusinessModel = null;
          }
          final ClientModel _tmpClientModel;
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
          } else  {
            _tmpClientModel = null;
          }
          _tmpInvoiceModel = new InvoiceModel();
          final String _tmpInvoiceId;
          if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
            _tmpInvoiceId = null;
          } else {
            _tmpInvoiceId = _cursor.getString(_cursorIndexOfInvoiceId);
          }
          _tmpInvoiceModel.setInvoiceId(_tmpInvoiceId);
          final String _tmpDiscountType;
          if (_cursor.isNull(_cursorIndexOfDiscountType)) {
            _tmpDiscountType = null;
          } else {
            _tmpDiscountType = _cursor.getString(_cursorIndexOfDiscountType);
          }
          _tmpInvoiceModel.setDiscountType(_tmpDiscountType);
          final double _tmpDiscountPer;
          _tmpDiscountPer = _cursor.getDouble(_cursorIndexOfDiscountPer);
          _tmpInvoiceModel.setDiscountPer(_tmpDiscountPer);
          final String _tmpTaxType;
          if (_cursor.isNull(_cursorIndexOfTaxType)) {
            _tmpTaxType = null;
          } else {
            _tmpTaxType = _cursor.getString(_cursorIndexOfTaxType);
          }
          _tmpInvoiceModel.setTaxType(_tmpTaxType);
          final String _tmpTaxLabel;
          if (_cursor.isNull(_cursorIndexOfTaxLabel)) {
            _tmpTaxLabel = null;
          } else {
            _tmpTaxLabel = _cursor.getString(_cursorIndexOfTaxLabel);
          }
          _tmpInvoiceModel.setTaxLabel(_tmpTaxLabel);
          final double _tmpTaxrate;
          _tmpTaxrate = _cursor.getDouble(_cursorIndexOfTaxrate);
          _tmpInvoiceModel.setTaxrate(_tmpTaxrate);
          final boolean _tmpInclusive;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfInclusive);
          _tmpInclusive = _tmp_1 != 0;
          _tmpInvoiceModel.setInclusive(_tmpInclusive);
          final String _tmpSignature;
          if (_cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
          }
          _tmpInvoiceModel.setSignature(_tmpSignature);
          final String _tmpNotes;
          if (_cursor.isNull(_cursorIndexOfNotes)) {
            _tmpNotes = null;
          } else {
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
          }
          _tmpInvoiceModel.setNotes(_tmpNotes);
          _tmpInvoiceModel.basicInvoice = _tmpBasicInvoice;
          _tmpInvoiceModel.businessModel = _tmpBusinessModel;
          _tmpInvoiceModel.clientModel = _tmpClientModel;
        } else  {
          _tmpInvoiceModel = null;
        }
        final InvoiceDetailModel _item;
        // The four aggregate fields are set whether or not the invoice part is null.
        _item = new InvoiceDetailModel();
        final double _tmpTotAmt;
        // totAmt is CAST to REAL and wrapped in ifnull in the SQL, so it reaches here as a number,
        // never NULL.
        _tmpTotAmt = _cursor.getDouble(_cursorIndexOfTotAmt);
        _item.setTotAmt(_tmpTotAmt);
        final int _tmpNoOfItems;
        // noOfItems comes from count(itemDataId), so an item whose itemDataId is NULL is not
        // counted.
        _tmpNoOfItems = _cursor.getInt(_cursorIndexOfNoOfItems);
        _item.setNoOfItems(_tmpNoOfItems);
        final double _tmpPayAmt;
        // payAmt is summed over payment rows before the join, so partial payments add up: 40 and
        // 60 give 100.
        _tmpPayAmt = _cursor.getDouble(_cursorIndexOfPayAmt);
        _item.setPayAmt(_tmpPayAmt);
        final long _tmpPayDate;
        // payDate is max(paymentdate), a long. It is 0 when there are no payment rows, which the
        // report query's Paid and Outstanding tests depend on.
        _tmpPayDate = _cursor.getLong(_cursorIndexOfPayDate);
        _item.setPayDate(_tmpPayDate);
        _item.setInvoiceModel(_tmpInvoiceModel);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Released in the finally block, as in getAll.
      _cursor.close();
      _statement.release();
    }
  }

  // Filters the getAllDetail result by client, by invoice date window and by payment state, with
  // the same totals and newest-first order.
  @Override
  public List<InvoiceDetailModel> getReportResult(final String strClientId,
      final String strDateTag, final long fromDate, final long toDate, final String strSubType) {
    // The totals are the same as in getAllDetail. The client test passes when strClientId equals
    // the query's empty-string literal or matches inv1.clientId. The date test keeps invoices
    // whose local calendar day, from invoiceDate/1000 via unixepoch, fits the window named by
    // strDateTag. HAVING then keeps rows by strSubType: 'All', 'Paid' (some payment and totAmt <=
    // payAmt) or 'Outstanding' (no payment or totAmt > payAmt). A tag the query does not list
    // matches nothing.
    final String _sql = "Select inv1.*, ifnull(Cast(SUM(case when tbl.isTaxable = 1     then (case when inv1.taxType='Per Item' then itemDiscAmt + (itemDiscAmt * tbl.taxRate / 100.0) - invDisc     when inv1.taxType='On The Total' then (itemDiscAmt - invDisc) + ((itemDiscAmt - invDisc) * inv1.taxRate / 100.0)     when inv1.taxType='Deducted' then (itemDiscAmt - invDisc) - ((itemDiscAmt - invDisc) * inv1.taxRate / 100.0)     else (itemDiscAmt - invDisc) end)     else (itemDiscAmt - invDisc) end )As REAL),0.0) totAmt ,     ifnull(cnt,0) noOfItems, ifnull(pAmt,0.0) payAmt, ifnull(pDate,0) payDate  from invoiceData inv1  left join (Select invoiceId, sum(amount) pAmt, max(paymentdate) pDate FROM paymentModel group by invoiceId) p on inv1.invoiceId = p.invoiceId  left join(       select            case when inv.discountType='Percentage' then itemDiscAmt * inv.discountPer / 100.0           when inv.discountType='Flat Amount' then itemDiscAmt * inv.discountPer / TotItemDiscAmt           else 0 end invDisc, itemDiscAmt, inv.invoiceId, cnt, item.isTaxable, item.taxRate           from invoiceData inv           left join (               select (case when discountType='Percentage' then (quantity * unitcost)-((quantity * unitcost )* discount/100.0)                       else (quantity * unitcost) - (discount) end ) itemDiscAmt,isTaxable,taxRate,invoiceId               from itemDataModel            ) item on inv.invoiceId = item.invoiceId            left join (                select SUM(case when discountType='Percentage' then (quantity * unitcost)-((quantity * unitcost )* discount/100.0)                       else (quantity * unitcost) - (discount) end ) TotItemDiscAmt, count(itemDataId) cnt, invoiceId               from itemDataModel group by invoiceId   ) totitem on inv.invoiceId = totitem.invoiceId  ) tbl on inv1.invoiceId = tbl.invoiceId  where 1 = 1  and ((? = '')        or (inv1.clientId = ?))  and (    (?='All')        or (?='BetweenDates' and date(invoiceDate/1000,'unixepoch','localtime') >= date(?/1000 ,'unixepoch','localtime')                and date(invoiceDate/1000,'unixepoch','localtime') <= date(?/1000 ,'unixepoch','localtime'))        or(?='Today' and date(invoiceDate/1000,'unixepoch','localtime') = date('now','localtime'))         or(?='Yesterday' and date(invoiceDate/1000,'unixepoch','localtime') = date('now','localtime','-1 day'))        or(?='Last Week' and date(invoiceDate/1000,'unixepoch','localtime') >= date('now','localtime','-6 day'))        or(?='This Month' and strftime('%m-%Y',invoiceDate/1000,'unixepoch','localtime') = strftime('%m-%Y','now','localtime'))        or(?='Last Month' and strftime('%m-%Y',invoiceDate/1000,'unixepoch','localtime') = strftime('%m-%Y',date('now','localtime','start of month','-1 month')))    )  group by inv1.invoiceId   HAVING (?='All')     or ((?='Paid') and payDate > 0 and totAmt <= payAmt )    or ((?='Outstanding')and (payDate = 0 or totAmt > payAmt))    order by invoiceDate DESC";
    // There are 14 positional placeholders. Several arguments are bound more than once, because
    // each ? in the query takes its own slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 14);
    // Slots 1-2 carry strClientId for both parts of the client test. A null strClientId makes both
    // comparisons NULL, so no invoice passes and the list is empty.
    int _argIndex = 1;
    if (strClientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strClientId);
    }
    _argIndex = 2;
    if (strClientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strClientId);
    }
    // Slots 3-4 carry strDateTag for the 'All' and 'BetweenDates' tests.
    _argIndex = 3;
    if (strDateTag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strDateTag);
    }
    _argIndex = 4;
    if (strDateTag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strDateTag);
    }
    // Slots 5-6 hold fromDate and toDate in milliseconds. They are bound for every call but only
    // read under 'BetweenDates'. Days are compared in local time, so both ends count as whole
    // days: a fromDate at 23:00 still takes in that whole day.
    _argIndex = 5;
    _statement.bindLong(_argIndex, fromDate);
    _argIndex = 6;
    _statement.bindLong(_argIndex, toDate);
    // Slots 7-11 carry strDateTag for 'Today', 'Yesterday', 'Last Week', 'This Month' and 'Last
    // Month', in query order. 'Last Week' keeps days on or after six days before today, which is
    // today plus the six before it, with no upper bound.
    _argIndex = 7;
    if (strDateTag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strDateTag);
    }
    _argIndex = 8;
    if (strDateTag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strDateTag);
    }
    _argIndex = 9;
    if (strDateTag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strDateTag);
    }
    _argIndex = 10;
    if (strDateTag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strDateTag);
    }
    _argIndex = 11;
    if (strDateTag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strDateTag);
    }
    // Slots 12-14 carry strSubType for the 'All', 'Paid' and 'Outstanding' branches of HAVING.
    // Example: totAmt 118.8 with payAmt 100 is Outstanding, and a further payment that brings
    // payAmt to 118.8 makes it Paid. A null strSubType fails all three branches.
    _argIndex = 12;
    if (strSubType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strSubType);
    }
    _argIndex = 13;
    if (strSubType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strSubType);
    }
    _argIndex = 14;
    if (strSubType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strSubType);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs only after all 14 slots are bound. An unbound slot would act as NULL and fail
    // its test.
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
      final int _cursorIndexOfInvoiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceName");
      final int _cursorIndexOfInvoiceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceDate");
      final int _cursorIndexOfTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "terms");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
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
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfTotAmt = CursorUtil.getColumnIndexOrThrow(_cursor, "totAmt");
      final int _cursorIndexOfNoOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfItems");
      final int _cursorIndexOfPayAmt = CursorUtil.getColumnIndexOrThrow(_cursor, "payAmt");
      final int _cursorIndexOfPayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "payDate");
      final List<InvoiceDetailModel> _result = new ArrayList<InvoiceDetailModel>(_cursor.getCount());
      // Rows are mapped exactly as in getAllDetail. Only the WHERE and HAVING filtering differs.
      while(_cursor.moveToNext()) {
        final InvoiceModel _tmpInvoiceModel;
        if (! (_cursor.isNull(_cursorIndexOfInvoiceId) && _cursor.isNull(_cursorIndexOfDiscountType) && _cursor.isNull(_cursorIndexOfDiscountPer) && _cursor.isNull(_cursorIndexOfTaxType) && _cursor.isNull(_cursorIndexOfTaxLabel) && _cursor.isNull(_cursorIndexOfTaxrate) && _cursor.isNull(_cursorIndexOfInclusive) && _cursor.isNull(_cursorIndexOfSignature) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfInvoiceName) && _cursor.isNull(_cursorIndexOfInvoiceDate) && _cursor.isNull(_cursorIndexOfTerms) && _cursor.isNull(_cursorIndexOfDueDate) && _cursor.isNull(_cursorIndexOfPoNumber) && _cursor.isNull(_cursorIndexOfBusinessName) && _cursor.isNull(_cursorIndexOfBusinessEmail) && _cursor.isNull(_cursorIndexOfBusinessMobile) && _cursor.isNull(_cursorIndexOfBusinessPhone) && _cursor.isNull(_cursorIndexOfBusinessNO) && _cursor.isNull(_cursorIndexOfBusinessAddress) && _cursor.isNull(_cursorIndexOfBusinessAddress2) && _cursor.isNull(_cursorIndexOfBusinessOwnerName) && _cursor.isNull(_cursorIndexOfBusinessWebsite) && _cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfClientName) && _cursor.isNull(_cursorIndexOfClientEmail) && _cursor.isNull(_cursorIndexOfClientMobile) && _cursor.isNull(_cursorIndexOfClientPhone) && _cursor.isNull(_cursorIndexOfClientContact) && _cursor.isNull(_cursorIndexOfClientFax) && _cursor.isNull(_cursorIndexOfClientAddress) && _cursor.isNull(_cursorIndexOfClientAddress2) && _cursor.isNull(_cursorIndexOfIsActive))) {
          final BasicInvoice _tmpBasicInvoice;
          if (! (_cursor.isNull(_cursorIndexOfInvoiceName) && _cursor.isNull(_cursorIndexOfInvoiceDate) && _cursor.isNull(_cursorIndexOfTerms) && _cursor.isNull(_cursorIndexOfDueDate) && _cursor.isNull(_cursorIndexOfPoNumber))) {
            _tmpBasicInvoice = new BasicInvoice();
            if (_cursor.isNull(_cursorIndexOfInvoiceName)) {
              _tmpBasicInvoice.invoiceName = null;
            } else {
              _tmpBasicInvoice.invoiceName = _cursor.getString(_cursorIndexOfInvoiceName);
            }
            _tmpBasicInvoice.invoiceDate = _cursor.getLong(_cursorIndexOfInvoiceDate);
            if (_cursor.isNull(_cursorIndexOfTerms)) {
              _tmpBasicInvoice.terms = null;
            } else {
              _tmpBasicInvoice.terms = _cursor.getString(_cursorIndexOfTerms);
            }
            _tmpBasicInvoice.dueDate = _cursor.getLong(_cursorIndexOfDueDate);
            if (_cursor.isNull(_cursorIndexOfPoNumber)) {
              _tmpBasicInvoice.poNumber = null;
            } else {
              _tmpBasicInvoice.poNumber = _cursor.getString(_cursorIndexOfPoNumber);
            }
          } else  {
            _tmpBasicInvoice = null;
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
          } else  {
            _tmpBusinessModel = null;
          }
          final ClientModel _tmpClientModel;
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
          } else  {
            _tmpClientModel = null;
          }
          _tmpInvoiceModel = new InvoiceModel();
          final String _tmpInvoiceId;
          if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
            _tmpInvoiceId = null;
          } else {
            _tmpInvoiceId = _cursor.getString(_cursorIndexOfInvoiceId);
          }
          _tmpInvoiceModel.setInvoiceId(_tmpInvoiceId);
          final String _tmpDiscountType;
          if (_cursor.isNull(_cursorIndexOfDiscountType)) {
            _tmpDiscountType = null;
          } else {
            _tmpDiscountType = _cursor.getString(_cursorIndexOfDiscountType);
          }
          _tmpInvoiceModel.setDiscountType(_tmpDiscountType);
          final double _tmpDiscountPer;
          _tmpDiscountPer = _cursor.getDouble(_cursorIndexOfDiscountPer);
          _tmpInvoiceModel.setDiscountPer(_tmpDiscountPer);
          final String _tmpTaxType;
          if (_cursor.isNull(_cursorIndexOfTaxType)) {
            _tmpTaxType = null;
          } else {
            _tmpTaxType = _cursor.getString(_cursorIndexOfTaxType);
          }
          _tmpInvoiceModel.setTaxType(_tmpTaxType);
          final String _tmpTaxLabel;
          if (_cursor.isNull(_cursorIndexOfTaxLabel)) {
            _tmpTaxLabel = null;
          } else {
            _tmpTaxLabel = _cursor.getString(_cursorIndexOfTaxLabel);
          }
          _tmpInvoiceModel.setTaxLabel(_tmpTaxLabel);
          final double _tmpTaxrate;
          _tmpTaxrate = _cursor.getDouble(_cursorIndexOfTaxrate);
          _tmpInvoiceModel.setTaxrate(_tmpTaxrate);
          final boolean _tmpInclusive;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfInclusive);
          _tmpInclusive = _tmp_1 != 0;
          _tmpInvoiceModel.setInclusive(_tmpInclusive);
          final String _tmpSignature;
          if (_cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
          }
          _tmpInvoiceModel.setSignature(_tmpSignature);
          final String _tmpNotes;
          if (_cursor.isNull(_cursorIndexOfNotes)) {
            _tmpNotes = null;
          } else {
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
          }
          _tmpInvoiceModel.setNotes(_tmpNotes);
          _tmpInvoiceModel.basicInvoice = _tmpBasicInvoice;
          _tmpInvoiceModel.businessModel = _tmpBusinessModel;
          _tmpInvoiceModel.clientModel = _tmpClientModel;
        } else  {
          _tmpInvoiceModel = null;
        }
        final InvoiceDetailModel _item;
        _item = new InvoiceDetailModel();
        final double _tmpTotAmt;
        // These totAmt and payAmt values are the same ones HAVING compared, so a row kept as Paid
        // here has totAmt <= payAmt.
        _tmpTotAmt = _cursor.getDouble(_cursorIndexOfTotAmt);
        _item.setTotAmt(_tmpTotAmt);
        final int _tmpNoOfItems;
        _tmpNoOfItems = _cursor.getInt(_cursorIndexOfNoOfItems);
        _item.setNoOfItems(_tmpNoOfItems);
        final double _tmpPayAmt;
        _tmpPayAmt = _cursor.getDouble(_cursorIndexOfPayAmt);
        _item.setPayAmt(_tmpPayAmt);
        final long _tmpPayDate;
        _tmpPayDate = _cursor.getLong(_cursorIndexOfPayDate);
        _item.setPayDate(_tmpPayDate);
        _item.setInvoiceModel(_tmpInvoiceModel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts all stored invoices.
  @Override
  public int getAllCount() {
    final String _sql = "Select COUNT(*) FROM invoiceData ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row even for an empty table, and that row holds 0.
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

  // Computes the same totAmt as getAllDetail for one invoice, returning 0.0 when the invoice has
  // no items or does not exist.
  @Override
  public double getItemTotalAmount(final String invoiceId) {
    // The id filter appears four times: on item rows, on totitem, on the inv rows inside tbl and
    // on the outer inv1. Each subquery thus scans only this invoice. There is no GROUP BY, so the
    // SUM covers this one invoice. With no match it still returns a single NULL row, which ifnull
    // turns into 0.0.
    final String _sql = "select ifnull(Cast(SUM(case when tbl.isTaxable = 1  then (case when inv1.taxType='Per Item' then itemDiscAmt + (itemDiscAmt * tbl.taxRate / 100.0) - invDisc  when inv1.taxType='On The Total' then (itemDiscAmt - invDisc) + ((itemDiscAmt - invDisc) * inv1.taxRate / 100.0)  when inv1.taxType='Deducted' then (itemDiscAmt - invDisc) - ((itemDiscAmt - invDisc) * inv1.taxRate / 100.0)  else (itemDiscAmt - invDisc) end)  else (itemDiscAmt - invDisc) end )As REAL),0.0) totAmt  from invoiceData inv1  left join(  select   case when inv.discountType='Percentage' then itemDiscAmt * inv.discountPer / 100.0  when inv.discountType='Flat Amount' then itemDiscAmt * inv.discountPer / TotItemDiscAmt  else 0 end invDisc, itemDiscAmt, inv.invoiceId, item.isTaxable, item.taxRate  from invoiceData inv  left join (  select (case when discountType='Percentage' then (quantity * unitcost)-((quantity * unitcost )* discount/100.0)  else (quantity * unitcost) - (discount) end ) itemDiscAmt,isTaxable,taxRate,invoiceId  from itemDataModel where invoiceId = ?  ) item on inv.invoiceId = item.invoiceId   left join (  select SUM(case when discountType='Percentage' then (quantity * unitcost)-((quantity * unitcost )* discount/100.0)  else (quantity * unitcost) - (discount) end ) TotItemDiscAmt,invoiceId  from itemDataModel where invoiceId = ?  ) totitem on inv.invoiceId = totitem.invoiceId  where  inv.invoiceId = ?) tbl on inv1.invoiceId = tbl.invoiceId  where  inv1.invoiceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // All four slots take the same invoiceId. A null id makes every equality NULL, so nothing
    // matches and the result is 0.0.
    int _argIndex = 1;
    if (invoiceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, invoiceId);
    }
    _argIndex = 2;
    if (invoiceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, invoiceId);
    }
    _argIndex = 3;
    if (invoiceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, invoiceId);
    }
    _argIndex = 4;
    if (invoiceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, invoiceId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final double _result;
      if(_cursor.moveToFirst()) {
        // Reads the single result column, which ifnull already keeps from being NULL.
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

  // Builds one flat FillTemplateModel holding the client, invoice, business and payment summary
  // fields of one invoice.
  @Override
  public FillTemplateModel getTemplateDetails(final String invoiceId) {
    // clientData and paymentModel are left-joined, so an invoice with no client row or no payments
    // still returns its invoice columns. sum(amount) and max(paymentDate) make this an aggregate
    // with no GROUP BY, so all payment rows collapse into one result row. paid, markPaid,
    // estimateDate, estimateName and paymentNote are literals in the select list, not stored
    // values.
    final String _sql = "select clientData.*,paymentModel.*,InvoiceData.*,'' paymentNote,businessOwnerName,sum(paymentModel.amount) as paidAmt, max(paymentModel.paymentDate) paidDate,0 paid, 1 markPaid, 0 estimateDate,'' estimateName  from InvoiceData\nleft join clientData on clientData.clientId = invoiceData.clientId\nleft join paymentModel on paymentModel.invoiceId = invoiceData.invoiceId\nwhere InvoiceData.invoiceId=? ";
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
      // Names such as clientId and the client fields exist in both clientData.* and InvoiceData.*.
      // getColumnIndexOrThrow returns one index per name, so each setter reads only one of the
      // duplicate columns.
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
      final int _cursorIndexOfInvoiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceName");
      final int _cursorIndexOfInvoiceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceDate");
      final int _cursorIndexOfTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "terms");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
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
      final int _cursorIndexOfEstimateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateDate");
      final int _cursorIndexOfEstimateName = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateName");
      final FillTemplateModel _result;
      // An aggregate without GROUP BY returns one row even when no invoice has this id. This
      // branch then still runs and builds a model with null strings and zero numbers.
      if(_cursor.moveToFirst()) {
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
        // isActive reads as false when NULL, for example when no client row matched.
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp != 0;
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
        // Basic invoice and business values are set directly on public fields of the flat model,
        // not through setters.
        if (_cursor.isNull(_cursorIndexOfInvoiceName)) {
          _result.invoiceName = null;
        } else {
          _result.invoiceName = _cursor.getString(_cursorIndexOfInvoiceName);
        }
        _result.invoiceDate = _cursor.getLong(_cursorIndexOfInvoiceDate);
        if (_cursor.isNull(_cursorIndexOfTerms)) {
          _result.terms = null;
        } else {
          _result.terms = _cursor.getString(_cursorIndexOfTerms);
        }
        _result.dueDate = _cursor.getLong(_cursorIndexOfDueDate);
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
        final double _tmpPaidAmt;
        // paidAmt is sum(amount). Without payments it is NULL, which getDouble reads as 0.0.
        _tmpPaidAmt = _cursor.getDouble(_cursorIndexOfPaidAmt);
        _result.setPaidAmt(_tmpPaidAmt);
        final long _tmpPaidDate;
        // paidDate is the latest paymentDate, or 0 when there are no payments.
        _tmpPaidDate = _cursor.getLong(_cursorIndexOfPaidDate);
        _result.setPaidDate(_tmpPaidDate);
        final double _tmpPaid;
        // paid is the literal 0 from the query, read as a double.
        _tmpPaid = _cursor.getDouble(_cursorIndexOfPaid);
        _result.setPaid(_tmpPaid);
        final boolean _tmpMarkPaid;
        final int _tmp_2;
        // markPaid is the literal 1 from the query, so it is always set to true.
        _tmp_2 = _cursor.getInt(_cursorIndexOfMarkPaid);
        _tmpMarkPaid = _tmp_2 != 0;
        _result.setMarkPaid(_tmpMarkPaid);
        final long _tmpEstimateDate;
        // estimateDate is the literal 0 from the query.
        _tmpEstimateDate = _cursor.getLong(_cursorIndexOfEstimateDate);
        _result.setEstimateDate(_tmpEstimateDate);
        final String _tmpEstimateName;
        // estimateName comes from a literal in the select list, not from a stored column.
        if (_cursor.isNull(_cursorIndexOfEstimateName)) {
          _tmpEstimateName = null;
        } else {
          _tmpEstimateName = _cursor.getString(_cursorIndexOfEstimateName);
        }
        _result.setEstimateName(_tmpEstimateName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports whether an invoice's items carry any discount, and whether they carry item tax rates
  // that apply under 'Per Item' tax.
  @Override
  public DiscFlag getDisFlag(final String invoiceID) {
    // Aggregates over the invoice's items with no GROUP BY. isdiscount is 1 when the item
    // discounts sum above 0. istaxrate is 1 only when the item tax rates sum above 0 and the
    // joined invoice's taxType is 'Per Item'. Example: discounts 0 and 5 sum to 5, so isdiscount
    // is 1. With no items the sums are NULL, the comparisons are not true, and both flags are 0.
    final String _sql = "select case when (sum(discount)> 0 ) then 1 else 0 end isdiscount,case when (sum(itemDataModel.taxrate) > 0 and invoiceData.taxType == 'Per Item') then 1 else 0 end istaxrate \nfrom itemDataModel\nleft join invoiceData on invoiceData.invoiceId = itemDataModel.invoiceId\n where itemDataModel.invoiceId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (invoiceID == null) {
      _statement.bindNull(_argIndex);
    } else {
      // A null id matches no item, giving the same result as an invoice without items.
      _statement.bindString(_argIndex, invoiceID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions come from the select order rather than a lookup by name. Reordering the
      // select list or adding a column before these two would shift both flags.
      final int _cursorIndexOfIsdiscount = 0;
      final int _cursorIndexOfIstaxrate = 1;
      final DiscFlag _result;
      // An aggregate without GROUP BY returns one row, so an invoice with no items still yields a
      // DiscFlag with both flags false.
      if(_cursor.moveToFirst()) {
        _result = new DiscFlag();
        final boolean _tmpIsdiscount;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsdiscount);
        _tmpIsdiscount = _tmp != 0;
        _result.setIsdiscount(_tmpIsdiscount);
        final boolean _tmpIstaxrate;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIstaxrate);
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

  // Tells Room that this DAO needs no type converters, because every column maps to a string,
  // number or boolean handled inline above.
  public static List<Class<?>> getRequiredConverters() {
    // Collections.emptyList returns an immutable empty list.
    return Collections.emptyList();
  }
}
