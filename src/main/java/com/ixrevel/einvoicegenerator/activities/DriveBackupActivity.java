/*
 * Backs up the app's data to the signed-in user's Google Drive app-data folder, opens the local
 * and Drive restore lists, and shows one native ad. Tapping the take-backup row calls
 * authorizePermission. When consent is needed it goes through authorizationLauncher; otherwise the
 * access token is used directly. Either way the token is turned into an account email by
 * fetchUserEmail on an IO thread, and that email drives backupData. backupData builds the Drive
 * client in driveService, and its backupInDrive callback uploads the file. isChanged records that
 * a restore screen was opened, and onBackPressed reports this to the caller.
 */
package com.ixrevel.einvoicegenerator.activities;

import android.accounts.Account;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.identity.AuthorizationResult;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException;
import com.google.api.client.http.FileContent;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.DriveScopes;
import com.google.api.services.drive.model.File;
import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.backupRestore.BackupRestore;
import com.ixrevel.einvoicegenerator.backupRestore.BackupRestoreProgress;
import com.ixrevel.einvoicegenerator.backupRestore.OnBackupRestore;
import com.ixrevel.einvoicegenerator.backupRestore.RestoreDriveListActivity;
import com.ixrevel.einvoicegenerator.backupRestore.RestoreListActivity;
import com.ixrevel.einvoicegenerator.backupRestore.RestoreRowModel;
import com.ixrevel.einvoicegenerator.databinding.ActivityInvoicebackupBinding;
import com.ixrevel.einvoicegenerator.helpers.AppConstants;
import com.ixrevel.einvoicegenerator.helpers.AppPref;
import com.ixrevel.einvoicegenerator.utility.AdConstants;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public class DriveBackupActivity extends BaseActivity implements View.OnClickListener {

    private int selectedSpinnerPos = 0;

    ActivityInvoicebackupBinding binding;
    Context context;
    private BackupRestore backupRestore;
    private BackupRestoreProgress progressDialog;

    /**
     * Collects the Rx subscriptions for the email lookups and Drive uploads started from this
     * screen.
     */
    CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Assigned in backupData just before the backup starts and read later by backupInDrive, so an
     * upload can only work after backupData has run for an email.
     */
    Drive driveService;
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED. Consent screens from authorizePermission and from a failed
     * upload all return through this callback.
     */
    private final ActivityResultLauncher<IntentSenderRequest> authorizationLauncher = registerForActivityResult(
            new ActivityResultContracts.StartIntentSenderForResult(),
            result -> {
                // Only an OK result that carries data is parsed as an authorization result; a
                // cancelled or empty result is just logged.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    try {
                        AuthorizationResult authorizationResult = Identity.getAuthorizationClient(this).getAuthorizationResultFromIntent(result.getData());
                        // With no access token there is nothing to look up, so no backup starts.
                        if (authorizationResult.getAccessToken() != null) {
                            String accessToken = authorizationResult.getAccessToken();
                            // fetchUserEmail blocks on a network call, so it runs on the IO
                            // scheduler and the email comes back on the main thread; an empty
                            // email means the lookup failed and backup is skipped.
                            disposable.add(Observable.fromCallable(() -> fetchUserEmail(accessToken))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(email -> {
                                        if (!TextUtils.isEmpty(email)) {
                                            backupData(email);
                                        }
                                    }));
                        }
                    } catch (ApiException e) {
                        Log.e("TAG", "Authorization error: " + e.getMessage());
                    }
                } else {
                    Log.d("TAG", "Authorization dismissed");
                }
            });

    /**
     * Asks for Drive app-data access (the backups live in appDataFolder) plus openid and email, so
     * the same token can also read the account email that the Drive credential needs.
     */
    public void authorizePermission() {
        List<Scope> scopes = Arrays.asList(
                new Scope(DriveScopes.DRIVE_APPDATA),
                new Scope("openid"),
                new Scope("email")
        );
        AuthorizationRequest authorizationRequest = AuthorizationRequest.builder()
                .setRequestedScopes(scopes)
                .build();

        Identity.getAuthorizationClient(context).authorize(authorizationRequest)
                .addOnSuccessListener(authorizationResult -> {
                    // hasResolution means the user still has to grant the scopes, so the pending
                    // intent is launched and the flow continues in authorizationLauncher's
                    // callback.
                    if (authorizationResult.hasResolution()) {
                        PendingIntent pendingIntent = authorizationResult.getPendingIntent();
                        if (pendingIntent != null) {
                            IntentSenderRequest intentSenderRequest =
                                    new IntentSenderRequest.Builder(pendingIntent.getIntentSender()).build();
                            authorizationLauncher.launch(intentSenderRequest);
                        }
                    } else {
                        // No resolution means access was already granted, so the token from this
                        // result can be used at once.
                        String accessToken = authorizationResult.getAccessToken();
                        disposable.add(Observable.fromCallable(() -> {
                            String email = fetchUserEmail(accessToken);
                            if (!TextUtils.isEmpty(email)) {
                                return email;
                            } else {
                                // If the token did not yield an email, the same result's pending
                                // intent (when present) is launched to ask the user again.
                                PendingIntent pendingIntent = authorizationResult.getPendingIntent();
                                if (pendingIntent != null) {
                                    IntentSenderRequest intentSenderRequest =
                                            new IntentSenderRequest.Builder(pendingIntent.getIntentSender()).build();
                                    authorizationLauncher.launch(intentSenderRequest);
                                }
                            }
                            // Returning the empty string, never null, keeps the Observable valid;
                            // the subscriber then skips backupData.
                            return email;
                        })
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(email -> {
                                    if (!TextUtils.isEmpty(email)) {
                                        backupData(email);
                                    }
                                }));
                    }
                })
                .addOnFailureListener(e -> Log.d("TAG", "Authorization failed: " + e.getMessage()));
    }

    /**
     * Sends a GET with the bearer token to the Google userinfo endpoint, reads the whole body and
     * returns its "email" field. A non-200 response, an IO error, invalid JSON or a missing
     * "email" key (getString throws JSONException) all end in an empty string. The call blocks, so
     * callers run it on Schedulers.io().
     */
    public static String fetchUserEmail(String accessToken) {
        try {
            URL url = new URL("https://www.googleapis.com/oauth2/v3/userinfo");
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setRequestProperty("Authorization", "Bearer " + accessToken);

            int responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = connection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuilder response = new StringBuilder();
                String inputLine;
                while ((inputLine = reader.readLine()) != null) {
                    response.append(inputLine);
                }
                reader.close();
                JSONObject jsonResponse = new JSONObject(response.toString());
                return jsonResponse.getString("email");
            } else {
                // On an error status the error body, if any, is read to its end and dropped, and
                // the method falls through to return the empty string.
                InputStream errorStream = connection.getErrorStream();
                if (errorStream != null) {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream));
                    String errorLine;
                    while ((errorLine = reader.readLine()) != null) {
                    }
                    reader.close();
                }
            }

        } catch (IOException | JSONException e) {
        }
        return "";
    }

    /**
     * Set once a restore list screen has returned to this one; onBackPressed uses it to add
     * IS_BACKUP_CHANGE to the result.
     */
    Boolean isChanged = false;

    @Override
    public void setBinding() {
        // The binding must exist before refreshAd, which reads binding.adLayout and the ad
        // placeholders.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invoicebackup);
        refreshAd();
    }

    @Override
    public void init() {
        // context is first set here; authorizePermission and backupData both use it, so they only
        // work after init.
        context = this;
        setSupportActionBar(binding.toolbar);
        binding.ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        backupRestore = new BackupRestore(this);
        progressDialog = new BackupRestoreProgress(this);
        setOnClicks();
    }

    @Override
    public void setToolbar() {

    }

    /**
     * All three rows share this activity's onClick, which tells them apart by view id.
     */
    protected void setOnClicks() {
        binding.linTakeBackUp.setOnClickListener(this);
        binding.linLocalBackUp.setOnClickListener(DriveBackupActivity.this);
        binding.linDriveBackUp.setOnClickListener(DriveBackupActivity.this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linTakeBackUp:
                authorizePermission();
                break;

            case R.id.linLocalBackUp:
                // The callback ignores the returned result and always marks the backups as
                // changed. It sets RESULT_OK, which onBackPressed later replaces.
                activityLauncher.launch(new Intent(context, RestoreListActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), result -> {
                    isChanged = true;
                    setResult(Activity.RESULT_OK);
                });

                break;

            case R.id.linDriveBackUp:
                activityLauncher.launch(new Intent(context, RestoreDriveListActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), result -> {
                    isChanged = true;
                    setResult(Activity.RESULT_OK);
                });
                break;

        }
    }


    /**
     * Builds a Drive credential for the given email with only the app-data scope, builds the Drive
     * client from it, and then starts the backup helper. The callback passed in handles the upload
     * and the toasts.
     */
    private void backupData(String email) {
        GoogleAccountCredential credential =
                GoogleAccountCredential.usingOAuth2(context,
                        Collections.singleton(DriveScopes.DRIVE_APPDATA));
        // The email from the userinfo lookup becomes a Google-type Account, which picks the
        // account the Drive calls are authorized as.
        credential.setSelectedAccount(new Account(email, GoogleAuthUtil.GOOGLE_ACCOUNT_TYPE));

        driveService = new Drive.Builder(new NetHttpTransport(), GsonFactory.getDefaultInstance(), credential)
                .setApplicationName(context.getString(R.string.app_name))
                .build();
        backupRestore.backupRestore(progressDialog, false, true, null, false, new OnBackupRestore() {
            @Override
            public void onSuccess(boolean isSuccess) {
                // true shows export_successfully; false shows the failed_to_import string.
                if (isSuccess) {
                    AppConstants.toastShort(context, context.getString(R.string.export_successfully));
                } else {
                    AppConstants.toastShort(context, context.getString(R.string.failed_to_import));
                }
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> restoreRowModelList) {

            }

            @Override
            public void restoreData(BackupRestoreProgress progressDialog, String fileId, boolean isOld, OnBackupRestore onBackupRestore) {

            }

            @Override
            public void fetchDriveList(BackupRestoreProgress progressDialog, OnBackupRestore onBackupRestore) {

            }

            // Called with the metadata and content of the backup file. It uploads them on an IO
            // thread and then reports on the main thread. needsAuthorization separates "user was
            // sent to a consent screen" from a real success or failure, so no toast appears while
            // consent is pending.
            @Override
            public void backupInDrive(File fileMetadata, FileContent fileContent) {
                final AtomicBoolean needsAuthorization = new AtomicBoolean(false);
                disposable.add(Observable.fromCallable(() -> {
                            try {
                                Drive.Files.Create create = driveService.files().create(fileMetadata, fileContent);
                                // Turning off direct upload makes the Google API client use its
                                // resumable media upload for this create request.
                                create.getMediaHttpUploader().setDirectUploadEnabled(false);
                                create.execute();
                                needsAuthorization.set(false);
                                return true;
                            } catch (UserRecoverableAuthIOException e) {
                                Log.d("TAG", "Requesting user authorization");
                                Intent intent = e.getIntent();
                                if (intent != null) {
                                    try {
                                        // Create a PendingIntent from the Intent
                                        PendingIntent pendingIntent = PendingIntent.getActivity(
                                                context,
                                                0,
                                                intent,
                                                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                                        );

                                        // Create an IntentSenderRequest from the PendingIntent
                                        IntentSenderRequest request = new IntentSenderRequest.Builder(
                                                pendingIntent.getIntentSender()
                                        ).build();

                                        // Launch the authorization flow
                                        authorizationLauncher.launch(request);
                                    } catch (Exception ex) {
                                        // A failure to build or launch the consent request is only
                                        // logged; the call still returns false with
                                        // needsAuthorization set.
                                        Log.e("TAG", "Error creating IntentSenderRequest: " + ex.getMessage());
                                    }
                                }
                                needsAuthorization.set(true);
                                return false;
                            } catch (IOException e) {
                                // Any other IO failure counts as a plain failed export and shows
                                // the failure toast.
                                Log.d("TAG", "backupUserData: " + e.getMessage());
                                needsAuthorization.set(false);
                                return false;
                            }
                        }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(success -> {
                            // The progress dialog is closed for every outcome. The toast appears
                            // only when no consent screen was opened: true shows
                            // export_successfully, false shows failed_to_export.
                            progressDialog.dismissDialog();
                            if (!needsAuthorization.get()) {
                                Toast.makeText(
                                        context,
                                        success ? getString(R.string.export_successfully) : getString(R.string.failed_to_export),
                                        Toast.LENGTH_SHORT
                                ).show();
                            }
                        })
                );
            }
        }, true);
    }

    @Override
    public void onBackPressed() {
        if(isChanged){
            Intent resultIntent = new Intent();
            resultIntent.putExtra("IS_BACKUP_CHANGE", true);
            setResult(Activity.RESULT_CANCELED, resultIntent);
        }

        finish();
    }

    public NativeAd nativeAd;

    /**
     * Ad-free users get the ad area hidden and no request. Otherwise one native ad is loaded into
     * flAdplaceholder, replacing the shimmer. A load failure hides the whole ad area, and any
     * exception while building the request is swallowed.
     */
    public void refreshAd() {
        try {
            if (AppPref.getIsAdfree(this)) {
                binding.adLayout.setVisibility(View.GONE);
                return;
            }

            AdLoader.Builder builder = new AdLoader.Builder(this, AdConstants.AD_Native);
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                    // An ad that arrives after the activity is destroyed is released right away
                    // and never shown.
                    if (isDestroyed()) {
                        unifiedNativeAd.destroy();
                        return;
                    }
                    // The previous ad is destroyed before the new one takes its place, so only one
                    // NativeAd is held at a time.
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }
                    nativeAd = unifiedNativeAd;
                    if (nativeAd != null) {
                        try {
                            NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);
                            AdConstants.populateUnifiedNativeAdView(nativeAd, adView);
                            binding.flAdplaceholder.removeAllViews();
                            binding.flAdplaceholder.addView(adView);
                            binding.shimmerView.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                }
            });
            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(true)
                    .build();

            // Video ads start muted and the AdChoices icon sits in the top-right corner.
            builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build());

            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    binding.adLayout.setVisibility(View.GONE);
                }
            }).build();
            adLoader.loadAd(new AdRequest.Builder().build());

        } catch (Exception ignore) {

        }


    }

    @Override
    protected void onDestroy() {
        // Releases the held ad when the screen goes away and clears the field so it is not
        // destroyed twice.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        super.onDestroy();
    }
}
