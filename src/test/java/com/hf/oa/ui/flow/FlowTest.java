/*
 * Runs the approval flows end to end against the test server, switching the signed-in user between
 * applicant u1 and approver u2. The cases are a leave request with hours, a timed start and a
 * gallery attachment; a make-up sign that is rejected; a resignation from the human menu; and
 * forms sent with no departments or closed before the answer. start builds an activity from an
 * intent aimed at the given class, detail opens a form's detail screen, type and text set and read
 * text views, click taps then runs the looper, and flowCenter opens the main screen's flow tab. In
 * each test the forms are stored as F1, then F2, in the order they are submitted.
 */
package com.hf.oa.ui.flow;

import static com.hf.oa.ServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hf.oa.R;
import com.hf.oa.ServerRule;
import com.hf.oa.ShadowFileImageDecoder;
import com.hf.oa.data.AppInfo;
import com.hf.oa.ui.MainActivity;
import com.hf.oa.ui.account.ProfileActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFileImageDecoder.class)
public class FlowTest {
    @Rule
    public ServerRule rule = new ServerRule();

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // The class is set on the intent here, so an empty intent or one captured from another
        // screen launches the requested activity.
        return Robolectric.buildActivity(cls, intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    static FlowDetailActivity detail(String id, String title) {
        // A detail screen is opened by the form id and a title extra naming the form kind.
        return start(FlowDetailActivity.class, new Intent().putExtra("id", id).putExtra("title", title));
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A click as a user taps: the tap, then the main looper runs (ButterKnife drops a second click before that). */
    static void click(Object root, int id) {
        (root instanceof Activity ? ((Activity) root).findViewById(id) : ((View) root).findViewById(id)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The flow centre as the app shows it: the main screen's 流程中心 tab, tapped. */
    private static View flowCenter() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Tab 1 is the flow tab; after the tap, FlowCenterFragment is looked up among the attached
        // fragments and its view is returned, otherwise the test fails.
        ProfileActivityTest.click(((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(1));
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FlowCenterFragment) return fragment.requireView();
        }
        throw new AssertionError("no flow centre tab");
    }

    @Test
    public void leaveIsSubmittedCountedApprovedAndShownReadOnly() throws Exception {
        rule.signIn("u1");
        FlowAddActivity add = start(FlowAddActivity.class, new Intent().putExtra("type", 0));
        Spinner types = add.findViewById(R.id.sp_type);
        // The five holiday types must be in the spinner before the form is filled.
        await(() -> types.getAdapter() != null && types.getAdapter().getCount() == 5);
        // With hours chosen, the 3 typed into the days field is sent as hours, and no days field
        // goes out.
        click(add, R.id.rb_hours);
        type(add, R.id.tv_days, "3");
        // a start picked to the minute is sent at that minute
        click(add, R.id.tv_start_date);
        DatePickerDialog day = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 11 is December because months count from 0; with 9:00 picked, the begin time
        // becomes "2026-12-21 09:00:00".
        day.updateDate(2026, 11, 21);
        ProfileActivityTest.click(day.getButton(DialogInterface.BUTTON_POSITIVE));
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(9, 0);
        ProfileActivityTest.click(time.getButton(DialogInterface.BUTTON_POSITIVE));
        // an attachment picked from the gallery goes out with the request
        click(add, R.id.ll_img);
        ProfileActivityTest.pickFromGallery(add);
        await(() -> add.findViewById(R.id.detail_img).getVisibility() == View.VISIBLE);
        type(add, R.id.et_desc, " 12345 ");
        click(add, R.id.submit);
        // The padded digits are refused with the minimum-length toast, while the seven-character
        // reason that follows is accepted.
        assertEquals("至少输入5个字数原因", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_desc, "家里有急事要办");
        click(add, R.id.submit);
        await(add::isFinishing);
        JsonObject form = rule.server.find("forms", "F1");
        assertEquals("3", form.get("hours").getAsString());
        assertEquals("2026-12-21 09:00:00", form.get("beginTime").getAsString());
        assertFalse(form.has("days"));
        assertTrue(form.get("fileUrl").getAsString().endsWith("/file/f1"));

        View center = flowCenter();
        RecyclerView list = center.findViewById(R.id.list);
        // The applicant's tab shows 1 submitted and one pending row, titled with the applicant and
        // the form kind.
        await(() -> text(center, R.id.tv_apply).equals("1") && list.getChildCount() == 1);
        assertEquals("张三-请假单", text(list.getChildAt(0), R.id.title));
        assertEquals("待审核", text(list.getChildAt(0), R.id.status));

        rule.signIn("u2");
        FlowDetailActivity approving = detail("F1", "请假单");
        View approve = approving.findViewById(R.id.view_approval);
        // For the approver the approval panel becomes visible while the form itself is read-only:
        // the hours come back as 3.0, submit is gone and the reason can't be edited.
        await(() -> approve.getVisibility() == View.VISIBLE);
        assertEquals("3.0", text(approving.findViewById(R.id.ll_root), R.id.tv_days));
        assertTrue(((RadioButton) approving.findViewById(R.id.rb_hours)).isChecked());
        assertEquals(View.GONE, approving.findViewById(R.id.submit).getVisibility());
        assertFalse(approving.findViewById(R.id.et_desc).isEnabled());
        type(approving, R.id.approve_remark, "同意休假");
        click(approving, R.id.approve_agree);
        await(approving::isFinishing);

        View signed = flowCenter();
        // After approving, the approver's handled count is 1 and pending is 0; tapping ll_already
        // lists the handled form as approved.
        await(() -> text(signed, R.id.tv_already).equals("1"));
        assertEquals("0", text(signed, R.id.tv_wait));
        click(signed, R.id.ll_already);
        RecyclerView done = signed.findViewById(R.id.list);
        await(() -> done.getChildCount() == 1);
        assertEquals("已通过", text(done.getChildAt(0), R.id.status));

        rule.signIn("u1");
        FlowDetailActivity mine = detail("F1", "请假单");
        RecyclerView steps = mine.findViewById(R.id.list);
        // Both the step list and the form's days field are awaited before reading, so the whole
        // detail has been bound.
        await(() -> steps.getChildCount() == 2 && !text(mine.findViewById(R.id.ll_root), R.id.tv_days).isEmpty());
        assertEquals("提交申请", text(steps.getChildAt(0), R.id.detail_status));
        assertEquals("已同意", text(steps.getChildAt(1), R.id.detail_status));
        assertEquals("批语：同意休假", text(steps.getChildAt(1), R.id.detail_sign_memo));
        // For the applicant the approval panel stays hidden.
        assertEquals(View.GONE, mine.findViewById(R.id.view_approval).getVisibility());
    }

    @Test
    public void makeUpSignIsCountedAndRejected() throws Exception {
        rule.signIn("u1");
        FollowAddCenterActivity menu = start(FollowAddCenterActivity.class, new Intent());
        click(menu, R.id.tv_make_up_sign);
        Intent next = shadowOf(menu).getNextStartedActivity();
        FlowAddActivity add = start(FlowAddActivity.class, next);
        // tv_count is read from the window's root view; it shows 0 before any make-up sign and 1
        // when the captured intent is used again after one has been sent.
        await(() -> text(add.findViewById(R.id.title_bar).getRootView(), R.id.tv_count).equals("0"));
        type(add, R.id.et_desc, "忘记打卡了啊");
        click(add, R.id.submit);
        await(add::isFinishing);
        FlowAddActivity again = start(FlowAddActivity.class, next);
        await(() -> text(again.getWindow().getDecorView(), R.id.tv_count).equals("1"));

        rule.signIn("u2");
        FlowDetailActivity approving = detail("F1", "补卡单");
        await(() -> approving.findViewById(R.id.view_approval).getVisibility() == View.VISIBLE);
        type(approving, R.id.approve_remark, "时间不对");
        click(approving, R.id.approve_reject);
        await(approving::isFinishing);

        rule.signIn("u1");
        View center = flowCenter();
        RecyclerView list = center.findViewById(R.id.list);
        await(() -> list.getChildCount() == 1);
        TextView status = list.getChildAt(0).findViewById(R.id.status);
        assertEquals("已驳回", status.getText().toString());
        // A rejected row takes the detail_date2 colour as well as the rejected text.
        assertEquals(ContextCompat.getColor(center.getContext(), R.color.detail_date2), status.getCurrentTextColor());
        RecyclerView steps = detail("F1", "补卡单").findViewById(R.id.list);
        await(() -> steps.getChildCount() == 2);
        assertEquals("已驳回", text(steps.getChildAt(1), R.id.detail_status));
    }

    @Test
    public void turnoverTakesAReasonOfFiveFromTheHumanMenu() throws Exception {
        rule.signIn("u1");
        HumanActivity human = start(HumanActivity.class, new Intent());
        click(human, R.id.tv_turnover);
        // The human menu's turnover item starts the form screen, built here from the captured
        // intent; a five-character reason is enough for this form.
        FlowAddActivity add = start(FlowAddActivity.class, shadowOf(human).getNextStartedActivity());
        type(add, R.id.tv_position, "工程师");
        type(add, R.id.et_desc, "个人原因1");
        click(add, R.id.submit);
        await(add::isFinishing);
        assertEquals("离职单", rule.server.find("forms", "F1").get("kind").getAsString());

        FlowDetailActivity shown = detail("F1", "离职单");
        await(() -> text(shown.getWindow().getDecorView(), R.id.tv_position).equals("工程师"));
        // The submitter viewing their own resignation gets no approval panel.
        assertEquals(View.GONE, shown.findViewById(R.id.view_approval).getVisibility());
    }

    @Test
    public void formsGoOutWithAnEmptyDepartmentListAndAnswersAfterClosingAreDropped() throws Exception {
        rule.signIn("u1");
        // The department list is emptied in memory and the server holds no holiday types: leave is
        // then refused for lacking a type, while the make-up sign still goes through.
        AppInfo.userInfo.getUserDepartmentPositionList().clear();
        rule.server.db.add("holidayTypes", new JsonArray());
        FlowAddActivity leave = start(FlowAddActivity.class, new Intent().putExtra("type", 0));
        Spinner types = leave.findViewById(R.id.sp_type);
        await(() -> types.getAdapter() != null);
        type(leave, R.id.tv_days, "1");
        type(leave, R.id.et_desc, "家里有急事要办");
        click(leave, R.id.submit);
        assertEquals("请选择请假类型", ShadowToast.getTextOfLatestToast());

        FlowAddActivity makeUp = start(FlowAddActivity.class, new Intent().putExtra("type", 3));
        type(makeUp, R.id.et_desc, "忘记打卡了啊");
        click(makeUp, R.id.submit);
        await(makeUp::isFinishing);

        // a resignation is sent and its screen closed before the answer, then its detail the same way
        ActivityController<FlowAddActivity> turnover = Robolectric.buildActivity(FlowAddActivity.class,
                new Intent(leave, FlowAddActivity.class).putExtra("type", 2)).setup();
        type(turnover.get(), R.id.tv_position, "工程师");
        type(turnover.get(), R.id.et_desc, "个人原因1");
        // The submit is not followed by idling, and the screen is destroyed at once, so the answer
        // arrives after it is gone; the form must still reach the server as F2 without the late
        // answer failing the test.
        turnover.get().findViewById(R.id.submit).performClick();
        turnover.pause().stop().destroy();
        await(() -> rule.server.find("forms", "F2") != null);
        // (the form page alone, as the detail's pager holds it, so that it closes before the answer)
        Robolectric.buildActivity(FlowAddActivity.class, new Intent(leave, FlowAddActivity.class).putExtra("type", 2).putExtra("id", "F2"))
                .create().start().destroy();
        FlowDetailActivity shown = detail("F2", "离职单");
        // The detail for F2 still loads and shows the position that was sent.
        await(() -> text(shown.getWindow().getDecorView(), R.id.tv_position).equals("工程师"));
    }
}
