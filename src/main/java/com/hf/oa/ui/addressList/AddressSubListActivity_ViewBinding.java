/*
 * ButterKnife binding for AddressSubListActivity. It finds the required list RecyclerView and the
 * title_bar TitleBarView under the source view, which defaults to the window's decor view, and
 * stores them in the activity's fields. findRequiredViewAsType fails if either view is missing or
 * has another type. unbind nulls both fields, and a repeat call throws IllegalStateException
 * because the target was already dropped.
 */
package com.hf.oa.ui.addressList;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hf.oa.R;
import com.hf.oa.views.TitleBarView;

public class AddressSubListActivity_ViewBinding implements Unbinder {
  private AddressSubListActivity target;

  public AddressSubListActivity_ViewBinding(AddressSubListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressSubListActivity_ViewBinding(AddressSubListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", TitleBarView.class);
  }

  @Override
  public void unbind() {
    AddressSubListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.titleBarView = null;
  }
}
