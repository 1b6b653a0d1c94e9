package com.hf.oa.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.hf.oa.bean.FileBean;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.model.TResult;

/**
 * A form page that takes a photo (camera or gallery), uploads it and hands the upload on to
 * onUploadCompleted.
 */
public class BasePhotoFragment extends BaseFragment {
    private PhotoPicker picker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        picker = new PhotoPicker(requireContext(), listener -> new TakePhoto(this, listener), this::onUploadCompleted);
    }

    /**
     * Offers camera or gallery in a dialog over the fragment's screen; parent is not used.
     */
    public void showImageDialog(View parent) {
        picker.showDialog();
    }

    /**
     * The image was uploaded: fileBean is the server's record.
     */
    public void onUploadCompleted(TResult result, FileBean fileBean) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        picker.takePhoto.onActivityResult(requestCode, resultCode, data);
    }
}
