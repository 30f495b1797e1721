/*
 * Two-button dialog callback whose positive and negative clicks carry no data.
 */
package com.ixrevel.einvoicegenerator.cinterfaces;

public interface DialogClick1 {
    public void onPositiveClick();
    public void onNegetiveClick();

}
