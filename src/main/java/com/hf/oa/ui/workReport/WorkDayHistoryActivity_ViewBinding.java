/*
 * Connects a WorkDayHistoryActivity to its list and title bar by looking up each view by id and
 * assigning it to the activity's fields. unbind clears both fields again and can run only once per
 * binding.
 */
package com.hf.oa.ui.workReport;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hf.oa.R;
import com.hf.oa.views.TitleBarView;

public class WorkDayHistoryActivity_ViewBinding implements Unbinder {
  private WorkDayHistoryActivity target;

  public WorkDayHistoryActivity_ViewBinding(WorkDayHistoryActivity target) {
    // With no source view given, the search for the ids starts from the activity window's decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public WorkDayHistoryActivity_ViewBinding(WorkDayHistoryActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", TitleBarView.class);
  }

  @Override
  public void unbind() {
    WorkDayHistoryActivity target = this.target;
    // A second unbind finds target already cleared and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.titleBarView = null;
  }
}
