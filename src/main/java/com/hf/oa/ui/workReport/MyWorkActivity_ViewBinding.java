/*
 * Wires MyWorkActivity's three menu views to its click methods and removes that wiring on unbind.
 * Each view is found by id, and a missing id throws. Each view is kept in a field so unbind can
 * reach it. Each gets a debouncing listener that forwards to the matching target method, so rapid
 * repeat taps do not open a screen twice.
 */
package com.hf.oa.ui.workReport;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hf.oa.R;

public class MyWorkActivity_ViewBinding implements Unbinder {
  private MyWorkActivity target;

  private View workReportView;

  private View visitView;

  private View activityReportView;

  public MyWorkActivity_ViewBinding(MyWorkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyWorkActivity_ViewBinding(final MyWorkActivity target, View source) {
    this.target = target;

    // One local is reused for all three lookups; the fields keep each view so its listener can be
    // detached later.
    View view;
    view = Utils.findRequiredView(source, R.id.work_report, "method 'onWorkReport'");
    workReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWorkReport();
      }
    });
    view = Utils.findRequiredView(source, R.id.visit, "method 'onVisit'");
    visitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVisit();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_report, "method 'onActivityReport'");
    activityReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActivityReport();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listeners, which capture target.
    workReportView.setOnClickListener(null);
    workReportView = null;
    visitView.setOnClickListener(null);
    visitView = null;
    activityReportView.setOnClickListener(null);
    activityReportView = null;
  }
}
