/*
 * Loads a picture by URL through Glide as a bitmap and inserts it into the device's MediaStore
 * images, then reports the outcome in a short toast. The work happens in Glide's target callbacks,
 * so donwloadImg returns before anything is saved.
 */
package com.telvivik.baselib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Saves an image from the net into the phone's pictures.
 */
public class ImgDonwloads {

    public static void donwloadImg(Context context, String url) {
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // insertImage returns null when the insert fails; the millisecond timestamp in the
                // title gives repeated saves distinct names.
                String saved = MediaStore.Images.Media.insertImage(context.getContentResolver(), resource,
                        "img_" + System.currentTimeMillis(), null);
                Toast.makeText(context, saved != null ? "图片已保存" : "保存失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A failed load, such as a bad URL or a network error, shows the same toast as a
                // failed insert.
                Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
            }

            // Nothing to release here, since the bitmap is not kept after onResourceReady.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
