// Stand-in for the photo picker library EasyImage (pl.aprilapps.easyphotopicker, 1.x static API),
// which no registry serves in a usable form. The gallery is the system picker (ACTION_GET_CONTENT
// image/*); the picked content Uri is copied into the cache dir and that file handed to the callback.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class EasyImage {
    /** Request code of the gallery pick (fits FragmentActivity's 16 bits). */
    static final int REQ_PICK_PICTURE_FROM_GALLERY = 0x3A6F;

    public enum ImageSource {
        GALLERY
    }

    /** The caller's type of the pending pick, handed back with the picked file. */
    private static int pendingType;

    public static void openGallery(Activity activity, int type) {
        pendingType = type;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, REQ_PICK_PICTURE_FROM_GALLERY);
    }

    /**
     * Ignores results of other requests, cancelled picks and picks that cannot be read.
     */
    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity,
                                            DefaultCallback callback) {
        if (requestCode != REQ_PICK_PICTURE_FROM_GALLERY || resultCode != Activity.RESULT_OK
                || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        File file = new File(activity.getCacheDir(), "EasyImage_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
            return;
        }
        callback.onImagePicked(file, ImageSource.GALLERY, pendingType);
    }
}
