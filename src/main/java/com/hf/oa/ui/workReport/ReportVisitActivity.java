/*
 * Form for logging a customer visit with a photo and the device's location, in the same two modes
 * as the activity report. Without a VisitHistoryBean extra, it starts a location request and lets
 * the user pick a visit type from a dialog. Tapping the image opens the base class's photo dialog,
 * and onUploadCompleted then records the uploaded file's id. Submit validates four fields and
 * sends everything to Api.addVisitLog. With the extra, the fields and address are filled from the
 * bean and disabled. The stored image is loaded, and tapping it opens a full-screen viewer.
 */
package com.hf.oa.ui.workReport;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.hf.oa.GlideApp;
import com.hf.oa.R;
import com.hf.oa.api.Api;
import com.hf.oa.api.ResultCallback;
import com.hf.oa.base.BasePhotoActivity;
import com.hf.oa.bean.FileBean;
import com.hf.oa.bean.VisitHistoryBean;
import com.hf.oa.utils.MapUtil;
import com.hf.oa.views.TitleBarView;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import org.devio.takephoto.model.TResult;

public class ReportVisitActivity extends BasePhotoActivity {


    @BindView(R.id.sign_img)
    ImageView imageView;
    @BindView(R.id.et_object)
    EditText etObject;
    @BindView(R.id.et_kind)
    EditText etKind;
    @BindView(R.id.et_target)
    EditText etTarget;
    @BindView(R.id.et_result)
    EditText etResult;
    @BindView(R.id.et_memo)
    EditText etMemo;
    @BindView(R.id.location)
    TextView tvLocation;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.title_bar)
    TitleBarView titleBarView;

    /**
     * Id of the uploaded photo sent with the log; it stays empty when no photo was uploaded.
     */
    String fileId = "";
    VisitHistoryBean visitHistoryBean;
    /**
     * Null means there is no image yet, and then tapping the image opens the photo dialog. After
     * an upload, or in history mode, it holds the local path or URL that the viewer shows.
     */
    String imgUrl = null;
    String[] obj;
    BDLocation location;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_visit);
        ButterKnife.bind(this);
        titleBarView.getRightTextView().setOnClickListener(view -> startActivity(VisitHistoryActivity.class));
        // bindData must run before onLocation, because onLocation checks visitHistoryBean to skip
        // locating in history mode.
        bindData();
        onLocation();
    }

    private void bindData() {
        visitHistoryBean = (VisitHistoryBean) getIntent().getSerializableExtra(VisitHistoryBean.class.getSimpleName());
        if (visitHistoryBean != null) {
            submit.setVisibility(View.GONE);
            titleBarView.getRightTextView().setText("");
            etObject.setEnabled(false);
            etKind.setEnabled(false);
            etTarget.setEnabled(false);
            etResult.setEnabled(false);
            etMemo.setEnabled(false);
            etObject.setText(visitHistoryBean.getVisitObject());
            etKind.setText(visitHistoryBean.getVisitMode());
            etResult.setText(visitHistoryBean.getVisitResult());
            etTarget.setText(visitHistoryBean.getMainMatters());
            etMemo.setText(visitHistoryBean.getRemark());
            tvLocation.setText(visitHistoryBean.getAddress());
            if (visitHistoryBean.getImageId() != null) {
                // The remote image URL is the file_url string resource followed by the stored
                // image id.
                imgUrl = getString(R.string.file_url) + visitHistoryBean.getImageId();
                GlideApp.with(this).load(imgUrl).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
            }

        }
    }

    @OnClick(R.id.submit)
    void onSubmit() {
        // Unlike the activity report, these checks do not trim, so a field holding only spaces
        // passes. Memo, photo and location are optional.
        if (etObject.getText().toString().length() == 0) {
            Toast.makeText(this, "请选择或输入拜访对象", Toast.LENGTH_SHORT).show();
            return;
        }
        if (etKind.getText().toString().length() == 0) {
            Toast.makeText(this, "请选择拜访方式", Toast.LENGTH_SHORT).show();
            return;
        }
        if (etTarget.getText().toString().length() == 0) {
            Toast.makeText(this, "请输入主要事宜", Toast.LENGTH_SHORT).show();
            return;
        }
        if (etResult.getText().toString().length() == 0) {
            Toast.makeText(this, "请输入拜访结果", Toast.LENGTH_SHORT).show();
            return;
        }
        String longitude = "";
        String latitude = "";
        String location = "";
        // Without a location fix, the coordinates are sent as "0" and the address as an empty
        // string. With a fix, the address may still be null if the fix carried none.
        if (this.location != null) {
            latitude = String.valueOf(this.location.getLatitude());
            longitude = String.valueOf(this.location.getLongitude());
            location = this.location.getAddrStr();
        } else {
            latitude = "0";
            longitude = "0";
        }


        Api.addVisitLog(
                etObject.getText().toString(),
                etKind.getText().toString(),
                etTarget.getText().toString(),
                etResult.getText().toString(),
                etMemo.getText().toString(),
                fileId,
                longitude,
                latitude, location, new ResultCallback(this) {
                    @Override
                    public void onSuccess() {
                        super.onSuccess();
                        Toast.makeText(mContext, "提交成功", Toast.LENGTH_SHORT).show();
                        ReportVisitActivity.this.finish();
                    }
                });
    }

    @OnClick(R.id.sign_img)
    void onImgClick() {
        // With no image yet, the base class's photo dialog is shown. Otherwise the one image is
        // opened in ScanPhotoActivity as a single-item list starting at index 0.
        if (imgUrl == null)
            showImageDialog(llRoot);
        else {
            ArrayList<String> urls = new ArrayList<>();
            urls.add(imgUrl);
            Intent intent = new Intent(this, ScanPhotoActivity.class);
            intent.putStringArrayListExtra("urls", urls);
            intent.putExtra("position", 0);
            startActivity(intent);
        }
    }

    @Override
    public void onUploadCompleted(TResult result, FileBean response, String localPath) {
        super.onUploadCompleted(result, response, localPath);
        // The viewer later gets the original local path, while the preview uses the compressed
        // copy and fileId comes from the upload response.
        imgUrl = result.getImage().getOriginalPath();
        fileId = response.getFileId();
        imageView.setImageURI(Uri.fromFile(new File(result.getImage().getCompressPath())));
    }

    @OnClick(R.id.more_object)
    void onObjMore() {

    }

    @OnClick(R.id.more_kind)
    void onKindMore() {
        showObjDialog(getResources().getStringArray(R.array.visit_type), etKind);
    }


    /**
     * Lists the options in a Holo light dialog and writes the chosen one into tv. The dialog
     * window's background is made transparent, and requireNonNull throws if the dialog has no
     * window.
     */
    private void showObjDialog(String[] obj, EditText tv) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this, android.R.style.Theme_Holo_Light_Dialog);
        dialog.setTitle("请选择");
        dialog.setItems(obj, (dialogInterface, which) -> tv.setText(obj[which]));
        AlertDialog alertDialog = dialog.create();
        Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.show();
    }

    @OnClick(R.id.location)
    void onLocation() {
        // In history mode nothing is requested, so the saved address stays shown. Outside history
        // mode, each tap resets the label to a placeholder and starts a new request with a fresh
        // MapUtil.
        if (visitHistoryBean == null) {
            tvLocation.setText("定位中...");
            MapUtil mapUtil = new MapUtil(this);
            mapUtil.startRequestLocation(location -> {
                this.location = location;
                // The fix is stored even when its address is blank, so submit still sends its
                // coordinates while the label keeps the placeholder text.
                if (location.getAddrStr() != null && location.getAddrStr().trim().length() > 0) {
                    tvLocation.setText(location.getAddrStr());
                }
            });
        }

    }


}
