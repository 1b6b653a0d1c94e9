/*
 * Attaches BankInfoActivity's three view fields and its two click handlers to views found in a
 * layout, and detaches them in unbind. The click views are kept in fields so unbind can clear
 * their listeners.
 */
package com.hf.oa.ui.account;

import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hf.oa.R;
import com.hf.oa.views.LastInputEditText;

public class BankInfoActivity_ViewBinding implements Unbinder {
	private BankInfoActivity target;

	private View ivObjMoreView;
	private View submitView;

	public BankInfoActivity_ViewBinding(BankInfoActivity target) {
		// Uses the activity window's decor view as the root to search, so the content view must
		// already be set.
		this(target, target.getWindow().getDecorView());
	}

	public BankInfoActivity_ViewBinding(final BankInfoActivity target, View source) {
		this.target = target;

		target.companySp = Utils.findRequiredViewAsType(source, R.id.my_company, "field 'companySp'", Spinner.class);
		target.bankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", LastInputEditText.class);
		target.bankAccount = Utils.findRequiredViewAsType(source, R.id.my_bank_account, "field 'bankAccount'", LastInputEditText.class);
		// Required lookups throw if the id is absent, naming the member in the given description.
		View view = Utils.findRequiredView(source, R.id.iv_obj_more, "method 'onBank'");
		ivObjMoreView = view;
		// ButterKnife's debouncing listener drops a click that arrives while another click from
		// the same frame is still being handled.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onBank();
			}
		});
		view = Utils.findRequiredView(source, R.id.submit, "method 'onSubmit'");
		submitView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onSubmit();
			}
		});
	}

	@Override
	public void unbind() {
		BankInfoActivity target = this.target;
		// A second unbind fails instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.companySp = null;
		target.bankName = null;
		target.bankAccount = null;

		// Removing the listeners drops their references to the activity.
		ivObjMoreView.setOnClickListener(null);
		ivObjMoreView = null;
		submitView.setOnClickListener(null);
		submitView = null;
	}
}
