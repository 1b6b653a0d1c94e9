/*
 * Wires HumanActivity's turnover entry to onTurnover through a debounced click listener. The
 * lookup is rooted at the window decor view, and unbind detaches the listener.
 */
package com.hf.oa.ui.flow;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hf.oa.R;

public class HumanActivity_ViewBinding implements Unbinder {
    private HumanActivity target;

    private View tvTurnoverView;

    public HumanActivity_ViewBinding(HumanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HumanActivity_ViewBinding(HumanActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_turnover, "method 'onTurnover'");
        // The view is kept so that unbind can remove its listener and drop the anonymous class's
        // reference to the activity.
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
        // A second unbind call throws here, because the first one has already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        tvTurnoverView.setOnClickListener(null);
        tvTurnoverView = null;
    }
}
