/*
 * Shows the approval record list for one form. When the view is created it fetches the records
 * using the hosting activity's "id" extra and installs a new ReimburseFlowAdapter over the result.
 */
package com.hf.oa.ui.flow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hf.oa.R;
import com.hf.oa.api.Api;
import com.hf.oa.api.ResultCallback;
import com.hf.oa.base.BaseFragment;
import com.hf.oa.bean.ReimburseFlow;
import com.hf.oa.ui.adapter.ReimburseFlowAdapter;

import java.util.List;
import java.util.Objects;

public class FlowStepFragment extends BaseFragment {

    @BindView(R.id.list)
    RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_flow_step, container, false);
        ButterKnife.bind(this, view);
        bindData();
        return view;
    }

    private void bindData() {
        // requireNonNull throws if the fragment is detached, but this call runs from onCreateView,
        // while it is still attached.
        Api.getFormRecord(Objects.requireNonNull(getActivity()).getIntent().getStringExtra("id"), new ResultCallback<List<ReimburseFlow>>(
                getContext()) {
            @Override
            public void onResponseString(String json) {
                super.onResponseString(json);
            }

            @Override
            public void onSuccess(List<ReimburseFlow> flows) {
                super.onSuccess(flows);
                // A null result leaves the list without an adapter, and each success replaces the
                // adapter instead of updating it.
                if (flows != null) {
                    ReimburseFlowAdapter flowAdapter = new ReimburseFlowAdapter(mContext, flows);
                    recyclerView.setAdapter(flowAdapter);
                }
            }
        });
    }

}
