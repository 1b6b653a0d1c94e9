package com.hf.oa.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.hf.oa.bean.FileBean;
import com.hf.oa.views.swipebackview.app.SwipeBackActivity;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.model.TResult;

/**
 * A screen that takes a photo (camera or gallery), uploads it and hands the upload on to
 * onUploadCompleted.
 */
public class BasePhotoActivity extends SwipeBackActivity {
    private PhotoPicker picker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        picker = new PhotoPicker(this, listener -> new TakePhoto(this, listener),
                (result, fileBean) -> onUploadCompleted(result, fileBean, result.getImage().getCompressPath()));
    }

    /**
     * Offers camera or gallery in a dialog over this screen; parent is not used.
     */
    public void showImageDialog(View parent) {
        picker.showDialog();
    }

    /**
     * The image was uploaded: fileBean is the server's record, localPath the uploaded file.
     */
    public void onUploadCompleted(TResult result, FileBean fileBean, String localPath) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        picker.takePhoto.onActivityResult(requestCode, resultCode, data);
    }
}
