/*
 * Static helpers shared across the app: folder and file paths for backups, media, temp data and
 * PDFs, number and date formatting for invoice amounts, dialogs, share and email intents, and HTML
 * table fragments for invoice templates. A native library is loaded when the class is first
 * initialized, and getTemplateId reads its template strings through the native methods declared
 * here. Most path helpers create their folder with mkdir before returning it, so callers can write
 * into it at once; the media and temp folders both sit in the parent of the databases folder. The
 * table helpers build the opening tag, the header row and a row template per template id, with
 * discount and tax columns switched by the same DiscFlag, and rows carry # placeholders for the
 * caller to replace. Several helpers read settings through AppPrefrences, some through the global
 * MyApp.context.
 */
package com.ixrevel.einvoicegenerator.helpers;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.print.PdfPrint;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.example.ratingdialog.RatingDialog;
import com.ixrevel.einvoicegenerator.MyApp;
import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.backupRestore.TwoButtonDialogListener;
import com.ixrevel.einvoicegenerator.databinding.AlertDialogRestoreDataBinding;
import com.ixrevel.einvoicegenerator.databinding.AlertDialogTwoButtonBinding;
import com.ixrevel.einvoicegenerator.models.DiscFlag;
import com.ixrevel.einvoicegenerator.models.FillTemplateModel;

import java.io.File;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * All members are static, so the class acts as a namespace; the non-final static fields such as
 * mediaDir and tempDirectory can be reassigned by any caller, and every path built from them
 * afterwards follows the new value.
 */
public class AppConstants {
    /**
     * Recipient and subject used by emailUsFeedback, which appends the package name in parentheses
     * to the subject.
     */
    public static final String APP_EMAIL_ID = "feedback@appmaker.example";
    public static final String APP_EMAIL_SUBJECT = "Your Suggestion - eInvoice: Easy Invoice & Estimate Generator";
    public static final String DB_BACKUP_FILE_NAME_PRE = "Backup";
    public static final String DB_BACKUP_DIRECTORY = "eInvoiceBackup";
    /**
     * Not final, so any caller can change this value and later readers see the change.
     */
    public static int EDIT_MOOD = 102;
    public static final int REQUEST_CODE_SIGN_IN = 1005;
    public static final int REQUEST_CODE_DETAIL = 1002;

    public final static int CLICK_TYPE_ROW = 1;
    public final static int CLICK_TYPE_BTN = 2;
    public static String showTimePattern = "hh:mm a";

    /**
     * SimpleDateFormat keeps mutable state while formatting, so these shared static instances
     * should be used from one thread at a time; each takes the default locale at class load, so
     * month and day names follow that locale. This one gives numeric month/day/year.
     */
    public final static SimpleDateFormat showDatePatternDDMMMMYYYY = new SimpleDateFormat("MM/dd/yyyy");
    public static final SimpleDateFormat showDay = new SimpleDateFormat("EEEE");// Thursday
    public static final SimpleDateFormat showShortDate = new SimpleDateFormat("dd MMM");// 01 Jan

    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_DATE_TIME = new SimpleDateFormat("dd, MMMM, yyyy,EEE - HH:mm a");
    public static final DateFormat DATE_FORMAT_TIME = new SimpleDateFormat("hh:mm a");
    /**
     * Year first with zero padding, so strings in this format sort in date order as plain text.
     */
    public static final DateFormat DATE_FORMAT_DATE_DB = new SimpleDateFormat("yyyy/MM/dd");

    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_EEELLLDD = new SimpleDateFormat("EEE, LLL dd yyyy"); // Fri, Aug 04 2017
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_HEADER = new SimpleDateFormat("MMMM yyyy");

    /**
     * Underscores replace colons in the time so the text can be part of a file name, as
     * getBackupName uses it; SHOW_FILE_DATE_FORMAT is the 12-hour form with an AM/PM marker.
     */
    public static final SimpleDateFormat FILE_DATE_FORMAT = new SimpleDateFormat("dd-MM-yyyy HH_mm_ss");
    public static final SimpleDateFormat SHOW_FILE_DATE_FORMAT = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss aa");
    /**
     * Folder names that getMediaDir and getTempDirectory resolve under the parent of the databases
     * folder.
     */
    public static String mediaDir = "eInvoice";
    public static String saveGallery = "Documents";
    public static String tempDirectory = "temp";
    public static String PRIVACY_POLICY_URL = "https://docs.example/privacy-policy/";
    public static String TERMS_OF_SERVICE_URL = "https://docs.example/terms-of-service/";
    public static String DISCLOSURE_DIALOG_DESC = "We would like to inform you regarding the 'Consent to Collection and Use Of Data'\n\n" +
            "We store your data on your device only, we don’t store them on our server.";


    static {
        // Runs once when the class is initialized; a load failure aborts class initialization, so
        // every member becomes unusable, not only the native template methods.
        System.loadLibrary("native-lib");
    }

    /**
     * Two result shapes by API level: a relative path above API 29, an absolute path on 29 and
     * below.
     */
    public static String getPublicPDFRootPath() {
        // No folder is created on this branch and the value has no leading separator, so it is not
        // an absolute file path and callers must resolve it themselves.
        if (Build.VERSION.SDK_INT > 29) {
            // relative path inside the shared Documents collection
            return Environment.DIRECTORY_DOCUMENTS + File.separator + "eInvoiceGenerator/";
        }
        // java.io.File collapses the doubled slash. mkdir makes only the last level and its result
        // is ignored, so a failure only shows when a file is later written there.
        File mainDir = new File(Environment.getExternalStorageDirectory() + "//eInvoiceGenerator/");
        if (!mainDir.exists()) {
            mainDir.mkdir();
        }
        return mainDir.getAbsolutePath();
    }

    /**
     * Each call reads the clock, giving a name shaped Backup_dd-MM-yyyy HH_mm_ss.zip; callers that
     * need the same name twice must keep the first result, because a later call can differ by a
     * second.
     */
    public static String getBackupName() {
        return "Backup_" + formattedDate(System.currentTimeMillis(), FILE_DATE_FORMAT) + ".zip";
    }

