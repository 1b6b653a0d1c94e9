/*
 * Top level of the address book. On create it fetches the department list once and appends the
 * result to the list the adapter reads. Tapping a department opens AddressSubListActivity with
 * that department's id and name. The adapter is built over departmentBeans itself, so the fetch
 * fills the screen by adding to that list and notifying the adapter, never by replacing the list.
 */
package com.hf.oa.ui.addressList;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hf.oa.R;
import com.hf.oa.api.Api;
import com.hf.oa.api.ResultCallback;
import com.hf.oa.bean.DepartmentBean;
import com.hf.oa.ui.adapter.AddressListAdapter;
import com.hf.oa.views.RecycleViewDivider;
import com.hf.oa.views.swipebackview.app.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

public class AddressListActivity extends SwipeBackActivity {


    @BindView(R.id.list)
    RecyclerView recyclerView;
    private AddressListAdapter adapter;
    /**
     * The adapter shares this list by reference. It must only grow in place, because the adapter
     * would not see a newly assigned list.
     */
    private List<DepartmentBean> departmentBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_list);
        ButterKnife.bind(this);
        adapter = new AddressListAdapter(departmentBeans);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.divider)));
        bindData();
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Bundle bundle = new Bundle();
            // The name goes as "title": the sub-list's title and its users' department name.
            bundle.putString("id",departmentBeans.get(position).getId());
            bundle.putString("title", departmentBeans.get(position).getName());
            startActivity(AddressSubListActivity.class,bundle);
        });
    }

    private void bindData() {
        Api.getDepartmentList(new ResultCallback<List<DepartmentBean>>(this) {

            @Override
            public void onResponseString(String response) {
                super.onResponseString(response);
            }

            @Override
            public void onSuccess(List<DepartmentBean> departmentBeans) {
                super.onSuccess(departmentBeans);
                // A reply that is null or empty adds nothing and calls loadMoreEnd, which in
                // BaseQuickAdapter marks that no more data will load.
                if (departmentBeans != null && departmentBeans.size() > 0) {
                    AddressListActivity.this.departmentBeans.addAll(departmentBeans);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.loadMoreEnd();
                }
            }
        });
    }
}
