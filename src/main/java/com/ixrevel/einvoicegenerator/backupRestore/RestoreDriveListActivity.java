/*
 * Lists backups kept in Drive's app data folder and runs restore, delete and upload against them.
 * init builds the list, the shared BackupRestore helper and its progress dialog, then asks for
 * authorization. Only after signedIn turns the access token into an e-mail and a Drive client can
 * the list or an upload work. BackupRestore runs each operation and calls back here through
 * OnBackupRestore for the Drive work, which runs on the io scheduler and returns its result on the
 * main thread. refreshOnSuccess is set before a restore or delete so the single onSuccess callback
 * knows which one ended.
 */
package com.ixrevel.einvoicegenerator.backupRestore;

import android.accounts.Account;
import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.FileContent;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.DriveScopes;
import com.google.api.services.drive.model.File;
import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.activities.BaseActivity;
import com.ixrevel.einvoicegenerator.activities.DriveBackupActivity;
import com.ixrevel.einvoicegenerator.databinding.ActivityRestoreDriveListBinding;
import com.ixrevel.einvoicegenerator.helpers.AppConstants;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;


/**
 * Drive backups: signs in as DriveBackupActivity does (Identity authorization, the account's
 * e-mail from userinfo, a Drive client for appDataFolder), then lists the backups there. A row
 * restores its backup after the replace-or-merge choice (download, then the local restore); a
 * row's delete removes it from Drive after a confirmation; imgAdd uploads a new backup.
 */
public class RestoreDriveListActivity extends BaseActivity implements OnBackupRestore, RestoreAdapter.RowListener {

    ActivityRestoreDriveListBinding binding;
    private final ArrayList<RestoreRowModel> list = new ArrayList<>();
    private RestoreAdapter adapter;
    private RestoreListModel model;
    private BackupRestore backupRestore;
    private BackupRestoreProgress progressDialog;
    private Drive driveService;
    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * onSuccess ends a restore (a toast) or a delete (the list is read again).
     */
    private boolean refreshOnSuccess;

