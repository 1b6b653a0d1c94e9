/*
 * Binds MainFunBean entries into rows where the name text carries the item's icon above it and a
 * marker shows when the item has a new message.
 */
package com.hf.oa.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hf.oa.R;
import com.hf.oa.bean.MainFunBean;
import com.hf.oa.utils.MUtils;

import java.util.List;

public class MainFunAdapter extends BaseQuickAdapter<MainFunBean, BaseViewHolder> {
    public MainFunAdapter(List<MainFunBean> data) {
        super(R.layout.item_main_fun, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainFunBean item) {
        TextView tv = helper.getView(R.id.name);
        tv.setText(item.getName());
        // setCompoundDrawables uses the drawable's existing bounds, so the icon from
        // MUtils.getDrawable is drawn at whatever size those bounds give it.
        tv.setCompoundDrawables(null, MUtils.getDrawable(mContext, item.getIcon()), null, null);
        helper.setVisible(R.id.msg, item.isNewMsg());

    }
}
