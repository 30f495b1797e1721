package com.ixrevel.einvoicegenerator.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ixrevel.einvoicegenerator.helpers.Constants;
import com.ixrevel.einvoicegenerator.models.ClientModel;
import com.ixrevel.einvoicegenerator.models.EstimateModel;
import com.ixrevel.einvoicegenerator.models.ImageModel;
import com.ixrevel.einvoicegenerator.models.InvoiceModel;
import com.ixrevel.einvoicegenerator.models.ItemDataModel;
import com.ixrevel.einvoicegenerator.models.ItemModel;
import com.ixrevel.einvoicegenerator.models.PaymentModel;
import com.ixrevel.einvoicegenerator.room.dao.ClientDAO;
import com.ixrevel.einvoicegenerator.room.dao.ClientNameDao;
import com.ixrevel.einvoicegenerator.room.dao.EstimateDAO;
import com.ixrevel.einvoicegenerator.room.dao.ImageDAO;
import com.ixrevel.einvoicegenerator.room.dao.InvoiceDAO;
import com.ixrevel.einvoicegenerator.room.dao.ItemDAO;
import com.ixrevel.einvoicegenerator.room.dao.ItemDataDAO;
import com.ixrevel.einvoicegenerator.room.dao.PaymentDAO;
import com.ixrevel.einvoicegenerator.room.dbVersion.DbVersionDao;
import com.ixrevel.einvoicegenerator.room.dbVersion.DbVersionRowModel;

/**
 * The app's one database file, "eInvoiceGenerator.db". Room builds it from AppDataBase_Impl, which
 * is written by hand like the DAO _Impl classes (no annotation processing runs). Screens query it
 * on the UI thread, so main-thread queries are allowed.
 */
@Database(entities = {ClientModel.class, ImageModel.class, ItemModel.class, ItemDataModel.class, PaymentModel.class, InvoiceModel.class, EstimateModel.class, DbVersionRowModel.class}, version = Constants.APP_DB_VERSION, exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {
    private static AppDataBase INSTANCE;

    public abstract ClientDAO clientDAO();

    public abstract EstimateDAO estimateDAO();

    public abstract ImageDAO imageDAO();

    public abstract InvoiceDAO invoiceDAO();

    public abstract ItemDAO itemDAO();

    public abstract ItemDataDAO itemDataDAO();

    public abstract PaymentDAO paymentDAO();

    public abstract ClientNameDao clientNameDao();

    public abstract DbVersionDao dbVersionDao();

    /**
     * Built once, on the application context, and shared by every caller afterwards.
     */
    public static synchronized AppDataBase getAppDatabase(Context context) {
        if (INSTANCE == null) {
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDataBase.class, Constants.APP_DB_NAME)
                    .allowMainThreadQueries()
                    .build();
        }
        return INSTANCE;
    }
}
