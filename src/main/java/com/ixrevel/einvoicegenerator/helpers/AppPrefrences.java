/*
 * Stores the invoice app's user settings in the "userPref" SharedPreferences file, the same file
 * AppPref uses. These include rate-us flags, currency, tax type, label and rate, date format,
 * invoice and estimate numbering (pattern, prefix, last number, digit count), notes, the favourite
 * template, and business and payment details kept as Gson JSON. Every method opens the file
 * through the application context, so any Context can be passed in. Each getter supplies a fixed
 * default when its key is absent. Each setter writes one key and calls commit, which blocks until
 * the write finishes. A getter and its setter share one key constant, so the getter sees exactly
 * what the setter stored.
 */
package com.ixrevel.einvoicegenerator.helpers;

import static android.content.Context.MODE_PRIVATE;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.models.BusinessModel;
import com.ixrevel.einvoicegenerator.models.PaymentOptionModel;

public class AppPrefrences {
    /**
     * The stored key text is "IS_RATEUS_NEW", not the constant's name, so any code that reads the
     * file by raw string must use that text.
     */
    static final String IS_RATEUS = "IS_RATEUS_NEW";
    static final String IS_RATE_US_ACTION = "IS_RATE_US_ACTION";
    static final String SHOW_RATEUS = "SHOW_RATEUS";
    static final String MyPref = "userPref";
    /**
     * The keys from here down are public so other classes can name them directly. The rate-us keys
     * above are visible only inside this package.
     */
    public static final String IS_CURRENCY = "IS_CURRENCY";
    public static final String IS_TAXTYPE = "IS_TAXTYPE";
    public static final String TAXLABLE = "TAXLABLE";
    public static final String TAXRATE = "TAXRATE";
    public static final String DATE_FORMAT = "DATE_FORMAT";
    public static final String INVOICE_TERMS = "INVOICE_TERMS";
    public static final String ESTIMATE_PATTERN = "ESTIMATE_PATTERN";
    public static final String INVOICE_PATTERN = "INVOICE_PATTERN";
    public static final String ESTIMATE_PREFIX = "ESTIMATE_PREFIX";
    public static final String INVOICE_PREFIX = "INVOICE_PREFIX";
    /**
     * The last numbers are stored as long and the digit counts below as int. SharedPreferences
     * throws ClassCastException when a key is read with a getter of a different type, so each key
     * must keep one type.
     */
    public static final String ESTIMATE_LAST_NO = "ESTIMATE_LAST_NO";
    public static final String INVOICE_LAST_NO = "INVOICE_LAST_NO";
    public static final String ESTIMATE_NO_DIGITS = "ESTIMATE_NO_DIGITS";
    public static final String INVOICE_NO_DIGITS = "INVOICE_NO_DIGITS";
    public static final String IS_TAXABLE = "IS_TAXABLE";
    public static final String IS_SAVEITEM = "IS_SAVEITEM";
    public static final String IS_BUSINESS = "IS_BUSINESS";
    public static final String IS_DBVERSION_INSERTED = "IS_DBVERSION_INSERTED";
    public static final String IS_TERMS_ACCEPT = "IS_TERMS_ACCEPT";
    public static final String INVOICE_NOTES = "INVOICE_NOTES";
    public static final String ESTIMATE_NOTES = "ESTIMATE_NOTES";
    public static final String TEMPLATE_NO = "TEMPLATE_NO";

    /**
     * This key text is lower camel case, unlike the upper-case keys above, and is the string
     * actually written to the file.
     */
    static final String NEVER_SHOW_RATTING_DIALOG = "isNeverShowRatting";

    /**
     * Returns false until setRateUs(context, true) has been committed.
     */
    public static boolean IsRateUs(Context context) {
        SharedPreferences settings = context.getApplicationContext().getSharedPreferences(MyPref, MODE_PRIVATE);
        return settings.getBoolean(IS_RATEUS, false);
    }

