/*
 * Binds each reimbursement history record to an item_reimburse_history row, showing its title,
 * formatted creation time, total and current flow name, with the status text colored by that flow
 * name.
 */
package com.hf.oa.ui.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hf.oa.R;
import com.hf.oa.bean.ReimburseHistory;
import com.hf.oa.utils.TimeUtils;

import java.util.List;

public class ReimburseHistoryAdapter extends BaseQuickAdapter<ReimburseHistory, BaseViewHolder> {


    public ReimburseHistoryAdapter(Context context, List<ReimburseHistory> datas) {
        super(R.layout.item_reimburse_history,datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReimburseHistory item) {
        helper.setText(R.id.memo, item.getTitle());
        helper.setText(R.id.date, TimeUtils.formatDateString(item.getCreateTime()));
        helper.setText(R.id.total, String.format("%s", item.getTotal()));
        helper.setText(R.id.status, item.getCurrentFlowName());
        // The color is picked by exact match on the flow name: the "已完成" name gets color_status2,
        // "已拒绝" gets color_status3, and any other name gets color_status1. Every branch sets a
        // color, so a recycled row never keeps the previous item's color.
        switch (item.getCurrentFlowName()) {
            case "已完成":
                helper.setTextColor(R.id.status, ContextCompat.getColor(mContext, R.color.color_status2));
                break;
            case "已拒绝":
                helper.setTextColor(R.id.status, ContextCompat.getColor(mContext, R.color.color_status3));
                break;
            default:
                helper.setTextColor(R.id.status, ContextCompat.getColor(mContext,R.color.color_status1) );
        }
    }
}
