/*
 * Shows one non-cancelable dialog about the service agreement and privacy policy, and reports the
 * user's choice through the ISecurityEvent given to the constructor.
 */
package com.hf.oa.utils;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Asks the user to agree to the service agreement and privacy policy before signing in.
 */
public class SecurityDialogUtils {

    public interface ISecurityEvent {
        void onAgree();

        void onReject();
    }

    private final Activity activity;
    private final ISecurityEvent event;

    public SecurityDialogUtils(Activity activity, ISecurityEvent event) {
        this.activity = activity;
        this.event = event;
    }

    public void showSecurityDialog() {
        // setCancelable(false) keeps back and outside taps from dismissing the dialog, so it
        // closes only through its agree or reject button.
        new AlertDialog.Builder(activity)
                .setTitle("用户协议和隐私政策")
                .setMessage("请阅读并同意《用户协议》和《隐私政策》。我们收集手机号用于登录，收集位置用于签到。")
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> event.onAgree())
                .setNegativeButton("不同意", (dialog, which) -> event.onReject())
                .show();
    }
}
