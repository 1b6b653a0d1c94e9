/*
 * Feeds a ViewPager with the fragments held in a list of TabItemInfo entries. It also builds a
 * custom tab view for each entry, with the entry's title and, when one is set, its icon. The pager
 * calls getItem whenever it needs the fragment for a position. getTabView is called separately by
 * the code that sets up the tabs.
 */
package com.hf.oa.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.hf.oa.R;

import java.util.List;

@SuppressWarnings("deprecation")
public class MainPagerAdapter extends FragmentStatePagerAdapter {
    private Context mContext;

    private List<TabItemInfo> mTabItems;

    public MainPagerAdapter(Context context, FragmentManager fm, List<TabItemInfo> mItemInfos) {

        super(fm);

        this.mContext = context;

        this.mTabItems = mItemInfos;

    }

    @Override

    public Fragment getItem(int position) {

        // Returns the fragment instance stored in the tab entry, the same one each time, rather
        // than creating a new fragment.
        return mTabItems.get(position).getFragment();

    }

    @Override

    public int getCount() {
        return mTabItems.size();
    }

    /**
     * 作用暂时不使用
     *
     * @param position
     */

    public void setCurrentItem(int position) {
    }

    public View getTabView(int position) {

        TabItemInfo iteminfo = mTabItems.get(position);

        // Inflated with no parent, and a new view is built on every call.
        View view = LayoutInflater.from(mContext).inflate(R.layout.tab_item_main, null);

        TextView titleTextView = view.findViewById(R.id.txt_title);
        titleTextView.setText(iteminfo.getTitle());


        ImageView titleImageView = view.findViewById(R.id.img_title);

        // A resource id of zero or less leaves the layout's default image in place.
        if (iteminfo.getIconResource() > 0) {

            titleImageView.setImageResource(iteminfo.getIconResource());  // 设置图片

        }


        return view;

    }
}
