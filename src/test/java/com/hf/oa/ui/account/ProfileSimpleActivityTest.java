/*
 * Checks the simple profile screen. It shows u1's fields, and editing the email and then
 * destroying the activity saves the email to the server and posts a MessageEvent with code 27 on
 * EventBus. Events is a subscriber that records the code of each MessageEvent it receives, and
 * text is a view-reading helper shared with other tests.
 */
package com.hf.oa.ui.account;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.hf.oa.R;
import com.hf.oa.ServerRule;
import com.hf.oa.bean.MessageEvent;
import com.hf.oa.data.AppInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProfileSimpleActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    public static class Events {
        public final List<Integer> codes = new ArrayList<>();

        @Subscribe
        public void on(MessageEvent event) {
            codes.add(event.getCode());
        }
    }

    @Test
    public void showsTheProfileAndSavesTheEmailOnClose() throws Exception {
        rule.signIn("u1");
        // The name is changed on the server after sign-in; the account field still shows the
        // signed-in name, but AppInfo.userInfo.getName() takes the new one, so opening the screen
        // refreshes the stored user from the server.
        rule.server.find("users", "u1").addProperty("name", "张小三");
        Events events = new Events();
        // The subscriber is registered before setup so no event is missed, and it is unregistered
        // after the wait.
        EventBus.getDefault().register(events);
        ActivityController<ProfileSimpleActivity> controller = Robolectric.buildActivity(ProfileSimpleActivity.class).setup();
        ProfileSimpleActivity activity = controller.get();
        ServerRule.await(() -> text(activity, R.id.my_info_account).equals("张三"));
        assertEquals("zhangsan@oa.example", text(activity, R.id.my_info_email));
        assertEquals("13800000001", text(activity, R.id.my_info_phone));
        assertEquals("华丰科技", text(activity, R.id.my_info_company));
        assertEquals("江苏省苏州市姑苏区", text(activity, R.id.my_info_city_live));
        assertEquals("张小三", AppInfo.userInfo.getName());

        ((TextView) activity.findViewById(R.id.my_info_email)).setText("zs@hf.example");
        controller.pause().stop().destroy();
        // Code 27 is awaited before the server's email is read, and the saved value is then
        // expected to be there.
        ServerRule.await(() -> events.codes.contains(27));
        EventBus.getDefault().unregister(events);
        assertEquals("zs@hf.example", rule.server.find("users", "u1").get("email").getAsString());
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
