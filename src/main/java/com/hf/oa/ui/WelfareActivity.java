/*
 * Loads the user's holiday list once in onCreate and shows it in a list. There is no paging, so
 * one successful response fills the whole screen.
 */
package com.hf.oa.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hf.oa.R;
import com.hf.oa.api.Api;
import com.hf.oa.api.ResultCallback;
import com.hf.oa.bean.WelfareBean;
import com.hf.oa.ui.adapter.WelfareAdapter;
import com.hf.oa.views.swipebackview.app.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

public class WelfareActivity extends SwipeBackActivity {

    @BindView(R.id.list)
    RecyclerView recyclerView;

    private WelfareAdapter adapter;
    /**
     * The adapter is built over this list, and results are appended here before the adapter is
     * notified.
     */
    private List<WelfareBean> welfareBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welfare);
        ButterKnife.bind(this);
        adapter = new WelfareAdapter(welfareBeans);
        recyclerView.setAdapter(adapter);
        bindData();
    }

    private void bindData(){
        Api.getUserHolidayList(new ResultCallback<List<WelfareBean>>(this) {
            @Override
            public void onResponseString(String str) {
                super.onResponseString(str);
            }

            @Override
            public void onSuccess(List<WelfareBean> data) {
                super.onSuccess(data);
                // Non-empty data is appended and the adapter redrawn; null or empty data only
                // marks the list's end, so the screen stays empty.
                if (data != null && data.size() > 0){
                    welfareBeans.addAll(data);
                    adapter.notifyDataSetChanged();
                }else{
                    adapter.loadMoreEnd();
                }
            }
        });
    }
}
