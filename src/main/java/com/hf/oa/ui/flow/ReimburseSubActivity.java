/*
 * Builds one reimbursement item and hands it back to the caller through setResult. onCreate shows
 * today's date and loads the server's categories into a grid, whose adapter records the checked
 * name. The photo flow inherited from BasePhotoActivity ends in onUploadCompleted, which stores
 * the uploaded file id and keeps the image's original path as the preview's tag. onSaveClick reads
 * all of this state, so saving before the categories arrive only produces the choose-category
 * toast.
 */
package com.hf.oa.ui.flow;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hf.oa.R;
import com.hf.oa.api.Api;
import com.hf.oa.api.ResultCallback;
import com.hf.oa.base.BasePhotoActivity;
import com.hf.oa.bean.FileBean;
import com.hf.oa.bean.ReimburseCategory;
import com.hf.oa.bean.ReimbursementDetailBean;
import com.hf.oa.ui.adapter.ReimburseCategoryAdapter;
import com.hf.oa.ui.workReport.ScanPhotoActivity;
import com.hf.oa.utils.DatePickerUtil;
import com.hf.oa.utils.TimeUtils;
import com.hf.oa.views.TitleBarView;

import org.devio.takephoto.model.TResult;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One reimbursement item: category (grid of the server's categories), amount, date, remark and an
 * optional photo. Save hands the item back to the form as the EXTRA_DETAIL result.
 */
public class ReimburseSubActivity extends BasePhotoActivity {
    /**
     * Intent extra key under which the saved bean travels back; ReimburseInfoFragment reads the
     * same key.
     */
    static final String EXTRA_DETAIL = "detail";

    @BindView(R.id.category_grid)
    RecyclerView categoryGrid;
    @BindView(R.id.sum)
    EditText sum;
    @BindView(R.id.date)
    EditText dateEdit;
    @BindView(R.id.remark)
    EditText remark;
    @BindView(R.id.upload_img)
    TextView uploadImg;
    @BindView(R.id.detail_img)
    ImageView imageView;
    @BindView(R.id.ll_root)
    RelativeLayout llRoot;
    @BindView(R.id.save)
    Button save;
    @BindView(R.id.title_bar)
    TitleBarView titleBarView;

    private final List<ReimburseCategory> categories = new ArrayList<>();
    private ReimburseCategoryAdapter categoryAdapter;
    /**
     * Starts as the current moment and changes only through the picker, so an item the user does
     * not touch carries today's date.
     */
    private Date date = new Date();
    /**
     * Stays null until a photo upload finishes; without an upload the item is saved with no file.
     */
    private String fileId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reimburse_sub);
        ButterKnife.bind(this);
        categoryAdapter = new ReimburseCategoryAdapter(this, categories);
        categoryGrid.setAdapter(categoryAdapter);
        dateEdit.setText(TimeUtils.dateToStr(date));
        Api.getReimburseCategory(new ResultCallback<List<ReimburseCategory>>(this) {
            @Override
            public void onSuccess(List<ReimburseCategory> list) {
                super.onSuccess(list);
                // A null list leaves the grid empty, and saving then cannot find a category.
                if (list != null) {
                    categories.addAll(list);
                    categoryAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @OnClick(R.id.date)
    void onDateClick() {
        DatePickerUtil.showPicker(this, date, false, picked -> {
            date = picked;
            dateEdit.setText(TimeUtils.dateToStr(picked));
        });
    }

    @OnClick(R.id.ll_img)
    void onUploadImgClick() {
        // The image view's tag is set only after an upload, so once a photo is attached this area
        // no longer opens the dialog.
        if (imageView.getTag() == null) showImageDialog(llRoot);
    }

    @OnClick(R.id.detail_img)
    void onImgClick() {
        ArrayList<String> urls = new ArrayList<>();
        // The tag holds the local original path of the picked image, which is shown full screen.
        urls.add(imageView.getTag().toString());
        startActivity(new Intent(this, ScanPhotoActivity.class).putStringArrayListExtra("urls", urls));
    }

    @OnClick(R.id.save)
    void onSaveClick() {
        ReimburseCategory category = null;
        // The checked name is compared against every category without stopping early, so if two
        // categories share a name, the later one is used.
        for (ReimburseCategory c : categories) {
            if (c.getName().equals(categoryAdapter.checkedName)) {
                category = c;
            }
        }
        if (category == null) {
            Toast.makeText(this, "请选择报销类别", Toast.LENGTH_SHORT).show();
            return;
        }
        // The amount is kept as trimmed text, so the form's total later parses exactly what was
        // typed.
        String amount = sum.getText().toString().trim();
        if (!isPositive(amount)) {
            Toast.makeText(this, "请输入报销金额", Toast.LENGTH_SHORT).show();
            return;
        }
        ReimbursementDetailBean detail = new ReimbursementDetailBean(category, amount, TimeUtils.dateToStr(date), remark.getText().toString(), fileId);
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_DETAIL, detail));
        finish();
    }

    /** Whether the text is an amount above zero. */
    private static boolean isPositive(String amount) {
        try {
            // For example, "0" and "-3" return false through signum, and "abc" returns false
            // through the caught NumberFormatException.
            return new BigDecimal(amount).signum() > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public void onUploadCompleted(TResult result, FileBean fileBean, String localPath) {
        super.onUploadCompleted(result, fileBean, localPath);
        uploadImg.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        // The tag also serves as the has-photo flag that onUploadImgClick checks.
        imageView.setTag(result.getImage().getOriginalPath());
        fileId = fileBean.getFileId();
        // The preview is loaded from the local file, not from the server.
        imageView.setImageURI(Uri.fromFile(new File(localPath)));
    }
}