    /**
     * Handles the consent screen started by authorize; only RESULT_OK with data yields a token, so
     * a cancel leaves driveService null and imgAdd then does nothing.
     */
    private final ActivityResultLauncher<IntentSenderRequest> authorizationLauncher = registerForActivityResult(
            new ActivityResultContracts.StartIntentSenderForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    try {
                        signedIn(Identity.getAuthorizationClient(this).getAuthorizationResultFromIntent(result.getData()).getAccessToken());
                    } catch (ApiException e) {
                        Log.e("TAG", "Authorization error: " + e.getMessage());
                    }
                }
            });

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_restore_drive_list);
    }

    @Override
    public void setToolbar() {

    }

    @Override
    public void init() {
        // The empty-state texts go to the model; getList later tells it whether any rows exist.
        model = new RestoreListModel(getString(R.string.noDataTitleBackup), getString(R.string.noDataDescBackup));
        binding.setModel(model);
        backupRestore = new BackupRestore(this);
        progressDialog = new BackupRestoreProgress(this);
        adapter = new RestoreAdapter(list, this);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);
        binding.toolImage.setOnClickListener(this);
        binding.imgAdd.setOnClickListener(this);
        // Runs last so the list, adapter and dialog are ready before any sign-in callback uses
        // them.
        authorize();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.toolImage) {
            onBackPressed();
        } else if (view.getId() == R.id.imgAdd && driveService != null) {
            // Same helper as fetchList and restore but a different flag set, here asking for a new
            // backup, which ends in backupInDrive.
            backupRestore.backupRestore(progressDialog, false, true, null, false, this, true);
        }
    }

    private void authorize() {
        // DRIVE_APPDATA covers the backup files; openid and email let fetchUserEmail read the
        // account address.
        AuthorizationRequest request = AuthorizationRequest.builder()
                .setRequestedScopes(Arrays.asList(new Scope(DriveScopes.DRIVE_APPDATA), new Scope("openid"), new Scope("email")))
                .build();
        Identity.getAuthorizationClient(this).authorize(request)
                .addOnSuccessListener(authorizationResult -> {
                    // When access was already granted there is no resolution and the token is used
                    // at once; otherwise the consent intent goes to authorizationLauncher.
                    if (authorizationResult.hasResolution() && authorizationResult.getPendingIntent() != null) {
                        authorizationLauncher.launch(new IntentSenderRequest.Builder(authorizationResult.getPendingIntent().getIntentSender()).build());
                    } else {
                        signedIn(authorizationResult.getAccessToken());
                    }
                })
                .addOnFailureListener(e -> Log.d("TAG", "Authorization failed: " + e.getMessage()));
    }

    /**
     * Reads the account's e-mail off the main thread, builds the Drive client for it and lists the
     * backups.
     */
    private void signedIn(String accessToken) {
        // fetchUserEmail is a network call, so it runs on the io scheduler; an empty or null
        // e-mail ends sign-in silently.
        disposable.add(Observable.fromCallable(() -> DriveBackupActivity.fetchUserEmail(accessToken))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(email -> {
                    if (TextUtils.isEmpty(email)) {
                        return;
                    }
                    // The credential is bound to that e-mail's account and asks only for the app
                    // data scope; every Drive call below goes through it.
                    GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(this, Collections.singleton(DriveScopes.DRIVE_APPDATA));
                    credential.setSelectedAccount(new Account(email, GoogleAuthUtil.GOOGLE_ACCOUNT_TYPE));
                    driveService = new Drive.Builder(new NetHttpTransport(), GsonFactory.getDefaultInstance(), credential)
                            .setApplicationName(getString(R.string.app_name))
                            .build();
                    // The list is read only once the client exists, since fetchDriveList uses
                    // driveService.
                    fetchList();
                }));
    }

    private void fetchList() {
        // The flags with a null file id ask BackupRestore only for the list, which comes back
        // through fetchDriveList and getList.
        backupRestore.backupRestore(progressDialog, false, false, null, false, this, false);
    }

    @Override
    public void fetchDriveList(BackupRestoreProgress dialog, OnBackupRestore onBackupRestore) {
        // IOException is caught inside the callable, so the stream always delivers a list, empty
        // when Drive could not be read.
        disposable.add(Observable.fromCallable(() -> {
            ArrayList<RestoreRowModel> rows = new ArrayList<>();
            try {
                for (File file : driveService.files().list().setSpaces("appDataFolder")
                        .setFields("files(id, name, size, createdTime)").execute().getFiles()) {
                    // The Drive file id is kept as the row's path, which restore and delete later
                    // pass back; a missing createdTime or size becomes 0, so such rows sort last.
                    rows.add(new RestoreRowModel(file.getName(), file.getId(),
                            file.getCreatedTime() != null ? file.getCreatedTime().getValue() : 0,
                            file.getSize() != null ? file.getSize() : 0));
                }
            } catch (IOException e) {
                Log.d("TAG", "fetchDriveList: " + e.getMessage());
            }
            return rows;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rows -> {
                    // The dialog is closed before the rows are handed on, including when the list
                    // is empty.
                    dialog.dismissDialog();
                    onBackupRestore.getList(rows);
                }));
    }

    @Override
    public void getList(ArrayList<RestoreRowModel> rows) {
        list.clear();
        list.addAll(rows);
        // Newest first because b is compared with a, e.g. dates 200 and 100 come out as 200 then
        // 100.
        Collections.sort(list, (a, b) -> Long.compare(b.getDate(), a.getDate()));
        adapter.notifyDataSetChanged();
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
                // isMerge false replaces the current data with the backup.
                restore(row, false);
            }

            @Override
            public void onCancel() {
                restore(row, true);
            }
        });
    }

    private void restore(RestoreRowModel row, boolean isMerge) {
        // Cleared so that the onSuccess ending this restore shows a toast instead of reloading the
        // list.
        refreshOnSuccess = false;
        // row.getPath() is the Drive file id, which BackupRestore hands back to restoreData.
        backupRestore.backupRestore(progressDialog, false, false, row.getPath(), isMerge, this, true);
    }

    /**
     * Downloads the backup into the temp folder (the dialog shows the percent), then restores it
     * as a local backup.
     */
    @Override
    public void restoreData(BackupRestoreProgress dialog, String fileId, boolean isMerge, OnBackupRestore onBackupRestore) {
        dialog.setMessage("Downloading from Drive...");
        String path = AppConstants.getRemoteZipFilePath(this);
        disposable.add(Observable.fromCallable(() -> {
            // Try-with-resources closes the file before the callable returns, so the local restore
            // reads a complete zip.
            try (OutputStream out = new FileOutputStream(path)) {
                Drive.Files.Get get = driveService.files().get(fileId);
                get.getMediaHttpDownloader().setProgressListener(new BackupRestore.DownloadProgressListener());
                get.executeMediaAndDownloadTo(out);
                return true;
            } catch (IOException e) {
                Log.d("TAG", "restoreData: " + e.getMessage());
                return false;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isDownloaded -> {
                    // On success the same dialog and callback go to the local restore, which
                    // reports through onSuccess; on failure the dialog is closed here and
                    // onSuccess(false) shows the failed-import toast, because refreshOnSuccess was
                    // cleared.
                    if (isDownloaded) {
                        backupRestore.startLocalRestore(dialog, path, isMerge, onBackupRestore);
                    } else {
                        dialog.dismissDialog();
                        onBackupRestore.onSuccess(false);
                    }
                }));
    }

    @Override
    public void onDelete(RestoreRowModel row) {
        AppConstants.showTwoButtonDialog(this, getString(R.string.delete), getString(R.string.delete_msg), true, true,
                getString(R.string.delete), getString(R.string.cancel), new TwoButtonDialogListener() {
                    @Override
                    public void onOk() {
                        // Set before the delete starts so its onSuccess reloads the list instead
                        // of showing a toast.
                        refreshOnSuccess = true;
                        // The file id and the client are passed because BackupRestore holds no
                        // Drive client of its own.
                        backupRestore.deleteFromDrive(progressDialog, row.getPath(), RestoreDriveListActivity.this, driveService);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Uploads the zip that BackupRestore made (resumable upload, as DriveBackupActivity does).
     */
    @Override
    public void backupInDrive(File fileMetadata, FileContent mediaContent) {
        disposable.add(Observable.fromCallable(() -> {
            try {
                Drive.Files.Create create = driveService.files().create(fileMetadata, mediaContent);
                create.getMediaHttpUploader().setDirectUploadEnabled(false);
                create.execute();
                return true;
            } catch (IOException e) {
                Log.d("TAG", "backupInDrive: " + e.getMessage());
                return false;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isSuccess -> {
                    // The dialog is closed and the list read again whether or not the upload
                    // worked; only the toast text differs.
                    progressDialog.dismissDialog();
                    AppConstants.toastShort(this, getString(isSuccess ? R.string.export_successfully : R.string.failed_to_export));
                    fetchList();
                }));
    }

    @Override
    public void onSuccess(boolean isSuccess) {
        // Example: after a delete refreshOnSuccess is true, so the list is read again whatever
        // isSuccess is; after a restore it is false and isSuccess picks the import toast.
        if (refreshOnSuccess) {
            fetchList();
        } else {
            AppConstants.toastShort(this, getString(isSuccess ? R.string.import_successfully : R.string.failed_to_import));
        }
    }

    @Override
    protected void onDestroy() {
        // Disposes pending Drive calls so their main-thread callbacks do not touch the views of a
        // destroyed activity.
        disposable.clear();
        super.onDestroy();
    }
}
