/*
 * Callback pair: receives an int flag, or a position with its ItemDataModel to delete.
 */
package com.ixrevel.einvoicegenerator.cinterfaces;

import com.ixrevel.einvoicegenerator.models.ItemDataModel;

public interface AddFlagListener {
    public void addFlag(int flag);
    public void dataDelete(int position, ItemDataModel itemDataModel);

}
