package com.ixrevel.einvoicegenerator.models;

import androidx.databinding.BaseObservable;

import com.ixrevel.einvoicegenerator.BR;

/**
 * One row of the navigation drawer. consPosition is the drawer code MainActivity switches on;
 * exactly one row is selected at a time.
 */
public class DrawerRowModel extends BaseObservable {
    private String name;
    private int imgResId;
    private int consPosition;
    private boolean selected;

    public DrawerRowModel(String name, int imgResId, int viewType, int consPosition, boolean selected) {
        this.name = name;
        this.imgResId = imgResId;
        this.consPosition = consPosition;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public int getImgResId() {
        return imgResId;
    }

    public int getConsPosition() {
        return consPosition;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }
}
