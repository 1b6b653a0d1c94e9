/*
 * Shows the camera-or-gallery choice, lets TakePhoto fetch and compress the image, and then
 * uploads the compressed file. It calls the owner back only once the server returns a non-null
 * file record.
 */
package com.hf.oa.base;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import com.hf.oa.api.Api;
import com.hf.oa.api.ResultCallback;
import com.hf.oa.bean.FileBean;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.model.TResult;

import java.io.File;
import java.util.function.Function;

/**
 * What BasePhotoActivity and BasePhotoFragment share: the camera-or-gallery choice, and the upload
 * of the compressed image once it is taken.
 */
class PhotoPicker implements TakePhoto.TakeResultListener {

    interface Uploaded {
        void onUploaded(TResult result, FileBean fileBean);
    }

    private final Context context;
    final TakePhoto takePhoto;
    private final Uploaded uploaded;

    PhotoPicker(Context context, Function<TakePhoto.TakeResultListener, TakePhoto> takePhoto, Uploaded uploaded) {
        this.context = context;
        // The factory receives this picker as the result listener, so TakePhoto reports back to
        // takeSuccess, takeFail and takeCancel here.
        this.takePhoto = takePhoto.apply(this);
        this.uploaded = uploaded;
    }

    void showDialog() {
        new AlertDialog.Builder(context)
                .setItems(new String[]{"拍照", "从相册选择"}, (dialog, which) -> {
                    // Index 0 is the first item, the camera; any other index, here only 1, opens
                    // the gallery.
                    if (which == 0) takePhoto.onPickFromCapture();
                    else takePhoto.onPickFromGallery();
                })
                .setNegativeButton("取消", null)
                .show();
    }

    @Override
    public void takeSuccess(TResult result) {
        // The compressed copy is uploaded, not the original. Upload failures are shown by the
        // callback built on this context.
        Api.uploadFile(new File(result.getImage().getCompressPath()), new ResultCallback<FileBean>(context) {
            @Override
            public void onSuccess(FileBean fileBean) {
                super.onSuccess(fileBean);
                // A success answer with null data is ignored, so the owner is never handed a
                // missing record.
                if (fileBean != null) uploaded.onUploaded(result, fileBean);
            }
        });
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // TakePhoto's own failure message is shown as-is; cancelling does nothing.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void takeCancel() {
    }
}
