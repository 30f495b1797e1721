package com.ixrevel.einvoicegenerator.backupRestore;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.TextView;

import com.ixrevel.einvoicegenerator.R;

/**
 * The wait dialog of backups and restores (layout bacup_restore_progress_dialog): a message and a
 * percent. It cannot be cancelled; the step that ends the operation dismisses it.
 */
public class BackupRestoreProgress {
    private final Activity activity;
    private final Dialog dialog;
    private final TextView message;
    private final TextView percent;

    public BackupRestoreProgress(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.bacup_restore_progress_dialog);
        dialog.setCancelable(false);
        message = dialog.findViewById(R.id.message);
        percent = dialog.findViewById(R.id.txtPercent);
    }

    public void showDialog() {
        if (!dialog.isShowing() && !activity.isFinishing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * A new step starts: its message replaces the old one and the percent is cleared.
     */
    public void setMessage(String text) {
        message.setText(text);
        percent.setText("");
    }

    public void setPercent(String text) {
        percent.setText(text);
    }
}
