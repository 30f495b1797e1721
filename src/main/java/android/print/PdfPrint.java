package android.print;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;

import com.ixrevel.einvoicegenerator.helpers.AppConstants;

import java.io.File;
import java.io.IOException;

/**
 * Writes what a PrintDocumentAdapter (a WebView's) lays out as a PDF file, without the system
 * print dialog. It lives in android.print to reach the constructors of LayoutResultCallback and
 * WriteResultCallback, which the SDK hides.
 */
public class PdfPrint {
    private final PrintAttributes printAttributes;

    public PdfPrint(PrintAttributes printAttributes) {
        this.printAttributes = printAttributes;
    }

    /**
     * Where a saved PDF goes: Documents/eInvoiceGenerator (AppConstants.getPublicPDFRootPath), as a
     * new MediaStore entry above API 29, as a plain file below.
     */
    public static Uri getFileUri(Context context, String fileName) {
        if (Build.VERSION.SDK_INT > 29) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, AppConstants.getPublicPDFRootPath());
            return context.getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);
        }
        return Uri.fromFile(new File(AppConstants.getPublicPDFRootPath(), fileName));
    }

    /**
     * Writes the PDF to uri (from getFileUri); view gives the context. A WebView without a renderer
     * (as under Robolectric) gives no adapter, and then nothing is written, here and in printShare.
     */
    public void print(PrintDocumentAdapter printAdapter, Uri uri, View view) throws IOException {
        if (printAdapter == null) {
            return;
        }
        ParcelFileDescriptor descriptor = view.getContext().getContentResolver().openFileDescriptor(uri, "w");
        if (descriptor == null) {
            throw new IOException("cannot open " + uri);
        }
        write(printAdapter, descriptor);
    }

    /**
     * Writes the PDF to dir/fileName, replacing a file of that name; the caller then shares that
     * path.
     */
    public void printShare(PrintDocumentAdapter printAdapter, File dir, String fileName) throws IOException {
        if (printAdapter == null) {
            return;
        }
        dir.mkdirs();
        File file = new File(dir, fileName);
        write(printAdapter, ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_CREATE
                | ParcelFileDescriptor.MODE_TRUNCATE | ParcelFileDescriptor.MODE_READ_WRITE));
    }

    private void write(final PrintDocumentAdapter printAdapter, final ParcelFileDescriptor descriptor) {
        printAdapter.onLayout(null, printAttributes, null, new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                printAdapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, descriptor, new CancellationSignal(),
                        new PrintDocumentAdapter.WriteResultCallback() {
                            @Override
                            public void onWriteFinished(PageRange[] pages) {
                                finish(printAdapter, descriptor);
                            }

                            @Override
                            public void onWriteFailed(CharSequence error) {
                                finish(printAdapter, descriptor);
                            }

                            @Override
                            public void onWriteCancelled() {
                                finish(printAdapter, descriptor);
                            }
                        });
            }

            @Override
            public void onLayoutFailed(CharSequence error) {
                finish(printAdapter, descriptor);
            }

            @Override
            public void onLayoutCancelled() {
                finish(printAdapter, descriptor);
            }
        }, null);
    }

    private static void finish(PrintDocumentAdapter printAdapter, ParcelFileDescriptor descriptor) {
        try {
            descriptor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        printAdapter.onFinish();
    }
}
