/*
 * Stand-in for MobSDK (the SMS service's SDK is not served here, and a sign-in service is not
 * rebuilt): it keeps the user's privacy-policy answer, which SMSSDK needs before it sends a code.
 */
package com.mob;

import android.util.Log;

public class MobSDK {
    static boolean policyGranted;

    public static void submitPolicyGrantResult(boolean granted, Object callback) {
        policyGranted = granted;
        Log.i("MobSDK", "privacy policy granted: " + granted);
    }

    public static boolean isPolicyGranted() {
        return policyGranted;
    }
}
