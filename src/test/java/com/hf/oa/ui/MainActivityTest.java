/*
 * Drives MainActivity against the test server. It checks the home tab's six-item grid with its
 * badge and counters, and the mine tab's profile header and entries. Data is arranged through the
 * Api and the server's in-memory db before the screen starts. MessageEvents are posted on EventBus
 * to check that the badge and header react.
 */
package com.hf.oa.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.hf.oa.R;
import com.hf.oa.ServerRule;
import com.hf.oa.api.Api;
import com.hf.oa.api.ResultCallback;
import com.hf.oa.bean.MessageEvent;
import com.hf.oa.data.AppInfo;
import com.hf.oa.ui.account.LoginActivity;
import com.hf.oa.ui.account.ProfileSimpleActivityTest;
import com.hf.oa.ui.account.ProfileSimpleActivity;
import com.hf.oa.ui.addressList.AddressListActivity;
import com.hf.oa.ui.flow.FlowAddActivity;
import com.hf.oa.ui.flow.FollowAddCenterActivity;
import com.hf.oa.ui.flow.HumanActivity;
import com.hf.oa.ui.handbook.HandbookListActivity;
import com.hf.oa.ui.payroll.PayrollListActivity;
import com.hf.oa.ui.setting.SettingActivity;
import com.hf.oa.ui.sign.SignedActivity;
import com.hf.oa.ui.workReport.MyWorkActivity;
import com.hf.oa.utils.TimeUtils;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * Class name of the next screen the activity started. It fails with a NullPointerException if
     * nothing was started.
     */
    private String next(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void homeGridOpensItsScreensAndShowsThePendingBadge() throws Exception {
        // u1 applies for a make-up sign, which waits for u2, the department's manager
        rule.signIn("u1");
        // The make-up sign is sent as u1 for department d1, at 09:00 today.
        Api.addMakeUpSign("d1", TimeUtils.dateToStr(new Date()) + " 09:00:00", "忘记打卡了啊", new ResultCallback<String>(RuntimeEnvironment.getApplication()));
        // Waits until the form has reached the server before switching user, so u2 sees one
        // pending item.
        ServerRule.await(() -> rule.server.db.getAsJsonArray("forms").size() == 1);
        rule.signIn("u2");
        // Gives u2 one check-in today at 09:00, which the work_day counter shows as 1.
        rule.server.db.getAsJsonObject("checkIns").add("u2", JsonParser.parseString("[{time:'" + TimeUtils.dateToStr(new Date()) + " 09:00:00'}]"));
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView grid = activity.findViewById(R.id.list_home);
        TextView pending = activity.findViewById(R.id.deal_num);
        TextView flowWaiting = activity.findViewById(R.id.tv_wait);
        // The grid, the pending count and the flow waiting text are filled separately, so the wait
        // covers all three together.
        ServerRule.await(() -> grid.getChildCount() == 6 && "1".equals(pending.getText().toString())
                && flowWaiting.getText().toString().contains("1"));
        assertEquals("1", ((TextView) activity.findViewById(R.id.work_day)).getText().toString());
        // Grid item 4 carries the badge while an approval waits.
        assertEquals(View.VISIBLE, grid.getChildAt(4).findViewById(R.id.msg).getVisibility());
        // A code 1 event with the count "0" hides the badge as INVISIBLE, so it keeps its space.
        EventBus.getDefault().post(new MessageEvent(1, "0"));
        ServerRule.await(() -> grid.getChildAt(4).findViewById(R.id.msg).getVisibility() == View.INVISIBLE);

        Class<?>[] screens = {SignedActivity.class, NoticeListActivity.class, FlowAddActivity.class, FlowAddActivity.class,
                FollowAddCenterActivity.class, HumanActivity.class};
        for (int i = 0; i < screens.length; i++) {
            grid.getChildAt(i).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // Items 2 and 3 both open FlowAddActivity and are told apart by a type extra of 0 and
            // 1.
            if (i == 2 || i == 3) assertEquals(i - 2, intent.getIntExtra("type", -1));
        }
    }

    @Test
    public void mineTabShowsTheUserAndOpensItsEntries() throws Exception {
        rule.signIn("u1");
        // Collects the codes of posted events, so the test can tell below when the tab's loads
        // have finished.
        ProfileSimpleActivityTest.Events counted = new ProfileSimpleActivityTest.Events();
        EventBus.getDefault().register(counted);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The mine tab is the third fragment held by the activity's fragment manager.
        Fragment tab = activity.getSupportFragmentManager().getFragments().get(2);
        // requireView throws if the tab has no view, so setupActivity must already have created
        // it.
        View mine = tab.requireView();
        TextView name = mine.findViewById(R.id.name);
        assertEquals("张三", name.getText().toString());
        assertEquals("技术部", ((TextView) mine.findViewById(R.id.position)).getText().toString());
        int[] entries = {R.id.tv_profile, R.id.tv_hand_book, R.id.tv_work_report, R.id.tv_setting, R.id.tv_welfare,
                R.id.tv_address_list, R.id.tv_contract, R.id.tv_wages};
        Class<?>[] screens = {ProfileSimpleActivity.class, HandbookListActivity.class, MyWorkActivity.class, SettingActivity.class,
                WelfareActivity.class, AddressListActivity.class, ContractActivity.class, PayrollListActivity.class};
        for (int i = 0; i < entries.length; i++) {
            mine.findViewById(entries[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Each entry must open its screen in order, the eight entries matching the eight
            // classes listed above.
            assertEquals(screens[i].getName(), next(activity));
        }

        // the tab's view is built again while the fragment stays, as a pager that drops it would
        activity.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
        // mine is read again so that the checks below look at the rebuilt view.
        mine = tab.requireView();
        // both views' counters have come (code 19) before the user signs out
        ServerRule.await(() -> counted.codes.stream().filter(code -> code == 19).count() == 2);
        EventBus.getDefault().unregister(counted);
        // Clearing the user and then posting code 4 must reset the header to the signed-out text
        // and send the wages entry to LoginActivity.
        AppInfo.userInfo = null;
        EventBus.getDefault().post(new MessageEvent(4, ""));
        assertEquals("未登录", ((TextView) mine.findViewById(R.id.name)).getText().toString());
        mine.findViewById(R.id.tv_wages).performClick();
        assertEquals(LoginActivity.class.getName(), next(activity));
    }
}
