/*
 * Connects the reimbursement history screen's list view to its activity and releases it again on
 * unbind.
 */
package com.hf.oa.ui.flow;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hf.oa.R;

public class ReimburseHistoryActivity_ViewBinding implements Unbinder {
  private ReimburseHistoryActivity target;

  public ReimburseHistoryActivity_ViewBinding(ReimburseHistoryActivity target) {
    // When only the activity is given, views are looked up under the window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ReimburseHistoryActivity_ViewBinding(ReimburseHistoryActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReimburseHistoryActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