    public static void setRateUs(Context context, boolean IsRateUs){
        SharedPreferences settings = context.getApplicationContext().getSharedPreferences(MyPref, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(IS_RATEUS, IsRateUs);
        // commit runs synchronously on the calling thread and returns whether the write succeeded.
        // The result is ignored here and in every setter below.
        editor.commit();
    }

    /**
     * SHOW_RATEUS is a separate key from IS_RATEUS, so this flag and the one read by IsRateUs
     * change independently.
     */
    public static boolean showRateUs(Context context) {
        SharedPreferences settings = context.getApplicationContext().getSharedPreferences(MyPref, MODE_PRIVATE);
        return settings.getBoolean(SHOW_RATEUS, false);
    }

    public static void setShowRateUs(Context context, boolean IsRateUs){
        SharedPreferences settings = context.getApplicationContext().getSharedPreferences(MyPref, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(SHOW_RATEUS, IsRateUs);
        editor.commit();
    }

    /**
     * A third rate-us flag with its own key. It is also false by default and unaffected by the two
     * flags above.
     */
    public static boolean getIsRateUsAction(Context context) {
        SharedPreferences settings = context.getApplicationContext().getSharedPreferences(MyPref, MODE_PRIVATE);
        return settings.getBoolean(IS_RATE_US_ACTION, false);
    }

    public static void setIsRateUsAction(Context context, boolean isRateAction){
        SharedPreferences settings = context.getApplicationContext().getSharedPreferences(MyPref, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(IS_RATE_US_ACTION, isRateAction);
        editor.commit();
    }

    /**
     * Stored under "isNeverShowRatting". Nothing in this class combines it with the other rate-us
     * flags, so callers decide how they interact.
     */
    public static void setNeverShowRatting(Context context, boolean isNeverShow) {
        SharedPreferences settings = context.getApplicationContext().getSharedPreferences(MyPref, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(NEVER_SHOW_RATTING_DIALOG, isNeverShow);
        editor.commit();
    }

    public static boolean isNeverShowRatting(Context context) {
        SharedPreferences settings = context.getApplicationContext().getSharedPreferences(MyPref, MODE_PRIVATE);
        return settings.getBoolean(NEVER_SHOW_RATTING_DIALOG, false);
    }

    /**
     * The default "dd/MM/yyyy" is a day/month/year pattern. setDateFormat stores any string
     * unchecked, so code that formats dates with the result depends on callers saving a valid
     * pattern.
     */
    public static String getDateFormat(Context context) {
        SharedPreferences settings = context.getApplicationContext().getSharedPreferences(MyPref, MODE_PRIVATE);
        return settings.getString(DATE_FORMAT, "dd/MM/yyyy");
    }

    public static void setDateFormat(Context context, String value){
        SharedPreferences settings = context.getApplicationContext().getSharedPreferences(MyPref, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(DATE_FORMAT, value);
        editor.commit();
    }

    /**
     * Returns the stored currency string. When none is saved, it falls back to the R.string.inr1
     * resource, resolved through the passed context rather than the application context, so the
     * default follows that context's resources.
     */
    public static String isCurrency(Context context) {
        SharedPreferences settings = context.getApplicationContext().getSharedPreferences(MyPref, MODE_PRIVATE);
        return settings.getString(IS_CURRENCY, context.getString(R.string.inr1));
    }

    public static void setCurrency(Context context, String value){
        SharedPreferences settings = context.getApplicationContext().getSharedPreferences(MyPref, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(IS_CURRENCY, value);
        editor.commit();
    }

    /**
     * Defaults to the literal "None" until a tax type has been saved.
     */
    public static String getTaxType(Context context) {
        SharedPreferences settings = context.getApplicationContext().getSharedPreferences(MyPref, MODE_PRIVATE);
        return settings.getString(IS_TAXTYPE, "None");
    }

    public static void setTaxType(Context context, String value){
        SharedPreferences settings = context.getApplicationContext().getSharedPreferences(MyPref, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(IS_TAXTYPE, value);
        editor.commit();
    }

    /**
     * Defaults to the label "VAT". It is stored apart from the tax type, so changing one leaves
     * the other as it was.
     */
    public static String getTaxLabel(Context context) {
        SharedPreferences settings = context.getApplicationContext().getSharedPreferences(MyPref, MODE_PRIVATE);
        return settings.getString(TAXLABLE, "VAT");
    }

    public static void setTaxLabel(Context context, String value){
        SharedPreferences settings = context.getApplicationContext().getSharedPreferences(MyPref, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(TAXLABLE, value);
        editor.commit();
    }

    /**
     * The rate is kept as a float and is 0.0f until set. No range or scale is enforced here, so
     * callers must agree on what a value such as 5.0f means.
     */
    public static float getTaxRate(Context context) {
        SharedPreferences settings = context.getApplicationContext().getSharedPreferences(MyPref, MODE_PRIVATE);
        return settings.getFloat(TAXRATE, 0.0f);
    }

    public static void setTaxRate(Context context, float value){
        SharedPreferences settings = context.getApplicationContext().getSharedPreferences(MyPref, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putFloat(TAXRATE, value);
        editor.commit();
    }


    /**
     * Defaults to "Receipt" when no terms have been saved.
     */
    public static String getInvoiceTerms(Context context) {
        SharedPreferences settings = context.getApplicationContext().getSharedPreferences(MyPref, MODE_PRIVATE);
        return settings.getString(INVOICE_TERMS, "Receipt");
    }


    public static void setInvoiceTerms(Context context, String value){
        SharedPreferences settings = context.getApplicationContext().getSharedPreferences(MyPref, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(INVOICE_TERMS, value);
        editor.commit();
    }


    /**
     * The default "INV0000" is the default prefix "INV" followed by four zeros, matching the
     * default digit count of 4. The pattern, prefix and digit count are separate keys, and each
     * setter writes only its own, so a caller that changes the prefix or digit count must also
     * save a new pattern if the three are to agree.
     */
    public static String getInvoicePattern(Context context) {
        SharedPreferences settings = context.getApplicationContext().getSharedPreferences(MyPref, MODE_PRIVATE);
        return settings.getString(INVOICE_PATTERN, "INV0000");
    }


    public static void setInvoicePattern(Context context, String value){
        SharedPreferences settings = context.getApplicationContext().getSharedPreferences(MyPref, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(INVOICE_PATTERN, value);
        editor.commit();
    }

    /**
     * Same scheme as the invoice pattern: "EST0000" is the default prefix "EST" followed by the
     * default four digits.
     */
    public static String getEstimatePattern(Context context) {
        SharedPreferences settings = context.getApplicationContext().getSharedPreferences(MyPref, MODE_PRIVATE);
        return settings.getString(ESTIMATE_PATTERN, "EST0000");
    }

    public static void setEstimatePattern(Context context, String value){
        SharedPreferences settings = context.getApplicationContext().getSharedPreferences(MyPref, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(ESTIMATE_PATTERN, value);
        editor.commit();
    }

    /**
     * Defaults to "INV". Only this key changes when it is set.
     */
    public static String getInvoicePrefix(Context context) {
        SharedPreferences settings = context.getApplicationContext().getSharedPreferences(MyPref, MODE_PRIVATE);
        return settings.getString(INVOICE_PREFIX, "INV");
    }

    public static void setInvoicePrefix(Context context, String value){
        SharedPreferences settings = context.getApplicationContext().getSharedPreferences(MyPref, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(INVOICE_PREFIX, value);
        editor.commit();
    }

    /**
     * Defaults to "EST", the estimate counterpart of the invoice prefix.
     */
    public static String getEstimatePrefix(Context context) {
        SharedPreferences settings = context.getApplicationContext().getSharedPreferences(MyPref, MODE_PRIVATE);
        return settings.getString(ESTIMATE_PREFIX, "EST");
    }

    public static void setEstimatePrefix(Context context, String value){
        SharedPreferences settings = context.getApplicationContext().getSharedPreferences(MyPref, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(ESTIMATE_PREFIX, value);
        editor.commit();
    }


    /**
     * Returns 0L when no estimate number has ever been stored.
     */
    public static long getEstimateLast(Context context) {
        SharedPreferences settings = context.getApplicationContext().getSharedPreferences(MyPref, MODE_PRIVATE);
        return settings.getLong(ESTIMATE_LAST_NO, 0L);
    }

    public static void setEstimateLast(Context context, long value){
        SharedPreferences settings = context.getApplicationContext().getSharedPreferences(MyPref, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong(ESTIMATE_LAST_NO, value);
        editor.commit();
    }


    /**
     * Returns 0L when no invoice number has ever been stored. It is kept under its own key, so
     * invoice and estimate numbering advance separately.
     */
    public static long getInvoiceLast(Context context) {
        SharedPreferences settings = context.getApplicationContext().getSharedPreferences(MyPref, MODE_PRIVATE);
        return settings.getLong(INVOICE_LAST_NO, 0L);
    }

    public static void setInvoiceLast(Context context, long value){
        SharedPreferences settings = context.getApplicationContext().getSharedPreferences(MyPref, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong(INVOICE_LAST_NO, value);
        editor.commit();
    }

    /**
     * Defaults to 4, the same count of digits shown in the default pattern "EST0000".
     */
    public static int getEstimateNoOfDigits(Context context) {
        SharedPreferences settings = context.getApplicationContext().getSharedPreferences(MyPref, MODE_PRIVATE);
        return settings.getInt(ESTIMATE_NO_DIGITS, 4);
    }

    public static void setEstimateNoOfDigits(Context context, int value){
        SharedPreferences settings = context.getApplicationContext().getSharedPreferences(MyPref, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(ESTIMATE_NO_DIGITS, value);
        editor.commit();
    }


    /**
     * Defaults to 4, matching the four digits in "INV0000".
     */
    public static int getInvoiceNoOfDigits(Context context) {
        SharedPreferences settings = context.getApplicationContext().getSharedPreferences(MyPref, MODE_PRIVATE);
        return settings.getInt(INVOICE_NO_DIGITS, 4);
    }

    public static void setInvoiceNoOfDigits(Context context, int value){
        SharedPreferences settings = context.getApplicationContext().getSharedPreferences(MyPref, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(INVOICE_NO_DIGITS, value);
        editor.commit();
    }

    /**
     * The whole BusinessModel is serialized to JSON under the literal key "MyObject" and replaces
     * any earlier copy. Fields the model leaves null are typically omitted by Gson's default
     * settings.
     */
    public static void setBusinessData(Context c, BusinessModel businessModel) {
        SharedPreferences settings = c.getApplicationContext().getSharedPreferences(MyPref, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        String preferenceObj = new Gson().toJson(businessModel);
        editor.putString("MyObject", preferenceObj);
        editor.commit();
    }

    public static BusinessModel getBusinessData(Context c) {
        SharedPreferences prefs = c.getApplicationContext().getSharedPreferences(MyPref, MODE_PRIVATE);
        // When nothing is saved the default is the empty string, for which Gson's fromJson returns
        // null. The check below then gives a new empty BusinessModel, so this method never returns
        // null. Malformed JSON under the key would throw from fromJson instead.
        String serializedObject = prefs.getString("MyObject", "");
        BusinessModel businessModel = new Gson().fromJson(serializedObject, BusinessModel.class);
        if (businessModel == null) {
            businessModel = new BusinessModel();
        }
        return businessModel;
    }


    /**
     * False until setTaxAble stores true.
     */
    public static boolean isTaxAble(Context context) {
        SharedPreferences settings = context.getApplicationContext().getSharedPreferences(MyPref, MODE_PRIVATE);
        return settings.getBoolean(IS_TAXABLE, false);
    }

    public static void setTaxAble(Context context, boolean value){
        SharedPreferences settings = context.getApplicationContext().getSharedPreferences(MyPref, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(IS_TAXABLE, value);
        editor.commit();
    }


    /**
     * Defaults to false. It is stored on its own and is independent of the tax flags.
     */
    public static boolean isSaveItem(Context context) {
        SharedPreferences settings = context.getApplicationContext().getSharedPreferences(MyPref, MODE_PRIVATE);
        return settings.getBoolean(IS_SAVEITEM, false);
    }

    public static void setSaveItem(Context context, boolean value){
        SharedPreferences settings = context.getApplicationContext().getSharedPreferences(MyPref, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(IS_SAVEITEM, value);
        editor.commit();
    }


    /**
     * Serialized under the literal key "PaymentInfo". Each call overwrites the previous payment
     * details completely.
     */
    public static void setPaymentInstructionData(Context c, PaymentOptionModel paymentOptionModel) {
        SharedPreferences settings = c.getApplicationContext().getSharedPreferences(MyPref, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        String preferenceObj = new Gson().toJson(paymentOptionModel);
        editor.putString("PaymentInfo", preferenceObj);
        editor.commit();
    }


    public static PaymentOptionModel getPaymentInstructionData(Context c) {
        SharedPreferences prefs = c.getApplicationContext().getSharedPreferences(MyPref, MODE_PRIVATE);
        // Same fallback as getBusinessData: an absent key gives "", Gson yields null, and a fresh
        // PaymentOptionModel is returned instead.
        String serializedObject = prefs.getString("PaymentInfo", "");
        PaymentOptionModel paymentOptionModel = new Gson().fromJson(serializedObject, PaymentOptionModel.class);
        if (paymentOptionModel == null) {
            paymentOptionModel = new PaymentOptionModel();
        }
        return paymentOptionModel;
    }



    /**
     * Reads IS_BUSINESS and is false until set. The setter's parameter, though named
     * isFirstLaunch, is stored unchanged as this flag.
     */
    public static boolean IsBusinessAccept(Context context) {
        SharedPreferences settings = context.getApplicationContext().getSharedPreferences(MyPref, MODE_PRIVATE);
        return settings.getBoolean(IS_BUSINESS, false);
    }

    public static void setBusinessAccept(Context context, boolean isFirstLaunch){
        SharedPreferences settings = context.getApplicationContext().getSharedPreferences(MyPref, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(IS_BUSINESS, isFirstLaunch);
        editor.commit();
    }

    /**
     * Reads IS_TERMS_ACCEPT and is false until setIsTermsAccept stores true. Its setter's
     * parameter is also named isFirstLaunch and is stored as given.
     */
    public static boolean IsTermsAccept(Context context) {
        SharedPreferences settings = context.getApplicationContext().getSharedPreferences(MyPref, MODE_PRIVATE);
        return settings.getBoolean(IS_TERMS_ACCEPT, false);
    }

    public static void setIsTermsAccept(Context context, boolean isFirstLaunch){
        SharedPreferences settings = context.getApplicationContext().getSharedPreferences(MyPref, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(IS_TERMS_ACCEPT, isFirstLaunch);
        editor.commit();
    }


    /**
     * False until setisDbVersionInserted(context, true) has been committed.
     */
    public static boolean isDbVersionInserted(Context context) {
        SharedPreferences settings = context.getApplicationContext().getSharedPreferences(MyPref, MODE_PRIVATE);
        return settings.getBoolean(IS_DBVERSION_INSERTED, false);
    }

    public static void setisDbVersionInserted(Context context, boolean isDbVersionInsert){
        SharedPreferences settings = context.getApplicationContext().getSharedPreferences(MyPref, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(IS_DBVERSION_INSERTED, isDbVersionInsert);
        editor.commit();
    }

    /**
     * Returns an empty string, not null, when no invoice notes are saved.
     */
    public static String getInvoiceNotes(Context context) {
        SharedPreferences settings = context.getApplicationContext().getSharedPreferences(MyPref, MODE_PRIVATE);
        return settings.getString(INVOICE_NOTES, "");
    }

    public static void setInvoiceNotes(Context context, String value){
        SharedPreferences settings = context.getApplicationContext().getSharedPreferences(MyPref, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(INVOICE_NOTES, value);
        editor.commit();
    }

    /**
     * Also returns an empty string by default, and is kept apart from the invoice notes.
     */
    public static String getEstimatesNotes(Context context) {
        SharedPreferences settings = context.getApplicationContext().getSharedPreferences(MyPref, MODE_PRIVATE);
        return settings.getString(ESTIMATE_NOTES, "");
    }

    public static void setEstimatesNotes(Context context, String value){
        SharedPreferences settings = context.getApplicationContext().getSharedPreferences(MyPref, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(ESTIMATE_NOTES, value);
        editor.commit();
    }

    /**
     * Returns the saved template number, or 0 when none has been chosen.
     */
    public static int getTemplateFavourite(Context context) {
        SharedPreferences settings = context.getApplicationContext().getSharedPreferences(MyPref, MODE_PRIVATE);
        return settings.getInt(TEMPLATE_NO, 0);
    }

    public static void setTemplateFavourite(Context context, int value){
        SharedPreferences settings = context.getApplicationContext().getSharedPreferences(MyPref, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(TEMPLATE_NO, value);
        editor.commit();
    }
}
