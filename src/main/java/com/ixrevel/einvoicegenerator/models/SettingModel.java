/*
 * Observable holder for the chosen currency and date format strings; both stay null until set,
 * each setter refreshes all bound properties, and the class is not parcelable.
 */
package com.ixrevel.einvoicegenerator.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class SettingModel extends BaseObservable  {
    String currency;
    String dateFormat;

    @Bindable
    public String getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
        notifyChange();
    }

    @Bindable
    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
        notifyChange();
    }

}
