/*
 * Shows a paged list of past activity reports and opens one read-only when it is tapped. onCreate
 * binds the views, builds the adapter over historyBeans, then fetches page 1. Each load-more
 * request raises page and fetches again, and each non-empty result is appended to the same list.
 * Tapping a row passes that row's bean to ReportActivitiesActivity, which fills its form from the
 * bean instead of offering a new submission.
 */
package com.hf.oa.ui.workReport;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hf.oa.R;
import com.hf.oa.api.Api;
import com.hf.oa.api.ResultCallback;
import com.hf.oa.bean.ActivitiesHistoryBean;
import com.hf.oa.data.AppInfo;
import com.hf.oa.ui.adapter.ActivitiesHistoryAdapter;
import com.hf.oa.views.TitleBarView;
import com.hf.oa.views.swipebackview.app.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

public class ActivitiesHistoryActivity extends SwipeBackActivity {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.title_bar)
    TitleBarView titleBarView;

    ActivitiesHistoryAdapter adapter;

    /**
     * The 1-based page number sent with each request: the first fetch uses 1, and the first
     * load-more raises it to 2 before fetching.
     */
    int page = 1;

    /**
     * The list handed to the adapter; the click handler indexes this same list with the clicked
     * position.
     */
    List<ActivitiesHistoryBean> historyBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_history);
        ButterKnife.bind(this);
        titleBarView.setTitle("活动历史");
        bindListener();
        bindData();
    }

    private void bindListener() {
        adapter = new ActivitiesHistoryAdapter(historyBeans);
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> {
            page++;
            bindData();
        }, recyclerView);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The key is the bean's simple class name, the same key ReportActivitiesActivity reads
            // the extra back with.
            bundle.putSerializable(ActivitiesHistoryBean.class.getSimpleName(), historyBeans.get(position));
            startActivity(ReportActivitiesActivity.class, bundle);
        });
    }


    private void bindData() {
        // Without a signed-in user no request is made.
        if (AppInfo.userInfo == null) {
            return;
        }
        Api.getActivityReportList(page, new ResultCallback<List<ActivitiesHistoryBean>>(this) {
            @Override
            public void onResponseString(String result) {
                super.onResponseString(result);
            }

            @Override
            public void onSuccess(List<ActivitiesHistoryBean> data) {
                super.onSuccess(data);
                // A null or empty page means there is no more data, so the adapter stops offering
                // load-more; otherwise the rows are appended and the adapter may ask for the next
                // page.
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
