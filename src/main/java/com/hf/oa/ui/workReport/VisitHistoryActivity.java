/*
 * Pages through the user's visit reports. bindData asks the server for the current page and
 * appends the results to historyBeans, the list given to the adapter. The adapter's load-more hook
 * increments page and calls bindData again. A row tap passes that row's bean to
 * ReportVisitActivity in a Bundle keyed by the bean class's simple name.
 */
package com.hf.oa.ui.workReport;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hf.oa.R;
import com.hf.oa.api.Api;
import com.hf.oa.api.ResultCallback;
import com.hf.oa.bean.VisitHistoryBean;
import com.hf.oa.data.AppInfo;
import com.hf.oa.ui.adapter.VisitHistoryAdapter;
import com.hf.oa.views.TitleBarView;
import com.hf.oa.views.swipebackview.app.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's visit reports page by page, newest first; a row opens its visit read-only in
 * ReportVisitActivity.
 */
public class VisitHistoryActivity extends SwipeBackActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.title_bar)
    TitleBarView titleBarView;

    VisitHistoryAdapter adapter;
    /**
     * One-based page number. It is incremented before each load-more request and never reset.
     */
    int page = 1;
    List<VisitHistoryBean> historyBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_history);
        ButterKnife.bind(this);
        titleBarView.setTitle("拜访历史");
        adapter = new VisitHistoryAdapter(historyBeans);
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> {
            page++;
            bindData();
        }, recyclerView);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable(VisitHistoryBean.class.getSimpleName(), historyBeans.get(position));
            startActivity(ReportVisitActivity.class, bundle);
        });
        bindData();
    }

    private void bindData() {
        // Nothing is requested while no user is signed in, so the list stays as it is.
        if (AppInfo.userInfo == null) {
            return;
        }
        Api.getVisitLogList(page, new ResultCallback<List<VisitHistoryBean>>(this) {
            @Override
            public void onSuccess(List<VisitHistoryBean> data) {
                // A null or empty page ends paging with loadMoreEnd. A non-empty page is appended,
                // and load-more is re-armed with loadMoreComplete so a later page can be asked
                // for.
                if (data != null && data.size() > 0) {
                    historyBeans.addAll(data);
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                }
            }
        });
    }
}
