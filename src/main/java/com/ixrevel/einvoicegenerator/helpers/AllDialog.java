package com.ixrevel.einvoicegenerator.helpers;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.cinterfaces.DialogClick1;
import com.ixrevel.einvoicegenerator.databinding.DeleteDialogBinding;

/**
 * Confirmation and notice dialogs on layout delete_dialog. The methods are static; some callers
 * still reach them through an instance.
 */
public class AllDialog {

    /**
     * Two-button confirmation. An empty message or button text takes the default delete
     * confirmation text; an empty title hides the title. Each button closes the dialog and then
     * calls back; dismissing it otherwise calls nothing.
     */
    public static void callDialog(String title, String message, String positiveText, String negativeText,
                                  Context context, DialogClick1 dialogClick) {
        Dialog dialog = new Dialog(context);
        DeleteDialogBinding binding = setUp(dialog, context, title,
                message.isEmpty() ? context.getString(R.string.delete_summery) : message);
        binding.okAction.setText(positiveText.isEmpty() ? context.getString(R.string.delete) : positiveText);
        binding.cancelAction.setText(negativeText.isEmpty() ? context.getString(R.string.cancel) : negativeText);
        binding.okAction.setOnClickListener(v -> {
            dialog.dismiss();
            dialogClick.onPositiveClick();
        });
        binding.cancelAction.setOnClickListener(v -> {
            dialog.dismiss();
            dialogClick.onNegetiveClick();
        });
        dialog.show();
    }

    /**
     * Told when the picked due date lies before the invoice date.
     */
    public static void AlertDialog(Context context) {
        showNotice(context, "Due date can not be before the invoice date.");
    }

    /**
     * Told when an invoice without items is to be marked paid.
     */
    public static void AddItemAlertDialog(Context context) {
        showNotice(context, "Please add an item first.");
    }

    private static void showNotice(Context context, String message) {
        Dialog dialog = new Dialog(context);
        DeleteDialogBinding binding = setUp(dialog, context, "", message);
        binding.cancelAction.setVisibility(View.GONE);
        binding.divider.setVisibility(View.GONE);
        binding.okAction.setText(context.getString(R.string.ok));
        binding.okAction.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private static DeleteDialogBinding setUp(Dialog dialog, Context context, String title, String message) {
        DeleteDialogBinding binding = DeleteDialogBinding.inflate(LayoutInflater.from(context));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        binding.title.setText(title);
        binding.title.setVisibility(title.isEmpty() ? View.GONE : View.VISIBLE);
        binding.message.setText(message);
        return binding;
    }
}
