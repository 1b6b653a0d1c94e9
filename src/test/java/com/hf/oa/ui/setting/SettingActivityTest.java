/*
 * Checks the settings screen for a signed-in user. The profile entry starts ProfileActivity.
 * Logout clears both the stored user JSON and AppInfo.userInfo, posts code 4 on the default
 * EventBus and finishes the activity.
 */
package com.hf.oa.ui.setting;

import static com.hf.oa.ui.account.ProfileActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.hf.oa.R;
import com.hf.oa.ServerRule;
import com.hf.oa.data.SharedPreference;
import com.hf.oa.data.AppInfo;
import com.hf.oa.ui.account.ProfileActivity;
import com.hf.oa.ui.account.ProfileSimpleActivityTest.Events;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void opensTheDetailedProfileAndSignsOut() {
        rule.signIn("u1");
        // Stored user JSON is set first, so the empty string read afterwards shows that logout
        // cleared it.
        SharedPreference.setUserInfo("{\"id\":\"u1\"}");
        Events events = new Events();
        // Registered before logout and unregistered right after it, so the codes posted by the
        // click are recorded and the subscriber does not stay on the shared default bus.
        EventBus.getDefault().register(events);
        SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
        click(activity.findViewById(R.id.setting_profile));
        // Only the started intent is checked; the profile screen itself is not built.
        assertEquals(ProfileActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        click(activity.findViewById(R.id.setting_logout));
        EventBus.getDefault().unregister(events);
        assertNull(AppInfo.userInfo);
        assertEquals("", SharedPreference.getUserInfo());
        assertTrue(events.codes.contains(4));
        assertTrue(activity.isFinishing());
    }
}
