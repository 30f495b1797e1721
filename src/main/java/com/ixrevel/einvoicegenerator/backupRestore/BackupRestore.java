/*
 * Backs up and restores the app's database files, either as a local zip or through the Google
 * Drive app data folder. Local backup zips the database directory with ZipUnZipAsync. Local
 * restore unzips a backup, attaches the extracted database as schema "encrypted", and copies its
 * rows into the live Room database in one transaction, replacing or merging. For Drive, this class
 * only prepares upload metadata or requests listing and restore; the OnBackupRestore callback
 * performs those calls. deleteFromDrive runs on an IO thread. The static activity and dg fields
 * are read by DownloadProgressListener, so they must be set before progress events arrive.
 */
package com.ixrevel.einvoicegenerator.backupRestore;

import android.app.Activity;
import android.database.SQLException;
import android.util.Log;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.api.client.googleapis.media.MediaHttpDownloader;
import com.google.api.client.googleapis.media.MediaHttpDownloaderProgressListener;
import com.google.api.client.http.FileContent;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.ixrevel.einvoicegenerator.helpers.AppConstants;
import com.ixrevel.einvoicegenerator.room.AppDataBase;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;

public class BackupRestore {
    private Drive driveService;
    CompositeDisposable disposable = new CompositeDisposable();

    /**
     * The MIME type and parent folder used for uploads. "appDataFolder" is Drive's hidden per-app
     * folder, which matches the drive.appdata scope requested below.
     */
    String METADATA_FILE_TYPE= "application/zip";
    String METADATA_FILE_PARENT= "appDataFolder";
    boolean isSuccessCreate = true;
    File fileMetadata;
    java.io.File filePath;
    FileContent mediaContent;
    File file;
    OutputStream outputStream = null;
    boolean isSuccessDelete = true;

    /**
     * Static so that the static DownloadProgressListener can reach the UI thread and the progress
     * dialog. Each new BackupRestore overwrites activity.
     */
    public static Activity activity;
    static BackupRestoreProgress dg;

    public BackupRestore(Activity activity) {
        BackupRestore.activity = activity;
    }

    /**
     * Dispatches on isLocalBackup. backupFilePath is the local zip to restore, or for Drive a file
     * id or upload path. silentLogin is used only on the Drive path.
     */
    public void backupRestore(BackupRestoreProgress dialog, boolean isLocalBackup, boolean isBackUpOperation,  String backupFilePath, boolean isMerge, OnBackupRestore onBackupRestore, boolean silentLogin) {
        if (isLocalBackup) {
            localBackUpAndRestore(dialog, isBackUpOperation, backupFilePath, isMerge, onBackupRestore);
        } else {
            driveBackupRestore(dialog, isBackUpOperation, backupFilePath, isMerge, onBackupRestore, silentLogin);
        }
    }

    /**
     * Shows the dialog and deletes the temp file before either direction starts.
     */
    private void localBackUpAndRestore(BackupRestoreProgress dialog, boolean isBackUp, String restoreFilePath, boolean isMerge, OnBackupRestore onBackupRestore) {
        dialog.showDialog();
        AppConstants.deleteTempFile(activity);
        if (isBackUp) {
            startLocalBackUp(dialog, onBackupRestore);
        } else {
            startLocalRestore(dialog, restoreFilePath, isMerge, onBackupRestore);
        }


    }

