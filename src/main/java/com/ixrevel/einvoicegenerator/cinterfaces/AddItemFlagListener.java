/*
 * Callback pair: receives an int flag, or a position with its ItemModel to delete.
 */
package com.ixrevel.einvoicegenerator.cinterfaces;

import com.ixrevel.einvoicegenerator.models.ItemModel;

public interface AddItemFlagListener {
    public void addFlag(int flag);
    public void dataDelete(int position, ItemModel itemModel);

}
