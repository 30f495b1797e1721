/*
 * List row callback: open, mark paid, email, duplicate or delete the item at a position.
 */
package com.ixrevel.einvoicegenerator.cinterfaces;

public interface RecyclerItemClick {

    public void onItemClick(int position);
    public void onMarkPaidItem(int position);
    public void onEmailItem(int position);
    public void onDuplicateItem(int position);
    public void onDeleteItem(int position);

}