    /**
     * If constructing ZipUnZipAsync throws, the exception is only printed and onBackupRestore is
     * not called.
     */
    private void startLocalBackUp(BackupRestoreProgress dialog, OnBackupRestore onBackupRestore) {
        String outPutPath = AppConstants.getLocalZipFilePath();
        Log.d("PATH", "startLocalBackUp: "+outPutPath);
        try {
            new ZipUnZipAsync(dialog, activity,true, getAllFilesForBackup(AppConstants.getRootPath(activity)), "", outPutPath, onBackupRestore);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Collects only the top-level entries of the getDBPath directory, so subdirectories are added
     * as entries and are not walked. A missing directory makes listFiles return null, which gives
     * an empty list.
     */
    private ArrayList<java.io.File> getAllFilesForBackup(String restoreFrom) {
        ArrayList<java.io.File> files = new ArrayList<>();
        java.io.File file = new java.io.File(AppConstants.getDBPath(activity));
        java.io.File[] fileArray = file.listFiles();
        if (fileArray != null && fileArray.length > 0) {
            for (int i = 0; i < fileArray.length; i++) {
                files.add(fileArray[i]);
            }
        }


        return files;
    }

    public void startLocalRestore(BackupRestoreProgress dialog, String filePath, boolean isMerge, OnBackupRestore onBackupRestore) {
        // Unzips filePath (output path empty) and then runs localRestore only if the unzip
        // succeeded. An SQLException from localRestore turns the reported result into false.
        // getList is forwarded and the other callbacks do nothing.
        new ZipUnZipAsync(dialog, activity, false, null, filePath, "", new OnBackupRestore() {
            @Override
            public void onSuccess(boolean isSuccess) {
                    boolean restored = isSuccess;
                    if (isSuccess) {
                        try {
                            localRestore(isMerge);
                        } catch (SQLException ex) {
                            ex.printStackTrace();
                            restored = false;
                        }
                    }
                    onBackupRestore.onSuccess(restored);
            }

            @Override
            public void backupInDrive(File fileMetadata, FileContent mediaContent) {

            }

            @Override
            public void fetchDriveList(BackupRestoreProgress dialog, OnBackupRestore onBackupRestore) {

            }

            @Override
            public void getList(ArrayList<RestoreRowModel> list) {
                    onBackupRestore.getList(list);
            }

            @Override
            public void restoreData(BackupRestoreProgress dialog, String fileId, boolean isMerge, OnBackupRestore onBackupRestore) {

            }
        });
    }

    private void localRestore(boolean isMerge) {
        SupportSQLiteDatabase dbSql = AppDataBase.getAppDatabase(activity).getOpenHelper().getWritableDatabase();
        // The extracted file is attached as schema "encrypted", so the copy queries read
        // encrypted.<table>. ATTACH runs before beginTransaction, and DETACH runs after
        // endTransaction, because SQLite cannot attach or detach a database inside an open
        // transaction.
        String query = String.format("ATTACH DATABASE '%s' AS encrypted;", AppConstants.getTempDirectory(activity) +java.io.File.separator+"eInvoiceGenerator.db");
        dbSql.execSQL(query);
        // If a replace-mode copy throws, endTransaction runs without setTransactionSuccessful.
        // That rolls back the deletes as well, so the live data is left as it was.
        dbSql.beginTransaction();
        try {
            if(!isMerge){
                deleteAllTableData(dbSql);
            }
            replaceAllTableData(isMerge, dbSql);
            dbSql.setTransactionSuccessful();
        } finally {
            dbSql.endTransaction();
            dbSql.execSQL("DETACH DATABASE encrypted");
        }

    }

    /**
     * Replace mode empties all seven tables before the copy, inside the same transaction.
     */
    private void deleteAllTableData(SupportSQLiteDatabase dbSql){

        dbSql.execSQL("DELETE FROM ImageData");
        dbSql.execSQL("DELETE FROM clientData");
        dbSql.execSQL("DELETE FROM ItemTable");
        dbSql.execSQL("DELETE FROM paymentModel");
        dbSql.execSQL("DELETE FROM itemDataModel");
        dbSql.execSQL("DELETE FROM invoiceData");
        dbSql.execSQL("DELETE FROM estimateData");
    }


    /**
     * Copies the tables in a fixed order, each with its primary key column. estimateData is keyed
     * on InvoiceId as well. Active-client flags are synced only in merge mode.
     */
    private void replaceAllTableData(boolean isMerge,  SupportSQLiteDatabase dbSql) {
        String tableName = "ImageData";
        String primaryKey = "ImageId";
        replaceAll(dbSql, isMerge, tableName, primaryKey);
        tableName = "clientData";
        primaryKey = "clientId";
        replaceAll(dbSql, isMerge, tableName, primaryKey);
        tableName = "ItemTable";
        primaryKey = "ItemId";
        replaceAll(dbSql, isMerge, tableName, primaryKey);
        tableName = "paymentModel";
        primaryKey = "paymentId";
        replaceAll(dbSql, isMerge, tableName, primaryKey);
        tableName = "itemDataModel";
        primaryKey = "ItemDataId";
        replaceAll(dbSql, isMerge, tableName, primaryKey);
        tableName = "invoiceData";
        primaryKey = "InvoiceId";
        replaceAll(dbSql, isMerge, tableName, primaryKey);
        tableName = "estimateData";
        primaryKey = "InvoiceId";
        replaceAll(dbSql, isMerge, tableName, primaryKey);
        if(isMerge)
        updateActiveClient(dbSql);
    }

    /**
     * Sets isActive = 1 on local clients whose id is active in the backup. It never clears the
     * flag. Errors are logged and ignored.
     */
    private void updateActiveClient(SupportSQLiteDatabase dbSql) {
        try {
            String query = "UPDATE clientData  set isActive = 1  where clientId in  (SELECT clientId from encrypted.clientData where isActive = 1)";
            dbSql.execSQL(query);
        } catch (SQLException ex) {
            ex.printStackTrace();
            Log.e("replaceAll", "replaceAll: " + ex.toString());
        }
    }

    private void replaceAll(SupportSQLiteDatabase dbSql, boolean isMerge, String tableName, String primaryKey) {
        // Merge inserts only the backup rows whose key is missing locally, using a left join on
        // the key and keeping rows with no local match. For example, local ids {1,2} and backup
        // ids {2,3} insert only 3. Errors are logged and swallowed so that the remaining tables
        // are still merged.
        if (isMerge) {
            try {
                String query = "insert into " + tableName + " select b.* from encrypted." + tableName + " b left join " + tableName + " c on c." + primaryKey + "=b." + primaryKey + " where c." + primaryKey + " is null ";
                dbSql.execSQL(query);
            } catch (SQLException ex) {
                ex.printStackTrace();
                Log.e("replaceAll", "replaceAll: " + ex.toString());
            }
        } else {
            try {
                // SELECT * copies by column position, so the backup table needs the same column
                // order as the live one. The error is rethrown so the restore transaction rolls
                // back.
                String query = "insert into " + tableName + " select * from encrypted." + tableName;
                dbSql.execSQL(query);
            } catch (SQLException ex) {
                ex.printStackTrace();
                Log.e("replaceAll", "replaceAll: " + ex.toString());
                throw ex;
            }
        }
    }

    /**
     * With silent login the operation starts at once. Otherwise the callback is asked to fetch the
     * Drive backup list while "Fetching backups..." is shown.
     */
    public void driveBackupRestore(BackupRestoreProgress dialog, boolean isBackUp, String fileId, boolean isMerge, OnBackupRestore onBackupRestore, boolean isSilentLogin) {
        AppConstants.deleteTempFile(activity);
        if (isSilentLogin) {
            startDriveOperation(isBackUp, fileId, isMerge, dialog, onBackupRestore);
        } else {
            dialog.setMessage("Fetching backups...");
            dialog.showDialog();
            onBackupRestore.fetchDriveList(dialog, onBackupRestore);
        }
    }


    /**
     * Sign-in options that request the drive.appdata scope plus the user's email and profile.
     */
    private GoogleSignInClient buildGoogleSignInClient() {
        GoogleSignInOptions signInOptions =
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestScopes(new Scope("https://www.googleapis.com/auth/drive.appdata"))
                        .requestEmail()
                        .requestProfile()
                        .build();
        return GoogleSignIn.getClient(activity, signInOptions);
    }



    /**
     * restoreFrom is a local zip path (or null) when backing up, and a Drive file id when
     * restoring.
     */
    private void startDriveOperation(boolean isBackUp, String restoreFrom, boolean isMerge, BackupRestoreProgress dialog, OnBackupRestore onBackupRestore) {
        AppConstants.deleteTempFile(activity);
        if (isBackUp) {
            startDriveBackup(restoreFrom,dialog,onBackupRestore);
        } else {
            downloadRestore(dialog, restoreFrom, AppConstants.getRemoteZipFilePath(activity), isMerge, onBackupRestore);
        }
    }

    private void startDriveBackup(String restoreFrom, BackupRestoreProgress dialog, OnBackupRestore onBackupRestore) {
        dialog.showDialog();
        // A null restoreFrom means the database files are zipped first and uploaded only if
        // zipping succeeds; a zip failure reports false. A non-null path is uploaded as it is.
        if (restoreFrom == null) {
            String outPutPath = AppConstants.getRemoteZipFilePath(activity);
            new ZipUnZipAsync(dialog, activity, true, getAllFilesForBackup(AppConstants.getDatabasePath(activity)), "", outPutPath, new OnBackupRestore() {
                @Override
                public void onSuccess(boolean isSuccess) {
                    if (isSuccess)
                    createFileInAppFolder(dialog,outPutPath,driveService,onBackupRestore);
                    else
                    onBackupRestore.onSuccess(false);
                }

                @Override
                public void backupInDrive(File fileMetadata, FileContent mediaContent) {

                }

                @Override
                public void fetchDriveList(BackupRestoreProgress dialog, OnBackupRestore onBackupRestore) {

                }

                @Override
                public void getList(ArrayList<RestoreRowModel> list) {

                }

                @Override
                public void restoreData(BackupRestoreProgress dialog, String fileId, boolean isMerge, OnBackupRestore onBackupRestore) {

                }
            });
        }else {
            createFileInAppFolder(dialog, restoreFrom, driveService,onBackupRestore);
        }

    }


    /**
     * Stores the dialog in dg for DownloadProgressListener. It then names the file with
     * getBackupName, places it in appDataFolder and wraps the zip as application/zip content. The
     * actual upload is left to backupInDrive. The fileMetadata, filePath and mediaContent fields
     * are overwritten on each call.
     */
    private void createFileInAppFolder(BackupRestoreProgress dialog,String path, Drive driveService, OnBackupRestore onBackupRestore) {
        dg = dialog;
        dialog.setMessage("Uploading to drive...");
        dialog.showDialog();
        fileMetadata = new File();
        fileMetadata.setName(AppConstants.getBackupName());
        fileMetadata.setParents(Collections.singletonList(METADATA_FILE_PARENT));
         filePath = new java.io.File(path);
         mediaContent = new FileContent(METADATA_FILE_TYPE, filePath);
        onBackupRestore.backupInDrive(fileMetadata,mediaContent);

    }

    /**
     * Stores the dialog in dg so download progress can update it, then hands the Drive file id to
     * the callback's restoreData.
     */
    private void downloadRestore(BackupRestoreProgress dialog , String fileId, String path, boolean isMerge,  OnBackupRestore onBackupRestore) {
        dg = dialog;
        dialog.showDialog();
        onBackupRestore.restoreData(dialog,fileId,isMerge,onBackupRestore);
    }


    /**
     * Turns the downloader's progress fraction into a whole percent, for example 0.457 gives 45.7
     * and shows "45%". The update is posted with runOnUiThread because the dialog's views may only
     * be changed on the UI thread. It needs activity and dg to be set first.
     */
    public static class DownloadProgressListener implements MediaHttpDownloaderProgressListener {
        @Override
        public void progressChanged(MediaHttpDownloader downloader) throws IOException {
            switch (downloader.getDownloadState()) {
                case MEDIA_IN_PROGRESS: {
                    double percent = downloader.getProgress() * 100;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dg.setPercent(((int) percent) + "%");
                        }
                    });
                    break;
                }
                case MEDIA_COMPLETE: {
                    double percent = downloader.getProgress() * 100;
                    activity.runOnUiThread(() -> dg.setPercent(((int) percent) + "%"));
                    break;
                }
                default:
                    break;
            }
        }

    }



    /**
     * Runs the Drive delete on the IO scheduler. An IOException sets isSuccessDelete to false. The
     * callable's return value is ignored, and the subscriber reads the field on the main thread to
     * report the result. The subscription is kept in the disposable.
     */
    public void deleteFromDrive(BackupRestoreProgress dialog,String fileId,OnBackupRestore onBackupRestore,Drive driveService){
        dialog.setMessage("Deleting from Drive...");
        dialog.showDialog();
        isSuccessDelete = true;

        Observable<Boolean> observable = Observable.fromCallable(() ->{
            try {
                driveService.files().delete(fileId).execute();
            } catch (IOException e) {
                e.printStackTrace();
                isSuccessDelete =false;

            }
            return false;
        });
        disposable.add(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {
                    dialog.dismissDialog();
                    onBackupRestore.onSuccess(isSuccessDelete);

        }));
    }



}
