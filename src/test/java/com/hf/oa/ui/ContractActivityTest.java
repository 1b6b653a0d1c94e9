/*
 * Checks u1's contract list: one waiting row and one signed row, a view button that opens the
 * contract's PDF, and a sign button that acts only on the waiting contract. Signing is confirmed
 * both by the row's status text and by the status stored on the server.
 */
package com.hf.oa.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.hf.oa.R;
import com.hf.oa.ServerRule;
import com.hf.oa.ui.handbook.PdfActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContractActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    private static String status(ListView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.status)).getText().toString();
    }

    @Test
    public void viewsAndSignsOnlyTheWaitingContract() throws Exception {
        rule.signIn("u1");
        ContractActivity activity = Robolectric.setupActivity(ContractActivity.class);
        ListView list = activity.findViewById(R.id.list);
        // Both rows are awaited so that both contracts' views exist before their status texts are
        // read.
        ServerRule.await(() -> list.getChildCount() == 2);
        assertEquals("待签", status(list, 0));
        assertEquals("已签", status(list, 1));
        assertEquals("2026-12-01", ((TextView) list.getChildAt(0).findViewById(R.id.time)).getText().toString());

        // The view button starts PdfActivity with the file's location in the url extra.
        list.getChildAt(0).findViewById(R.id.view).performClick();
        Intent pdf = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfActivity.class.getName(), pdf.getComponent().getClassName());
        assertTrue(pdf.getStringExtra("url").endsWith("/files/contract.pdf"));

        // a signed contract's button asks nothing (the server would refuse it with a toast)
        list.getChildAt(1).findViewById(R.id.sign).performClick();
        View sign = list.getChildAt(0).findViewById(R.id.sign);
        sign.performClick();
        // The row is re-read until its status text changes. Then the server record must hold
        // status 1, and no toast may have shown.
        ServerRule.await(() -> "已签".equals(status(list, 0)));
        assertEquals(1, rule.server.find("contracts", "c1").get("status").getAsInt());
        assertNull(ShadowToast.getLatestToast());
    }
}
