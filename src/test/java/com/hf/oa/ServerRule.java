package com.hf.oa;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.hf.oa.api.Api;
import com.hf.oa.bean.UserBean;
import com.hf.oa.data.AppInfo;
import com.hf.oa.utils.JSONUtils;

import org.junit.rules.ExternalResource;

import java.util.function.BooleanSupplier;

import stub.server.OfficeServer;

/**
 * A fresh server stand-in for each test on a port of its own, with nobody signed in.
 */
public class ServerRule extends ExternalResource {
    public OfficeServer server;

    @Override
    protected void before() throws Throwable {
        server = OfficeServer.start(0);
        Api.baseUrl = server.apiUrl();
        AppInfo.userInfo = null;
    }

    @Override
    protected void after() {
        // runs what the test left posted, such as ButterKnife's re-enabling of clicks
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Signs in as the seeded user, as a stored sign-in would. */
    public void signIn(String userId) {
        AppInfo.userInfo = JSONUtils.fromJson(server.find("users", userId).toString(), UserBean.class);
    }

    /** Runs the main looper until the condition holds, as the server's answers arrive. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
        }
        throw new AssertionError("timed out waiting for the server's answer");
    }
}
