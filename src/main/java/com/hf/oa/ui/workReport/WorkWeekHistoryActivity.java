/*
 * Shows a paged list of weekly work reports and opens the detail screen for the tapped entry.
 * onCreate binds the views, sets up the adapter with its load-more and item-click listeners, and
 * then fetches page 1. Each load-more raises page and calls bindData again. Its callback appends a
 * non-empty page to historyBeans and calls loadMoreComplete, or calls loadMoreEnd when the page is
 * null or empty. Clicks look up historyBeans by adapter position, so the two lists must stay in
 * step.
 */
package com.hf.oa.ui.workReport;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hf.oa.R;
import com.hf.oa.api.Api;
import com.hf.oa.api.ResultCallback;
import com.hf.oa.bean.WorkWeekHistoryBean;
import com.hf.oa.data.AppInfo;
import com.hf.oa.ui.adapter.WorkWeekHistoryAdapter;
import com.hf.oa.views.TitleBarView;
import com.hf.oa.views.swipebackview.app.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

public class WorkWeekHistoryActivity extends SwipeBackActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.title_bar)
    TitleBarView titleBarView;

    WorkWeekHistoryAdapter adapter;
    /**
     * The page that the next request asks for. It is 1 at first, and each load-more raises it
     * before fetching.
     */
    int page = 1;
    List<WorkWeekHistoryBean> historyBeans = new
            ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_history);
        ButterKnife.bind(this);
        titleBarView.setTitle("周报历史");
        bindListener();
        bindData();
    }

    private void bindListener() {
        adapter = new WorkWeekHistoryAdapter(historyBeans);
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> {
            // Raised before the userInfo check, so the count can move ahead even though nothing is
            // fetched.
            page++;
            bindData();
        }, recyclerView);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable(WorkWeekHistoryBean.class.getSimpleName(),
                    historyBeans.get(position));
            // 1 marks a weekly report for the detail screen, while day sends 0 and month sends 2.
            bundle.putInt("position", 1);
            startActivity(WorkReportDetailActivity.class
                    , bundle);
        });
    }

    private void bindData() {
        // Without userInfo, no request goes out and the adapter gets neither completion call.
        if (AppInfo.userInfo == null)
            return;

        Api.getWorkReport("GetWeeklyList", page,
                new ResultCallback<List<WorkWeekHistoryBean>>(this) {
                    @Override
                    public void onResponseString(String response) {
                        super.onResponseString(response);
                    }

                    @Override
                    public void onSuccess(List<WorkWeekHistoryBean> result) {
                        super.onSuccess(result);
                        // A null or empty result is read as the last page and reported with
                        // loadMoreEnd. Otherwise the items are appended before loadMoreComplete.
                        if (result != null && result.size() > 0) {
                            historyBeans.addAll(result);
                            adapter.loadMoreComplete();
                        } else {
                            adapter.loadMoreEnd();
                        }
                    }
                });
    }
}
