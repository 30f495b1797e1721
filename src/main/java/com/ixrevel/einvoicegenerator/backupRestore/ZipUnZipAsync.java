package com.ixrevel.einvoicegenerator.backupRestore;

import android.app.Activity;

import com.ixrevel.einvoicegenerator.helpers.AppConstants;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Starts at once: zips the given files (flat, each entry named after its file; folders are
 * skipped) into outZipPath, or unzips zipToUnzip into the app's temp folder. The work runs on the
 * io scheduler; back on the main thread the dialog is dismissed and onSuccess reports the outcome.
 */
public class ZipUnZipAsync {

    public ZipUnZipAsync(BackupRestoreProgress dialog, Activity activity, boolean isZip, ArrayList<File> files,
                         String zipToUnzip, String outZipPath, OnBackupRestore onBackupRestore) {
        dialog.setMessage(isZip ? "Creating backup..." : "Restoring backup...");
        dialog.showDialog();
        String tempDir = isZip ? null : AppConstants.getTempDirectory(activity);
        Observable.fromCallable(() -> {
            try {
                if (isZip) {
                    zip(files, outZipPath);
                } else if (unzip(zipToUnzip, tempDir) == 0) {
                    return false;
                }
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isSuccess -> {
                    dialog.dismissDialog();
                    onBackupRestore.onSuccess(isSuccess);
                });
    }

    private static void zip(ArrayList<File> files, String outZipPath) throws Exception {
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(outZipPath))) {
            for (File file : files) {
                if (!file.isFile()) {
                    continue;
                }
                out.putNextEntry(new ZipEntry(file.getName()));
                try (InputStream in = new FileInputStream(file)) {
                    copy(in, out);
                }
                out.closeEntry();
            }
        }
    }

    /**
     * Only the file name of each entry is kept, so every file lands directly in the temp folder.
     * Returns how many files were extracted: a file that is not a zip gives none.
     */
    private static int unzip(String zipPath, String toDir) throws Exception {
        int count = 0;
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipPath))) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                if (entry.isDirectory()) {
                    continue;
                }
                try (OutputStream out = new FileOutputStream(new File(toDir, new File(entry.getName()).getName()))) {
                    copy(in, out);
                }
                count++;
            }
        }
        return count;
    }

    private static void copy(InputStream in, OutputStream out) throws Exception {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) > 0) {
            out.write(buffer, 0, read);
        }
    }
}
