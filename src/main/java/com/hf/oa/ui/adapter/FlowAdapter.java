/*
 * Binds approval-flow items into rows showing the creator and flow name, the creation time, the
 * last signer, and a status label with a matching colour and left icon. Status colours are read
 * from resources once in the constructor and reused for every row. Icons are fetched through
 * MUtils.getDrawable on each bind.
 */
package com.hf.oa.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hf.oa.R;
import com.hf.oa.bean.FlowBean;
import com.hf.oa.utils.MUtils;

import java.util.List;

public class FlowAdapter extends BaseQuickAdapter<FlowBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Row status colours, resolved once in the constructor. Pending and in-review rows share one.
     */
    private int pendingColor, approvedColor, rejectedColor;

    public FlowAdapter(Context context, List<FlowBean> data) {
        super(R.layout.item_flow, data);
        mContext = context;
        pendingColor = ContextCompat.getColor(mContext, R.color.colorAccent);
        approvedColor = ContextCompat.getColor(mContext, R.color.alivc_color_player_colorAccent);
        rejectedColor = ContextCompat.getColor(mContext, R.color.detail_date2);
    }

    @Override
    protected void convert(BaseViewHolder helper, FlowBean item) {
        // Joins the creator name and item name with a hyphen; for example, creator "A" and name
        // "Leave" give "A-Leave".
        helper.setText(R.id.title, String.format("%s-%s", item.getCreateUserName(), item.getName()));
        helper.setText(R.id.date, item.getCreateTime());
        // The reviewer line is cleared when there is no last signer, so a recycled row does not
        // keep an earlier name.
        if (item.getLastSignUser() != null)
            helper.setText(R.id.do_name, String.format("审核人:%s", item.getLastSignUser()));
        else
            helper.setText(R.id.do_name, "");
        TextView tv = helper.getView(R.id.status);
        //审批状态 0 待审核 -1已驳回 1 审批中 2已通过
        switch (item.getStatus()) {
            case -1:
                tv.setTextColor(rejectedColor);
                tv.setCompoundDrawables(MUtils.getDrawable(mContext, R.mipmap.icon_flow_rejected), null, null, null);
                tv.setText("已驳回");
                break;
            case 1:
                tv.setTextColor(pendingColor);
                tv.setCompoundDrawables(MUtils.getDrawable(mContext, R.mipmap.icon_flow_audit), null, null, null);
                tv.setText("审批中");

                break;
            case 2:
                tv.setTextColor(approvedColor);
                tv.setCompoundDrawables(MUtils.getDrawable(mContext, R.mipmap.icon_flow_success), null, null, null);
                tv.setText("已通过");
                break;
            case 0:
                tv.setTextColor(pendingColor);
                tv.setCompoundDrawables(MUtils.getDrawable(mContext, R.mipmap.icon_flow_audit), null, null, null);
                tv.setText("待审核");
                break;
        }

    }
}
