/*
 * Lets the user draw an invoice signature with the finger and keeps it as a PNG file whose bare
 * name is stored on the invoice model. init reads the passed model or makes a new one, attaches a
 * SignatureView to llCanvas and calls showSaved, which picks the stored-image state or the drawing
 * state by whether the named file exists. The Save button runs the static save helper, which
 * rejects an empty pad, writes the bitmap, deletes the replaced file and returns the new name.
 * That name is set on the model, which goes back in the result intent.
 */
package com.ixrevel.einvoicegenerator.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.databinding.ActivityDrawSignatureBinding;
import com.ixrevel.einvoicegenerator.helpers.AppConstants;
import com.ixrevel.einvoicegenerator.models.InvoiceModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Signature of an invoice, drawn with the finger. Save writes "<millis>.png" into the media folder
 * and returns INVOICE_MODEL (the one passed in, or a new one for an unsaved invoice) with only the
 * signature changed. Back without saving returns nothing.
 */
public class SignatureActivity extends BaseActivity {
    ActivityDrawSignatureBinding binding;
    Context context;
    InvoiceModel invoiceModel;
    /**
     * Created once in init and kept, so the reset and save clicks act on the same drawing that is
     * on screen.
     */
    SignatureView signatureView;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_draw_signature);
        // Used for showSaved, the save helper and the SignatureView constructor.
        context = SignatureActivity.this;
    }

    @Override
    public void setToolbar() {

    }

    @Override
    public void init() {
        setSupportActionBar(binding.toolbar);
        binding.ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Without the extra, a new InvoiceModel is used, so showSaved sees whatever signature a
        // fresh model holds and shows the canvas unless that name points to an existing file.
        if (getIntent().hasExtra("INVOICE_MODEL")) {
            invoiceModel = getIntent().getParcelableExtra("INVOICE_MODEL");
        } else {
            invoiceModel = new InvoiceModel();
        }
        signatureView = new SignatureView(context);
        // MATCH_PARENT in both directions makes the pad fill llCanvas, and the pad's size at save
        // time becomes the bitmap's size.
        binding.llCanvas.addView(signatureView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding.btnReset.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
        binding.btnReSign.setOnClickListener(this);
        // Runs after the pad is attached, so an invoice that already has a stored signature opens
        // on its image rather than on an empty pad.
        showSaved(binding.llTop, binding.signView, binding.llCanvas, binding.llBottom, context, invoiceModel.getSignature());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnReset:
                // Wipes only the strokes; the stored file and the model's signature name are left
                // as they are.
                signatureView.clear();
                break;
            case R.id.btnReSign:
                // An empty name makes showSaved treat the signature as absent, so the canvas and
                // its buttons come back; the old file stays on disk until a new one is saved.
                showSaved(binding.llTop, binding.signView, binding.llCanvas, binding.llBottom, context, "");
                break;
            case R.id.btnSave:
                // The current name is passed so save can delete that file once the new one is
                // written; a null result means nothing was drawn or the write failed, and the
                // screen stays open.
                String name = save(context, signatureView, invoiceModel.getSignature());
                if (name != null) {
                    invoiceModel.setSignature(name);
                    // The launching intent is reused as the result, so any other extras it carried
                    // go back along with the updated model.
                    Intent intent = getIntent();
                    intent.putExtra("INVOICE_MODEL", invoiceModel);
                    setResult(RESULT_CANCELED, intent);
                    finish();
                }
                break;
        }
    }

    /**
     * Shows the stored signature with the re-sign button when its file exists, otherwise the
     * empty canvas with reset and save. Shared with EstSignatureActivity.
     */
    static void showSaved(View top, android.widget.ImageView signView, View canvas, View bottom, Context context, String signature) {
        // With a null name the concatenation ends in the text "null", but that path is never used
        // because saved is then false.
        File file = new File(AppConstants.profilePicStoreParentPath(context) + signature);
        // Example: a name whose file was removed from the media folder gives saved false, so the
        // canvas is shown even though the model still holds that name.
        boolean saved = signature != null && !signature.isEmpty() && file.exists();
        if (saved) {
            signView.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
        }
        // The two states are exclusive: either top with the stored image, or canvas together with
        // bottom.
        top.setVisibility(saved ? View.VISIBLE : View.GONE);
        canvas.setVisibility(saved ? View.GONE : View.VISIBLE);
        bottom.setVisibility(saved ? View.GONE : View.VISIBLE);
    }

    /**
     * Writes the drawing as "<millis>.png" in the media folder and removes the signature file it
     * replaces. Returns the new file name, or null when nothing was drawn or the write failed.
     * Shared with EstSignatureActivity.
     */
    static String save(Context context, SignatureView signatureView, String oldSignature) {
        // isSigned turns true on any move or lift since the last clear, so even a single tap
        // counts as signed.
        if (!signatureView.isSigned()) {
            Toast.makeText(context, "Please sign first", Toast.LENGTH_SHORT).show();
            return null;
        }
        // The new file comes from profilePicStoreParent, while the old one is found by joining
        // profilePicStoreParentPath with its name, so both helpers are expected to name the same
        // folder.
        File file = AppConstants.profilePicStoreParent(context);
        if (!signatureView.save(file)) {
            Toast.makeText(context, "Could not save the signature", Toast.LENGTH_SHORT).show();
            return null;
        }
        // The old file is deleted only after the new one is written, so a failed write keeps the
        // previous signature; the result of delete is ignored.
        if (oldSignature != null && !oldSignature.isEmpty()) {
            new File(AppConstants.profilePicStoreParentPath(context) + oldSignature).delete();
        }
        // Only the bare file name is returned; showSaved rebuilds the full path from the media
        // folder.
        return file.getName();
    }

    /**
     * White pad that records finger strokes as one path.
     */
    public static class SignatureView extends View {
        private final Paint paint = new Paint();
        private final Path path = new Path();
        /**
         * Set by the first stroke and reset by clear; the save helper relies on it to reject an
         * empty pad.
         */
        private boolean signed = false;

        public SignatureView(Context context) {
            super(context);
            paint.setAntiAlias(true);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);
            // Three density-independent pixels converted to pixels, e.g. 9 px at density 3.0, so
            // the line looks equally thick on every screen.
            paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
            // Because save renders the whole view, this white background ends up in the PNG
            // instead of transparency.
            setBackgroundColor(Color.WHITE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = event.getX();
            float y = event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A scrolling parent must not take the stroke over.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    // Each new touch starts a new contour in the same path, so earlier strokes
                    // stay on the pad.
                    path.moveTo(x, y);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Batched points recorded since the last event are added first, so fast
                    // strokes keep their curve instead of becoming straight jumps.
                    for (int i = 0; i < event.getHistorySize(); i++) {
                        path.lineTo(event.getHistoricalX(i), event.getHistoricalY(i));
                    }
                    path.lineTo(x, y);
                    signed = true;
                    break;
                case MotionEvent.ACTION_UP:
                    path.lineTo(x, y);
                    signed = true;
                    break;
                default:
                    // Other actions, such as cancel, are not consumed and cause no redraw.
                    return false;
            }
            invalidate();
            // Returning true for ACTION_DOWN is what makes the view receive the following MOVE and
            // UP events.
            return true;
        }

        public void clear() {
            path.reset();
            signed = false;
            invalidate();
        }

        public boolean isSigned() {
            return signed;
        }

        public boolean save(File file) {
            // A view that has not been laid out has width or height 0, which Bitmap.createBitmap
            // rejects, so at least 1x1 is used.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
            // Renders the background and the path into the bitmap at the view's current size.
            draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value has no effect; the result is compress's
                // own success flag.
                return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (Exception e) {
                // Any failure, such as an unwritable folder, is logged and reported as false so
                // the caller shows its toast.
                Log.e("SignatureView", "save: " + e.getMessage());
                return false;
            }
        }
    }
}
