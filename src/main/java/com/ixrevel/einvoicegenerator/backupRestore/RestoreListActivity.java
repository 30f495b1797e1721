/*
 * Lists the local backup zips and runs backup, restore and delete from that list. init wires the
 * binding, model, one BackupRestore helper, one shared progress dialog and the adapter, then calls
 * loadList, which re-reads the backup folder into the adapter's list and updates the empty-state
 * flag. Backup and restore both report through a Result whose onSuccess shows a toast and calls
 * loadList again, and delete calls loadList itself, so the rows follow every change made here.
 */
package com.ixrevel.einvoicegenerator.backupRestore;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.api.client.http.FileContent;
import com.google.api.services.drive.model.File;
import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.activities.BaseActivity;
import com.ixrevel.einvoicegenerator.databinding.ActivityRestoreListBinding;
import com.ixrevel.einvoicegenerator.helpers.AppConstants;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Local backups: lists the zips in AppConstants.getLocalFileDir (newest first). imgAdd makes a
 * backup; a row restores it after the replace-or-merge choice; a row's delete removes the file
 * after a confirmation.
 */
public class RestoreListActivity extends BaseActivity implements RestoreAdapter.RowListener {

    /**
     * Set in setBinding; init dereferences it, so setBinding has to run before init.
     */
    ActivityRestoreListBinding binding;
    /**
     * The adapter receives this one instance in init; loadList clears and refills it in place
     * rather than replacing it.
     */
    private final ArrayList<RestoreRowModel> list = new ArrayList<>();
    private RestoreAdapter adapter;
    private RestoreListModel model;
    private BackupRestore backupRestore;
    /**
     * One dialog shared by every backup and restore started from this screen.
     */
    private BackupRestoreProgress progressDialog;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_restore_list);
    }

    @Override
    public void setToolbar() {

    }

    @Override
    public void init() {
        // listData stays false until loadList finds at least one zip.
        model = new RestoreListModel(getString(R.string.noDataTitleBackup), getString(R.string.noDataDescBackup));
        binding.setModel(model);
        backupRestore = new BackupRestore(this);
        progressDialog = new BackupRestoreProgress(this);
        adapter = new RestoreAdapter(list, this);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);
        binding.toolImage.setOnClickListener(this);
        binding.imgAdd.setOnClickListener(this);
        // Runs last because it calls adapter.notifyDataSetChanged and model.setListData, which
        // need the objects created above.
        loadList();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.toolImage) {
            onBackPressed();
        } else if (view.getId() == R.id.imgAdd) {
            // Makes a new backup: compared with restore, the third argument is true, the path is
            // null and isMerge is false; Result then reloads so the new zip appears.
            backupRestore.backupRestore(progressDialog, true, true, null, false, new Result(R.string.export_successfully, R.string.failed_to_export), false);
        }
    }

    private void loadList() {
        list.clear();
        // listFiles returns null when the folder is missing or unreadable, which leaves the list
        // empty; subfolders and names not ending in .zip are skipped.
        java.io.File[] files = new java.io.File(AppConstants.getLocalFileDir()).listFiles();
        if (files != null) {
            for (java.io.File file : files) {
                if (file.isFile() && file.getName().endsWith(".zip")) {
                    list.add(new RestoreRowModel(file.getName(), file.getAbsolutePath(), file.lastModified(), file.length()));
                }
            }
        }
        // Comparing b to a sorts by lastModified descending, so times 100 and 200 come out as 200
        // then 100.
        Collections.sort(list, (a, b) -> Long.compare(b.getDate(), a.getDate()));
        adapter.notifyDataSetChanged();
        // setListData calls notifyChange, so the layout rebinds to show the rows or the no-data
        // texts.
        model.setListData(!list.isEmpty());
    }

    /**
     * Delete (replace the current data) is reported as onOk, Merge as onCancel.
     */
    @Override
    public void onRestore(RestoreRowModel row) {
        AppConstants.showRestoreDialog(this, getString(R.string.restore), getString(R.string.restore_msg), true, true, "", "", new TwoButtonDialogListener() {
            @Override
            public void onOk() {
                // Replace the current data with the backup.
                restore(row, false);
            }

            @Override
            public void onCancel() {
                // Merge the backup into the current data.
                restore(row, true);
            }
        });
    }

    private void restore(RestoreRowModel row, boolean isMerge) {
        // For a local row the path is the zip's absolute file path read in loadList.
        backupRestore.backupRestore(progressDialog, true, false, row.getPath(), isMerge, new Result(R.string.import_successfully, R.string.failed_to_import), false);
    }

    @Override
    public void onDelete(RestoreRowModel row) {
        AppConstants.showTwoButtonDialog(this, getString(R.string.delete), getString(R.string.delete_msg), true, true,
                getString(R.string.delete), getString(R.string.cancel), new TwoButtonDialogListener() {
                    @Override
                    public void onOk() {
                        // The delete result is ignored; loadList re-reads the folder, so a file
                        // that could not be removed stays listed.
                        new java.io.File(row.getPath()).delete();
                        loadList();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Ends a local backup or restore: a toast with the outcome, then the list is read again.
     */
    private class Result implements OnBackupRestore {
        private final int successText;
        private final int failureText;

        Result(int successText, int failureText) {
            this.successText = successText;
            this.failureText = failureText;
        }

        @Override
        public void onSuccess(boolean isSuccess) {
            // onSuccess receives the outcome as a flag, so failures also arrive here and the list
            // reloads either way.
            AppConstants.toastShort(RestoreListActivity.this, getString(isSuccess ? successText : failureText));
            loadList();
        }

        /**
         * The remaining OnBackupRestore methods are empty, so for this screen only onSuccess has
         * an effect.
         */
        @Override
        public void getList(ArrayList<RestoreRowModel> rows) {
        }

        @Override
        public void restoreData(BackupRestoreProgress dialog, String fileId, boolean isMerge, OnBackupRestore onBackupRestore) {
        }

        @Override
        public void fetchDriveList(BackupRestoreProgress dialog, OnBackupRestore onBackupRestore) {
        }

        @Override
        public void backupInDrive(File fileMetadata, FileContent mediaContent) {
        }
    }
}
