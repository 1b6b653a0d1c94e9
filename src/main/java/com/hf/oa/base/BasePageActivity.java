/*
 * Wires a ViewPager of fragments to a row of text tabs. Tapping a tab selects its page, and the
 * page listener recolours the tabs, so tab colour always follows the pager whichever way the page
 * changed.
 */
package com.hf.oa.base;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.hf.oa.R;
import com.hf.oa.views.TitleBarView;
import com.hf.oa.views.swipebackview.app.SwipeBackActivity;

import java.util.List;

/**
 * A screen of pages under a row of tabs. Its layout holds title_bar, page_tabs and page_pager; the
 * subclass binds them with ButterKnife.bind(this) after setContentView.
 */
public class BasePageActivity extends SwipeBackActivity {

    @BindView(R.id.title_bar)
    protected TitleBarView titleBarView;
    @BindView(R.id.page_tabs)
    LinearLayout tabs;
    @BindView(R.id.page_pager)
    ViewPager pager;

    /**
     * One tab per fragment, titled by the title at its index; a tab shows its page.
     */
    protected void setNavs(String[] titles, List<? extends Fragment> fragments) {
        // With this behaviour only the visible page is resumed. Off-screen pages are held at
        // STARTED, so their onResume runs each time they are shown.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // The count comes from the fragments, so titles needs at least that many entries, or
        // titles[i] throws.
        for (int i = 0; i < fragments.size(); i++) {
            TextView tab = new TextView(this);
            tab.setText(titles[i]);
            tab.setGravity(android.view.Gravity.CENTER);
            // The lambda needs an effectively final copy of the index, since i keeps changing.
            int page = i;
            tab.setOnClickListener(v -> pager.setCurrentItem(page));
            // A zero width with weight 1 gives every tab an equal share of the row.
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Runs for swipes and for tab taps alike, because setCurrentItem also fires
                // onPageSelected.
                markTab(position);
            }
        });
        // The listener only fires on a change, so the starting page 0 is marked by hand.
        markTab(0);
    }

    /**
     * Colours the tab at index page with the theme colour and all others dark, assuming every
     * child of the row is a TextView.
     */
    private void markTab(int page) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            ((TextView) tabs.getChildAt(i)).setTextColor(ContextCompat.getColor(this, i == page ? R.color.color_theme : R.color.text_dark));
        }
    }
}
