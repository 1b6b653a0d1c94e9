/*
 * Stand-in for SwipeDelMenuLayout's SwipeMenuLayout (not served by any registry here): a row whose
 * first child is its content and whose other children are its menu (e.g. a delete button). The menu
 * stays hidden until a swipe to the left shows it; a swipe to the right hides it again. While swipe is
 * disabled the menu stays hidden.
 */
package com.mcxtzhang.swipemenulib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public class SwipeMenuLayout extends LinearLayout {
    private final int touchSlop;
    private boolean swipeEnable = true;
    private float downX;

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
        if (!swipeEnable) showMenu(false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showMenu(false);
    }

    private void showMenu(boolean shown) {
        for (int i = 1; i < getChildCount(); i++) getChildAt(i).setVisibility(shown ? VISIBLE : GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && swipeEnable && Math.abs(ev.getX() - downX) > touchSlop) {
            showMenu(ev.getX() < downX);
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        onInterceptTouchEvent(ev);
        return swipeEnable;
    }
}
