/*
 * Walks the address book, signed in as u1 against the server's seeded data: from the top list
 * through a department to a user's card, and into a sub-department. Each hop taps a row, takes the
 * Intent that the screen started and builds the next screen from it. A wrong extra therefore shows
 * up as a wrong title or field.
 */
package com.hf.oa.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hf.oa.R;
import com.hf.oa.ServerRule;
import com.hf.oa.ui.addressList.AddressListActivity;
import com.hf.oa.ui.addressList.AddressSubListActivity;
import com.hf.oa.ui.addressList.UserInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddressListActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    /** Taps the row of the list, once the list shows that many rows, and returns the screen it opens. */
    private static Intent tap(Activity activity, int rows, int row) throws Exception {
        RecyclerView list = activity.findViewById(R.id.list);
        // Waits for exactly that many rows, so the tap comes only after the server's answer is
        // bound. More or fewer rows time out.
        ServerRule.await(() -> list.getChildCount() == rows);
        list.getChildAt(row).performClick();
        // Robolectric returns null here when the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void walksDepartmentsToAUserAndDialsThem() throws Exception {
        rule.signIn("u1");
        // Row 0 of the two top-level rows opens the first department's level.
        Intent sub = tap(Robolectric.setupActivity(AddressListActivity.class), 2, 0);
        AddressSubListActivity level = Robolectric.buildActivity(AddressSubListActivity.class, sub).setup().get();
        assertEquals("技术部", text(level, R.id.title_text));
        // That level lists three rows, and row 0 is a user.
        Intent user = tap(level, 3, 0);

        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class, user).setup().get();
        assertEquals("张三", text(info, R.id.name));
        // The sex checkbox is checked for this seeded user.
        assertTrue(((CheckBox) info.findViewById(R.id.cb_sex)).isChecked());
        assertEquals("部门：技术部", text(info, R.id.dept));
        assertEquals("职位：工程师", text(info, R.id.position));
        assertEquals("Email：zhangsan@oa.example", text(info, R.id.email));
        // Tapping the mobile field starts a dial Intent carrying the number as a tel URI, not a
        // direct call.
        info.findViewById(R.id.mobile).performClick();
        Intent dial = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000001", dial.getDataString());
    }

    @Test
    public void listsUsersFirstThenSubDepartmentsThatOpenTheirLevel() throws Exception {
        rule.signIn("u1");
        Intent sub = tap(Robolectric.setupActivity(AddressListActivity.class), 2, 0);
        AddressSubListActivity level = Robolectric.buildActivity(AddressSubListActivity.class, sub).setup().get();
        RecyclerView list = level.findViewById(R.id.list);
        // Row 2 of the same three rows is a sub-department. The returned Intent is kept for the
        // checks on the next level.
        Intent next = tap(level, 3, 2);
        // users show img, departments avatar
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.avatar).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.img).getVisibility());
        assertEquals("前端组", ((TextView) list.getChildAt(2).findViewById(R.id.name)).getText().toString());
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.img).getVisibility());

        // The sub-department row opens another AddressSubListActivity, whose title is the
        // sub-department's name.
        assertEquals(AddressSubListActivity.class.getName(), next.getComponent().getClassName());
        AddressSubListActivity subLevel = Robolectric.buildActivity(AddressSubListActivity.class, next).setup().get();
        assertEquals("前端组", text(subLevel, R.id.title_text));
    }
}
