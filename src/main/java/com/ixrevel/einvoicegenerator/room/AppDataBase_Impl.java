/*
 * Implements the AppDataBase contract on Room. createOpenHelper supplies the SQL that creates and
 * drops the eight tables and the hooks Room runs on create, open and migrate.
 * createInvalidationTracker names the same tables so observers hear of changes, and each DAO
 * getter builds its _Impl once, bound to this database. Room calls both factory methods while the
 * builder in AppDataBase.getAppDatabase runs. The table lists in createAllTables, dropAllTables,
 * clearAllTables and the tracker must stay in step, since a table left out of one list is not
 * created, dropped, wiped or tracked.
 */
package com.ixrevel.einvoicegenerator.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ixrevel.einvoicegenerator.room.dao.ClientDAO;
import com.ixrevel.einvoicegenerator.room.dao.ClientDAO_Impl;
import com.ixrevel.einvoicegenerator.room.dao.ClientNameDao;
import com.ixrevel.einvoicegenerator.room.dao.ClientNameDao_Impl;
import com.ixrevel.einvoicegenerator.room.dao.EstimateDAO;
import com.ixrevel.einvoicegenerator.room.dao.EstimateDAO_Impl;
import com.ixrevel.einvoicegenerator.room.dao.ImageDAO;
import com.ixrevel.einvoicegenerator.room.dao.ImageDAO_Impl;
import com.ixrevel.einvoicegenerator.room.dao.InvoiceDAO;
import com.ixrevel.einvoicegenerator.room.dao.InvoiceDAO_Impl;
import com.ixrevel.einvoicegenerator.room.dao.ItemDAO;
import com.ixrevel.einvoicegenerator.room.dao.ItemDAO_Impl;
import com.ixrevel.einvoicegenerator.room.dao.ItemDataDAO;
import com.ixrevel.einvoicegenerator.room.dao.ItemDataDAO_Impl;
import com.ixrevel.einvoicegenerator.room.dao.PaymentDAO;
import com.ixrevel.einvoicegenerator.room.dao.PaymentDAO_Impl;
import com.ixrevel.einvoicegenerator.room.dbVersion.DbVersionDao;
import com.ixrevel.einvoicegenerator.room.dbVersion.DbVersionDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Each DAO field is volatile so that the unlocked first read in its getter sees a fully built
  // instance published by another thread; null means that DAO has not been asked for yet.
  private volatile ClientDAO _clientDAO;

  private volatile EstimateDAO _estimateDAO;

  private volatile ImageDAO _imageDAO;

  private volatile InvoiceDAO _invoiceDAO;

  private volatile ItemDAO _itemDAO;

  private volatile ItemDataDAO _itemDataDAO;

  private volatile PaymentDAO _paymentDAO;

  private volatile ClientNameDao _clientNameDao;

  private volatile DbVersionDao _dbVersionDao;

  // Column order of every table is the INSERT order of its DAO adapter. BackupRestore copies
  // tables with "select *", which matches columns by position, so the order must not change.
  // Columns of embedded parts (BasicInvoice/BasicEstimate, BusinessModel, ClientModel) are
  // nullable, as a null part is written as NULLs.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // RoomOpenHelper wraps this delegate with schema version 1 and the identity hash passed after
    // it; it runs createAllTables then onCreate for a new file, checks the stored hash on each
    // open, and calls dropAllTables when a destructive migration is needed.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // In clientData only clientId and isActive are NOT NULL, whereas the copies of these
        // client columns inside invoiceData and estimateData are all nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `clientData` (`clientId` TEXT NOT NULL, `clientName` TEXT, `clientEmail` TEXT, `clientMobile` TEXT, `clientPhone` TEXT, `clientContact` TEXT, `clientFax` TEXT, `clientAddress` TEXT, `clientAddress2` TEXT, `isActive` INTEGER NOT NULL, PRIMARY KEY(`clientId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ImageData` (`imageId` TEXT NOT NULL, `invoiceId` TEXT, `imageName` TEXT, `imageDescription` TEXT, `imageDetail` TEXT, PRIMARY KEY(`imageId`))");
        // unitCost is REAL NOT NULL, so a saved item always has a number there, while name and
        // detail may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ItemTable` (`itemId` TEXT NOT NULL, `name` TEXT, `unitCost` REAL NOT NULL, `detail` TEXT, `isSave` INTEGER NOT NULL, PRIMARY KEY(`itemId`))");
        // invoiceId links each line to an invoiceData or estimateData row by value only; there is
        // no FOREIGN KEY clause, so SQLite never deletes lines along with their invoice.
        db.execSQL("CREATE TABLE IF NOT EXISTS `itemDataModel` (`itemDataId` TEXT NOT NULL, `itemName` TEXT, `unitCost` REAL NOT NULL, `detail` TEXT, `invoiceId` TEXT, `quantity` REAL NOT NULL, `discount` REAL NOT NULL, `taxLabel` TEXT, `taxRate` REAL NOT NULL, `discountType` TEXT, `isTaxable` INTEGER NOT NULL, PRIMARY KEY(`itemDataId`))");
        // paymentDate is INTEGER NOT NULL, unlike invoiceDate and dueDate in invoiceData, which
        // may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `paymentModel` (`paymentId` TEXT NOT NULL, `invoiceId` TEXT, `amount` REAL NOT NULL, `method` TEXT, `notes` TEXT, `paymentDate` INTEGER NOT NULL, PRIMARY KEY(`paymentId`))");
        // An invoice saved without a client holds NULL in every column from clientId to isActive,
        // including isActive, which clientData requires.
        db.execSQL("CREATE TABLE IF NOT EXISTS `invoiceData` (`invoiceId` TEXT NOT NULL, `discountType` TEXT, `discountPer` REAL NOT NULL, `taxType` TEXT, `taxLabel` TEXT, `taxrate` REAL NOT NULL, `inclusive` INTEGER NOT NULL, `signature` TEXT, `notes` TEXT, `invoiceName` TEXT, `invoiceDate` INTEGER, `terms` TEXT, `dueDate` INTEGER, `poNumber` TEXT, `businessName` TEXT, `businessEmail` TEXT, `businessMobile` TEXT, `businessPhone` TEXT, `businessNO` TEXT, `businessAddress` TEXT, `businessAddress2` TEXT, `businessOwnerName` TEXT, `businessWebsite` TEXT, `clientId` TEXT, `clientName` TEXT, `clientEmail` TEXT, `clientMobile` TEXT, `clientPhone` TEXT, `clientContact` TEXT, `clientFax` TEXT, `clientAddress` TEXT, `clientAddress2` TEXT, `isActive` INTEGER, PRIMARY KEY(`invoiceId`))");
        // An estimate's id is stored in the column invoiceId, so the item, image and payment
        // queries join estimates and invoices the same way.
        db.execSQL("CREATE TABLE IF NOT EXISTS `estimateData` (`invoiceId` TEXT NOT NULL, `discountType` TEXT, `discountPer` REAL NOT NULL, `taxType` TEXT, `taxLabel` TEXT, `taxrate` REAL NOT NULL, `inclusive` INTEGER NOT NULL, `signature` TEXT, `notes` TEXT, `isOpen` INTEGER NOT NULL, `estimateName` TEXT, `estimateDate` INTEGER, `poNumber` TEXT, `businessName` TEXT, `businessEmail` TEXT, `businessMobile` TEXT, `businessPhone` TEXT, `businessNO` TEXT, `businessAddress` TEXT, `businessAddress2` TEXT, `businessOwnerName` TEXT, `businessWebsite` TEXT, `clientId` TEXT, `clientName` TEXT, `clientEmail` TEXT, `clientMobile` TEXT, `clientPhone` TEXT, `clientContact` TEXT, `clientFax` TEXT, `clientAddress` TEXT, `clientAddress2` TEXT, `isActive` INTEGER, PRIMARY KEY(`invoiceId`))");
        // AUTOINCREMENT stops SQLite from reusing the id of a deleted row, so ids in dbVersionList
        // only grow.
        db.execSQL("CREATE TABLE IF NOT EXISTS `dbVersionList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `versionNumber` INTEGER NOT NULL, `versionDesc` TEXT)");
        // Room reads identity_hash back from this table on open and compares it with the hash
        // given to RoomOpenHelper; a mismatch makes the open fail, so the value inserted below and
        // the two constructor arguments must stay identical.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at this fixed id even if createAllTables runs again
        // on an existing file.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'acb56f7be1a893c7bfc4541334c9d5f8')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops the same eight tables createAllTables creates but keeps room_master_table;
        // callbacks are told only after the drop, so they see the emptied schema.
        db.execSQL("DROP TABLE IF EXISTS `clientData`");
        db.execSQL("DROP TABLE IF EXISTS `ImageData`");
        db.execSQL("DROP TABLE IF EXISTS `ItemTable`");
        db.execSQL("DROP TABLE IF EXISTS `itemDataModel`");
        db.execSQL("DROP TABLE IF EXISTS `paymentModel`");
        db.execSQL("DROP TABLE IF EXISTS `invoiceData`");
        db.execSQL("DROP TABLE IF EXISTS `estimateData`");
        db.execSQL("DROP TABLE IF EXISTS `dbVersionList`");
        // mCallbacks is read once into a local so the null check and the loop work on the same
        // list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs once for a new file, right after createAllTables; AppDataBase.getAppDatabase adds
        // no builder callback, so for that instance the loop has nothing to call.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set before the invalidation tracker is set up on this connection, and
        // callbacks run last, so they get a database whose change tracking is already live.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // No FTS table is created in this schema, so there are no FTS sync triggers for this call
        // to remove.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing needs restoring after a migration, because no FTS triggers were dropped before it.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Version 1 has no migrations, so the schema is only ever the one createAllTables wrote.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Room never compares the columns of the opened file with the CREATE statements above.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "acb56f7be1a893c7bfc4541334c9d5f8", "acb56f7be1a893c7bfc4541334c9d5f8");
    // The helper is built for config.name, the file name given to the builder, with the
    // RoomOpenHelper as its callback, so each create, upgrade and open of that file goes through
    // the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps stay empty; the varargs are the
    // tables the tracker watches, and an observer of a table not named there would never be
    // notified.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "clientData","ImageData","ItemTable","itemDataModel","paymentModel","invoiceData","estimateData","dbVersionList");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All eight DELETEs share one transaction, so either every table is emptied or, if one
      // statement throws, none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `clientData`");
      _db.execSQL("DELETE FROM `ImageData`");
      _db.execSQL("DELETE FROM `ItemTable`");
      _db.execSQL("DELETE FROM `itemDataModel`");
      _db.execSQL("DELETE FROM `paymentModel`");
      _db.execSQL("DELETE FROM `invoiceData`");
      _db.execSQL("DELETE FROM `estimateData`");
      // DELETE keeps each table and room_master_table in place, and it leaves the AUTOINCREMENT
      // counter of dbVersionList in sqlite_sequence untouched, so after three rows were ever
      // inserted the next new row still gets id 4.
      _db.execSQL("DELETE FROM `dbVersionList`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction has ended, a FULL checkpoint copies the WAL back into the main file
      // and VACUUM then shrinks it; VACUUM fails inside a transaction, so it is skipped while an
      // outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its _Impl reports; Room checks these
    // against the converters given to the builder when it initialises.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ClientDAO.class, ClientDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(EstimateDAO.class, EstimateDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ImageDAO.class, ImageDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(InvoiceDAO.class, InvoiceDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ItemDAO.class, ItemDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ItemDataDAO.class, ItemDataDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(PaymentDAO.class, PaymentDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClientNameDao.class, ClientNameDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbVersionDao.class, DbVersionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so both this set and the list returned below stay empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Each DAO is created on first use and then reused; the double check keeps it to one instance.
  @Override
  public ClientDAO clientDAO() {
    if (_clientDAO != null) {
      return _clientDAO;
    } else {
      synchronized(this) {
        if(_clientDAO == null) {
          _clientDAO = new ClientDAO_Impl(this);
        }
        // The return reads the field inside the lock, after it has been set, so a caller never
        // gets null.
        return _clientDAO;
      }
    }
  }

  @Override
  public EstimateDAO estimateDAO() {
    if (_estimateDAO != null) {
      return _estimateDAO;
    } else {
      synchronized(this) {
        if(_estimateDAO == null) {
          _estimateDAO = new EstimateDAO_Impl(this);
        }
        return _estimateDAO;
      }
    }
  }

  @Override
  public ImageDAO imageDAO() {
    if (_imageDAO != null) {
      return _imageDAO;
    } else {
      synchronized(this) {
        if(_imageDAO == null) {
          _imageDAO = new ImageDAO_Impl(this);
        }
        return _imageDAO;
      }
    }
  }

  @Override
  public InvoiceDAO invoiceDAO() {
    if (_invoiceDAO != null) {
      return _invoiceDAO;
    } else {
      synchronized(this) {
        if(_invoiceDAO == null) {
          _invoiceDAO = new InvoiceDAO_Impl(this);
        }
        return _invoiceDAO;
      }
    }
  }

  @Override
  public ItemDAO itemDAO() {
    if (_itemDAO != null) {
      return _itemDAO;
    } else {
      synchronized(this) {
        if(_itemDAO == null) {
          _itemDAO = new ItemDAO_Impl(this);
        }
        return _itemDAO;
      }
    }
  }

  @Override
  public ItemDataDAO itemDataDAO() {
    if (_itemDataDAO != null) {
      return _itemDataDAO;
    } else {
      synchronized(this) {
        if(_itemDataDAO == null) {
          _itemDataDAO = new ItemDataDAO_Impl(this);
        }
        return _itemDataDAO;
      }
    }
  }

  @Override
  public PaymentDAO paymentDAO() {
    if (_paymentDAO != null) {
      return _paymentDAO;
    } else {
      synchronized(this) {
        if(_paymentDAO == null) {
          _paymentDAO = new PaymentDAO_Impl(this);
        }
        return _paymentDAO;
      }
    }
  }

  @Override
  public ClientNameDao clientNameDao() {
    if (_clientNameDao != null) {
      return _clientNameDao;
    } else {
      synchronized(this) {
        if(_clientNameDao == null) {
          _clientNameDao = new ClientNameDao_Impl(this);
        }
        return _clientNameDao;
      }
    }
  }

  @Override
  public DbVersionDao dbVersionDao() {
    if (_dbVersionDao != null) {
      return _dbVersionDao;
    } else {
      synchronized(this) {
        if(_dbVersionDao == null) {
          _dbVersionDao = new DbVersionDao_Impl(this);
        }
        return _dbVersionDao;
      }
    }
  }
}
