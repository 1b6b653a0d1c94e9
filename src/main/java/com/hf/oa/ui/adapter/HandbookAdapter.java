/*
 * Binds HandbookBean entries into rows showing the title and the time span.
 */
package com.hf.oa.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hf.oa.R;
import com.hf.oa.bean.HandbookBean;

import java.util.List;

public class HandbookAdapter extends BaseQuickAdapter<HandbookBean, BaseViewHolder> {

    public HandbookAdapter(List<HandbookBean> data) {
        super(R.layout.item_handbook, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HandbookBean item) {
        // String.valueOf shows a null title as the text "null"; the time span is passed as is.
        helper.setText(R.id.title, String.valueOf(item.getTitle()));
        helper.setText(R.id.date, item.getTimeSpan());
    }

}
