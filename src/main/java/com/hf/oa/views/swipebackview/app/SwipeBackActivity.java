package com.hf.oa.views.swipebackview.app;

import android.view.MotionEvent;

import com.hf.oa.base.BaseActivity;

/**
 * A screen that a swipe from its left edge to past a third of its width closes.
 */
public class SwipeBackActivity extends BaseActivity {
    private float downX = -1;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int width = getWindow().getDecorView().getWidth();
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX() < 24 * getResources().getDisplayMetrics().density ? ev.getX() : -1;
        } else if (ev.getAction() == MotionEvent.ACTION_UP && downX >= 0 && ev.getX() - downX > width / 3f) {
            downX = -1;
            finish();
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
