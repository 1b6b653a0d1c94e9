/*
 * Stand-in for SMSSDK (the SMS service is not rebuilt here): a request for a code is accepted and
 * logged, never sent; the registered handlers hear of it from another thread, as from the real
 * service. It is refused while the privacy policy is not granted. Any non-empty code signs in at
 * the server stand-in.
 */
package cn.smssdk;

import android.util.Log;

import com.mob.MobSDK;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SMSSDK {
    public static final int RESULT_COMPLETE = -1;
    public static final int RESULT_ERROR = 0;
    public static final int EVENT_GET_VERIFICATION_CODE = 2;

    private static final List<EventHandler> handlers = new CopyOnWriteArrayList<>();

    public static void registerEventHandler(EventHandler handler) {
        handlers.add(handler);
    }

    public static void unregisterEventHandler(EventHandler handler) {
        handlers.remove(handler);
    }

    public static void getVerificationCode(String country, String phone, String template, OnSendMessageHandler onSend) {
        if (onSend != null && onSend.onSendMessage(country, phone)) return;
        int result = MobSDK.isPolicyGranted() ? RESULT_COMPLETE : RESULT_ERROR;
        Log.i("SMSSDK", "verification code for +" + country + " " + phone + ": " + (result == RESULT_COMPLETE ? "accepted" : "refused"));
        new Thread(() -> {
            for (EventHandler handler : handlers) handler.afterEvent(EVENT_GET_VERIFICATION_CODE, result, null);
        }).start();
    }
}
