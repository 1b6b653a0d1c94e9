/*
 * Shows one payroll record: the name, the amount actually paid, an optional bonus row and three
 * lists of detail rows. The record is fetched by the "id" extra. The paid amount, however, comes
 * from the "actualAmount" extra and not from the fetched record. Until the fetch succeeds,
 * payrollBean stays null. The checkbox listener reads that field to choose between the amount and
 * "0.00", or masks the amount with "*****" when unchecked. Detail rows are built in code, not
 * inflated from layouts.
 */
package com.hf.oa.ui.payroll;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hf.oa.R;
import com.hf.oa.api.Api;
import com.hf.oa.api.ResultCallback;
import com.hf.oa.bean.PayrollBean;
import com.hf.oa.views.swipebackview.app.SwipeBackActivity;

import java.util.List;

public class PayrollDetailActivity extends SwipeBackActivity {

    @BindView(R.id.payroll_name)
    TextView payrollName;
    @BindView(R.id.real_pay)
    TextView realPay;
    @BindView(R.id.show_cbx)
    CheckBox showCbx;
    @BindView(R.id.ll_bonus)
    LinearLayout llBonus;
    @BindView(R.id.bonus_total)
    TextView bonusTotal;
    @BindView(R.id.ll_income)
    LinearLayout llIncome;
    @BindView(R.id.ll_withhold)
    LinearLayout llWithhold;
    @BindView(R.id.ll_other)
    LinearLayout llOther;

    /**
     * Null until a successful response assigns it; read by the checkbox listener and by bindData.
     */
    PayrollBean payrollBean;
    /**
     * Read from the intent, with 0f when the extra is absent. Both bindData and the checkbox
     * listener display it through String.valueOf, so 5000.5f shows as "5000.5".
     */
    private float actualAmount = 0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payroll_detail);
        isFitStateUI = false;
        ButterKnife.bind(this);

        getData();

        actualAmount = getIntent().getFloatExtra("actualAmount", 0f);

        showCbx.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // Checked shows the amount only once details have loaded, otherwise "0.00"; unchecked
            // hides it as "*****".
            if (isChecked) {
                if (payrollBean != null) {
                    realPay.setText(String.valueOf(actualAmount));
                } else {
                    realPay.setText("0.00");
                }
            } else {
                realPay.setText("*****");
            }
        });
    }

    private void getData() {
        String id = getIntent().getStringExtra("id");
        // With a missing or empty id no request is sent, and the views keep their layout defaults.
        if (id != null && id.length() > 0) {
            Api.getPayrollDetail(id, new ResultCallback<PayrollBean>(this) {
                @Override
                public void onResponseString(String response) {
                    super.onResponseString(response);
                }

                @Override
                public void onSuccess(PayrollBean data) {
                    super.onSuccess(data);
                    payrollBean = data;
                    // A null response leaves the screen untouched, so bindData can assume a
                    // non-null payrollBean.
                    if (payrollBean != null) {
                        bindData();
                    }
                }
            });
        }

    }

    /**
     * Requires payrollBean to be non-null. It writes the amount into realPay whatever the checkbox
     * state is.
     */
    private void bindData() {
        payrollName.setText(payrollBean.getName());
        realPay.setText(String.valueOf(actualAmount));
        // Only a bonus above zero shows the bonus row; zero or a negative value hides it.
        if (payrollBean.getBonus() > 0f) {
            llBonus.setVisibility(View.VISIBLE);
            bonusTotal.setText(String.valueOf(payrollBean.getBonus()));
        } else {
            llBonus.setVisibility(View.GONE);
        }

        addDetail(payrollBean.getAddList(), llIncome);
        addDetail(payrollBean.getMinusList(), llWithhold);
        addDetail(payrollBean.getOther(), llOther);
    }

    /**
     * Appends one row plus one divider per detail to linearLayout, without removing earlier
     * children, so calling it twice for the same container duplicates rows. A null or empty list
     * hides the whole container instead.
     */
    private void addDetail(List<PayrollBean.DetailBean> list, LinearLayout linearLayout) {
        if (list != null && list.size() > 0) {
            for (PayrollBean.DetailBean detail : list) {
                // A new LinearLayout is horizontal by default, so the title and value sit side by
                // side; the padding and margin numbers here are pixels.
                LinearLayout llDetail = new LinearLayout(this);
                llDetail.setPadding(60, 0, 60, 0);
                llDetail.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                // 左侧标题
                TextView tv_detail_title = new TextView(this);
                tv_detail_title.setText(detail.getTitle());
                tv_detail_title.setPadding(0, 25, 0, 25);
                // Zero width with weight 1 lets the title take all space left after the value,
                // pushing the value to the right edge.
                tv_detail_title.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                tv_detail_title.setTextSize(14f);
                // 右侧内容
                TextView tv_detail_content = new TextView(this);
                tv_detail_content.setText(String.valueOf(detail.getValue()));
                tv_detail_content.setPadding(0, 25, 0, 25);
                tv_detail_content.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                tv_detail_content.setTextSize(14f);

                llDetail.addView(tv_detail_title);
                llDetail.addView(tv_detail_content);

                View v_split = new View(this);
                // A 1-pixel-high full-width line, inset 60 pixels on each side to line up with the
                // row padding.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
                layoutParams.setMargins(60, 0, 60, 0);
                v_split.setLayoutParams(layoutParams);
                v_split.setBackgroundColor(ContextCompat.getColor(this, R.color.divider));

                linearLayout.addView(llDetail);
                linearLayout.addView(v_split);
            }
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }
}
