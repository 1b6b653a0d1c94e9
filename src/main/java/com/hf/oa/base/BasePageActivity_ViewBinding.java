/*
 * Fills BasePageActivity's three views from a view tree and clears them again on unbind, so one
 * binding owns the fields between those two calls.
 */
package com.hf.oa.base;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hf.oa.R;
import com.hf.oa.views.TitleBarView;

/**
 * Binds BasePageActivity's title bar, tab row and pager; subclasses without their own binding get
 * this one from ButterKnife.bind(this).
 */
public class BasePageActivity_ViewBinding implements Unbinder {
  private BasePageActivity target;

  public BasePageActivity_ViewBinding(BasePageActivity target) {
    // Without an explicit source, the search starts at the window's decor view, which holds the
    // whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public BasePageActivity_ViewBinding(BasePageActivity target, View source) {
    this.target = target;

    // A missing view, or one of the wrong class, throws here, naming the field in the message.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", TitleBarView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.page_tabs, "field 'tabs'", LinearLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.page_pager, "field 'pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BasePageActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.titleBarView = null;
    target.tabs = null;
    target.pager = null;
  }
}
