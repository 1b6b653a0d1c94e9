/*
 * Rebuilds the entry list each time the view is created and opens the tapped entry's target with
 * its type as an extra. It listens on EventBus only while its view exists, and sets the fifth
 * entry's badge from an event's message or from the held user.
 */
package com.hf.oa.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hf.oa.R;
import com.hf.oa.base.BaseFragment;
import com.hf.oa.bean.MainFunBean;
import com.hf.oa.bean.MessageEvent;
import com.hf.oa.data.AppInfo;
import com.hf.oa.ui.adapter.MainFunAdapter;
import com.hf.oa.ui.flow.FlowAddActivity;
import com.hf.oa.ui.flow.FollowAddCenterActivity;
import com.hf.oa.ui.flow.HumanActivity;
import com.hf.oa.ui.sign.SignedActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Home tab: a grid of the screens the other tabs don't open, each for a signed-in user. The flow
 * entry's badge shows while approvals are pending (events 1 and 19).
 */
public class HomeFragment extends BaseFragment {

    private final List<MainFunBean> funs = new ArrayList<>();
    private MainFunAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_home, container, false);
        // The fragment can outlive its view, so the list is cleared before refilling. Without
        // this, a recreated view would show each entry twice.
        funs.clear();
        funs.add(new MainFunBean("签到", R.mipmap.icon_fun_sign, SignedActivity.class, -1));
        funs.add(new MainFunBean("公告", R.mipmap.icon_fun_notice, NoticeListActivity.class, -1));
        // Both of these entries open FlowAddActivity and differ only by type, 0 or 1.
        funs.add(new MainFunBean("请假", R.mipmap.icon_fun_leave, FlowAddActivity.class, 0));
        funs.add(new MainFunBean("报销", R.mipmap.icon_fun_reimburse, FlowAddActivity.class, 1));
        funs.add(new MainFunBean("流程", R.mipmap.icon_fun_flow, FollowAddCenterActivity.class, -1));
        funs.add(new MainFunBean("人事", R.mipmap.icon_fun_human, HumanActivity.class, -1));
        adapter = new MainFunAdapter(funs);
        adapter.setOnItemClickListener((a, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", funs.get(position).getType());
            startActivity(funs.get(position).getTarget(), bundle, true);
        });
        list.setAdapter(adapter);
        // Paired with unregister in onDestroyView. EventBus throws on a second register, so a
        // recreated view works only because the old one unregistered.
        EventBus.getDefault().register(this);
        return list;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MessageEvent event) {
        int pending;
        // Code 1 carries the count as decimal text in msg; for example "3" shows the badge and "0"
        // hides it. Code 19 reads the held user's count and is skipped when nobody is signed in.
        if (event.getCode() == 1) pending = Integer.parseInt(event.getMsg());
        else if (event.getCode() == 19 && AppInfo.userInfo != null) pending = AppInfo.userInfo.getWaitNeedNum();
        else return;
        // Index 4 is the fifth entry added above, so reordering the list moves the badge.
        funs.get(4).setNewMsg(pending > 0);
        adapter.notifyDataSetChanged();
    }
}
