/*
 * Runs a caller's OnAsyncBackground work off the main thread as soon as the object is built.
 * onPreExecute runs on the constructing thread, doInBackground on an RxJava io thread, and
 * onPostExecute on the Android main thread after success. When isProgressDialog is true, a
 * non-cancelable ProgressDialog is shown first and dismissed on either success or failure.
 */
package com.ixrevel.einvoicegenerator.helpers;

import android.content.Context;

import com.ixrevel.einvoicegenerator.cinterfaces.OnAsyncBackground;
import com.ixrevel.einvoicegenerator.utility.ProgressDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class BackgroundAsync {

    private Context context;
    private boolean isProgress;
    private String defaultDialogMessage = "Please wait ...";
    private String dialogMessage;
    private ProgressDialog dialog;
    private OnAsyncBackground onAsyncBackground;

    /**
     * Holds the one subscription made in the constructor.
     */
    CompositeDisposable disposable = new CompositeDisposable();

    public BackgroundAsync(Context context, boolean isProgressDialog, String dialogMessage, OnAsyncBackground asyncBackground) {
        this.context = context;
        this.isProgress = isProgressDialog;
        this.onAsyncBackground = asyncBackground;
        this.dialogMessage = dialogMessage;
        // The dialog is created even when it will not be shown, so the later null and isShowing
        // checks cover both cases.
        dialog = new ProgressDialog(context);

        if (isProgress) {
            try {
                // An empty or null message falls back to "Please wait ...".
                dialog.setMessage(dialogMessage != null && dialogMessage.length() > 0 ? dialogMessage : defaultDialogMessage);
                dialog.setCancelable(false);
                try {
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // This runs before subscribing, so it always finishes before doInBackground starts.
        onAsyncBackground.onPreExecute();

        disposable.add(Observable.fromCallable(() -> {
            onAsyncBackground.doInBackground();
            // The value exists only because fromCallable must emit something other than null; the
            // subscriber ignores it.
            return false;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {

                    try {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    onAsyncBackground.onPostExecute();
                }, error -> {
                    error.printStackTrace();
                    try {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                })
        );
    }


}
