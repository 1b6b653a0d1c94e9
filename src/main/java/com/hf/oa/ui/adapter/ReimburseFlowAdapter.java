/*
 * Renders the steps of a reimbursement approval as rows in a timeline, each with a date, time,
 * signer line, status label, remark line and status icon. The row at adapter position 0 is always
 * shown as the submission step, with the signer's name alone. Later rows add the flow name in
 * brackets and take their label, icon and colours from the step's status and, for finished steps,
 * from its result. Each row's date and time come from the sign time, or from the arrival time
 * while the step is unsigned.
 */
package com.hf.oa.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hf.oa.R;
import com.hf.oa.bean.ReimburseFlow;
import com.hf.oa.utils.TimeUtils;

import java.util.List;

public class ReimburseFlowAdapter extends BaseQuickAdapter<ReimburseFlow, BaseViewHolder> {


    /**
     * The context argument is not stored, so the colours below are read through BaseQuickAdapter's
     * mContext.
     */
    public ReimburseFlowAdapter(Context context, List<ReimburseFlow> data) {
        super(R.layout.item_reimburse_flow, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ReimburseFlow item) {
        String date;
        String time;
        String name;
        // Fallback remark used when getRemark returns null, which gives "批语：" with nothing after
        // it.
        String memo = "";
        String status;
        //如果SignTime是空说明还没签收
        if (TextUtils.isEmpty(item.getSignTime())) {
            // The date and time both come from one timestamp, split into a yyyy-MM-dd part and an
            // HH:mm part.
            date = TimeUtils.formatDateString(item.getArriveTime(), "yyyy-MM-dd");
            time = TimeUtils.formatDateString(item.getArriveTime(), "HH:mm");
        } else {
            date = TimeUtils.formatDateString(item.getSignTime(), "yyyy-MM-dd");
            time = TimeUtils.formatDateString(item.getSignTime(), "HH:mm");
        }
        // The remark line is made visible on every bind so that a recycled row hidden earlier
        // shows it again. The first row and statuses 0 and 1 then hide it.
        helper.setVisible(R.id.detail_sign_memo, true);
        if (helper.getAdapterPosition() == 0) {
            helper.setVisible(R.id.detail_sign_memo, false);
            name = item.getSignUserName();
            status = "提交申请";
        } else {
            // For example, signer "X" and flow "Finance" give "X（Finance）", with full-width
            // brackets.
            name = String.format("%s（%s）", item.getSignUserName(), item.getFlowName());
            switch (item.getStatus()) {
                case 0:
                    //待审核
                    status = "待审核";
                    helper.setImageResource(R.id.detail_img, R.mipmap.icon_flow_audit);
                    helper.setTextColor(R.id.detail_date, ContextCompat.getColor(mContext, R.color.color_bbb));
                    helper.setTextColor(R.id.detail_time, ContextCompat.getColor(mContext, R.color.color_bbb));
                    helper.setTextColor(R.id.detail_status, ContextCompat.getColor(mContext, R.color.color_bbb));
                    helper.setTextColor(R.id.detail_info, ContextCompat.getColor(mContext, R.color.color_bbb));
                    helper.setVisible(R.id.detail_sign_memo, false);
                    // A pending step shows no date or time, even though both were already worked
                    // out from the arrival time.
                    date = "";
                    time = "";
                    break;
                case 1:
                    //审批中
                    status = "正在审核";
                    helper.setImageResource(R.id.detail_img, R.mipmap.icon_flow_audit);
                    helper.setTextColor(R.id.detail_date, ContextCompat.getColor(mContext, R.color.detail_date1));
                    helper.setTextColor(R.id.detail_time, ContextCompat.getColor(mContext, R.color.detail_time1));
                    helper.setTextColor(R.id.detail_status, ContextCompat.getColor(mContext, R.color.detail_time1));
                    helper.setTextColor(R.id.detail_info, ContextCompat.getColor(mContext, R.color.detail_time1));
                    helper.setVisible(R.id.detail_sign_memo, false);
                    break;
                case 2:
                    //已同意、已拒绝
                    if (item.getResult() == 1) {
                        status = "已同意";
                        //同意
                        helper.setImageResource(R.id.detail_img, R.mipmap.icon_flow_success);
                        helper.setTextColor(R.id.detail_date, ContextCompat.getColor(mContext, R.color.color_bbb));
                        helper.setTextColor(R.id.detail_time, ContextCompat.getColor(mContext, R.color.view_line));
                        helper.setTextColor(R.id.detail_status, ContextCompat.getColor(mContext, R.color.color_status1));
                        helper.setTextColor(R.id.detail_info, ContextCompat.getColor(mContext, R.color.view_line));
                        helper.setTextColor(R.id.detail_sign_memo, ContextCompat.getColor(mContext, R.color.view_line));
                    } else if (item.getResult() == -1) {
                        status = "已驳回";
                        //拒绝
                        helper.setImageResource(R.id.detail_img, R.mipmap.icon_flow_rejected);
                        helper.setTextColor(R.id.detail_date, ContextCompat.getColor(mContext, R.color.detail_date2));
                        helper.setTextColor(R.id.detail_time, ContextCompat.getColor(mContext, R.color.detail_time2));
                        helper.setTextColor(R.id.detail_status, ContextCompat.getColor(mContext, R.color.detail_time2));
                        helper.setTextColor(R.id.detail_info, ContextCompat.getColor(mContext, R.color.detail_time2));
                        helper.setTextColor(R.id.detail_sign_memo, ContextCompat.getColor(mContext, R.color.detail_time2));
                    } else {
                        status = "已同意";
                    }
                    break;
                default:
                    // A status other than 0, 1 and 2 is labelled 已同意, with no change to the icon
                    // or colours.
                    status = "已同意";
            }

        }

        helper.setText(R.id.detail_info, name);
        // The remark text is written for every row, even when its view is hidden, so visibility
        // alone decides whether it appears.
        helper.setText(R.id.detail_sign_memo, String.format("批语：%s", item.getRemark() != null ? item.getRemark() : memo));
        helper.setText(R.id.detail_status, status);
        helper.setText(R.id.detail_date, date);
        helper.setText(R.id.detail_time, time);

    }

}
