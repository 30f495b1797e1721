/*
 * Callback pair: receives an int flag, or a position to delete.
 */
package com.ixrevel.einvoicegenerator.cinterfaces;

public interface AddClientListener {
    public void addFlag(int flag);
    public void dataDelete(int position);


}
