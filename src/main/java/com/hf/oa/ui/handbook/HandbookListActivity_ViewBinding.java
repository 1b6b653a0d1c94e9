/*
 * Binds HandbookListActivity's RecyclerView field to the view with id list, looked up under the
 * window's decor view when only the activity is given. unbind clears that field and the stored
 * target; a second unbind throws IllegalStateException.
 */
package com.hf.oa.ui.handbook;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hf.oa.R;

public class HandbookListActivity_ViewBinding implements Unbinder {
  private HandbookListActivity target;

  public HandbookListActivity_ViewBinding(HandbookListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HandbookListActivity_ViewBinding(HandbookListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HandbookListActivity target = this.target;
    // target is nulled here, so this check is what makes a repeated unbind fail instead of
    // silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
