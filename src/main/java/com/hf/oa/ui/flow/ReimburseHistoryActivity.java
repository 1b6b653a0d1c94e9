/*
 * Fetches one page at a time into a list the adapter shares. The adapter's load-more callback
 * advances the page and fetches again, appending the results.
 */
package com.hf.oa.ui.flow;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hf.oa.R;
import com.hf.oa.api.Api;
import com.hf.oa.api.ResultCallback;
import com.hf.oa.bean.ReimburseHistory;
import com.hf.oa.ui.adapter.ReimburseHistoryAdapter;
import com.hf.oa.views.swipebackview.app.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's reimbursements, paged; a row opens that form's detail.
 */
public class ReimburseHistoryActivity extends SwipeBackActivity {

    @BindView(R.id.list)
    RecyclerView recyclerView;

    private ReimburseHistoryAdapter adapter;
    private final List<ReimburseHistory> histories = new ArrayList<>();
    /**
     * Pages start at 1, and the first fetch in onCreate uses this value unchanged.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reimburse_history);
        ButterKnife.bind(this);
        adapter = new ReimburseHistoryAdapter(this, histories);
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> {
            // Incremented before the fetch so the request asks for the next page; for example 2
            // after the first load.
            page++;
            bindData();
        }, recyclerView);
        adapter.setOnItemClickListener((a, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", histories.get(position).getId());
            // The detail screen gets the row's id and a fixed title.
            bundle.putString("title", "报销单");
            startActivity(FlowDetailActivity.class, bundle);
        });
        bindData();
    }

    private void bindData() {
        Api.getReimburseHistory(page, new ResultCallback<List<ReimburseHistory>>(this) {
            @Override
            public void onSuccess(List<ReimburseHistory> data) {
                super.onSuccess(data);
                // A non-empty page is appended and loading can go on. A null or empty page tells
                // the adapter the list has ended.
                if (data != null && data.size() > 0) {
                    histories.addAll(data);
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                }
            }
        });
    }
}
