/*
 * Shows the current user's avatar, name, company, first department and two counts, and opens
 * related screens on tap. onCreateView binds the views, registers with EventBus and calls
 * bindData. bindData copies cached values from the shared AppInfo.userInfo, then fetches fresh
 * counts from the server. Events with code 3 or 4 run bindData again.
 */
package com.hf.oa.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hf.oa.GlideApp;
import com.hf.oa.R;
import com.hf.oa.api.Api;
import com.hf.oa.api.ResultCallback;
import com.hf.oa.base.BaseFragment;
import com.hf.oa.bean.MessageEvent;
import com.hf.oa.bean.UserBean;
import com.hf.oa.data.AppInfo;
import com.hf.oa.ui.account.ProfileSimpleActivity;
import com.hf.oa.ui.addressList.AddressListActivity;
import com.hf.oa.ui.handbook.HandbookListActivity;
import com.hf.oa.ui.payroll.PayrollListActivity;
import com.hf.oa.ui.setting.SettingActivity;
import com.hf.oa.ui.workReport.MyWorkActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment {

    @BindView(R.id.avatar)
    CircleImageView avatar;
    @BindView(R.id.name)
    TextView tvName;
    @BindView(R.id.work_day)
    TextView tvWorkDay;
    @BindView(R.id.deal_num)
    TextView tvDealNum;
    @BindView(R.id.company)
    TextView tvCompany;
    @BindView(R.id.position)
    TextView tvPosition;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        // Must run before bindData, which writes into the bound views.
        ButterKnife.bind(this, view);
        // event() only receives posts while this registration is active; it is undone in
        // onDestroyView, so a view built again registers again.
        EventBus.getDefault().register(this);

        bindData();
        return view;
    }

    /**
     * With no cached user, only the avatar and name are reset; company, position and counts keep
     * whatever they last showed.
     */
    private void bindData(){
        if (AppInfo.userInfo == null){
            avatar.setImageResource(R.mipmap.icon_default_avatar);
            tvName.setText("未登录");
        }else{
            // A null URL leaves the avatar as it was, and no image request is made.
            if (AppInfo.userInfo.getHeadIconUrl() != null){
                GlideApp.with(this).load(AppInfo.userInfo.getHeadIconUrl()).into(avatar);
            }
            tvName.setText(AppInfo.userInfo.getUserName());
            tvCompany.setText(AppInfo.userInfo.getCompanyName());
            // Only the first entry's department name is shown; a null or empty list leaves the
            // position text unchanged.
            if (AppInfo.userInfo.getUserDepartmentPositionList() != null && AppInfo.userInfo.getUserDepartmentPositionList().size() > 0){
                tvPosition.setText(AppInfo.userInfo.getUserDepartmentPositionList().get(0).getDepartmentName());
            }
            // The request is sent on every bindData call, so each code 3 or 4 event costs one
            // call.
            Api.getUserInfo(new ResultCallback<UserBean>(getContext()) {
                @Override
                public void onResponseString(String str) {
                    super.onResponseString(str);
                }

                @Override
                public void onSuccess(UserBean data) {
                    super.onSuccess(data);
                    if (data != null){
                        // The counts are written back to the cached user so other readers of
                        // AppInfo.userInfo see them; a null body leaves both the cache and the
                        // labels untouched.
                        AppInfo.userInfo.setWaitNeedNum(data.getWaitNeedNum());
                        AppInfo.userInfo.setWorkDayNum(data.getWorkDayNum());
                        tvDealNum.setText(String.valueOf(data.getWaitNeedNum()));
                        tvWorkDay.setText(String.valueOf(data.getWorkDayNum()));

                        // event() does not handle code 19, so this post does not loop back into
                        // bindData.
                        EventBus.getDefault().post(new MessageEvent(19,""));
                    }
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in onCreateView, so event() stops being called once the view is
        // gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivery keeps the view writes in bindData on the UI thread, whatever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MessageEvent event){
        if (event.getCode() == 4 || event.getCode() == 3){
            bindData();
        }
    }

    /**
     * Four views share this handler, matching the four listeners that call onProfile in
     * MineFragment_ViewBinding.
     */
    @OnClick({R.id.avatar, R.id.name, R.id.company, R.id.tv_profile})
    void onProfile(){
        startActivity(ProfileSimpleActivity.class, true);
    }

    @OnClick(R.id.tv_hand_book)
    void onHandBook(){
        startActivity(HandbookListActivity.class, true);
    }

    @OnClick(R.id.tv_work_report)
    void onWorkReport(){
        startActivity(MyWorkActivity.class, true);
    }

    @OnClick(R.id.tv_setting)
    void onSetting(){
        startActivity(SettingActivity.class, true);
    }

    @OnClick(R.id.tv_welfare)
    void onWelfare(){
        startActivity(WelfareActivity.class, true);
    }

    @OnClick(R.id.tv_address_list)
    void onAddressList(){
        startActivity(AddressListActivity.class, true);
    }

    @OnClick(R.id.tv_contract)
    void onContract(){
        startActivity(ContractActivity.class, true);
    }

    @OnClick(R.id.tv_wages)
    void onWages(){
        startActivity(PayrollListActivity.class, true);
    }
}
