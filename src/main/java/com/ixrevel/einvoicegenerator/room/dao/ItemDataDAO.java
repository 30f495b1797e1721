/*
 * Declares operations on the item data table: reads, counting and bulk delete keyed by invoiceId,
 * while single rows are inserted, deleted and updated by model.
 */
package com.ixrevel.einvoicegenerator.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ixrevel.einvoicegenerator.models.ItemDataModel;

import java.util.List;

@Dao
public interface ItemDataDAO {

    @Insert
    long insert(ItemDataModel itemDataRowModel);

    @Delete
    int delete(ItemDataModel itemDataRowModel);

    @Update
    int update(ItemDataModel itemDataRowModel);

    @Query("Select * FROM itemdata  where invoiceId=:invoiceId")
    List<ItemDataModel> getAllItemOfInvoice(String invoiceId);

    /**
     * Counts the invoice's rows; returns 0 when it has none.
     */
    @Query("Select Count(*) FROM itemdata where invoiceId=:invoiceId")
    int getNoOfItems(String invoiceId);

    /**
     * Selects the same rows as getAllItemOfInvoice; the trailing space does not change the query.
     */
    @Query("Select * FROM itemdata  where invoiceId=:invoiceId ")
    List<ItemDataModel> getAll(String invoiceId);

    /**
     * Removes every item row of the invoice in one statement.
     */
    @Query("Delete FROM itemdata where invoiceId=:invoiceId")
    void deleteItemOfInvoice(String invoiceId);

}
