/*
 * Shows a paged payroll history and opens the detail screen for a tapped entry. Each fetched page
 * is appended to the list the adapter was built with, and the load-more callback advances the page
 * before fetching again. A null or empty page ends paging. A tap passes the entry's id under "id"
 * and its actual amount under "actualAmount", the keys PayrollDetailActivity reads.
 */
package com.hf.oa.ui.payroll;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hf.oa.R;
import com.hf.oa.api.Api;
import com.hf.oa.api.ResultCallback;
import com.hf.oa.bean.PayrollBean;
import com.hf.oa.ui.adapter.PayrollHistoryAdapter;
import com.hf.oa.views.swipebackview.app.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

public class PayrollListActivity extends SwipeBackActivity {

    @BindView(R.id.list)
    RecyclerView recyclerView;

    private int page = 1;
    private PayrollHistoryAdapter adapter;
    /**
     * The adapter keeps this same list instance, so addAll in onSuccess changes its data;
     * reassigning the field would break that link.
     */
    private List<PayrollBean> payrollBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payroll_list);
        ButterKnife.bind(this);

        adapter = new PayrollHistoryAdapter(payrollBeans);
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> {
            // Incremented before the request, so the first load-more asks for page 2.
            page++;
            bindData();
        }, recyclerView);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", payrollBeans.get(position).getId());
            // The detail screen displays this float instead of an amount from its own fetch, so it
            // must be passed here.
            bundle.putFloat("actualAmount", payrollBeans.get(position).getActualAmount());
            startActivity(PayrollDetailActivity.class, bundle);
        });

        bindData();
    }

    private void bindData() {
        Api.getPayrollHistory(page, new ResultCallback<List<PayrollBean>>(this) {
            @Override
            public void onResponseString(String response) {
                super.onResponseString(response);
            }

            @Override
            public void onSuccess(List<PayrollBean> list) {
                super.onSuccess(list);
                // A non-empty page is appended and loadMoreComplete lets the adapter ask again;
                // null or zero items call loadMoreEnd and stop paging.
                if (list != null && list.size() > 0) {
                    payrollBeans.addAll(list);
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                }
            }
        });
    }
}
