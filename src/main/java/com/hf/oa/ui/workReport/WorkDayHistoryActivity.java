/*
 * Shows a paged list of daily work reports from the server and opens a detail screen for the
 * tapped entry. onCreate binds the views, sets up the adapter and its listeners in bindListener,
 * and then fetches page 1 through bindData. Each load-more event raises page and calls bindData
 * again. Its callback appends the results to historyBeans and tells the adapter whether another
 * page may follow. The click handler indexes historyBeans by the adapter position, so the list
 * passed to the adapter and this field must stay in step.
 */
package com.hf.oa.ui.workReport;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hf.oa.R;
import com.hf.oa.api.Api;
import com.hf.oa.api.ResultCallback;
import com.hf.oa.bean.WorkDayHistoryBean;
import com.hf.oa.data.AppInfo;
import com.hf.oa.ui.adapter.WorkDayHistoryAdapter;
import com.hf.oa.views.TitleBarView;
import com.hf.oa.views.swipebackview.app.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

public class WorkDayHistoryActivity extends SwipeBackActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.title_bar)
    TitleBarView titleBarView;

    WorkDayHistoryAdapter adapter;
    /**
     * The page number sent with each request. It is 1 for the first fetch and is raised before
     * each later one, so the first load-more asks for page 2.
     */
    int page = 1;
    List<WorkDayHistoryBean> historyBeans = new
            ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_history);
        ButterKnife.bind(this);
        titleBarView.setTitle("日报历史");
        bindListener();
        bindData();
    }

    private void bindListener() {
        adapter = new WorkDayHistoryAdapter(historyBeans);
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> {
            // Page is raised even when bindData then returns early with no userInfo.
            page++;
            bindData();
        }, recyclerView);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable(WorkDayHistoryBean.class.getSimpleName(), historyBeans.get(position));
            // 0 marks a daily report here, while the week screen sends 1 and the month screen
            // sends 2. The detail screen also falls back to 0 when the extra is missing.
            bundle.putInt("position", 0);
            startActivity(WorkReportDetailActivity.class
                    , bundle);
        });
    }

    private void bindData() {
        // With no userInfo, no request is sent and neither adapter call below is made.
        if (AppInfo.userInfo == null)
            return;

        Api.getWorkReport("GetDailyList", page,
                new ResultCallback<List<WorkDayHistoryBean>>(this) {
                    @Override
                    public void onResponseString(String response) {
                        super.onResponseString(response);
                    }

                    @Override
                    public void onSuccess(List<WorkDayHistoryBean> result) {
                        super.onSuccess(result);
                        // A null or empty page counts as the end of the list and is reported with
                        // loadMoreEnd. Otherwise the items are appended and the adapter gets
                        // loadMoreComplete.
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
