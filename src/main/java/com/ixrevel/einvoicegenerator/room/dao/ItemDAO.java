/*
 * Declares the data access operations on the item table: single-row writes and one read of all
 * items. ItemDAO_Impl implements them.
 */
package com.ixrevel.einvoicegenerator.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ixrevel.einvoicegenerator.models.ItemModel;

import java.util.List;

@Dao
public interface ItemDAO {

    @Insert
    long insert(ItemModel rowModel);

    @Delete
    int delete(ItemModel rowModel);

    @Update
    int update(ItemModel rowModel);


    /**
     * Sorts by name, ignoring case for ASCII letters.
     */
    @Query("Select * FROM itemtable order by name COLLATE NOCASE ")
    List<ItemModel> getAll();

}
