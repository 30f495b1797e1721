/*
 * Data binding adapters for ImageView: one loads a URL through Glide or falls back to a drawable,
 * and the other sets a resource id.
 */
package com.ixrevel.einvoicegenerator.helpers;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class CustomBinding {

    @BindingAdapter({"imageUrl", "replace"})
    public static void setImageUrl(ImageView imageView, String imageUrl, Drawable replace) {
        // A null or empty url shows the replace drawable directly, without starting any Glide
        // request.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            Glide.with(imageView.getContext())
                    .load(imageUrl).apply(new RequestOptions()
                    .fitCenter().centerCrop())
                    .into(imageView);
        } else {
            imageView.setImageDrawable(replace);
        }
    }

    @BindingAdapter("image")
    public static void setImage(ImageView imageView, int img) {
        imageView.setImageResource(img);
    }

}
