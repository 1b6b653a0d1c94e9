/*
 * Binds ArticleBean entries into rows showing the title, the time span and an image that Glide
 * loads from the bean's image name.
 */
package com.hf.oa.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hf.oa.GlideApp;
import com.hf.oa.R;
import com.hf.oa.bean.ArticleBean;

import java.util.List;

public class ArticleAdapter extends BaseQuickAdapter<ArticleBean, BaseViewHolder> {

    public ArticleAdapter(List<ArticleBean> data) {
        super(R.layout.item_article, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleBean item) {
        // String.valueOf turns a null title into the text "null" instead of passing null.
        helper.setText(R.id.title, String.valueOf(item.getTitle()));
        helper.setText(R.id.date, item.getTimeSpan());
        // mContext comes from BaseQuickAdapter. Loading into the row's ImageView replaces any
        // earlier request on a recycled row.
        GlideApp.with(mContext)
                .load(item.getImageName())
                .into((ImageView) helper.getView(R.id.img));

    }

}
