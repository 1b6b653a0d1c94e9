/*
 * Exercises the login screen against the test server. It covers signing in with a known mobile and
 * code, the agreement link, skipping the screen when a user is stored in SharedPreference, and
 * refusals for empty fields, an unticked agreement and an unknown number. It also covers the
 * send-code button's number check and countdown. open accepts the dialog shown at start, tap and
 * type drive the form, and the tests read results from toasts, AppInfo.userInfo and the next
 * started activity.
 */
package com.hf.oa.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.hf.oa.R;
import com.hf.oa.ServerRule;
import com.hf.oa.api.Api;
import com.hf.oa.data.AppInfo;
import com.hf.oa.data.SharedPreference;
import com.hf.oa.ui.MainActivity;
import com.hf.oa.ui.WebViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    private LoginActivity open() {
        // Setup shows a dialog whose positive button must be pressed before the form is used;
        // every test except the stored-user one goes through here.
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return activity;
    }

    /** A tap, then what it posted (ButterKnife lets the next tap through only after that). */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(LoginActivity activity, String phone, String code) {
        ((EditText) activity.findViewById(R.id.phone_num)).setText(phone);
        ((EditText) activity.findViewById(R.id.verify_code)).setText(code);
    }

    @Test
    public void signsInAndOpensTheMainScreen() throws Exception {
        LoginActivity activity = open();
        type(activity, "13800000001", "1234");
        tap(activity.findViewById(R.id.email_sign_in_button));
        ServerRule.await(activity::isFinishing);
        // A finished screen, the name in AppInfo and the mobile in the stored user info together
        // show that the whole sign-in path completed.
        assertEquals("张三", AppInfo.userInfo.getUserName());
        assertTrue(SharedPreference.getUserInfo().contains("13800000001"));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void agreementLinkOpensThePageTheServerServes() throws Exception {
        LoginActivity activity = open();
        tap(activity.findViewById(R.id.tv_contact));
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        String url = page.getStringExtra("url");
        assertEquals(activity.getString(R.string.agreement_url), url);
        // this test's server serves it at the same path
        URL served = new URL(Api.baseUrl.replace("/api/", new URL(url).getPath()));
        try (InputStream in = served.openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("用户协议和隐私政策"));
        }
    }

    @Test
    public void aStoredUserSkipsTheLoginScreen() {
        // With u2's server record stored as the saved user, the screen is already finishing right
        // after setup, with no dialog accepted and nothing awaited.
        SharedPreference.setUserInfo(rule.server.find("users", "u2").toString());
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        assertTrue(activity.isFinishing());
        assertEquals("李四", AppInfo.userInfo.getUserName());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void refusesWithoutFieldsAgreementOrAKnownMobile() throws Exception {
        LoginActivity activity = open();
        // With both fields empty, this refusal comes before the agreement or the server is
        // checked.
        tap(activity.findViewById(R.id.email_sign_in_button));
        assertEquals("请输入账号及验证码", ShadowToast.getTextOfLatestToast());

        type(activity, "13900000009", "1234");
        ((CheckBox) activity.findViewById(R.id.radio_contact)).setChecked(false);
        tap(activity.findViewById(R.id.email_sign_in_button));
        assertEquals("请先同意员企乐服务协议", ShadowToast.getTextOfLatestToast());

        ((CheckBox) activity.findViewById(R.id.radio_contact)).setChecked(true);
        tap(activity.findViewById(R.id.email_sign_in_button));
        // With the fields filled and the agreement ticked, the unknown number reaches the server,
        // whose refusal arrives later as a toast; no user is set and the screen stays open.
        ServerRule.await(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(AppInfo.userInfo);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void sendingACodeChecksTheNumberAndCountsDown() throws Exception {
        LoginActivity activity = open();
        TextView send = activity.findViewById(R.id.btn_send);
        // A ten-digit number is refused locally and leaves the button enabled.
        type(activity, "2380000000", "");
        tap(send);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(send.isEnabled());

        type(activity, "13800000001", "");
        tap(send);
        Thread.sleep(200); // the SMS service answers from its own thread
        // After 30.5 s of idled looper time the label still shows 30 seconds left; 31 s more, 61.5
        // s in total, reaches the end, where the button is enabled again with the retry label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30500));
        assertEquals("30秒后重新获取", send.getText().toString());
        assertFalse(send.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(send.isEnabled());
        assertEquals("重新获取", send.getText().toString());
    }
}
