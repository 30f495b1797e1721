/*
 * Room entity for the dbVersionList table: each row holds an auto-numbered id, a version number
 * and its description, with a getter and setter per column that Room uses to read and fill the
 * row.
 */
package com.ixrevel.einvoicegenerator.room.dbVersion;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One row of dbVersionList. An id of 0 lets SQLite assign the next one on insert.
 */
@Entity(tableName = "dbVersionList")
public class DbVersionRowModel {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private int versionNumber;
    /**
     * Starts as null, since no default is set.
     */
    private String versionDesc;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(int versionNumber) {
        this.versionNumber = versionNumber;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public void setVersionDesc(String versionDesc) {
        this.versionDesc = versionDesc;
    }
}
