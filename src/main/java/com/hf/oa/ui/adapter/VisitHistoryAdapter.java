/*
 * Lists visit records in the item_payroll_history row layout, which the work day, week and month
 * history adapters also use. Only the memo view is set, from each record's visit object.
 */
package com.hf.oa.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hf.oa.R;
import com.hf.oa.bean.VisitHistoryBean;

import java.util.List;

public class VisitHistoryAdapter extends BaseQuickAdapter<VisitHistoryBean, BaseViewHolder> {
    public VisitHistoryAdapter(List<VisitHistoryBean> datas) {
        super(R.layout.item_payroll_history, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitHistoryBean item) {
        helper.setText(R.id.memo,item.getVisitObject());
    }
}
