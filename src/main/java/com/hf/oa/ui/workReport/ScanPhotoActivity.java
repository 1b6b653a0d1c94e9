package com.hf.oa.ui.workReport;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.hf.oa.ui.adapter.AD_ScanImage;
import com.hf.oa.base.BaseActivity;

/**
 * Full-screen images from the "urls" extra, opened at "position"; a tap closes it.
 */
public class ScanPhotoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewPager pager = new ViewPager(this);
        pager.setAdapter(new AD_ScanImage(getIntent().getStringArrayListExtra("urls"), this));
        pager.setCurrentItem(getIntent().getIntExtra("position", 0));
        setContentView(pager);
    }
}
