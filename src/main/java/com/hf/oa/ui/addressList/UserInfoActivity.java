package com.hf.oa.ui.addressList;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hf.oa.R;
import com.hf.oa.bean.DepartmentBean;
import com.hf.oa.views.swipebackview.app.SwipeBackActivity;

/**
 * Shows one contact from the DepartmentBean passed in by AddressSubListActivity.
 */
public class UserInfoActivity extends SwipeBackActivity {

    DepartmentBean departmentBean;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.cb_sex)
    CheckBox cbSex;
    @BindView(R.id.dept)
    TextView dept;
    @BindView(R.id.position)
    TextView position;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.mobile)
    TextView mobile;

    @OnClick(R.id.finish)
    void onFinish() {
        finish();
    }

    @OnClick(R.id.mobile)
    void onCall() {
        // A tap on a missing number does nothing.
        if (departmentBean.getMobile() == null) {
            return;
        }
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
        phoneIntent.setData(Uri.parse(String.format("tel:%s", departmentBean.getMobile())));
        startActivity(phoneIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        ButterKnife.bind(this);
        departmentBean = (DepartmentBean) getIntent().getSerializableExtra(DepartmentBean.class.getSimpleName());
        // Without a bean, every view keeps its layout text.
        if (departmentBean == null) return;
        name.setText(departmentBean.getUserName());
        // Only the gender "男" checks the box. Null and every other value leave it unchecked.
        cbSex.setChecked("男".equals(departmentBean.getGender()));
        dept.setText(String.format("部门：%s", departmentBean.getName()));
        position.setText(String.format("职位：%s", departmentBean.getPositionName()));
        // The number is underlined to mark it as tappable; a tap runs onCall.
        mobile.setText(Html.fromHtml(String.format("手机：<u>%s</u>", departmentBean.getMobile())));
        // Email is only written when non-empty. Otherwise the layout's text stays.
        if (!TextUtils.isEmpty(departmentBean.getEmail())) email.setText(String.format("Email：%s", departmentBean.getEmail()));
    }
}
