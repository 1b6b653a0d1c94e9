/*
 * Binds PayrollBean entries into item_payroll_history rows, writing only the name into the memo
 * text.
 */
package com.hf.oa.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hf.oa.R;
import com.hf.oa.bean.PayrollBean;

import java.util.List;

public class PayrollHistoryAdapter extends BaseQuickAdapter<PayrollBean, BaseViewHolder> {

    public PayrollHistoryAdapter(List<PayrollBean> data) {
        super(R.layout.item_payroll_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayrollBean item) {
        // String.valueOf shows a null name as the text "null".
        helper.setText(R.id.memo, String.valueOf(item.getName()));
    }

}
