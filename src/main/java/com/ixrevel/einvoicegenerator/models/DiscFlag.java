/*
 * Plain holder for two boolean flags, discount and tax rate, each false until set and with no
 * change notification.
 */
package com.ixrevel.einvoicegenerator.models;

public class DiscFlag {

    boolean isdiscount;
    boolean istaxrate;

    public boolean isIsdiscount() {
        return isdiscount;
    }

    public void setIsdiscount(boolean isdiscount) {
        this.isdiscount = isdiscount;
    }

    public boolean isIstaxrate() {
        return istaxrate;
    }

    public void setIstaxrate(boolean istaxrate) {
        this.istaxrate = istaxrate;
    }
}
