/*
 * Single-method callback reporting the position of a clicked list item.
 */
package com.ixrevel.einvoicegenerator.cinterfaces;

public interface RecyclerItemOnClick {

    public void onItemClick(int position);

}
