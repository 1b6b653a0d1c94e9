/*
 * Binds the title bar and the pager, and gives the three tab views one shared click listener that
 * passes the tapped view to onTab.
 */
package com.hf.oa.ui.workReport;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hf.oa.R;
import com.hf.oa.views.TitleBarView;

public class ReportWorkActivity_ViewBinding implements Unbinder {
  private ReportWorkActivity target;

  private View tabDayView;

  private View tabWeekView;

  private View tabMonthView;

  public ReportWorkActivity_ViewBinding(ReportWorkActivity target) {
    // Views are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ReportWorkActivity_ViewBinding(final ReportWorkActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", TitleBarView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.report_work_pager, "field 'viewPager'", ViewPager.class);
    // One listener serves all three tabs; the view it receives tells onTab which tab was tapped.
    DebouncingOnClickListener onTab = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTab(p0);
      }
    };
    view = Utils.findRequiredView(source, R.id.tab_day, "field 'tabs' and method 'onTab'");
    tabDayView = view;
    view.setOnClickListener(onTab);
    view = Utils.findRequiredView(source, R.id.tab_week, "field 'tabs' and method 'onTab'");
    tabWeekView = view;
    view.setOnClickListener(onTab);
    view = Utils.findRequiredView(source, R.id.tab_month, "field 'tabs' and method 'onTab'");
    tabMonthView = view;
    view.setOnClickListener(onTab);
    // The list is built in day, week, month order; ReportWorkActivity maps a tab to a page by the
    // tab's index in this list.
    target.tabs = Utils.listFilteringNull(tabDayView, tabWeekView, tabMonthView);
  }

  @Override
  public void unbind() {
    ReportWorkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.viewPager = null;
    // The tabs list is dropped along with the other fields, while the three saved views keep the
    // listener until it is cleared below.
    target.tabs = null;

    tabDayView.setOnClickListener(null);
    tabDayView = null;
    tabWeekView.setOnClickListener(null);
    tabWeekView = null;
    tabMonthView.setOnClickListener(null);
    tabMonthView = null;
  }
}
