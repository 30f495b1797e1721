package com.ixrevel.einvoicegenerator.firebase;

/**
 * What AppPref stores under AD_MODEL as JSON (Gson, no-arg constructor). Only the save time is
 * set by the app.
 */
public class adModel {
    private long updateDateTime;

    public void setUpdateDateTime(long updateDateTime) {
        this.updateDateTime = updateDateTime;
    }
}
