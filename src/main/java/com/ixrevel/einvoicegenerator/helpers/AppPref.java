/*
 * Keeps two values in the shared "userPref" preferences file: an ad-free flag, read and written
 * through the caller's Context, and an adModel stored as a Gson JSON string through the
 * application context from MyApp. setAdModel stamps the model with the current time before saving
 * it, getAdModel rebuilds it from that JSON, and ClearAdModelPref deletes it.
 */
package com.ixrevel.einvoicegenerator.helpers;

import static android.content.Context.MODE_PRIVATE;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ixrevel.einvoicegenerator.MyApp;
import com.ixrevel.einvoicegenerator.firebase.adModel;

public class AppPref {
    /**
     * AppPrefrences uses the same file name, so keys added here share one file with its keys and
     * must not repeat any of them.
     */
    static final String MyPref = "userPref";
    static final String IS_ADFREE = "IS_ADFREE";
    static final String AD_MODEL = "AD_MODEL";

    public static boolean getIsAdfree(Context context) {
        SharedPreferences settings = context.getSharedPreferences(MyPref, MODE_PRIVATE);
        return settings.getBoolean(IS_ADFREE, false);
    }

    public static void setIsAdfree(Context context, boolean isaddfree){
        SharedPreferences settings = context.getSharedPreferences(MyPref, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(IS_ADFREE, isaddfree);
        // commit writes to disk before returning, while the ad-model methods below use apply,
        // which returns at once and writes later.
        editor.commit();
    }

    public static void setAdModel(adModel taxDataMaster) {
        // The timestamp is set on the caller's own object before it is serialized, so that
        // instance also carries the new time afterwards.
        taxDataMaster.setUpdateDateTime(System.currentTimeMillis());
        SharedPreferences appSharedPrefs = MyApp.getAppContext().getSharedPreferences(MyPref, MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = appSharedPrefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(taxDataMaster);
        prefsEditor.putString(AD_MODEL, json);
        prefsEditor.apply();
    }

    public static adModel getAdModel() {
        SharedPreferences appSharedPrefs = MyApp.getAppContext().getSharedPreferences(MyPref, MODE_PRIVATE);
        Gson gson = new Gson();
        String json = appSharedPrefs.getString(AD_MODEL, null);
        // With nothing saved the string is null, and Gson returns null for null input, so callers
        // get null rather than an empty model.
        adModel obj = gson.fromJson(json, adModel.class);
        return obj;
    }

    public static void ClearAdModelPref() {
        SharedPreferences appSharedPrefs = MyApp.getAppContext().getSharedPreferences(MyPref, MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = appSharedPrefs.edit();
        prefsEditor.remove(AD_MODEL);
        prefsEditor.apply();
    }
}
