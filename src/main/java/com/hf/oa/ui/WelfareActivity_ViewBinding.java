/*
 * Binds WelfareActivity's recyclerView to the list view, searching the window's decor view when no
 * source is given, and clears the field on unbind; a second unbind throws IllegalStateException.
 */
package com.hf.oa.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hf.oa.R;

public class WelfareActivity_ViewBinding implements Unbinder {
  private WelfareActivity target;

  public WelfareActivity_ViewBinding(WelfareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WelfareActivity_ViewBinding(WelfareActivity target, View source) {
    this.target = target;

    // Fails at bind time if the layout has no list view or that view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WelfareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
