/*
 * Parcelable summary pairing a client with its invoice count and billed total. It does not extend
 * BaseObservable, so setter changes do not refresh bound views on their own.
 */
package com.ixrevel.einvoicegenerator.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ClientDetailModel implements Parcelable {
    private ClientModel clientModel = new ClientModel();
    private int noOfInvoice = 0;
    private double totalBill = 0;

    public ClientDetailModel() {
    }

    /**
     * Reads the client, count and total in the same order writeToParcel writes them.
     */
    protected ClientDetailModel(Parcel in) {
        clientModel = in.readParcelable(ClientModel.class.getClassLoader());
        noOfInvoice = in.readInt();
        totalBill = in.readDouble();
    }

    public static final Creator<ClientDetailModel> CREATOR = new Creator<ClientDetailModel>() {
        @Override
        public ClientDetailModel createFromParcel(Parcel in) {
            return new ClientDetailModel(in);
        }

        @Override
        public ClientDetailModel[] newArray(int size) {
            return new ClientDetailModel[size];
        }
    };

    public ClientModel getClientModel() {
        return clientModel;
    }

    public void setClientModel(ClientModel clientModel) {
        this.clientModel = clientModel;
    }

    public int getNoOfInvoice() {
        return noOfInvoice;
    }

    public String getNoOfInvoices() {
        // The singular form covers both 0 and 1: 0 gives "0 Invoice", 1 gives "1 Invoice", and 2
        // gives "2 Invoices".
        return noOfInvoice + (noOfInvoice < 2 ? " Invoice" : " Invoices");
    }

    public void setNoOfInvoice(int noOfInvoice) {
        this.noOfInvoice = noOfInvoice;
    }

    public double getTotalBill() {
        return totalBill;
    }

    public void setTotalBill(double totalBill) {
        this.totalBill = totalBill;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nested client is written with the same flags. ClientModel must itself be Parcelable
        // for this write and the matching read to work.
        dest.writeParcelable(clientModel, flags);
        dest.writeInt(noOfInvoice);
        dest.writeDouble(totalBill);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
