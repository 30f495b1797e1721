/*
 * Drives the invoice editor from the main list's add button through two child screens: the
 * attachment screen and the signature screen. The attachment screen's gallery pick is answered
 * with a PNG written to the cache directory. On the signature screen a three-point stroke is drawn
 * and saved. Each child block works on the screen opened by the click just before it, so every
 * assertion after a block sees what that screen left in the editor. After the editor closes, the
 * stored invoice and image rows are read back and their files must hold data.
 */
package com.ixrevel.einvoicegenerator;

import static com.ixrevel.einvoicegenerator.InvoiceEditorTest.text;
import static com.ixrevel.einvoicegenerator.InvoiceEditorTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrevel.einvoicegenerator.activities.AddEditImages;
import com.ixrevel.einvoicegenerator.activities.InvoiceActivity;
import com.ixrevel.einvoicegenerator.activities.MainActivity;
import com.ixrevel.einvoicegenerator.activities.SignatureActivity;
import com.ixrevel.einvoicegenerator.helpers.AppConstants;
import com.ixrevel.einvoicegenerator.models.ImageModel;
import com.ixrevel.einvoicegenerator.models.InvoiceModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** An attachment picked through the gallery and a drawn signature, shown in the editor and stored. */
public class InvoiceAttachmentSignatureTest extends AppTest {

    @Test
    public void attachPictureAndSignInvoice() throws Exception {
        // A real PNG on disk gives the result intent a file URI that the attachment screen can
        // read; a 40 by 30 bitmap is enough to produce a non-empty file.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "receipt.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MainActivity main = start(MainActivity.class);
        click(main, R.id.btnFab);
        child(main, InvoiceActivity.class, editor -> {
            click(editor, R.id.addImage);
            child(editor, AddEditImages.class, images -> {
                click(images, R.id.addImage);
                // Robolectric records the GET_CONTENT intent instead of opening a picker, so the
                // test answers it itself with RESULT_OK and the file URI.
                Intent pick = shadowOf(images).getNextStartedActivity();
                assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
                shadowOf(images).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
                // Runs work queued on the main looper so the picked image is handled before the
                // text fields are filled.
                idle();
                type(images, R.id.edtDescription, "Receipt");
                type(images, R.id.edtDetail, "Taxi fare");
                // Back closes the attachment screen; the row check below reads what it left in the
                // editor's attachment list.
                images.onBackPressed();
            });
            RecyclerView attachments = editor.findViewById(R.id.image_recycler);
            // Only the first row is read, because this invoice has exactly one attachment.
            assertTrue(texts(attachments.getChildAt(0)).contains("Receipt"));

            click(editor, R.id.addSignature);
            child(editor, SignatureActivity.class, signature -> {
                // The drawing pad is taken as the first child of the canvas container, not looked
                // up by its own id.
                View pad = ((ViewGroup) signature.findViewById(R.id.llCanvas)).getChildAt(0);
                // All three events share the down time t, as one gesture must, and their event
                // times step by 10 ms: down at (10,10), move to (60,40), up at (90,20).
                long t = SystemClock.uptimeMillis();
                pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
                pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
                pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 90, 20, 0));
                click(signature, R.id.btnSave);
            });
            // The invoice is read while the editor is still open, so it must already be stored;
            // get(0) relies on it being the only invoice.
            InvoiceModel invoice = db().invoiceDAO().getAll().get(0);
            assertEquals("(Signed on " + invoice.getSignatureName() + ")", text(editor, R.id.signed));
            // The signature name must equal the current time formatted with the app's date format,
            // the same value shown in the signed label above.
            assertEquals(AppConstants.getFormattedDate(System.currentTimeMillis(), AppConstants.getSimpleDateFormat()), invoice.getSignatureName());
            // The signature file sits under the same parent folder as attachments and is named by
            // the stored signature value; a length above zero shows the drawing was written.
            assertTrue(new File(AppConstants.profilePicStoreParentPath(editor) + invoice.getSignature()).length() > 0);
            editor.onBackPressed();
        });
        // After the editor closes, the image row is looked up by the invoice's id, which shows
        // that it was stored against that invoice.
        InvoiceModel invoice = db().invoiceDAO().getAll().get(0);
        ImageModel image = db().imageDAO().getAllImageOfInvoice(invoice.getInvoiceId()).get(0);
        assertEquals("Receipt", image.getImageDescription());
        assertEquals("Taxi fare", image.getImageDetail());
        assertTrue(new File(AppConstants.profilePicStoreParentPath(main) + image.getImageName()).length() > 0);
    }
}