    /**
     * Accepts any DateFormat, including the shared static ones above, so the one-thread-at-a-time
     * rule for those applies here too.
     */
    public static String formattedDate(long dateInMillis, DateFormat dateFormat) {
        return dateFormat.format(new Date(dateInMillis));
    }

    /**
     * Joins the external backup folder with a fresh backup name; calling it also creates that
     * folder if missing.
     */
    public static String getLocalZipFilePath() {
        return getLocalFileDir() + File.separator + getBackupName();
    }

    /**
     * Uses the external storage root, not the app's own directories, and creates the folder with
     * one mkdir whose result is ignored.
     */
    public static String getLocalFileDir() {
        File mainDir = new File(Environment.getExternalStorageDirectory() + "/eInvoiceBackup");
        if (!mainDir.exists()) {
            mainDir.mkdir();
        }
        return mainDir.getAbsolutePath();
    }

    /**
     * Returns the databases folder itself; the database file need not exist, since only its path
     * is used. getDatabasePath below goes one level higher.
     */
    public static String getRootPath(Context context) {
        return context.getDatabasePath("eInvoiceGenerator.db").getParent();
    }

    /**
     * Depth-first: children are removed before their parent, since File.delete only removes empty
     * directories. listFiles gives null for a path it cannot list, which makes the loop throw
     * NullPointerException; deleteTempFile catches it. Delete results are ignored, so a failed
     * delete leaves files behind without notice.
     */
    static void deleteFolder(File folder) {
        for (File child : folder.listFiles()) {
            if (child.isDirectory()) {
                deleteFolder(child);
            } else {
                child.delete();
            }
        }
        folder.delete();
    }

