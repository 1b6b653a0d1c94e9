/*
 * Tests the full profile screen. It loads u1's record and changes sex and education through
 * spinners, the first work date through a date picker, and the household region through a region
 * picker. It then checks that the changes reach the server's user record after the activity is
 * destroyed. The static click and pickFromGallery helpers are shared with other tests;
 * pickFromGallery answers the photo dialog's gallery choice with a 4x4 PNG written to the cache
 * dir. The class runs with the ShadowFileImageDecoder shadow.
 */
package com.hf.oa.ui.account;

import static com.hf.oa.ui.account.ProfileSimpleActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.hf.oa.R;
import com.hf.oa.ServerRule;
import com.hf.oa.ShadowFileImageDecoder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.awt.image.BufferedImage;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFileImageDecoder.class)
public class ProfileActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * The account field showing the signed-in name marks the record as bound; the controller is
     * returned so tests can drive the later lifecycle.
     */
    private ActivityController<ProfileActivity> open() throws Exception {
        rule.signIn("u1");
        ActivityController<ProfileActivity> controller = Robolectric.buildActivity(ProfileActivity.class).setup();
        ServerRule.await(() -> text(controller.get(), R.id.my_info_account).equals("张三"));
        return controller;
    }

    /** Clicks, then runs what the click posted (dialog buttons answer through the looper). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks 图库 in the open photo dialog and returns a small PNG from the gallery, as the user picks one. */
    public static void pickFromGallery(Activity activity) throws IOException {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // Item 1 must start an ACTION_PICK for a result; that same intent is answered with
        // RESULT_OK and the file's Uri.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File image = new File(activity.getCacheDir(), "gallery.png");
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", image);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
    }

    @Test
    public void fillsTheFormAndSendsItOnClose() throws Exception {
        ActivityController<ProfileActivity> controller = open();
        ProfileActivity activity = controller.get();
        Spinner sex = activity.findViewById(R.id.my_info_sex), edu = activity.findViewById(R.id.my_info_education);
        // Position 1 of the sex spinner matches the stored gender, and the education spinner's
        // selected item is the stored string.
        assertEquals(1, sex.getSelectedItemPosition());
        assertEquals("本科", edu.getSelectedItem());
        assertEquals("2015-07-01", text(activity, R.id.my_info_first));
        assertEquals("江苏省苏州市姑苏区", text(activity, R.id.my_info_city_live));

        sex.setSelection(2);
        edu.setSelection(0);
        click(activity.findViewById(R.id.my_info_first));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from 0, so (2016, 2, 9) is 9 March, sent as "2016-03-09".
        date.updateDate(2016, 2, 9);
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        // the picker starts at the configured region; it fills only the tapped field
        click(activity.findViewById(R.id.my_info_household));
        // Accepting the region picker unchanged takes its configured start region, which fills the
        // household field only.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("江苏省苏州市工业园区", text(activity, R.id.my_info_household));
        assertEquals("江苏省苏州市姑苏区", text(activity, R.id.my_info_city_live));

        // Tearing down the activity sends the form; registerProvince appearing marks the saved
        // record, and the edited fields are then read from it.
        controller.pause().stop().destroy();
        JsonObject user = rule.server.find("users", "u1");
        ServerRule.await(() -> user.has("registerProvince"));
        assertEquals("女", user.get("gender").getAsString());
        assertEquals("本科", user.get("education").getAsString()); // index 0 is sent as "", leaving it
        assertEquals("2016-03-09", user.get("firstWorkDate").getAsString());
        assertEquals("工业园区", user.get("registerArea").getAsString());
        assertEquals("姑苏区", user.get("liveArea").getAsString());
        // No social region was set, so none is sent.
        assertFalse(user.has("socialProvince"));
    }

    @Test
    public void avatarFromTheGalleryIsUploadedAndSentOnClose() throws Exception {
        // a profile whose sex was never set still shows the rest
        rule.server.find("users", "u1").remove("gender");
        ActivityController<ProfileActivity> controller = open();
        ProfileActivity activity = controller.get();
        assertEquals("软件", text(activity, R.id.my_info_industry));
        // With gender removed the sex spinner sits at position 0, yet other fields such as
        // industry still load.
        assertEquals(0, ((Spinner) activity.findViewById(R.id.my_info_sex)).getSelectedItemPosition());
        activity.findViewById(R.id.my_avatar).performClick();
        pickFromGallery(activity);
        // fileId becoming "f1" shows that the upload returned the server's file id; on close that
        // id is sent as a headIconUrl ending in /file/f1.
        ServerRule.await(() -> activity.fileId.equals("f1"));

        controller.pause().stop().destroy();
        JsonObject user = rule.server.find("users", "u1");
        ServerRule.await(() -> user.has("headIconUrl"));
        assertTrue(user.get("headIconUrl").getAsString().endsWith("/file/f1"));
    }
}
