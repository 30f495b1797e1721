package com.ixrevel.einvoicegenerator.backupRestore;

import com.ixrevel.einvoicegenerator.helpers.AppConstants;

/**
 * One backup in a restore list: a local zip (path is its file path) or a Drive file (path is its
 * Drive file id).
 */
public class RestoreRowModel {
    private final String name;
    private final String path;
    private final long date;
    private final long size;

    public RestoreRowModel(String name, String path, long date, long size) {
        this.name = name;
        this.path = path;
        this.date = date;
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public long getDate() {
        return date;
    }

    public String getDateText() {
        return AppConstants.formattedDate(date, AppConstants.SHOW_FILE_DATE_FORMAT);
    }

    public String getSizeText() {
        return Math.max(1, (size + 1023) / 1024) + " KB";
    }
}
