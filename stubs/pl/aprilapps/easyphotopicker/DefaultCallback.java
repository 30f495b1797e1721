// Stand-in for pl.aprilapps.easyphotopicker.DefaultCallback of the photo picker library EasyImage.
package pl.aprilapps.easyphotopicker;

import java.io.File;

public abstract class DefaultCallback {
    public abstract void onImagePicked(File imageFile, EasyImage.ImageSource source, int type);
}
