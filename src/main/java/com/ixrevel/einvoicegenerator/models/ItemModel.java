package com.ixrevel.einvoicegenerator.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

/**
 * Saved item of the "My items" catalogue, table ItemTable. Text fields start as empty strings, so
 * the item list can lower-case and search names without a null check.
 */
@Entity(tableName = "ItemTable")
public class ItemModel extends BaseObservable implements Parcelable {
    @PrimaryKey
    @NonNull
    private String itemId = "";
    private String name = "";
    private double unitCost;
    private String detail = "";
    private boolean isSave;

    public ItemModel() {
    }

    /**
     * Reads fields in the order writeToParcel writes them.
     */
    protected ItemModel(Parcel in) {
        itemId = in.readString();
        name = in.readString();
        unitCost = in.readDouble();
        detail = in.readString();
        isSave = in.readByte() != 0;
    }

    public static final Creator<ItemModel> CREATOR = new Creator<ItemModel>() {
        @Override
        public ItemModel createFromParcel(Parcel in) {
            return new ItemModel(in);
        }

        @Override
        public ItemModel[] newArray(int size) {
            return new ItemModel[size];
        }
    };

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getUnitCost() {
        return unitCost;
    }

    public void setUnitCost(double unitCost) {
        this.unitCost = unitCost;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public boolean isSave() {
        return isSave;
    }

    public void setSave(boolean save) {
        isSave = save;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // The item list finds an edited or deleted item, a copy read back from the result intent,
        // by its itemId alone.
        if (obj != null && ItemModel.class.isAssignableFrom(obj.getClass())) {
            return itemId.equals(((ItemModel) obj).itemId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(itemId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(itemId);
        dest.writeString(name);
        dest.writeDouble(unitCost);
        dest.writeString(detail);
        dest.writeByte((byte) (isSave ? 1 : 0));
    }
}
