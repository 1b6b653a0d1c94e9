/*
 * Shows a paged list of forms for one of three categories, along with three counters. bindData
 * fetches page currentPage of currentType and appends the results to flowBeans, the list the
 * adapter displays. Load-more moves to the next page, while pull-to-refresh and the three tab
 * clicks go back to page 1 on an emptied list. getFormNumInfo fills the counters and posts the
 * waiting count on EventBus. Tapping an item opens FlowDetailActivity with that item's source id
 * and name.
 */
package com.hf.oa.ui.flow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hf.oa.R;
import com.hf.oa.api.Api;
import com.hf.oa.api.ResultCallback;
import com.hf.oa.base.BaseFragment;
import com.hf.oa.bean.FlowBean;
import com.hf.oa.bean.FlowNumBean;
import com.hf.oa.bean.MessageEvent;
import com.hf.oa.ui.adapter.FlowAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FlowCenterFragment extends BaseFragment {

    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.tv_wait)
    TextView tvWait;
    @BindView(R.id.tv_already)
    TextView tvAlready;
    @BindView(R.id.list)
    RecyclerView recyclerView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Pages count from 1, and load-more increments before it fetches, so the first load-more
     * requests page 2.
     */
    private int currentPage = 1;
    private FlowAdapter flowAdapter;
    private int currentType = 1;// 1 申请 2 待签核 3 已签核
    /**
     * The adapter holds this same instance, so the list is only changed in place with clear and
     * addAll and is never reassigned.
     */
    private List<FlowBean> flowBeans = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_flow_center, container, false);
        ButterKnife.bind(this, view);
        flowAdapter = new FlowAdapter(getActivity(), flowBeans);
        recyclerView.setAdapter(flowAdapter);
        // Each load-more request advances the page and fetches it for the current type; bindData
        // then answers the adapter with loadMoreComplete or loadMoreEnd.
        flowAdapter.setOnLoadMoreListener(() -> {
            currentPage++;
            bindData();
        }, recyclerView);
        flowAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // position indexes flowBeans directly, because it is the list the adapter shows.
            // FlowDetailActivity picks its fragment from "title", and FlowStepFragment loads
            // records by "id".
            FlowBean flowBean = flowBeans.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("id", flowBean.getSourceId());
            bundle.putString("title", flowBean.getName());
            startActivity(FlowDetailActivity.class, bundle);
        });
        swipeRefreshLayout.setOnRefreshListener(() -> {
            currentPage = 1;
            // The old rows are cleared before the request so that page 1 does not land after them;
            // unlike a tab switch, a refresh also reloads the counters.
            flowBeans.clear();
            flowAdapter.notifyDataSetChanged();
            bindData();
            getFormNumInfo();
        });
        bindData();
        getFormNumInfo();
        return view;
    }

    private void getFormNumInfo() {
        Api.getFormNumInfo(new ResultCallback<FlowNumBean>(getContext()) {
            @Override
            public void onResponseString(String json) {
                super.onResponseString(json);
            }

            @Override
            public void onSuccess(FlowNumBean numBean) {
                super.onSuccess(numBean);
                if (numBean != null) {
                    tvApply.setText(String.valueOf(numBean.getApplyNum()));
                    tvWait.setText(String.valueOf(numBean.getWaitSignNum()));
                    tvAlready.setText(String.valueOf(numBean.getSignedNum()));
                    // Sends event code 1 with the waiting count as a string, so that other
                    // EventBus subscribers can show it.
                    EventBus.getDefault().post(new MessageEvent(1, String.valueOf(numBean.getWaitSignNum())));// 广播待签核数量
                }
            }
        });
    }

    private void bindData() {//当前类型表单数据
        Api.getFormList(currentPage, currentType, new ResultCallback<List<FlowBean>>(getContext()) {
            @Override
            public void onResponseString(String json) {
                super.onResponseString(json);
            }

            @Override
            public void onSuccess(List<FlowBean> flowBeanList) {
                super.onSuccess(flowBeanList);
                // A non-empty page is appended and the load ends normally; a null or empty page
                // calls loadMoreEnd so the adapter stops asking. The refresh spinner is stopped in
                // both cases.
                if (flowBeanList != null && flowBeanList.size() > 0) {
                    flowBeans.addAll(flowBeanList);
                    flowAdapter.loadMoreComplete();
                } else
                    flowAdapter.loadMoreEnd();
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Does the same reset as pull-to-refresh but leaves the counters unchanged.
     */
    private void reloadData() {
        currentPage = 1;
        flowBeans.clear();
        flowAdapter.notifyDataSetChanged();
        bindData();
    }

    @OnClick(R.id.ll_apply)
    void onApply() {
        // Switching type always starts again from page 1 through reloadData.
        currentType = 1;
        reloadData();
    }

    @OnClick(R.id.ll_wait)
    void onWait() {
        currentType = 2;
        reloadData();
    }

    @OnClick(R.id.ll_already)
    void onAlready() {
        currentType = 3;
        reloadData();
    }

}