    /**
     * getTempDirectory1 first creates the temp folder if missing, then the whole folder, itself
     * included, is removed; the next getTempDirectory call recreates it empty. Any exception is
     * printed and not rethrown.
     */
    public static void deleteTempFile(Context context) {
        try {
            deleteFolder(getTempDirectory1(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same kind of timestamped name as getLocalZipFilePath but inside the private temp folder,
     * which deleteTempFile wipes, so a file staged here does not outlive that call.
     */
    public static String getRemoteZipFilePath(Context context) {
        return getTempDirectory(context) + File.separator + getBackupName();
    }

    /**
     * Same result as formattedDate; the parameter only accepts a SimpleDateFormat.
     */
    public static String getFormattedDate(long dateInMillis, SimpleDateFormat dateFormat) {
        return dateFormat.format(new Date(dateInMillis));
    }

    /**
     * Builds a new formatter on each call from the pattern stored in preferences, read through
     * MyApp.context, so a changed setting applies at once and no instance is shared between
     * threads. A stored pattern SimpleDateFormat rejects makes the constructor throw
     * IllegalArgumentException.
     */
    public static SimpleDateFormat getSimpleDateFormat() {
        return new SimpleDateFormat(AppPrefrences.getDateFormat(MyApp.context), Locale.getDefault());
    }

    /**
     * Random version-4 UUID as a 36-character hyphenated string.
     */
    public static String getUniqueId() {
        return UUID.randomUUID().toString();
    }

    /**
     * Lives in the app's files directory, not the data-directory media folder, so deleteMediaFile
     * and deleteTempFile leave it alone. The result ends with a separator so a file name can be
     * appended; the second File wraps the same absolute path.
     */
    public static String BusinessImagePath(Context aContext) {
        File mainDir = new File(aContext.getFilesDir(), "BusinessImage");
        if (!mainDir.exists()) {
            mainDir.mkdir();
        }
        File destination = new File(mainDir.getAbsolutePath());
        return destination.getAbsolutePath() + File.separator;
    }

    /**
     * One fixed file name, so every caller that writes the logo writes to the same file.
     */
    public static File businessImageParentPath(Context aContext) {
        return new File(BusinessImagePath(aContext), "businessLogo.png");
    }

    /**
     * Takes the parent of the databases folder, one level above getRootPath: for a database at
     * /x/databases/eInvoiceGenerator.db it returns /x, the base for the media and temp folders.
     */
    public static String getDatabasePath(Context context) {
        File file = context.getDatabasePath("eInvoiceGenerator.db");
        return new File(file.getParent()).getParent();
    }

    /**
     * Same result as getRootPath, the databases folder; the extra File built from the path changes
     * nothing.
     */
    public static String getDBPath(Context context) {
        File file = context.getDatabasePath("eInvoiceGenerator.db");
        File file2 = new File(file.getPath());
        return file2.getParent();
    }

    /**
     * Created on demand, so every caller, deleteMediaFile included, makes the folder exist before
     * using it.
     */
    public static String getMediaDir(Context context) {
        File mainDir = new File(getDatabasePath(context), mediaDir);
        if (!mainDir.exists()) {
            mainDir.mkdir();
        }
        return mainDir.getAbsolutePath();
    }

    /**
     * Clears the media folder and then tries to remove it; exceptions are printed and not
     * rethrown.
     */
    public static void deleteMediaFile(Context context) {
        try {
            File mainDir = new File(getMediaDir(context));
            File[] theMediaFles = mainDir.listFiles();
            // listFiles gives null when the folder cannot be listed, and this check then skips the
            // loop instead of failing.
            if (theMediaFles != null && theMediaFles.length > 0) {
                for (int i = 0; i < theMediaFles.length; i++) {
                    // Only direct children go; File.delete does not recurse, so a non-empty
                    // subfolder stays, and then the folder itself stays too.
                    theMediaFles[i].delete();
                }
            }
            // With the folder gone, the next getMediaDir call recreates it empty.
            if (mainDir.exists()){
                mainDir.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Temp folder beside the media folder, e.g. /x/temp for the data directory /x; created if
     * missing.
     */
    public static String getTempDirectory(Context context) {
        File mainDir = new File(getDatabasePath(context), tempDirectory);
        if (!mainDir.exists()) {
            mainDir.mkdir();
        }
        return mainDir.getAbsolutePath();
    }

    /**
     * Same folder as getTempDirectory, returned as a File; creating it first means deleteTempFile
     * always has an existing folder to list.
     */
    public static File getTempDirectory1(Context context) {
        File mainDir = new File(getDatabasePath(context), tempDirectory);
        if (!mainDir.exists()) {
            mainDir.mkdir();
        }
        return mainDir;
    }

    /**
     * Media folder path with a trailing separator, so a file name can be appended directly.
     */
    public static String profilePicStoreParentPath(Context aContext) {
        File mainDir = new File(getMediaDir(aContext));
        File destination = new File(mainDir.getAbsolutePath());
        return destination.getAbsolutePath() + File.separator;
    }

    /**
     * Same media folder as a File instead of a string.
     */
    public static File profilePicStoreParentPath1(Context aContext) {
        File mainDir = new File(getMediaDir(aContext));
        File destination = new File(mainDir.getAbsolutePath());
        return destination;
    }

    /**
     * Names the file <current millis>.png in the media folder, so two calls in the same
     * millisecond return the same file; the file itself is not created here.
     */
    public static File profilePicStoreParent(Context aContext) {
        File mainDir = new File(getMediaDir(aContext));
        File destination = new File(mainDir.getAbsolutePath(), System.currentTimeMillis() + ".png");
        return destination;
    }

    /**
     * Returns 0.0 for an empty string, for text Double.parseDouble rejects such as "12a", and for
     * null, whose isEmpty call throws inside the try; "12.5" gives 12.5. Only a dot works as the
     * decimal mark, so "12,5" gives 0.0.
     */
    public static double parseDoubleValue(String aValue) {
        try {
            return (!aValue.isEmpty()) ? Double.parseDouble(aValue) : 0.0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0.0;
        }
    }

    /**
     * Same fallback rules with Integer.parseInt: "42" gives 42, while "", null, "4.2" or a value
     * past Integer.MAX_VALUE such as "3000000000" all give 0.
     */
    public static int parseIntValue(String aValue) {
        try {
            return (!aValue.isEmpty()) ? Integer.parseInt(aValue) : 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Returns the text between the first "(" and the first ")", e.g. "Dollar ($)" gives "$". With
     * no "(", start + 1 is 0 and everything before the ")" comes back; with no ")", or a ")"
     * before the "(", substring throws StringIndexOutOfBoundsException.
     */
    public static String getSubString(String value) {
        String valueData = "";

        String startChar = "(";
        String endChar = ")";

        int start = value.indexOf(startChar);
        int end = value.indexOf(endChar);

        valueData = value.substring(start + 1, end);

        return valueData;
    }

    /*returns 10,000.00 values*/
    public static String getValue(double value) {
        // Locale.US symbols fix comma grouping and a dot decimal whatever the device locale, so
        // 1234.5 gives 1,234.50 and -0.5 gives -0.50; rounding is DecimalFormat's default
        // HALF_EVEN, so 0.125 gives 0.12.
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
        DecimalFormat twoDigitDecimalFormat = new DecimalFormat("#,###,##0.00", symbols);
        String formatted = twoDigitDecimalFormat.format(value);
        return formatted;
    }

    /*returns 10000.5 values, empty when not positive*/
    public static String getValueForEntry(double value) {
        double entryValue = 0.00;
        String formatted = "";

        // Zero and negatives give an empty string, so a zero amount shows as a blank field. #0.##
        // keeps up to two decimals, drops trailing zeros and adds no grouping: 10000.5 gives
        // 10000.5 and 3.0 gives 3, text parseDoubleValue can read back.
        if (value > 0) {
            entryValue = value;
            DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
            DecimalFormat twoDigitDecimalFormat = new DecimalFormat("#0.##", symbols);

            formatted = twoDigitDecimalFormat.format(entryValue);
        }
        return formatted;
    }

    /**
     * Parses with US rules, so grouping commas are accepted: "1,234.50" gives 1234.5. parse reads
     * a leading number and ignores what follows, so "12abc" gives 12.0; text with no leading
     * number, such as "abc", or null throws and leaves the 0.0 default.
     */
    public static double getDoubleVal(String price) {
        double pricetoChange = 0.0;
        try {
            pricetoChange = DecimalFormat.getNumberInstance(Locale.US).parse(price).doubleValue();
        } catch (Exception e) {
        }
        return pricetoChange;
    }

    /*returns 10000.00 values*/
    public static String getFloatValue(float value) {
        // The float is widened to double before formatting; output has no grouping, always two
        // decimals with a dot, e.g. 12.5f gives 12.50.
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
        DecimalFormat twoDigitDecimalFormat = new DecimalFormat("#0.00", symbols);
        String formatted = twoDigitDecimalFormat.format(value);
        return formatted;
    }

    /**
     * Uses the default locale, unlike the Locale.US helpers above, so 2.5 can show as 2,5 on a
     * device whose locale uses a comma. Zero and negatives give an empty string, and #.## has no
     * required integer digit, so 0.5 gives .5.
     */
    public static String getValueQuantity(double value) {
        String formatted = "";


        if (value > 0) {
            DecimalFormat twoDigitDecimalFormat = new DecimalFormat("#.##");

            formatted = twoDigitDecimalFormat.format(value);
        }
        return formatted;
    }

    /**
     * Builds the next invoice number: prefix, then zeros, then last stored number plus one. With
     * prefix INV, last 41 and 5 digits, the next number is "42", two zeros short of five... three
     * zeros are added, giving INV00042. It only reads the stored counter, so calls before that
     * counter changes return the same name.
     */
    public static String getInvoiceName() {
        StringBuilder name = new StringBuilder();
        name.append(AppPrefrences.getInvoicePrefix(MyApp.context));
        String nextInvoiceNo = String.valueOf(AppPrefrences.getInvoiceLast(MyApp.context) + 1);

        // The pad count is digits minus length; when the number already has that many digits or
        // more the loop runs zero times and nothing is cut, e.g. last 99999 with 5 digits gives
        // the prefix followed by 100000.
        for (int i = 0; i < AppPrefrences.getInvoiceNoOfDigits(MyApp.context) - nextInvoiceNo.length(); i++) {
            name.append("0");
        }
        name.append(nextInvoiceNo);
        return name.toString();
    }

    /**
     * Same steps as getInvoiceName using the estimate prefix, counter and digit count, e.g. prefix
     * EST, last 6 and 3 digits give EST007.
     */
    public static String getEstimateName() {
        StringBuilder name = new StringBuilder();
        name.append(AppPrefrences.getEstimatePrefix(MyApp.context));
        String nextEstimateNo = String.valueOf(AppPrefrences.getEstimateLast(MyApp.context) + 1);

        for (int i = 0; i < AppPrefrences.getEstimateNoOfDigits(MyApp.context) - nextEstimateNo.length(); i++) {
            name.append("0");
        }
        name.append(nextEstimateNo);
        return name.toString();
    }

    public static String getFormattedPrice(Context context, double price) {
        double currency = price;

        // The currency symbol comes from the stored currency setting through getSubString, so that
        // setting must contain the symbol in parentheses; it is put before the number with no
        // space.
        StringBuilder money = new StringBuilder(getSubString(AppPrefrences.isCurrency(context)));
        // No locale is passed, so grouping and decimal marks follow the device: with US-style
        // marks 1234.5 gives $1,234.50 for a "$" setting, and a negative puts the sign after the
        // symbol, as $-5.00.
        DecimalFormat twoDigitDecimalFormat = new DecimalFormat("#,###,##0.00");
        String formatted = twoDigitDecimalFormat.format(currency);

        money.append(formatted);

        return money.toString();
    }

    /**
     * Same steps and result as getFormattedPrice for the same input.
     */
    public static String getFormattedBalance(Context context, double price) {
        double currency = price;

        StringBuilder money = new StringBuilder(getSubString(AppPrefrences.isCurrency(context)));
        DecimalFormat twoDigitDecimalFormat = new DecimalFormat("#,###,##0.00");
        String formatted = twoDigitDecimalFormat.format(currency);

        money.append(formatted);

        return money.toString();
    }

    /**
     * Like getValueQuantity but shows "0" instead of a blank for zero or negative input; 2.0 gives
     * 2 and 0.5 gives .5 under #.##, with the device locale deciding the decimal mark.
     */
    public static String getFormattedQty(double qty) {
        double quantity = qty;

        StringBuilder quantiyBuilder = new StringBuilder();
        String formatted = "0";

        if (quantity > 0) {
            DecimalFormat twoDigitDecimalFormat = new DecimalFormat("#.##");

            formatted = twoDigitDecimalFormat.format(quantity);
        }

        quantiyBuilder.append(formatted);

        return quantiyBuilder.toString();
    }


    /**
     * Grouped, up to two decimals with trailing zeros dropped, device locale, no currency symbol:
     * with US-style marks 1234.5 gives 1,234.5 and 1000 gives 1,000. Zero and negatives are
     * formatted too, 0 giving 0.
     */
    public static String getFormattedPriceDecimal(double price) {
        double currency = price;
        DecimalFormat twoDigitDecimalFormat = new DecimalFormat("#,###,##0.##");
        String formatted = twoDigitDecimalFormat.format(currency);
        return formatted;
    }

    /**
     * Needs a thread with a Looper, normally the main thread, since Toast.makeText requires one.
     */
    public static void toastShort(final Context context, final String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /*---------------Dynamic Dialog---------------*/
    public static void showTwoButtonDialog(final Context activity, final String title, String desc,
                                           boolean cancelable, boolean actionBtnNeeded,
                                           String postiveText, String negativeText,
                                           final TwoButtonDialogListener listener) {
        // The layout is inflated with no parent and becomes the dialog content. Each button calls
        // the listener before dismissing, so the listener must not be null and a listener that
        // throws leaves the dialog open. actionBtnNeeded false hides the cancel button, leaving
        // only OK. desc is parsed as HTML, so tags like <b> render and a literal < must be
        // escaped.
        final AlertDialogTwoButtonBinding alertDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.alert_dialog_two_button, null, false);
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(alertDialogBinding.getRoot());
        // With cancelable false, back presses and outside taps do not close the dialog, so the
        // buttons are the only way out.
        dialog.setCancelable(cancelable);
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        alertDialogBinding.txtTitle.setText(title);
        alertDialogBinding.txtDec.setText(Html.fromHtml(desc));
        alertDialogBinding.btnCancel.setVisibility(actionBtnNeeded ? View.VISIBLE : View.GONE);
        alertDialogBinding.btnCancel.setText(negativeText);
        alertDialogBinding.btnOk.setText(postiveText);

        alertDialogBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel();
                // dismiss can throw if the dialog's window has already gone; the error is printed,
                // and the listener callback has already run.
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        alertDialogBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOk();
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        try {
            // show can throw, e.g. a bad-token error when the context is not a live Activity
            // window; that is printed instead of crashing the caller.
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showRestoreDialog(final Context activity, final String title, String desc,
                                         boolean cancelable, boolean actionBtnNeeded,
                                         String postiveText, String negativeText,
                                         final TwoButtonDialogListener listener) {
        // Three-way choice: the delete button reports onOk, the merge button reports onCancel, and
        // the cancel button only dismisses with no callback, so closing that way tells the
        // listener nothing. desc is rendered as HTML and actionBtnNeeded shows or hides the cancel
        // button.
        final AlertDialogRestoreDataBinding alertDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.alert_dialog_restore_data, null, false);
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(alertDialogBinding.getRoot());
        // With cancelable false only the three buttons can close the dialog.
        dialog.setCancelable(cancelable);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        alertDialogBinding.txtDec.setText(Html.fromHtml(desc));
        alertDialogBinding.btnCancel.setVisibility(actionBtnNeeded ? View.VISIBLE : View.GONE);

        alertDialogBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        alertDialogBinding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Listener first, then dismiss, the same order as the two-button dialog.
                listener.onOk();
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        alertDialogBinding.btnMerge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel();
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });




        // Exceptions from show are printed rather than passed to the caller.
        try {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shares rather than opens: the PDF is sent through ACTION_SEND with a content URI from
     * FileProvider under the authority <package>.provider. That provider must be declared with a
     * path covering fullName, or getUriForFile throws IllegalArgumentException, which is not
     * caught here. The read-grant flag lets the receiving app read the URI, NEW_TASK lets a
     * non-Activity context start it, and with no app to receive it startActivity throws
     * ActivityNotFoundException to the caller.
     */
    public static void openFile(final Context context, String fullName) {
        Uri path2 = FileProvider.getUriForFile(context,
                context.getPackageName() + ".provider", new File(fullName));
        Intent intent2 = new Intent(Intent.ACTION_SEND);
        intent2.setType("application/pdf");
        intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent2.putExtra(Intent.EXTRA_STREAM, path2);

        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent2);
    }

    /**
     * Renders the WebView straight to a PDF without the system print screen: the attributes fix
     * A4, 600 by 600 dpi and no margins, PdfPrint supplies the target URI for FILE_NAME and drives
     * the WebView's print adapter into it. The toast appears once print returns without throwing;
     * any exception, including from getFileUri, is only logged, so the caller gets no failure
     * signal.
     */
    public static void createWebPrintJob(Activity context, WebView webView, final String FILE_NAME, View view) {
        Uri targetUri;

        PrintAttributes attributes = new PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4).setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600)).setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();
        PdfPrint print = new PdfPrint(attributes);
        try {
            targetUri = PdfPrint.getFileUri(context, FILE_NAME);
            print.print(webView.createPrintDocumentAdapter(FILE_NAME), targetUri, view);
            Toast.makeText(context, "PDF Generated at Documents folder", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.e("test", "Exception == >   " + e.getMessage());
        }
    }

    /**
     * Hands the WebView's adapter to the system PrintManager, which opens the platform print
     * screen; the A4, 600 dpi, no-margin attributes are starting values the user can change there,
     * and FILE_NAME becomes the job name.
     */
    public static void createWebPrintJobPreview(final Context context, WebView webView, final String FILE_NAME) {

        PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);
        printManager.print(FILE_NAME, webView.createPrintDocumentAdapter(FILE_NAME), new PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4).setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600)).setMinMargins(PrintAttributes.Margins.NO_MARGINS).build());
    }

    /**
     * Implemented in the native library loaded in the static block; each returns a template
     * string, chosen by getTemplateId.
     */
    public static native String template01();

    public static native String template02();

    public static native String template03();

    public static native String template04();

    public static native String template05();

    public static native String template06();

    public static String getDetailTag() {
        StringBuilder detailTag = new StringBuilder("");

        return detailTag.toString();
    }

    /**
     * The id is only compared and the matching template string returned: matching is exact and
     * case-sensitive, so an unknown id such as "Template02" falls back to template01, while null
     * throws NullPointerException from contentEquals.
     */
    public static String getTemplateId(String templateId) {
        if (templateId.contentEquals("template01")) {
            return AppConstants.template01();
        } else if (templateId.contentEquals("template02")) {
            return AppConstants.template02();
        } else if (templateId.contentEquals("template03")) {
            return AppConstants.template03();
        } else if (templateId.contentEquals("template04")) {
            return AppConstants.template04();
        } else if (templateId.contentEquals("template05")) {
            return AppConstants.template05();
        } else if (templateId.contentEquals("template06")) {
            return AppConstants.template06();
        } else {
            return AppConstants.template01();
        }
    }

    /**
     * Templates differ only in the header row's inline colors; widths are 40% description, 15%
     * rate, 8% quantity, optional 11% discount and 11% tax, 15% total, so both flags on give
     * 40+15+8+11+11+15 = 100% and neither gives 78%. The tax title comes from fillTemplateModel
     * and is read only when the tax flag is set. A null id throws NullPointerException at the
     * switch; an unknown id gives an empty string.
     */
    public static String getTableHeader(String templateId, DiscFlag discFlag, FillTemplateModel fillTemplateModel) {
        switch (templateId) {
            case "template01":
                return "  <tr style=\"background: #3DB8D0;color: #fff;\">\n" +
                        "                    <td style=\"width: 40%;\"><strong>DESCRIPTION</strong></td>\n" +
                        "                    <td style=\"width: 15%; text-align: right;\"><strong>RATE</strong></td>\n" +
                        "                    <td style=\"width: 8%;text-align: right;\"><strong>QTY</strong></td>\n" +
                        (discFlag.isIsdiscount() ? "                    <td style=\"width: 11%;text-align: right;\"><strong>DISCOUNT</strong></td>\n" : "") +
                        (discFlag.isIstaxrate() ? "                    <td style=\"width: 11%;text-align: right;\"><strong>" + fillTemplateModel.getTaxLabel() + "</strong></td>\n" : "") +
                        "                    <td style=\"width: 15%; text-align: right;\"><strong>TOTAL</strong></td>\n" +
                        "                </tr>";
            case "template02":
                return "<tr style=\"\">\n" +
                        "                    <td style=\"width: 40%;\"><strong>DESCRIPTION</strong></td>\n" +
                        "                    <td style=\"width: 15%; text-align: right;\"><strong>RATE</strong></td>\n" +
                        "                    <td style=\"width: 8%;text-align: right;\"><strong>QTY</strong></td>\n" +
                        (discFlag.isIsdiscount() ? "                    <td style=\"width: 11%;text-align: right;\"><strong>DISCOUNT</strong></td>\n" : "") +
                        (discFlag.isIstaxrate() ? "                    <td style=\"width: 11%;text-align: right;\"><strong>" + fillTemplateModel.getTaxLabel() + "</strong></td>\n" : "") +
                        "                    <td style=\"width: 15%; text-align: right;\"><strong>TOTAL</strong></td>\n" +
                        "                </tr>";
            case "template03":
                return "            <tr>\n" +
                        "                    <td style=\"width: 40%;\"><strong>DESCRIPTION</strong></td>\n" +
                        "                    <td style=\"width: 15%; text-align: right;\"><strong>RATE</strong></td>\n" +
                        "                    <td style=\"width: 8%;text-align: right;\"><strong>QTY</strong></td>\n" +
                        (discFlag.isIsdiscount() ? "                    <td style=\"width: 11%;text-align: right;\"><strong>DISCOUNT</strong></td>\n" : "") +
                        (discFlag.isIstaxrate() ? "                    <td style=\"width: 11%;text-align: right;\"><strong>" + fillTemplateModel.getTaxLabel() + "</strong></td>\n" : "") +
                        "                    <td style=\"width: 15%; text-align: right;\"><strong>TOTAL</strong></td>\n" +
                        "                </tr>";
            case "template04":
                return "            <tr style=\"background: #90A5CF;color: #fff;\">\n" +
                        "                    <td style=\"width: 40%;\"><strong>DESCRIPTION</strong></td>\n" +
                        "                    <td style=\"width: 15%; text-align: right;\"><strong>RATE</strong></td>\n" +
                        "                    <td style=\"width: 8%;text-align: right;\"><strong>QTY</strong></td>\n" +
                        (discFlag.isIsdiscount() ? "                    <td style=\"width: 11%;text-align: right;\"><strong>DISCOUNT</strong></td>\n" : "") +
                        (discFlag.isIstaxrate() ? "                    <td style=\"width: 11%;text-align: right;\"><strong>" + fillTemplateModel.getTaxLabel() + "</strong></td>\n" : "") +
                        "                    <td style=\"width: 15%; text-align: right;\"><strong>TOTAL</strong></td>\n" +
                        "                </tr>";
            case "template05":
                return "            <tr style=\"background: #f5f5f5;color: #4B0082;\">\n" +
                        "                    <td style=\"width: 40%;\"><strong>DESCRIPTION</strong></td>\n" +
                        "                    <td style=\"width: 15%; text-align: right;\"><strong>RATE</strong></td>\n" +
                        "                    <td style=\"width: 8%;text-align: right;\"><strong>QTY</strong></td>\n" +
                        (discFlag.isIsdiscount() ? "                    <td style=\"width: 11%;text-align: right;\"><strong>DISCOUNT</strong></td>\n" : "") +
                        (discFlag.isIstaxrate() ? "                    <td style=\"width: 11%;text-align: right;\"><strong>" + fillTemplateModel.getTaxLabel() + "</strong></td>\n" : "") +
                        "                    <td style=\"width: 15%; text-align: right;\"><strong>TOTAL</strong></td>\n" +
                        "                </tr>";
            case "template06":
                return "                <tr style=\"background: #f5f5f5;color: #557CED;\">\n" +
                        "                    <td style=\"width: 40%;\"><strong>DESCRIPTION</strong></td>\n" +
                        "                    <td style=\"width: 15%; text-align: right;\"><strong>RATE</strong></td>\n" +
                        "                    <td style=\"width: 8%;text-align: right;\"><strong>QTY</strong></td>\n" +
                        (discFlag.isIsdiscount() ? "                    <td style=\"width: 11%;text-align: right;\"><strong>DISCOUNT</strong></td>\n" : "") +
                        (discFlag.isIstaxrate() ? "                    <td style=\"width: 11%;text-align: right;\"><strong>" + fillTemplateModel.getTaxLabel() + "</strong></td>\n" : "") +
                        "                    <td style=\"width: 15%; text-align: right;\"><strong>TOTAL</strong></td>\n" +
                        "                </tr>";
            default:
                return "";
        }
    }

    /**
     * Returns one row template whose # tokens are left for the caller to replace per line item.
     * Pass the same DiscFlag as getTableHeader so the optional discount and tax cells line up with
     * their headings. #itemTax is a prefix of #itemTaxAmt, so replacing #itemTax first would also
     * change #itemTaxAmt; replacing #itemTaxAmt first and then #itemTax with 5 leaves "(5%)" in
     * the tax cell.
     */
    public static String getTableRow(String templateId, DiscFlag discFlag) {
        switch (templateId) {
            case "template01":
                return " <tr style=\"border-bottom:1px dotted #ccc\">\n" +
                        "                    <td style=\"width: 40;\"><b>#itemName</b><br/><span id=\"itemadditional\">#itemadditional</span>\n" +
                        "                    </td>\n" +
                        "                    <td style=\"width: 15%; text-align: right;\">#itemRate</td>\n" +
                        "                    <td style=\"width: 8%;text-align: right;\">#itemQty</td>\n" +
                        (discFlag.isIsdiscount() ? "                    <td style=\"width: 11%;text-align: right;\">#itemDiscAmt #itemDiscount</td>\n" : "") +
                        (discFlag.isIstaxrate() ? "                    <td style=\"width: 11%;text-align: right;\">#itemTaxAmt (#itemTax%)</td>\n" : "") +
                        "                    <td style=\"width: 15%; text-align: right;\">#total</td>\n" +
                        "                </tr>";
            case "template02":
                return " <tr style=\"border-left:1px solid #000\">\n" +
                        "                    <td style=\"width: 40;\"><b>#itemName</b><br/><span id=\"itemadditional\">#itemadditional</span>\n" +
                        "                    </td>\n" +
                        "                    <td style=\"width: 15%; text-align: right;\">#itemRate</td>\n" +
                        "                    <td style=\"width: 8%;text-align: right;\">#itemQty</td>\n" +
                        (discFlag.isIsdiscount() ? "                    <td style=\"width: 11%;text-align: right;\">#itemDiscAmt #itemDiscount</td>\n" : "") +
                        (discFlag.isIstaxrate() ? "                    <td style=\"width: 11%;text-align: right;\">#itemTaxAmt (#itemTax%)</td>\n" : "") +
                        "                    <td style=\"width: 15%; text-align: right;\">#total</td>\n" +
                        "                </tr>";
            case "template03":
                return "            <tr>\n" +
                        "                    <td style=\"width: 40;\"><b>#itemName</b><br/><span id=\"itemadditional\">#itemadditional</span>\n" +
                        "                    </td>\n" +
                        "                    <td style=\"width: 15%; text-align: right;\">#itemRate</td>\n" +
                        "                    <td style=\"width: 8%;text-align: right;\">#itemQty</td>\n" +
                        (discFlag.isIsdiscount() ? "                    <td style=\"width: 11%;text-align: right;\">#itemDiscAmt #itemDiscount</td>\n" : "") +
                        (discFlag.isIstaxrate() ? "                    <td style=\"width: 11%;text-align: right;\">#itemTaxAmt (#itemTax%)</td>\n" : "") +
                        "                    <td style=\"width: 15%; text-align: right;\">#total</td>\n" +
                        "                </tr>";
            case "template04":
                return "            <tr style=\"border-bottom:1px dotted #ccc\">\n" +
                        "                    <td style=\"width: 40;\"><b>#itemName</b><br/><span id=\"itemadditional\">#itemadditional</span>\n" +
                        "                    </td>\n" +
                        "                    <td style=\"width: 15%; text-align: right;\">#itemRate</td>\n" +
                        "                    <td style=\"width: 8%;text-align: right;\">#itemQty</td>\n" +
                        (discFlag.isIsdiscount() ? "                    <td style=\"width: 11%;text-align: right;\">#itemDiscAmt #itemDiscount</td>\n" : "") +
                        (discFlag.isIstaxrate() ? "                    <td style=\"width: 11%;text-align: right;\">#itemTaxAmt (#itemTax%)</td>\n" : "") +
                        "                    <td style=\"width: 15%; text-align: right;\">#total</td>\n" +
                        "                </tr>";
            case "template05":
                return "            <tr style=\"border-bottom:1px dotted #ccc\">\n" +
                        "                    <td style=\"width: 40;\"><b>#itemName</b><br/><span id=\"itemadditional\">#itemadditional</span>\n" +
                        "                    </td>\n" +
                        "                    <td style=\"width: 15%; text-align: right;\">#itemRate</td>\n" +
                        "                    <td style=\"width: 8%;text-align: right;\">#itemQty</td>\n" +
                        (discFlag.isIsdiscount() ? "                    <td style=\"width: 11%;text-align: right;\">#itemDiscAmt #itemDiscount</td>\n" : "") +
                        (discFlag.isIstaxrate() ? "                    <td style=\"width: 11%;text-align: right;\">#itemTaxAmt (#itemTax%)</td>\n" : "") +
                        "                    <td style=\"width: 15%; text-align: right;\">#total</td>\n" +
                        "                </tr>";
            case "template06":
                return "                <tr style=\"border-bottom:1px dotted #ccc\">\n" +
                        "                    <td style=\"width: 40;\"><b>#itemName</b><br/><span id=\"itemadditional\">#itemadditional</span>\n" +
                        "                    </td>\n" +
                        "                    <td style=\"width: 15%; text-align: right;\">#itemRate</td>\n" +
                        "                    <td style=\"width: 8%;text-align: right;\">#itemQty</td>\n" +
                        (discFlag.isIsdiscount() ? "                    <td style=\"width: 11%;text-align: right;\">#itemDiscAmt #itemDiscount</td>\n" : "") +
                        (discFlag.isIstaxrate() ? "                    <td style=\"width: 11%;text-align: right;\">#itemTaxAmt (#itemTax%)</td>\n" : "") +
                        "                    <td style=\"width: 15%; text-align: right;\">#total</td>\n" +
                        "                </tr>";
            default:
                return "";
        }
    }

    /**
     * Returns only the opening table tag; the caller appends the header and rows and closes the
     * table itself. template03 and template04 share one tag, and an unknown id gives an empty
     * string.
     */
    public static String getTableBody(String templateId) {
        switch (templateId) {
            case "template01":
                return " <table class=\"borders TFtable\"\n" +
                        "                   style=\"width: 100%;border-collapse: collapse;border-style: solid;margin-left: auto;margin-right: auto;\">";
            case "template02":
                return "<table class=\"borders\" style=\"width: 99.3%;margin-left: auto;margin-right: auto;\" >";
            case "template03":
            case "template04":
                return "<table style=\"width: 100%; border-collapse: collapse; border-style: solid; border-color: #0000ff; margin-left: auto; margin-right: auto;\" border=\"2\" cellspacing=\"8\" cellpadding=\"8\" data-darkreader-inline-border-top=\"\" data-darkreader-inline-border-right=\"\" data-darkreader-inline-border-bottom=\"\" data-darkreader-inline-border-left=\"\">\n";
            case "template05":
                return "        <table class=\"borders\"\n" +
                        "               style=\"border:1px solid #ccc;width: 100%; border-collapse: collapse; border-style: solid;  margin-left: auto; margin-right: auto;\"\n" +
                        "               border=\"2\" cellspacing=\"8\" cellpadding=\"8\" data-darkreader-inline-border-top=\"\"\n" +
                        "               data-darkreader-inline-border-right=\"\" data-darkreader-inline-border-bottom=\"\"\n" +
                        "               data-darkreader-inline-border-left=\"\">\n";
            case "template06":
                return "            <table class=\"borders\"\n" +
                        "                   style=\"border-top:3px solid #ccc;width: 100%; border-collapse: collapse; border-style: solid;  margin-left: auto; margin-right: auto;\"\n" +
                        "                   cellspacing=\"8\" cellpadding=\"8\" data-darkreader-inline-border-top=\"\"\n" +
                        "                   data-darkreader-inline-border-right=\"\" data-darkreader-inline-border-bottom=\"\"\n" +
                        "                   data-darkreader-inline-border-left=\"\">\n";
            default:
                return "";
        }
    }

    /**
     * The flags start each launch in its own task and keep it out of the history stack. Uri.parse
     * does not validate, so any string reaches startActivity, and its ActivityNotFoundException
     * when no app handles the URI becomes a short toast.
     */
    public static void openUrl(Context context, String url) {
        Uri uri = Uri.parse(url);
        Intent openLinkIntent = new Intent(Intent.ACTION_VIEW, uri);
        openLinkIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            context.startActivity(openLinkIntent);
        } catch (ActivityNotFoundException isNull) {
            Toast.makeText(context, "No suitable app found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Plain-text share through a chooser; the store link ends with this app's package name, so a
     * build with a different application id shares a different link. Any exception is swallowed,
     * so a failure is silent.
     */
    public static void shareApp(Context context) {
        try {
            Intent mShareIntent = new Intent(Intent.ACTION_SEND);
            mShareIntent.setType("text/plain");
            mShareIntent.putExtra(Intent.EXTRA_TEXT, "eInvoice: Easy Invoice & Estimate Generator\n\n" +
                    "• Free, compact and handy business tool for all your invoicing needs. \n" +
                    "• Generates Invoices and Estimates.\n" +
                    "• Allows to save, share and print invoices / estimates in PDF format.\n" +
                    "• Digital signature on Invoice or Estimate.\n" +
                    "• Drive Backup and Restore\n\n" +
                    "https://play.google.com/store/apps/details?id=" + context.getPackageName());
            context.startActivity(Intent.createChooser(mShareIntent, "Share via"));
        } catch (Exception ignored) {
        }
    }

    /*---------------Rate Ratter Dialog---------------*/
    public static final String RATTING_BAR_TITLE = "Support us by giving rate and your precious review !!\nIt will take few seconds only.";

    /**
     * The dialog is built on every call but shown only while the never-show flag is unset; once
     * set, the call does nothing except an "Already Submitted" toast when isToastMessage is true.
     * Submitting the feedback form records the rate action, opens the feedback email and sets the
     * never-show flag, so later calls stop showing it.
     */
    public static void showRattingDialog(final Context context, String aTitle, boolean isToastMessage) {
        RatingDialog ratingDialog = new RatingDialog.Builder(context)
                .session(1)
                .title(aTitle)
                .threshold(4)
                .icon(context.getResources().getDrawable(R.mipmap.ic_launcher))
                .titleTextColor(R.color.colorPrimary)
                .negativeButtonText("Never")
                .positiveButtonTextColor(R.color.colorPrimary)
                .negativeButtonTextColor(R.color.colorPrimary)
                .formTitle("Submit Feedback")
                .formHint("Tell us where we can improve")
                .formSubmitText("Submit")
                .formCancelText("Cancel")
                .ratingBarBackgroundColor(R.color.ratingBarBackgroundColor)
                .ratingBarColor(R.color.ratingBarColor)
                .playstoreUrl("https://play.google.com/store/apps/details?id=" + context.getPackageName())
                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {
                        AppPrefrences.setIsRateUsAction(context, true);
                        emailUsFeedback(context, feedback);
                        // Set after emailUsFeedback, which catches its own exceptions, so the flag
                        // is saved even when no mail app opens.
                        AppPrefrences.setNeverShowRatting(context, true);
                    }
                }).build();

        if (AppPrefrences.isNeverShowRatting(context)) {
            if (isToastMessage)
                toastShort(context, "Already Submitted");
        } else {
            ratingDialog.show();
        }
    }

    /**
     * Same feedback flow as showRattingDialog, but it shows every time without checking the
     * never-show flag, takes its title from RATTING_BAR_TITLE, and uses white and black button
     * text colors.
     */
    public static void showDialogAction(final Activity activity) {
        RatingDialog ratingDialog = new RatingDialog.Builder(activity).session(1).title(AppConstants.RATTING_BAR_TITLE)
                .threshold(4)
                .icon(activity.getResources().getDrawable(R.mipmap.ic_launcher))
                .titleTextColor(R.color.colorPrimary)
                .negativeButtonText("Never")
                .positiveButtonTextColor(R.color.white)
                .negativeButtonTextColor(R.color.black)
                .formTitle("Submit Feedback")
                .formHint("Tell us where we can improve")
                .formSubmitText("Submit")
                .formCancelText("Cancel")
                .ratingBarColor(R.color.ratingBarColor)
                .ratingBarBackgroundColor(R.color.ratingBarBackgroundColor)
                .playstoreUrl("https://play.google.com/store/apps/details?id=" + activity.getPackageName())
                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {
                        emailUsFeedback(activity, feedback);
                        AppPrefrences.setNeverShowRatting(activity, true);
                        AppPrefrences.setIsRateUsAction(activity, true);
                    }
                }).build();
        ratingDialog.show();
    }

    /**
     * ACTION_SENDTO with a mailto: selector limits resolution to email apps, while the recipient,
     * subject and body extras travel on emailIntent. The subject becomes APP_EMAIL_SUBJECT plus
     * "(package name)", and the body is the feedback followed by device manufacturer, model and
     * Android release. Exceptions, including ActivityNotFoundException when no email app exists,
     * are only logged with an empty tag.
     */
    public static void emailUsFeedback(Context context, String feedback) {
        try {
            String manufacturerVal = Build.MANUFACTURER;
            String modelVal = Build.MODEL;
            String version = Build.VERSION.RELEASE;

            Intent selectorIntent = new Intent(Intent.ACTION_SENDTO);
            selectorIntent.setData(Uri.parse("mailto:"));

            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{AppConstants.APP_EMAIL_ID});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, AppConstants.APP_EMAIL_SUBJECT + "(" + context.getPackageName() + ")");
            emailIntent.putExtra(Intent.EXTRA_TEXT, (feedback + "\n\n" + "Device Manufacturer : " + manufacturerVal + "\n" + "Device Model : " + modelVal + "\n" + "Android Version : " + version));

            // The selector, not emailIntent, carries the mailto: data, so resolution goes by that
            // scheme while the extras stay on the intent the chosen app receives.
            emailIntent.setSelector(selectorIntent);
            context.startActivity(emailIntent);
        } catch (Exception e) {
            Log.d("", e.toString());
        }
    }

}
