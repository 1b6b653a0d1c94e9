/*
 * Shows a paged list of handbooks and opens the tapped one as a PDF. Each response for the current
 * page is appended to the list the adapter was built with, and the adapter's load-more callback
 * bumps the page and fetches again. A null or empty page tells the adapter that paging has ended.
 * A tap passes the item's PDF address to PdfActivity under the "url" key.
 */
package com.hf.oa.ui.handbook;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hf.oa.R;
import com.hf.oa.api.Api;
import com.hf.oa.api.ResultCallback;
import com.hf.oa.bean.HandbookBean;
import com.hf.oa.ui.adapter.HandbookAdapter;
import com.hf.oa.views.swipebackview.app.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

public class HandbookListActivity extends SwipeBackActivity {

    @BindView(R.id.list)
    RecyclerView recyclerView;

    /**
     * 1-based page number sent with each request; the first load asks for page 1 and each
     * load-more asks for the next page.
     */
    private int page = 1;
    private HandbookAdapter adapter;
    /**
     * The adapter is constructed with this same list instance, so addAll in onSuccess changes what
     * the adapter holds; reassigning the field would detach it from the adapter.
     */
    private List<HandbookBean> handbookBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_handbook_list);
        ButterKnife.bind(this);

        adapter = new HandbookAdapter(handbookBeans);
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> {
            // Incremented before the request, so the second load asks for page 2.
            page++;
            bindData();
        }, recyclerView);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The position indexes the same list the adapter shows, so the row and the PDF address
            // line up.
            bundle.putString("url", handbookBeans.get(position).getPdfUrl());
            startActivity(PdfActivity.class, bundle);
        });

        bindData();
    }

    private void bindData() {
        Api.getHandbookList(page, new ResultCallback<List<HandbookBean>>(this) {
            @Override
            public void onResponseString(String response) {
                super.onResponseString(response);
            }

            @Override
            public void onSuccess(List<HandbookBean> list) {
                super.onSuccess(list);
                // A non-empty page is appended and loadMoreComplete lets the adapter ask for more;
                // null or zero items call loadMoreEnd, which ends paging.
                if (list != null && list.size() > 0) {
                    handbookBeans.addAll(list);
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                }
            }
        });
    }
}
