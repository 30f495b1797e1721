/*
 * Declares the data access operations on the image table: insert, delete and update of single
 * rows, plus reads and a bulk delete keyed by invoiceId. ImageDAO_Impl implements each method
 * against the database.
 */
package com.ixrevel.einvoicegenerator.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ixrevel.einvoicegenerator.models.ImageModel;

import java.util.List;

@Dao
public interface ImageDAO {

    @Insert
    long insert(ImageModel imageRowModel);

    @Delete
    int delete(ImageModel imageRowModel);

    @Update
    int update(ImageModel imageRowModel);

    @Query("Delete FROM imagedata where invoiceId=:invoiceId")
    void deleteImageOfInvoice(String invoiceId);


    @Query("Select * FROM imagedata ")
    List<ImageModel> getAllImageOfInvoice();

    @Query("Select * FROM imagedata  where invoiceId=:invoiceId")
    List<ImageModel> getAllImageOfInvoice(String invoiceId);

    /**
     * Returns one name even though several rows can share an invoiceId; the implementation takes
     * the first row, or null when none match.
     */
    @Query("Select imageName FROM imagedata where invoiceId=:invoiceId")
    String imageName(String invoiceId);

    @Query("Select * FROM imagedata  where invoiceId=:invoiceId")
    List<ImageModel> getAll(String invoiceId);
}
