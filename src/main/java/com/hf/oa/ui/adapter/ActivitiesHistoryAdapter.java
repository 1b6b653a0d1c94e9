/*
 * Binds each ActivitiesHistoryBean into an item_payroll_history row, the same layout
 * PayrollHistoryAdapter uses, and writes only the bean's name into the memo text.
 */
package com.hf.oa.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hf.oa.R;
import com.hf.oa.bean.ActivitiesHistoryBean;

import java.util.List;

public class ActivitiesHistoryAdapter extends BaseQuickAdapter<ActivitiesHistoryBean, BaseViewHolder> {

    public ActivitiesHistoryAdapter(List<ActivitiesHistoryBean> data) {
        super(R.layout.item_payroll_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivitiesHistoryBean item) {
        // The name goes to setText unchanged, so a null name is not turned into the text "null".
        helper.setText(R.id.memo, item.getName());
    }

}
