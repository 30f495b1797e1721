/*
 * Declares the data operations on the dbVersionList table: insert, delete and update of a whole
 * DbVersionRowModel, a lookup by versionNumber, and a fetch of every row.
 */
package com.ixrevel.einvoicegenerator.room.dbVersion;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface DbVersionDao {
    @Insert
    long insert(DbVersionRowModel dbVersionRowModel);

    @Delete
    int delete(DbVersionRowModel dbVersionRowModel);

    @Update
    int update(DbVersionRowModel dbVersionRowModel);


    @Query("Select * FROM dbVersionList where versionNumber=:versionNumber")
    DbVersionRowModel getDetail(int versionNumber);

    @Query("Select * FROM dbVersionList ")
    List<DbVersionRowModel> getAll();
}
