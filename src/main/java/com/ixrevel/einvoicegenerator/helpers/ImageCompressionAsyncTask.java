package com.ixrevel.einvoicegenerator.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Scales a picked image down and writes it as PNG, off the main thread, into the file its type
 * names: TYPE_BUSINESS_LOGO the business logo (AppConstants.businessImageParentPath, replaced on
 * each pick), any other type a new "<millis>.png" in the media dir (AppConstants.profilePicStoreParent).
 * Like BackgroundAsync, the work starts in the constructor; the listener gets (success, file) on
 * the main thread.
 */
public class ImageCompressionAsyncTask {
    private static final int TYPE_BUSINESS_LOGO = 2;
    /** Longest side of the stored image, in pixels. */
    private static final int MAX_SIDE = 1024;

    public ImageCompressionAsyncTask(Context context, int type, String path, ImageListener listener) {
        final File outFile = type == TYPE_BUSINESS_LOGO
                ? AppConstants.businessImageParentPath(context)
                : AppConstants.profilePicStoreParent(context);
        Observable.fromCallable(() -> compress(path, outFile))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> listener.setResult(success, outFile));
    }

    private static boolean compress(String path, File outFile) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                return false;
            }
            int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
            if (longest > MAX_SIDE) {
                float scale = (float) MAX_SIDE / longest;
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                        Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            }
            try (OutputStream out = new FileOutputStream(outFile)) {
                return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
