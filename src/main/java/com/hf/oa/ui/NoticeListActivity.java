/*
 * Shows a paged list of articles and opens one in a web view when it is tapped. Page 1 loads in
 * onCreate. Each load-more signal from the adapter advances page and fetches again. Results are
 * appended to articleBeans, the list the adapter was built with.
 */
package com.hf.oa.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hf.oa.R;
import com.hf.oa.api.Api;
import com.hf.oa.api.ResultCallback;
import com.hf.oa.bean.ArticleBean;
import com.hf.oa.ui.adapter.ArticleAdapter;
import com.hf.oa.views.swipebackview.app.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

public class NoticeListActivity extends SwipeBackActivity {

    @BindView(R.id.list)
    RecyclerView recyclerView;
    private ArticleAdapter adapter;

    /**
     * One-based page number sent to the server; it is raised before each scroll-triggered fetch,
     * so the first load-more requests page 2.
     */
    private int page = 1;

    private List<ArticleBean> articleBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_list);
        ButterKnife.bind(this);

        adapter = new ArticleAdapter(articleBeans);
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> {
                page++;
                bindData();
        },recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The link is the article_url string with the tapped article's id appended.
                startWebView(getString(R.string.article_url) + articleBeans.get(position).getId());
            }
        });
        bindData();
    }

    private void bindData(){
        Api.getArticleList(page, new ResultCallback<List<ArticleBean>>(this) {
            @Override
            public void onResponseString(String str) {
                super.onResponseString(str);
            }

            @Override
            public void onSuccess(List<ArticleBean> data) {
                super.onSuccess(data);
                // A null or empty page marks the end of the list in the adapter; a non-empty page
                // completes the current load so another can start.
                if (data != null && data.size() > 0){
                    articleBeans.addAll(data);
                    adapter.loadMoreComplete();
                }else{
                    adapter.loadMoreEnd();
                }
            }
        });
    }
}
