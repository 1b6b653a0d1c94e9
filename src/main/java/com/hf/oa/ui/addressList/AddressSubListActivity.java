/*
 * One level of the address book below a department. It reads the department id and the "title"
 * extra from the intent, fetches that department's users and child departments, and shows both in
 * one list. Users become type 1 DepartmentBeans and are placed ahead of the child departments.
 * Tapping a type 0 entry opens another AddressSubListActivity one level down. Any other type opens
 * UserInfoActivity with the bean passed as a Serializable.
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
import com.hf.oa.bean.DepartmentSubBean;
import com.hf.oa.bean.UserBean;
import com.hf.oa.ui.adapter.AddressListAdapter;
import com.hf.oa.views.RecycleViewDivider;
import com.hf.oa.views.TitleBarView;
import com.hf.oa.views.swipebackview.app.SwipeBackActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddressSubListActivity extends SwipeBackActivity {


    @BindView(R.id.list)
    RecyclerView recyclerView;
    @BindView(R.id.title_bar)
    TitleBarView titleBarView;
    private AddressListAdapter adapter;
    private List<DepartmentBean> departmentBeans = new ArrayList<>();
    /**
     * Starts empty and is set from the "title" extra when one is present. The user entries built
     * in bindData copy it as their department name.
     */
    private String deptName="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_list);
        ButterKnife.bind(this);
        adapter = new AddressListAdapter(departmentBeans);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.divider)));
        bindData();
        if(getIntent().hasExtra("title")){
          deptName = getIntent().getStringExtra("title");
          titleBarView.setTitle(deptName);
        }
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Bundle bundle = new Bundle();
            DepartmentBean bean = departmentBeans.get(position);
            // Type 0 marks a department, which drills down again with the same "id" and "title"
            // extras that AddressListActivity sends. Every other type, including the type 1 user
            // entries, goes to the user page under the key DepartmentBean's simple name, which
            // UserInfoActivity reads back.
            if(bean.getType()==0){
                bundle.putString("id", bean.getId());
                bundle.putString("title", bean.getName());
                startActivity(AddressSubListActivity.class, bundle);
            }else{
                bundle.putSerializable(DepartmentBean.class.getSimpleName(), bean);
                startActivity(UserInfoActivity.class, bundle);
            }
        });
    }

    private void bindData() {
        // getStringExtra returns null when the "id" extra is missing, so in that case the request
        // is sent with a null department id.
        Api.getDepartmentUserList(getIntent().getStringExtra("id"), new ResultCallback<DepartmentSubBean>(this) {

            @Override
            public void onResponseString(String response) {
                super.onResponseString(response);
            }

            @Override
            public void onSuccess(DepartmentSubBean departmentSubBean) {
                super.onSuccess(departmentSubBean);
                // A null reply leaves the list as it was and skips the refresh.
                if (departmentSubBean == null) {
                    return;
                }
                // Users are wrapped as type 1 DepartmentBeans so one adapter can show both kinds.
                // The name field holds the department name shown on the user page. A null user list
                // adds no users.
                for (UserBean userBean : departmentSubBean.getUserList() != null ? departmentSubBean.getUserList() : Collections.<UserBean>emptyList()) {
                    DepartmentBean bean = new DepartmentBean();
                    bean.setType(1);
                    bean.setUserName(userBean.getUserName());
                    bean.setEmail(userBean.getEmail());
                    bean.setUserId(userBean.getId());
                    bean.setLevel(userBean.getLevel());
                    bean.setGender(userBean.getGender());
                    bean.setMobile(userBean.getMobile());
                    bean.setPositionName(userBean.getPositionName());
                    bean.setName(deptName);
                    AddressSubListActivity.this.departmentBeans.add(bean);
                }
                // Child departments are appended after the users, so the people of this department
                // are listed first. notifyDataSetChanged runs even when nothing was added.
                if(departmentSubBean.getDepartmentList()!=null&&departmentSubBean.getDepartmentList().size()>0){
                    AddressSubListActivity.this.departmentBeans.addAll(departmentSubBean.getDepartmentList());
                }
                adapter.notifyDataSetChanged();
            }
        });
    }
}
