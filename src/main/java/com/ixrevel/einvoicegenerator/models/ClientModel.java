/*
 * Holds one client's contact details, an id and an active flag, in a form that can be stored as a
 * Room row, observed by data binding and passed between screens as a Parcel. The no-argument
 * constructor gives a blank client. The Parcel constructor and writeToParcel move the same ten
 * values in one fixed order, and CREATOR is how Android rebuilds a copy. Setters only assign; none
 * of them notifies bound views.
 */
package com.ixrevel.einvoicegenerator.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Client record, table clientData, and the client part embedded in every invoice and estimate
 * row. Text fields start as empty strings: an empty clientId is what the report query reads as
 * "all clients", and screens test getClientName().isEmpty() to see whether a client is chosen.
 * isActive starts true; deleting a client only clears it, and the client lists show active ones.
 */
@Entity(tableName = "clientData")
public class ClientModel extends BaseObservable implements Parcelable {
    @PrimaryKey
    @NonNull
    private String clientId = "";
    private String clientName = "";
    private String clientEmail = "";
    private String clientMobile = "";
    private String clientPhone = "";
    private String clientContact = "";
    private String clientFax = "";
    private String clientAddress = "";
    private String clientAddress2 = "";
    private boolean isActive = true;

    public ClientModel() {
    }

    /**
     * Reads fields in the order writeToParcel writes them.
     */
    protected ClientModel(Parcel in) {
        // Each read takes the next value in sequence, so a change to the order in only one of the
        // two methods shifts every later field. A null written by writeString reads back as null
        // and replaces the empty default.
        clientId = in.readString();
        clientName = in.readString();
        clientEmail = in.readString();
        clientMobile = in.readString();
        clientPhone = in.readString();
        clientContact = in.readString();
        clientFax = in.readString();
        clientAddress = in.readString();
        clientAddress2 = in.readString();
        // Any nonzero byte reads as true; writeToParcel writes only 1 or 0.
        isActive = in.readByte() != 0;
    }

    /**
     * Android finds this field by the name CREATOR when unpacking a ClientModel from a Parcel.
     */
    public static final Creator<ClientModel> CREATOR = new Creator<ClientModel>() {
        @Override
        public ClientModel createFromParcel(Parcel in) {
            return new ClientModel(in);
        }

        @Override
        public ClientModel[] newArray(int size) {
            // The returned array holds nulls until the caller fills it.
            return new ClientModel[size];
        }
    };

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getClientEmail() {
        return clientEmail;
    }

    public void setClientEmail(String clientEmail) {
        this.clientEmail = clientEmail;
    }

    public String getClientMobile() {
        return clientMobile;
    }

    public void setClientMobile(String clientMobile) {
        this.clientMobile = clientMobile;
    }

    public String getClientPhone() {
        return clientPhone;
    }

    public void setClientPhone(String clientPhone) {
        this.clientPhone = clientPhone;
    }

    public String getClientContact() {
        return clientContact;
    }

    public void setClientContact(String clientContact) {
        this.clientContact = clientContact;
    }

    public String getClientFax() {
        return clientFax;
    }

    public void setClientFax(String clientFax) {
        this.clientFax = clientFax;
    }

    public String getClientAddress() {
        return clientAddress;
    }

    public void setClientAddress(String clientAddress) {
        this.clientAddress = clientAddress;
    }

    public String getClientAddress2() {
        return clientAddress2;
    }

    public void setClientAddress2(String clientAddress2) {
        this.clientAddress2 = clientAddress2;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor: nine strings, then the active flag as one
        // byte.
        dest.writeString(clientId);
        dest.writeString(clientName);
        dest.writeString(clientEmail);
        dest.writeString(clientMobile);
        dest.writeString(clientPhone);
        dest.writeString(clientContact);
        dest.writeString(clientFax);
        dest.writeString(clientAddress);
        dest.writeString(clientAddress2);
        dest.writeByte((byte) (isActive ? 1 : 0));
    }
}
