/*
 * Shows three report forms in a ViewPager and keeps a row of three tab views in step with it both
 * ways: tapping a tab moves the pager, and a page change marks the matching tab as selected.
 * HISTORIES, the tabs list and the pager all use the same index order, and the title bar's history
 * button reads the current page index.
 */
package com.hf.oa.ui.workReport;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hf.oa.R;
import com.hf.oa.views.TitleBarView;
import com.hf.oa.views.swipebackview.app.SwipeBackActivity;

import java.util.List;

/**
 * The day, week and month report forms as three pages under a row of tabs; the title bar's right
 * text opens the history of the kind shown.
 */
public class ReportWorkActivity extends SwipeBackActivity {

    /** The history of each page's kind, in page order. */
    private static final Class<?>[] HISTORIES = {WorkDayHistoryActivity.class, WorkWeekHistoryActivity.class,
            WorkMonthHistoryActivity.class};

    @BindView(R.id.title_bar)
    TitleBarView titleBarView;
    @BindView(R.id.report_work_pager)
    ViewPager viewPager;
    @BindViews({R.id.tab_day, R.id.tab_week, R.id.tab_month})
    List<View> tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_work);
        ButterKnife.bind(this);
        // The history opened depends on the page shown at the moment of the tap; for example, page
        // 1 opens WorkWeekHistoryActivity.
        titleBarView.getRightTextView().setOnClickListener(view -> startActivity(HISTORIES[viewPager.getCurrentItem()]));
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Every page gets null saved reports, so each page is an empty form whose kind
                // equals its page index.
                return ReportWorkFragment.newInstance(position, null, null, null);
            }

            @Override
            public int getCount() {
                // The page count comes from HISTORIES, so every page has a matching history entry.
                return HISTORIES.length;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Exactly one tab is selected: the one whose index matches the new page.
                for (int i = 0; i < tabs.size(); i++) tabs.get(i).setSelected(i == position);
            }
        });
        // onPageSelected is not called for the first page, so the day tab is marked here directly.
        tabs.get(0).setSelected(true);
    }

    @OnClick({R.id.tab_day, R.id.tab_week, R.id.tab_month})
    void onTab(View tab) {
        // indexOf depends on tabs being in day, week, month order, which matches the pages.
        viewPager.setCurrentItem(tabs.indexOf(tab));
    }
}
