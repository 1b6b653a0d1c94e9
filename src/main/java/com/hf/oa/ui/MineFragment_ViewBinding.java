/*
 * Connects MineFragment's annotated fields and click handlers to views in a given layout, and
 * undoes the link on request. The constructor looks up each id in source and stores the views that
 * are fields into the fragment. It attaches a debouncing click listener to each clickable view,
 * which calls the matching handler, and keeps that view in a field of this class. unbind clears
 * the fragment fields and every listener, and can succeed only once.
 */
package com.hf.oa.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hf.oa.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the fragment's fields; it is null after unbind, which is how a second
   * unbind is detected.
   */
  private MineFragment target;

  /**
   * Each view with a click handler is kept in a field like this one only so unbind can remove its
   * listener; views bound to fields alone are not stored here.
   */
  private View view7f090062;

  private View view7f0901ea;

  private View view7f0900bf;

  private View view7f09031f;

  private View view7f090310;

  private View view7f0902f9;

  private View view7f090336;

  private View view7f09032a;

  private View view7f090335;

  private View view7f090306;

  private View view7f090333;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception that includes this description if the layout lacks the
    // id, so a missing view shows up at bind time rather than at first use.
    view = Utils.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'onProfile'");
    // castView reports the field name if the view found is not a CircleImageView.
    target.avatar = Utils.castView(view, R.id.avatar, "field 'avatar'", CircleImageView.class);
    view7f090062 = view;
    // DebouncingOnClickListener drops clicks that arrive in rapid succession before passing one on
    // to onProfile.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.name, "field 'tvName' and method 'onProfile'");
    target.tvName = Utils.castView(view, R.id.name, "field 'tvName'", TextView.class);
    view7f0901ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfile();
      }
    });
    // These views only display values and need no listener, so the typed lookup finds and casts
    // them in one step.
    target.tvWorkDay = Utils.findRequiredViewAsType(source, R.id.work_day, "field 'tvWorkDay'", TextView.class);
    target.tvDealNum = Utils.findRequiredViewAsType(source, R.id.deal_num, "field 'tvDealNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.company, "field 'tvCompany' and method 'onProfile'");
    target.tvCompany = Utils.castView(view, R.id.company, "field 'tvCompany'", TextView.class);
    view7f0900bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfile();
      }
    });
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.position, "field 'tvPosition'", TextView.class);
    // tv_profile has a click binding but no field, so the view is looked up but not cast.
    view = Utils.findRequiredView(source, R.id.tv_profile, "method 'onProfile'");
    view7f09031f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hand_book, "method 'onHandBook'");
    view7f090310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHandBook();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_work_report, "method 'onWorkReport'");
    view7f090336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWorkReport();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onSetting'");
    view7f09032a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_welfare, "method 'onWelfare'");
    view7f090335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWelfare();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address_list, "method 'onAddressList'");
    view7f0902f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddressList();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contract, "method 'onContract'");
    view7f090306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContract();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wages, "method 'onWages'");
    view7f090333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWages();
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // Reading target into a local first lets the throw happen on a second call before anything is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a layout that is being torn
    // down.
    target.avatar = null;
    target.tvName = null;
    target.tvWorkDay = null;
    target.tvDealNum = null;
    target.tvCompany = null;
    target.tvPosition = null;

    // Clearing each listener drops the view's reference to the anonymous listener, and with it to
    // the fragment.
    view7f090062.setOnClickListener(null);
    view7f090062 = null;
    view7f0901ea.setOnClickListener(null);
    view7f0901ea = null;
    view7f0900bf.setOnClickListener(null);
    view7f0900bf = null;
    view7f09031f.setOnClickListener(null);
    view7f09031f = null;
    view7f090310.setOnClickListener(null);
    view7f090310 = null;
    view7f090336.setOnClickListener(null);
    view7f090336 = null;
    view7f09032a.setOnClickListener(null);
    view7f09032a = null;
    view7f090335.setOnClickListener(null);
    view7f090335 = null;
    view7f0902f9.setOnClickListener(null);
    view7f0902f9 = null;
    view7f090306.setOnClickListener(null);
    view7f090306 = null;
    view7f090333.setOnClickListener(null);
    view7f090333 = null;
  }
}
