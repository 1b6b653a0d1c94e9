/*
 * Form for reporting a sales activity, with two modes chosen by the launching intent. Opened
 * plainly, it validates seven required fields, sends all eight to Api.addActivityReport, and
 * closes on success. Opened with an ActivitiesHistoryBean extra, as the history list does, it
 * fills the fields from the bean, disables them and hides submit, so it serves as a viewer. The
 * title bar's right text opens the history list, but in viewer mode that text is emptied.
 */
package com.hf.oa.ui.workReport;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hf.oa.R;
import com.hf.oa.api.Api;
import com.hf.oa.api.ResultCallback;
import com.hf.oa.bean.ActivitiesHistoryBean;
import com.hf.oa.views.TitleBarView;
import com.hf.oa.views.swipebackview.app.SwipeBackActivity;

public class ReportActivitiesActivity extends SwipeBackActivity {


    @BindView(R.id.et_ac_name)
    EditText etAcName;
    @BindView(R.id.et_real_name)
    EditText etRealName;
    @BindView(R.id.et_city_manager)
    EditText etCityManager;
    @BindView(R.id.et_dot)
    EditText etDot;
    @BindView(R.id.et_product)
    EditText etProduct;
    @BindView(R.id.et_single)
    EditText etSingle;
    @BindView(R.id.et_total)
    EditText etTotal;
    @BindView(R.id.et_free_quality)
    EditText etFreeQuality;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.title_bar)
    TitleBarView titleBarView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_activities);
        ButterKnife.bind(this);
        titleBarView.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(ActivitiesHistoryActivity.class);
            }
        });
        bindData();
    }

    private void bindData() {
        // The extra key is the bean class's simple name. Without the extra the form stays editable
        // and empty.
        ActivitiesHistoryBean bean = (ActivitiesHistoryBean) getIntent().getSerializableExtra(ActivitiesHistoryBean.class.getSimpleName());
        if (bean != null) {
            // Emptying the right text hides the history link without removing its listener.
            titleBarView.getRightTextView().setText("");
            submit.setVisibility(View.GONE);
            etAcName.setEnabled(false);
            etRealName.setEnabled(false);
            etCityManager.setEnabled(false);
            etDot.setEnabled(false);
            etProduct.setEnabled(false);
            etSingle.setEnabled(false);
            etTotal.setEnabled(false);
            etFreeQuality.setEnabled(false);
            etAcName.setText(bean.getName());
            etRealName.setText(bean.getBusinessRepresentative());
            etCityManager.setText(bean.getCityManager());
            etDot.setText(bean.getActiveMode());
            etProduct.setText(bean.getMainPushGoods());
            // The two sales values go through String.valueOf, while the other bean values are
            // passed to setText as they are.
            etSingle.setText(String.valueOf(bean.getSingleProductSales()));
            etTotal.setText(String.valueOf(bean.getTodaySales()));
            etFreeQuality.setText(bean.getGiftUseNumber());
        }
    }


    @OnClick(R.id.submit)
    void onSubmit() {
        // The checks run in screen order and stop at the first empty field, showing its toast.
        // Trimming means a field holding only "  " counts as empty. etFreeQuality is not checked,
        // so it may be sent blank.
        if (etAcName.getText().toString().trim().length() == 0) {
            Toast.makeText(this, "请输入活动名称", Toast.LENGTH_SHORT).show();
            return;
        }
        if (etRealName.getText().toString().trim().length() == 0) {
            Toast.makeText(this, "请输入业务代表姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        if (etCityManager.getText().toString().trim().length() == 0) {
            Toast.makeText(this, "请输入城市经理姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        if (etDot.getText().toString().trim().length() == 0) {
            Toast.makeText(this, "请输入活动网点", Toast.LENGTH_SHORT).show();
            return;
        }
        if (etProduct.getText().toString().trim().length() == 0) {
            Toast.makeText(this, "请输入品名", Toast.LENGTH_SHORT).show();
            return;
        }
        if (etSingle.getText().toString().trim().length() == 0) {
            Toast.makeText(this, "请输入单品销量金额", Toast.LENGTH_SHORT).show();
            return;
        }
        if (etTotal.getText().toString().trim().length() == 0) {
            Toast.makeText(this, "请输入销量额", Toast.LENGTH_SHORT).show();
            return;
        }
        // The raw, untrimmed text is passed on, so spaces around a value that passed validation
        // are sent as typed; the sales fields are sent as strings.
        Api.addActivityReport(etAcName.getText().toString(),
                etRealName.getText().toString(),
                etCityManager.getText().toString(),
                etDot.getText().toString(),
                etProduct.getText().toString(),
                etSingle.getText().toString(),
                etTotal.getText().toString(), etFreeQuality.getText().toString(), new ResultCallback(this) {
                    @Override
                    public void onSuccess() {
                        // Only success closes the activity; on any other outcome the form stays
                        // open with its input.
                        super.onSuccess();
                        Toast.makeText(mContext, "提交成功", Toast.LENGTH_SHORT).show();
                        ReportActivitiesActivity.this.finish();
                    }
                });
    }

}
