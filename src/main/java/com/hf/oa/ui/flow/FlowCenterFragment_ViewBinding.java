/*
 * Connects FlowCenterFragment to its inflated layout. The constructor finds the three counter
 * TextViews, the list and the refresh layout by id and writes them into the fragment's fields. It
 * also gives the three tab rows debounced click listeners that call onApply, onWait and onAlready.
 * unbind reverses all of this and works once.
 */
package com.hf.oa.ui.flow;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hf.oa.R;

public class FlowCenterFragment_ViewBinding implements Unbinder {
    /**
     * This is set to null by unbind, so a second unbind call hits the guard and throws.
     */
    private FlowCenterFragment target;

    private View llApplyView;
    private View llWaitView;
    private View llAlreadyView;

    public FlowCenterFragment_ViewBinding(FlowCenterFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and
        // puts the quoted field name into the error message.
        target.tvApply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tvApply'", TextView.class);
        target.tvWait = Utils.findRequiredViewAsType(source, R.id.tv_wait, "field 'tvWait'", TextView.class);
        target.tvAlready = Utils.findRequiredViewAsType(source, R.id.tv_already, "field 'tvAlready'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_apply, "method 'onApply'");
        // The row views are kept so that unbind can detach their listeners later.
        llApplyView = view;
        // DebouncingOnClickListener ignores rapid repeat taps, so a double tap does not start two
        // reloads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onApply();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wait, "method 'onWait'");
        llWaitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWait();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_already, "method 'onAlready'");
        llAlreadyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAlready();
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy is taken because the field is cleared before the fragment's fields are
        // reset through it.
        FlowCenterFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvApply = null;
        target.tvWait = null;
        target.tvAlready = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;

        // Removing the listeners drops the anonymous classes that still hold a reference to the
        // fragment.
        llApplyView.setOnClickListener(null);
        llApplyView = null;
        llWaitView.setOnClickListener(null);
        llWaitView = null;
        llAlreadyView.setOnClickListener(null);
        llAlreadyView = null;
    }
}
