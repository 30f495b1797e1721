package com.ixrevel.einvoicegenerator.backupRestore;

import androidx.databinding.BaseObservable;

/**
 * State of a restore list screen (activity_restore_list, activity_restore_drive_list): whether it
 * has backups, and the texts shown when it has none. The bindings rebind on notifyChange only.
 */
public class RestoreListModel extends BaseObservable {
    private boolean listData;
    private final String noDataText;
    private final String noDataDetail;

    public RestoreListModel(String noDataText, String noDataDetail) {
        this.noDataText = noDataText;
        this.noDataDetail = noDataDetail;
    }

    public boolean isListData() {
        return listData;
    }

    public void setListData(boolean listData) {
        this.listData = listData;
        notifyChange();
    }

    public String getNoDataText() {
        return noDataText;
    }

    public String getNoDataDetail() {
        return noDataDetail;
    }
}
