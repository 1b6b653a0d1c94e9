/*
 * Lists work week history records in the shared item_payroll_history row, setting only its memo
 * view to each record's title, the same way the day and month history adapters bind theirs.
 */
package com.hf.oa.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hf.oa.R;
import com.hf.oa.bean.WorkWeekHistoryBean;

import java.util.List;

public class WorkWeekHistoryAdapter extends BaseQuickAdapter<WorkWeekHistoryBean, BaseViewHolder> {
    public WorkWeekHistoryAdapter(List<WorkWeekHistoryBean> datas) {
        super(R.layout.item_payroll_history, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkWeekHistoryBean item) {
        helper.setText(R.id.memo,item.getTitle());
    }
}
