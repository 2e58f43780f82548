/*
 * Builds a bottom-sheet dialog with camera, album and cancel rows, and registers two result
 * launchers whose callbacks copy the chosen images into cache files. Album picks are streamed from
 * their content URIs, while the camera returns a preview bitmap that is compressed to JPEG. Both
 * paths create their files through newFile, which names each file and appends it in one step. Both
 * then end in deliver, which does nothing for an empty list or a missing listener.
 */
package com.telvivik.baselib.view;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.telvivik.common.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet to take a photo or pick up to maxCount pictures; the listener receives them as
 * files in the app's cache. With mode 1 the camera is offered too, otherwise only the album.
 * Create it while the activity is being created: it registers for the pickers' results.
 */
public class ActionSheetDialog {

    /**
     * Called once per successful pick with the cache files; deliver never passes an empty list.
     */
    public interface OnSheetItemClickListener {
        void onClick(List<File> lists);
    }

    private final AppCompatActivity activity;
    private final Dialog dialog;
    /**
     * Takes a MIME filter and returns a list of content URIs, which is empty when the user backs
     * out.
     */
    private final ActivityResultLauncher<String> album;
    /**
     * Yields a small preview bitmap, or null when the capture is cancelled.
     */
    private final ActivityResultLauncher<Void> camera;
    private OnSheetItemClickListener listener;

    public ActionSheetDialog(AppCompatActivity activity, int maxCount, int mode) {
        this.activity = activity;
        album = activity.registerForActivityResult(new ActivityResultContracts.GetMultipleContents(), uris -> {
            List<File> files = new ArrayList<>();
            // Keeps only the first maxCount URIs: picking 5 images with maxCount 3 copies three.
            for (Uri uri : uris.subList(0, Math.min(maxCount, uris.size()))) {
                // The file is added to the list before copying, so on an IO error the last element
                // is the one to drop.
                File file = newFile(files);
                try (InputStream in = activity.getContentResolver().openInputStream(uri);
                     OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    // Copies in 8 KB chunks until read signals the end of the stream.
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                } catch (IOException e) {
                    // A failed copy removes only that image's entry, and the other images are
                    // still delivered.
                    files.remove(files.size() - 1);
                }
            }
            deliver(files);
        });
        camera = activity.registerForActivityResult(new ActivityResultContracts.TakePicturePreview(), bitmap -> {
            // Null means the capture was cancelled, so nothing is delivered.
            if (bitmap == null) {
                return;
            }
            List<File> files = new ArrayList<>();
            try (OutputStream out = new FileOutputStream(newFile(files))) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                // On failure the list is emptied, so deliver does nothing.
                files.clear();
            }
            deliver(files);
        });
        dialog = new Dialog(activity);
        dialog.setContentView(R.layout.base_dialog_action_sheet);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View takePhoto = dialog.findViewById(R.id.tv_take_photo);
        // Mode 1 shows the camera row; any other value hides it and leaves only the album and
        // cancel rows.
        takePhoto.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        takePhoto.setOnClickListener(v -> {
            // The sheet is dismissed before the picker is launched, so it is gone when the user
            // returns.
            dialog.dismiss();
            camera.launch(null);
        });
        dialog.findViewById(R.id.tv_album).setOnClickListener(v -> {
            dialog.dismiss();
            album.launch("image/*");
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
    }

    public void setOnSheetItemClickListener(OnSheetItemClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }

    private File newFile(List<File> files) {
        // The name joins the current millis with the list size, so several files made in the same
        // millisecond for one pick still get different names.
        File file = new File(activity.getCacheDir(), "pick_" + System.currentTimeMillis() + "_" + files.size() + ".jpg");
        files.add(file);
        return file;
    }

    private void deliver(List<File> files) {
        if (listener != null && !files.isEmpty()) {
            listener.onClick(files);
        }
    }
}
