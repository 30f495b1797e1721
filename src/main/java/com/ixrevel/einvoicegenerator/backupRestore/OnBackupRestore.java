package com.ixrevel.einvoicegenerator.backupRestore;

import com.google.api.client.http.FileContent;
import com.google.api.services.drive.model.File;

import java.util.ArrayList;

/**
 * Callbacks of BackupRestore. The Drive steps (fetchDriveList, restoreData, backupInDrive) are
 * done by the screen that holds the signed-in Drive client.
 */
public interface OnBackupRestore {
    void onSuccess(boolean isSuccess);

    void getList(ArrayList<RestoreRowModel> list);

    void restoreData(BackupRestoreProgress dialog, String fileId, boolean isMerge, OnBackupRestore onBackupRestore);

    void fetchDriveList(BackupRestoreProgress dialog, OnBackupRestore onBackupRestore);

    void backupInDrive(File fileMetadata, FileContent mediaContent);
}
