package com.ixrevel.einvoicegenerator.backupRestore;

/**
 * Answers of AppConstants.showTwoButtonDialog (OK / Cancel) and showRestoreDialog (Delete, which
 * replaces, / Merge).
 */
public interface TwoButtonDialogListener {
    void onOk();

    void onCancel();
}
