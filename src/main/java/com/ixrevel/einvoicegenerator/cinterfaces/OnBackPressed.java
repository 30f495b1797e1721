/*
 * Single-method callback for handling a back press, taking no arguments.
 */
package com.ixrevel.einvoicegenerator.cinterfaces;

public interface OnBackPressed {
    public void onBackPressed();
}
