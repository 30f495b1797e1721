/*
 * Holds one image's ids and text fields for an invoice as an observable data-binding model that
 * can also travel through a Parcel. Identity is imageId alone, so two instances with different
 * names but the same id are equal and hash alike. A single boolean is stored by setImageRound and
 * read back by the bindable isImageFound.
 */
package com.ixrevel.einvoicegenerator.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class ImageModel extends BaseObservable implements Parcelable {
    private String imageId = "";
    private String invoiceId = "";
    private String imageName = "";
    private String imageDescription = "";
    private String imageDetail = "";
    /**
     * Defaults to true and is package-private, so other classes in this package can read or set it
     * directly without notifying bindings.
     */
    boolean isImageRound = true;

    public void setImageRound(boolean imageRound) {
        isImageRound = imageRound;
        // notifyChange refreshes every bound property of this object, not just the flag.
        notifyChange();
    }

    /**
     * Data binding sees this as the imageFound property; it returns the value stored by
     * setImageRound.
     */
    @Bindable
    public boolean isImageFound() {
        return isImageRound;
    }

    public ImageModel() {
    }

    public String getImageId() {
        return imageId;
    }

    /**
     * This setter and the other plain ones don't notify bindings, so bound views see the new value
     * only after a later notifyChange, for example from setImageName.
     */
    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    @Bindable
    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
        notifyChange();
    }

    public String getImageDescription() {
        return imageDescription;
    }

    public void setImageDescription(String imageDescription) {
        this.imageDescription = imageDescription;
    }

    public String getImageDetail() {
        return imageDetail;
    }

    public void setImageDetail(String imageDetail) {
        this.imageDetail = imageDetail;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, and the boolean comes back from
     * a byte where any nonzero value means true. Changing the order on one side only shifts every
     * later field into the wrong member.
     */
    protected ImageModel(Parcel in) {
        imageId = in.readString();
        invoiceId = in.readString();
        imageName = in.readString();
        imageDescription = in.readString();
        imageDetail = in.readString();
        isImageRound = in.readByte() != 0;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // isAssignableFrom also accepts subclasses; only imageId is compared, and names,
        // descriptions and the flag are ignored.
        if (obj != null && ImageModel.class.isAssignableFrom(obj.getClass())) {
            return imageId.equals(((ImageModel) obj).imageId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return imageId != null ? imageId.hashCode() : 0;
    }

    public static final Creator<ImageModel> CREATOR = new Creator<ImageModel>() {
        @Override
        public ImageModel createFromParcel(Parcel in) {
            return new ImageModel(in);
        }

        @Override
        public ImageModel[] newArray(int size) {
            return new ImageModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(imageId);
        dest.writeString(invoiceId);
        dest.writeString(imageName);
        dest.writeString(imageDescription);
        dest.writeString(imageDetail);
        dest.writeByte((byte) (isImageRound ? 1 : 0));
    }
}
