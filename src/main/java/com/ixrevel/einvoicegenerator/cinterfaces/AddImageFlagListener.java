/*
 * Callback pair: receives an int flag, or a position with its ImageModel to delete.
 */
package com.ixrevel.einvoicegenerator.cinterfaces;

import com.ixrevel.einvoicegenerator.models.ImageModel;

public interface AddImageFlagListener {
    public void addFlag(int flag);
    public void dataDelete(int position, ImageModel imageModel);
}
