/*
 * Attaches LoginActivity's seven view fields and three click handlers to views found in a layout,
 * and releases them in unbind. The send and login buttons act as both a field and a click target,
 * so each is looked up once, cast for the field, and also given a listener. The tv_contact view is
 * kept only for its listener.
 */
package com.hf.oa.ui.account;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hf.oa.R;
import com.hf.oa.views.TitleBarView;

public class LoginActivity_ViewBinding implements Unbinder {
	private LoginActivity target;

	private View btnSendView;
	private View btnLoginView;
	private View tvContactView;

	public LoginActivity_ViewBinding(LoginActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public LoginActivity_ViewBinding(final LoginActivity target, View source) {
		this.target = target;

		View view;
		// A failed lookup or cast throws, naming the member in the description, so a layout
		// missing any of these ids fails at bind time.
		view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'sendSms'");
		target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", TextView.class);
		btnSendView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.sendSms();
			}
		});
		// These views have no click handler, so a typed lookup is enough.
		target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phoneNum'", AutoCompleteTextView.class);
		target.verifyCode = Utils.findRequiredViewAsType(source, R.id.verify_code, "field 'verifyCode'", EditText.class);
		target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
		target.rbContact = Utils.findRequiredViewAsType(source, R.id.radio_contact, "field 'rbContact'", CheckBox.class);
		view = Utils.findRequiredView(source, R.id.email_sign_in_button, "field 'btnLogin' and method 'loginClick'");
		target.btnLogin = Utils.castView(view, R.id.email_sign_in_button, "field 'btnLogin'", Button.class);
		btnLoginView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.loginClick();
			}
		});
		target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.tv_contact, "method 'contactShow'");
		tvContactView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.contactShow();
			}
		});
	}

	@Override
	public void unbind() {
		LoginActivity target = this.target;
		// Calling unbind twice throws rather than silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.btnSend = null;
		target.phoneNum = null;
		target.verifyCode = null;
		target.titleBar = null;
		target.rbContact = null;
		target.btnLogin = null;
		target.llLogin = null;

		// Clearing the three listeners drops their references to the activity before the view
		// references are released.
		btnSendView.setOnClickListener(null);
		btnSendView = null;
		btnLoginView.setOnClickListener(null);
		btnLoginView = null;
		tvContactView.setOnClickListener(null);
		tvContactView = null;
	}
}
