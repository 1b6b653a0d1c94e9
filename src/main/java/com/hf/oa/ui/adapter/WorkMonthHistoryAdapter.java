/*
 * Lists work month history records in the shared item_payroll_history row layout, setting only the
 * memo view of each row to the record's title, as the day and week history adapters do.
 */
package com.hf.oa.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hf.oa.R;
import com.hf.oa.bean.WorkMonthHistoryBean;

import java.util.List;

public class WorkMonthHistoryAdapter extends BaseQuickAdapter<WorkMonthHistoryBean, BaseViewHolder> {
    public WorkMonthHistoryAdapter(List<WorkMonthHistoryBean> datas) {
        super(R.layout.item_payroll_history, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkMonthHistoryBean item) {
        helper.setText(R.id.memo,item.getTitle());
    }
}
