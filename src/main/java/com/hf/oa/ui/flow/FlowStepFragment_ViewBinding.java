/*
 * Binds FlowStepFragment's RecyclerView from the fragment's root view and clears it on unbind.
 */
package com.hf.oa.ui.flow;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hf.oa.R;

public class FlowStepFragment_ViewBinding implements Unbinder {
  private FlowStepFragment target;

  /**
   * source must be the fragment's inflated view. A missing or wrongly typed list view throws here.
   */
  public FlowStepFragment_ViewBinding(FlowStepFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FlowStepFragment target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
