/*
 * Wires the two entries of FollowAddCenterActivity to its click handlers. The two-argument
 * constructor finds each required view by id and sets a debounced listener that calls onMakeUp or
 * onTurnover. unbind removes the listeners and works once.
 */
package com.hf.oa.ui.flow;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hf.oa.R;

public class FollowAddCenterActivity_ViewBinding implements Unbinder {
    private FollowAddCenterActivity target;

    private View tvMakeUpSignView;
    private View tvTurnoverView;

    public FollowAddCenterActivity_ViewBinding(FollowAddCenterActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public FollowAddCenterActivity_ViewBinding(FollowAddCenterActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_make_up_sign, "method 'onMakeUp'");
        // The entry views are kept so that unbind can detach their listeners later.
        tvMakeUpSignView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMakeUp();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_turnover, "method 'onTurnover'");
        tvTurnoverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTurnover();
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing the target first makes a repeated unbind throw instead of touching the views
        // that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        tvMakeUpSignView.setOnClickListener(null);
        tvMakeUpSignView = null;
        tvTurnoverView.setOnClickListener(null);
        tvTurnoverView = null;
    }
}
