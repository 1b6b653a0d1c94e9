/*
 * Signs in as u1 and checks that the welfare screen lists that user's two holiday entries, reading
 * the type of the first row and the value of the second.
 */
package com.hf.oa.ui;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hf.oa.R;
import com.hf.oa.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WelfareActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void showsTheSignedInUsersHolidays() throws Exception {
        rule.signIn("u1");
        WelfareActivity activity = Robolectric.setupActivity(WelfareActivity.class);
        RecyclerView list = activity.findViewById(R.id.list);
        // Two children mean both entries from the server's answer have been bound.
        ServerRule.await(() -> list.getChildCount() == 2);
        assertEquals("年假", ((TextView) list.getChildAt(0).findViewById(R.id.type)).getText().toString());
        assertEquals("2", ((TextView) list.getChildAt(1).findViewById(R.id.value)).getText().toString());
    }
}
