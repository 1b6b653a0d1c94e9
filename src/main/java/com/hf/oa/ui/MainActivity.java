/*
 * Asks for location permission first, then builds the pager from a list of tab infos. It adds one
 * clickable tab view per entry, in the same order as the pages.
 */
package com.hf.oa.ui;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import com.hf.oa.R;
import com.hf.oa.base.BaseActivity;
import com.hf.oa.ui.adapter.MainPagerAdapter;
import com.hf.oa.ui.adapter.TabItemInfo;
import com.hf.oa.ui.flow.FlowCenterFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: home, flow centre and mine tabs over a pager, with a row of tab views below.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // check-in and the visit report need a location fix
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
        List<TabItemInfo> tabs = new ArrayList<>();
        tabs.add(new TabItemInfo(new HomeFragment(), "首页", R.mipmap.icon_tab_home));
        tabs.add(new TabItemInfo(new FlowCenterFragment(), "流程中心", R.mipmap.icon_tab_flow));
        tabs.add(new TabItemInfo(new MineFragment(), "我的", R.mipmap.icon_tab_mine));
        MainPagerAdapter adapter = new MainPagerAdapter(this, getSupportFragmentManager(), tabs);
        ViewPager pager = findViewById(R.id.pager);
        // A limit equal to the tab count keeps all three pages alive, so HomeFragment stays
        // registered for badge events while another tab is shown.
        pager.setOffscreenPageLimit(tabs.size());
        pager.setAdapter(adapter);
        LinearLayout tabRow = findViewById(R.id.tabs);
        for (int i = 0; i < tabs.size(); i++) {
            View tab = adapter.getTabView(i);
            // Copied into an effectively final local, since the lambda cannot capture the changing
            // loop variable.
            int position = i;
            tab.setOnClickListener(v -> pager.setCurrentItem(position));
            // Zero width with weight 1 gives each tab an equal share of the row.
            tabRow.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
    }
}
