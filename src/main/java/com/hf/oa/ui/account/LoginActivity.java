/*
 * Signs a user in with a phone number and an SMS code. onCreate skips straight to MainActivity
 * when stored user info parses; otherwise it shows the form, pre-checks the agreement box and
 * shows the security dialog. The send button requests a code through SMSSDK and runs a 60-second
 * countdown before another request is allowed. The login button calls Api.login, and on success it
 * persists the user, sets the push alias, updates AppInfo.userInfo, posts an event and opens the
 * main screen.
 */
package com.hf.oa.ui.account;

import android.os.Bundle;
import android.os.Handler;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.smssdk.EventHandler;
import cn.smssdk.OnSendMessageHandler;
import cn.smssdk.SMSSDK;

import com.google.gson.Gson;
import com.hf.oa.R;
import com.hf.oa.api.Api;
import com.hf.oa.api.ResultCallback;
import com.hf.oa.bean.MessageEvent;
import com.hf.oa.bean.UserBean;
import com.hf.oa.data.AppInfo;
import com.hf.oa.data.SharedPreference;
import com.hf.oa.ui.MainActivity;
import com.hf.oa.utils.JSONUtils;
import com.hf.oa.utils.SecurityDialogUtils;
import com.hf.oa.views.TitleBarView;
import com.hf.oa.views.swipebackview.app.SwipeBackActivity;
import com.mob.MobSDK;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends SwipeBackActivity {

	@BindView(R.id.title_bar)
	TitleBarView titleBar;

	@BindView(R.id.btn_send)
	TextView btnSend;
	@BindView(R.id.phone_num)
	AutoCompleteTextView phoneNum;
	@BindView(R.id.verify_code)
	EditText verifyCode;
	@BindView(R.id.radio_contact)
	CheckBox rbContact;
	@BindView(R.id.email_sign_in_button)
	Button btnLogin;
	@BindView(R.id.ll_login)
	LinearLayout llLogin;
	/**
	 * Seconds left before another code may be requested, reset to RETRY_INTERVAL when the
	 * countdown ends.
	 */
	private int time = RETRY_INTERVAL;
	private static final int RETRY_INTERVAL = 60;
	String phoneNumString = "";
	String type = null;
	String uid = null;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A non-null result means a previous login saved the user, so the form is never shown.
		AppInfo.userInfo = JSONUtils.fromJson(SharedPreference.getUserInfo(), UserBean.class);
		if (AppInfo.userInfo != null) {
			startActivity(MainActivity.class);
			finish();
		} else {
			setContentView(R.layout.activity_login);
			ButterKnife.bind(this);
			// Checked before bindData attaches the listener, so this does not record agreement in
			// SharedPreference.
			rbContact.setChecked(true);
			bindData();
		}
	}

	private void bindData() {
		type = getIntent().getStringExtra("type");
		uid = getIntent().getStringExtra("uid");

		showSecurityDialog();
		// Only a check is recorded; unchecking changes nothing stored.
		rbContact.setOnCheckedChangeListener((buttonView, isChecked) -> {
			if (isChecked){
				SharedPreference.setAgree(true);
				MobSDK.submitPolicyGrantResult(true, null);
			}
		});


	}

	private void showSecurityDialog() {
		SecurityDialogUtils securityDialogUtils = new SecurityDialogUtils(this, new SecurityDialogUtils.ISecurityEvent() {
		@Override
		public void onAgree() {
			// If the box is already checked, setChecked(true) fires no change callback, so the
			// grant is submitted directly here.
			rbContact.setChecked(true);
			MobSDK.submitPolicyGrantResult(true, null);
		}

		@Override
		public void onReject() {
			rbContact.setChecked(false);
		}
	});securityDialogUtils.showSecurityDialog();
	}

	/**
	 * Ticks once per second, decrementing time. Starting from 60, the button shows 59 down to 1,
	 * and on the sixtieth tick time reaches 0, the button is re-enabled and time is reset to 60.
	 */
	private void countDown() {
		new Handler().postDelayed(new Runnable(){
			public void run() {
				time--;
				if (time == 0){
					btnSend.setText("重新获取");
					btnSend.setEnabled(true);
					btnSend.setTextColor(ContextCompat.getColor(LoginActivity.this,R.color.color_theme));
					time = RETRY_INTERVAL;
				}else {
					btnSend.setText(getString(R.string.smssdk_receive_msg_counting, "" + time));
					new Handler().postDelayed(this, 1000);
				}
			}
		}, 1000);
	}

	@OnClick(R.id.tv_contact)
	void contactShow(){
		startWebView(getString(R.string.agreement_url), "用户协议和隐私政策", false);
	}

	@OnClick(R.id.btn_send)
	void sendSms(){


		if (!rbContact.isChecked()) {
			Toast.makeText(this, "请先同意员企乐服务协议", Toast.LENGTH_SHORT).show();
			return;
		}

		phoneNumString = phoneNum.getText().toString();

		// Checks only the prefix and length, not that every character is a digit. For example,
		// "13800000000" passes, but a 10-character number fails.
		if (!isPhoneNumber(phoneNumString)) {
			Toast.makeText(this, getString(R.string.error_invalid_email), Toast.LENGTH_SHORT).show();
			return;
		}

		// The handler unregisters itself after its first event, so repeated sends do not pile up
		// handlers.
		EventHandler eventHandler = new EventHandler(){
			@Override
			public void afterEvent(int event, int result, Object data) {
				if (result == SMSSDK.RESULT_COMPLETE){
				}else{
					runOnUiThread(() -> Toast.makeText(LoginActivity.this,"发送失败",Toast.LENGTH_SHORT).show());
					// afterEvent is not on the UI thread, so view changes go through runOnUiThread.
					// A sent code leaves the button to the countdown.
					runOnUiThread(() -> btnSend.setEnabled(true));
				}
				SMSSDK.unregisterEventHandler(this);
			}
		};
		SMSSDK.registerEventHandler(eventHandler); //注册短信回调
		SMSSDK.getVerificationCode("86", phoneNumString, "YOUR_SMS_TEMPLATE_ID", new OnSendMessageHandler() {
			@Override
			public boolean onSendMessage(String country, String phone) {
				return false;
			}
		});


		// The button is disabled at once, whatever the outcome of the send; only the failure path
		// or the end of the countdown re-enables it.
		btnSend.setText("重新获取");
		btnSend.setEnabled(false);
		btnSend.setTextColor(ContextCompat.getColor(this,R.color.color_e2));
		countDown();
	}


	@OnClick(R.id.email_sign_in_button)
	void loginClick() {
		// Empty fields are reported before the agreement check.
		if (phoneNum.getText().toString().isEmpty() || verifyCode.getText().toString().isEmpty()) {
			Toast.makeText(this, "请输入账号及验证码", Toast.LENGTH_SHORT).show();
			return;
		}
		if (!rbContact.isChecked()) {
			Toast.makeText(this, "请先同意员企乐服务协议", Toast.LENGTH_SHORT).show();
			return;
		}
		login();
	}

	private boolean isPhoneNumber(String phone) {
		return phone.startsWith("1") && phone.length() == 11;
	}


	private void login() {
		String phone = phoneNum.getText().toString();

		Api.login(phone,
				verifyCode.getText().toString(),
				new ResultCallback<UserBean>(this, true, false) {

					@Override
					public void onResponseString(String resultStr) {
						super.onResponseString(resultStr);
					}

					@Override
					public void onSuccessString(String result, String message, int status) {
						super.onSuccessString(result, message, status);
					}

					@Override
					public void onSuccess(UserBean result) {
						super.onSuccess(result);
						// Without a user id nothing is saved and the screen stays open.
						if (result == null || result.getId() == null)
							return;

						SharedPreference.setAccount(result.getMobile());
						// Serialized before the mobile number is overwritten, so the stored copy
						// keeps the server's number while the in-memory user takes the typed one.
						SharedPreference.setUserInfo(new Gson().toJson(result));
						JPushInterface.setAlias(mContext, 0, result.getId());

						// 以登录号码作为用户手机号
						result.setMobile(phone);
						AppInfo.userInfo = result;
						pushRegister();
						Toast.makeText(LoginActivity.this, "登陆成功", Toast.LENGTH_SHORT).show();

						EventBus.getDefault().post(new MessageEvent(3, ""));
						startActivity(MainActivity.class);
						finish();
					}
				});
	}

	private void pushRegister() {
	}
}
