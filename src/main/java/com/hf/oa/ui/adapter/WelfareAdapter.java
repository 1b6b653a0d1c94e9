/*
 * Binds each welfare entry to an item_welfare row, showing its holiday type and its quantity.
 */
package com.hf.oa.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hf.oa.R;
import com.hf.oa.bean.WelfareBean;

import java.util.List;

public class WelfareAdapter extends BaseQuickAdapter<WelfareBean, BaseViewHolder> {
    public WelfareAdapter(List<WelfareBean> datas) {
        super(R.layout.item_welfare, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, WelfareBean item) {
        helper.setText(R.id.type,item.getHolidayType());
        // Passing a String makes setText show the number as text. BaseViewHolder also has a
        // setText overload whose int argument is a string resource id.
        helper.setText(R.id.value, String.valueOf(item.getQty()));
    }
}
