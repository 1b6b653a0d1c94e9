/*
 * Stand-in for TakePhoto (not served by any registry here): a photo from the camera or the
 * gallery through their intents, copied into the app's cache, with a compressed JPEG copy.
 * The caller hands its onActivityResult on.
 */
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class TakePhoto {
    public static final int REQUEST_CAPTURE = 1001, REQUEST_GALLERY = 1002;

    public interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }

    private final Activity activity;
    private final Fragment fragment;
    private final TakeResultListener listener;
    private File captureFile;

    public TakePhoto(Activity activity, TakeResultListener listener) {
        this(activity, null, listener);
    }

    public TakePhoto(Fragment fragment, TakeResultListener listener) {
        this(fragment.requireActivity(), fragment, listener);
    }

    private TakePhoto(Activity activity, Fragment fragment, TakeResultListener listener) {
        this.activity = activity;
        this.fragment = fragment;
        this.listener = listener;
    }

    /**
     * This stub picks its own output file in the cache directory, while TakePhoto's
     * onPickFromCapture takes the output Uri from the caller.
     */
    public void onPickFromCapture() {
        captureFile = new File(activity.getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
        Uri output = Uri.fromFile(captureFile);
        start(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, output), REQUEST_CAPTURE);
    }

    public void onPickFromGallery() {
        start(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_GALLERY);
    }

    private void start(Intent intent, int requestCode) {
        if (fragment != null) fragment.startActivityForResult(intent, requestCode);
        else activity.startActivityForResult(intent, requestCode);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAPTURE && requestCode != REQUEST_GALLERY) return;
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        try {
            File original = captureFile;
            if (requestCode == REQUEST_GALLERY) {
                original = new File(activity.getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
                try (InputStream in = activity.getContentResolver().openInputStream(data.getData())) {
                    Files.copy(in, original.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            }
            // This stub always makes a compressed JPEG copy at a fixed quality, while TakePhoto
            // compresses only after onEnableCompress is given a CompressConfig.
            listener.takeSuccess(new TResult(new TImage(original.getPath(), compress(activity, original).getPath())));
        } catch (IOException | NullPointerException e) {
            listener.takeFail(null, "图片读取失败");
        }
    }

    /** A JPEG copy at quality 60; an image that can't be decoded is kept as it is. */
    private static File compress(Context context, File original) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(original.getPath());
        if (bitmap == null) return original;
        File out = new File(context.getCacheDir(), "compress_" + original.getName());
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os);
        }
        return out;
    }
}
