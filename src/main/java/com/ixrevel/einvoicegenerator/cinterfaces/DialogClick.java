/*
 * Two-button dialog callback; the positive click delivers a String result.
 */
package com.ixrevel.einvoicegenerator.cinterfaces;

public interface DialogClick {
    public void onPositiveClick(String str);
    public void onNegetiveClick();

}
