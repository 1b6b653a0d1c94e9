/*
 * Connects ProfileActivity's annotated fields and click methods to views under a root view. The
 * constructor looks up each required view by id and assigns it to the activity field. For
 * clickable ids it also installs a debouncing listener that forwards to the matching activity
 * method, and it keeps those views in the view-prefixed fields so unbind can remove the listeners.
 * unbind clears every assigned field and listener and can run only once.
 */
package com.hf.oa.ui.account;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hf.oa.R;
import com.hf.oa.views.LastInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private ProfileActivity target;

  /**
   * Holds the my_info_first view so its click listener can be removed in unbind.
   */
  private View view2131296737;

  /**
   * Holds the my_avatar view for listener removal.
   */
  private View view2131296728;

  /**
   * Holds the my_info_household view for listener removal.
   */
  private View view2131296738;

  /**
   * Holds the my_info_city_live view for listener removal.
   */
  private View view2131296733;

  /**
   * Holds the social_security_area view for listener removal.
   */
  private View view2131296933;

  /**
   * Holds the bank_info view, which has no activity field, for listener removal.
   */
  private View view2131296355;

  /**
   * Binds against the window's decor view, so every id is searched in the whole activity layout;
   * the content view must already be set.
   */
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, so a layout without one
    // of these ids fails at bind time.
    target.sexSp = Utils.findRequiredViewAsType(source, R.id.my_info_sex, "field 'sexSp'", Spinner.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.my_info_age, "field 'age'", LastInputEditText.class);
    target.myInfoAccount = Utils.findRequiredViewAsType(source, R.id.my_info_account, "field 'myInfoAccount'", TextView.class);
    target.eduSp = Utils.findRequiredViewAsType(source, R.id.my_info_education, "field 'eduSp'", Spinner.class);
    target.industry = Utils.findRequiredViewAsType(source, R.id.my_info_industry, "field 'industry'", LastInputEditText.class);
    // A view with a click method is looked up once and reused for both the field and the listener.
    view = Utils.findRequiredView(source, R.id.my_info_first, "field 'firstDate' and method 'onDateClick'");
    target.firstDate = Utils.castView(view, R.id.my_info_first, "field 'firstDate'", LastInputEditText.class);
    view2131296737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClick(p0);
      }
    });
    target.major = Utils.findRequiredViewAsType(source, R.id.my_info_major, "field 'major'", LastInputEditText.class);
    view = Utils.findRequiredView(source, R.id.my_avatar, "field 'avatar' and method 'onImgClick'");
    target.avatar = Utils.castView(view, R.id.my_avatar, "field 'avatar'", CircleImageView.class);
    view2131296728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgClick();
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.householdDetail = Utils.findRequiredViewAsType(source, R.id.my_info_household_detail, "field 'householdDetail'", LastInputEditText.class);
    view = Utils.findRequiredView(source, R.id.my_info_household, "field 'householdTv' and method 'onHouseholdClick'");
    target.householdTv = Utils.castView(view, R.id.my_info_household, "field 'householdTv'", TextView.class);
    view2131296738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Casts the clicked view to TextView and passes it on, so onHouseholdClick knows which
        // address view fired; the same forwarding is used for the live and social views.
        target.onHouseholdClick(Utils.<TextView>castParam(p0, "doClick", 0, "onHouseholdClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.my_info_city_live, "field 'liveCityTv' and method 'onHouseholdClick'");
    target.liveCityTv = Utils.castView(view, R.id.my_info_city_live, "field 'liveCityTv'", TextView.class);
    view2131296733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHouseholdClick(Utils.<TextView>castParam(p0, "doClick", 0, "onHouseholdClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.social_security_area, "field 'socialAreaTv' and method 'onHouseholdClick'");
    target.socialAreaTv = Utils.castView(view, R.id.social_security_area, "field 'socialAreaTv'", TextView.class);
    view2131296933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHouseholdClick(Utils.<TextView>castParam(p0, "doClick", 0, "onHouseholdClick", 0, TextView.class));
      }
    });
    target.socialAccount = Utils.findRequiredViewAsType(source, R.id.social_security_account, "field 'socialAccount'", LastInputEditText.class);
    // bank_info is bound only for its click; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.bank_info, "method 'onBankInfoClick'");
    view2131296355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBankInfoClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sexSp = null;
    target.age = null;
    target.myInfoAccount = null;
    target.eduSp = null;
    target.industry = null;
    target.firstDate = null;
    target.major = null;
    target.avatar = null;
    target.llRoot = null;
    target.householdDetail = null;
    target.householdTv = null;
    target.liveCityTv = null;
    target.socialAreaTv = null;
    target.socialAccount = null;

    // Removing each listener drops the references to target that the listener objects hold.
    view2131296737.setOnClickListener(null);
    view2131296737 = null;
    view2131296728.setOnClickListener(null);
    view2131296728 = null;
    view2131296738.setOnClickListener(null);
    view2131296738 = null;
    view2131296733.setOnClickListener(null);
    view2131296733 = null;
    view2131296933.setOnClickListener(null);
    view2131296933 = null;
    view2131296355.setOnClickListener(null);
    view2131296355 = null;
  }
}
