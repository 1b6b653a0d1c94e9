/*
 * Exercises the work-report screens for a signed-in user. Week, visit and activity reports are
 * filled in, submitted to the ServerRule server, and reopened from their history lists to check
 * they come back read-only. submitThenOpen is the shared path: submit, wait for the form to
 * finish, start the history, check its first row and open what that row starts. Screens are
 * chained by reading each activity's next started intent and building the target from it. Other
 * tests cover which history the title's right text opens for each tab, and the toasts that refuse
 * a submit until required fields are set.
 */
package com.hf.oa.ui.workReport;

import static com.hf.oa.ui.account.ProfileActivityTest.pickFromGallery;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hf.oa.R;
import com.hf.oa.ServerRule;
import com.hf.oa.ShadowFileImageDecoder;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFileImageDecoder.class)
public class MyWorkTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Before
    public void signIn() {
        rule.signIn("u1");
    }

    /** Starts the screen the activity opened last. */
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Clicks, then lets the click's debounce and any answer pass. */
    private static void click(View view) throws InterruptedException {
        view.performClick();
        ServerRule.await(() -> true);
    }

    /**
     * Submits the form, waits for it to close, then opens the history, finds the report in its
     * first row and opens that: the screen the row opens.
     */
    private static <T extends Activity> T submitThenOpen(Activity form, View submit, Class<? extends Activity> history,
                                                         String row, Class<T> opened) throws InterruptedException {
        // Clicked directly rather than through click, since the wait on isFinishing follows.
        submit.performClick();
        ServerRule.await(form::isFinishing);
        Activity list = Robolectric.setupActivity(history);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // History rows load asynchronously, so the list is polled until it has at least one.
        ServerRule.await(() -> rows.getChildCount() > 0);
        assertEquals(row, text(rows.getChildAt(0), R.id.memo));
        click(rows.getChildAt(0));
        return next(list, opened);
    }

    @Test
    public void weekReportIsSubmittedAndOpensFromTheWeekHistory() throws Exception {
        MyWorkActivity menu = Robolectric.setupActivity(MyWorkActivity.class);
        click(menu.findViewById(R.id.work_report));
        ReportWorkActivity report = next(menu, ReportWorkActivity.class);
        // The week tab is clicked so the pager moves to its second page before that page's fields
        // are read.
        click(report.findViewById(R.id.tab_week));
        // Fragments in the pager are found by the tag "android:switcher:<pager id>:<position>", so
        // position 1 here is the week page.
        View week = report.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.report_work_pager + ":1").requireView();
        ((EditText) week.findViewById(R.id.et_work_title)).setText("第三周周报");
        ((EditText) week.findViewById(R.id.et_work_content)).setText("完成拜访模块");
        WorkReportDetailActivity detail = submitThenOpen(report, week.findViewById(R.id.submit),
                WorkWeekHistoryActivity.class, "第三周周报", WorkReportDetailActivity.class);
        EditText content = detail.findViewById(R.id.et_work_content);
        assertEquals("完成拜访模块", content.getText().toString());
        // Disabled content and a hidden submit are what make the reopened report read-only.
        assertFalse(content.isEnabled());
        assertEquals(View.GONE, detail.findViewById(R.id.submit).getVisibility());
    }

    @Test
    public void rightTextOpensTheHistoryOfThePageShown() throws Exception {
        ReportWorkActivity report = Robolectric.setupActivity(ReportWorkActivity.class);
        // Tabs and history classes are paired by index; after each tab click, title_right must
        // open the matching history.
        int[] tabs = {R.id.tab_day, R.id.tab_week, R.id.tab_month};
        Class<?>[] histories = {WorkDayHistoryActivity.class, WorkWeekHistoryActivity.class, WorkMonthHistoryActivity.class};
        for (int i = 0; i < 3; i++) {
            click(report.findViewById(tabs[i]));
            // Clicked without waiting, since only the started intent is read.
            report.findViewById(R.id.title_right).performClick();
            assertEquals(histories[i].getName(), shadowOf(report).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void visitWithFixAndPhotoOpensReadOnlyFromItsHistory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
        // Permission and provider are set before ReportVisitActivity is created, so it can receive
        // the simulated fix.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ReportVisitActivity visit = Robolectric.setupActivity(ReportVisitActivity.class);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.82);
        fix.setLongitude(117.22);
        shadowOf(manager).simulateLocation(fix);
        // The fix is delivered asynchronously, so the test waits until the activity has stored it.
        ServerRule.await(() -> visit.location != null);

        // a photo picked from the gallery is uploaded as the picker hands it on
        click(visit.findViewById(R.id.sign_img));
        pickFromGallery(visit);
        click(visit.findViewById(R.id.more_kind));
        // Item 1 of the kind dialog; the reopened visit shows it as 电话拜访 in et_kind.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        type(visit, R.id.et_object, "华丰商贸");
        type(visit, R.id.et_target, "续签合同");
        type(visit, R.id.et_result, "已签约");
        // The submit waits until fileId is non-empty, the id the upload returned for the picked
        // photo.
        ServerRule.await(() -> visit.fileId.length() > 0);
        // The visit history reopens ReportVisitActivity itself, with the fields disabled.
        ReportVisitActivity saved = submitThenOpen(visit, visit.findViewById(R.id.submit),
                VisitHistoryActivity.class, "华丰商贸", ReportVisitActivity.class);
        View root = saved.getWindow().getDecorView();
        assertEquals("电话拜访", text(root, R.id.et_kind));
        assertFalse(saved.findViewById(R.id.et_object).isEnabled());
        click(saved.findViewById(R.id.sign_img));
        Intent viewer = shadowOf(saved).getNextStartedActivity();
        // Tapping the photo starts a viewer whose first url is the server's /file/ path followed
        // by the uploaded id.
        assertEquals("http://127.0.0.1:8003/file/" + visit.fileId, viewer.getStringArrayListExtra("urls").get(0));
        // Visits are stored per user under reports.u1.visits, and the first keeps the fix
        // longitude as the string "117.22".
        JsonObject sent = rule.server.db.getAsJsonObject("reports").getAsJsonObject("u1")
                .getAsJsonArray("visits").get(0).getAsJsonObject();
        assertEquals("117.22", sent.get("longitude").getAsString());
    }

    @Test
    public void visitWithoutFixIsSentAtZeroWithNoAddressAfterItsRequiredFields() throws Exception {
        ReportVisitActivity visit = Robolectric.setupActivity(ReportVisitActivity.class);
        type(visit, R.id.et_object, "华丰商贸");
        type(visit, R.id.et_kind, "上门拜访");
        type(visit, R.id.et_result, "已签约");
        // et_target is still empty, so the submit is refused with the toast before anything is
        // sent.
        click(visit.findViewById(R.id.submit));
        assertEquals("请输入主要事宜", ShadowToast.getTextOfLatestToast());
        type(visit, R.id.et_target, "续签合同");
        visit.findViewById(R.id.submit).performClick();
        ServerRule.await(visit::isFinishing);
        JsonObject sent = rule.server.db.getAsJsonObject("reports").getAsJsonObject("u1")
                .getAsJsonArray("visits").get(0).getAsJsonObject();
        // With no fix the coordinates go out as 0 and no address key is sent at all.
        assertEquals("0", sent.get("longitude").getAsString());
        assertEquals("0", sent.get("latitude").getAsString());
        assertFalse(sent.has("address"));
    }

    @Test
    public void activityReportIsSubmittedAndOpensReadOnlyFromItsHistory() throws Exception {
        ReportActivitiesActivity report = Robolectric.setupActivity(ReportActivitiesActivity.class);
        int[] fields = {R.id.et_ac_name, R.id.et_real_name, R.id.et_city_manager, R.id.et_dot, R.id.et_product,
                R.id.et_single, R.id.et_total};
        String[] values = {"春季促销", "张三", "李四", "蜀山店", "空调", "1200", "5600"};
        // Every field except index 2, the city manager, is filled, so the later check for that
        // field can be reached.
        for (int i = 0; i < fields.length; i++) if (i != 2) type(report, fields[i], values[i]);
        // A name of only spaces is refused like an empty one.
        type(report, R.id.et_real_name, "  ");
        click(report.findViewById(R.id.submit));
        assertEquals("请输入业务代表姓名", ShadowToast.getTextOfLatestToast());
        type(report, R.id.et_real_name, "张三");
        click(report.findViewById(R.id.submit));
        assertEquals("请输入城市经理姓名", ShadowToast.getTextOfLatestToast());
        // Both refusals leave the form open.
        assertFalse(report.isFinishing());
        type(report, R.id.et_city_manager, "李四");
        ReportActivitiesActivity saved = submitThenOpen(report, report.findViewById(R.id.submit),
                ActivitiesHistoryActivity.class, "春季促销", ReportActivitiesActivity.class);
        assertEquals("5600", text(saved.getWindow().getDecorView(), R.id.et_total));
        assertFalse(saved.findViewById(R.id.et_dot).isEnabled());
        // An empty right title means the reopened report offers no history link.
        assertTrue(text(saved.getWindow().getDecorView(), R.id.title_right).isEmpty());
    }
}
