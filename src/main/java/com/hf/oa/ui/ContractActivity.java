/*
 * Loads the contract list into a list the adapter shares, then handles the adapter's two button
 * callbacks by row position. Each reload replaces the whole list, so positions index the rows the
 * adapter currently shows.
 */
package com.hf.oa.ui;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hf.oa.R;
import com.hf.oa.api.Api;
import com.hf.oa.api.ResultCallback;
import com.hf.oa.bean.ContractBean;
import com.hf.oa.ui.adapter.ContractAdapter;
import com.hf.oa.ui.handbook.PdfActivity;
import com.hf.oa.views.swipebackview.app.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user's contracts: view opens the contract's PDF, sign marks a waiting one signed
 * and reloads the list.
 */
public class ContractActivity extends SwipeBackActivity implements ContractAdapter.IBtnClick {

    @BindView(R.id.list)
    ListView listView;

    /**
     * The adapter holds this same list, so it is refilled in place rather than replaced.
     */
    private final List<ContractBean> contractBeans = new ArrayList<>();
    private ContractAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract);
        ButterKnife.bind(this);
        // Created before bindData, so the callback has an adapter to notify.
        adapter = new ContractAdapter(this, contractBeans, this);
        listView.setAdapter(adapter);
        bindData();
    }

    private void bindData() {
        Api.getContractList(new ResultCallback<List<ContractBean>>(this) {
            @Override
            public void onSuccess(List<ContractBean> data) {
                // Cleared first so that a reload after signing does not duplicate rows. A null
                // answer leaves an empty list.
                contractBeans.clear();
                if (data != null) contractBeans.addAll(data);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onViewClick(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("url", contractBeans.get(position).getPdfUrl());
        startActivity(PdfActivity.class, bundle);
    }

    @Override
    public void onSignClick(int position) {
        // The list reloads only on success, and then shows each contract's status as the server
        // now reports it.
        Api.signContract(contractBeans.get(position).getId(), new ResultCallback<Object>(this) {
            @Override
            public void onSuccess() {
                bindData();
            }
        });
    }
}
