/*
 * Opens payslips from the signed-in user's two-entry payroll list and checks the detail screen:
 * title, net pay, bonus, income rows, the checkbox that masks the net pay, and which sections hide
 * when they are zero or empty. openPayslip does the shared path: sign in, load the list, click a
 * row, build the detail from the captured intent, and wait for it to bind. text reads a view's
 * string.
 */
package com.hf.oa.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hf.oa.R;
import com.hf.oa.ServerRule;
import com.hf.oa.ui.payroll.PayrollDetailActivity;
import com.hf.oa.ui.payroll.PayrollListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayrollActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * row is 0 or 1, and the list must hold exactly two children before the click, so both
     * payslips have loaded.
     */
    private PayrollDetailActivity openPayslip(int row) throws Exception {
        rule.signIn("u1");
        PayrollListActivity activity = Robolectric.setupActivity(PayrollListActivity.class);
        RecyclerView list = activity.findViewById(R.id.list);
        ServerRule.await(() -> list.getChildCount() == 2);
        list.getChildAt(row).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        // Robolectric only records the started intent without launching it, so the detail screen
        // is built from it here to carry the row's extras.
        PayrollDetailActivity screen = Robolectric.buildActivity(PayrollDetailActivity.class, detail).setup().get();
        TextView name = screen.findViewById(R.id.payroll_name);
        // A non-empty name marks the payslip answer as bound, so callers can read every field at
        // once.
        ServerRule.await(() -> name.getText().length() > 0);
        return screen;
    }

    @Test
    public void showsThePayslipAndMasksTheNetPay() throws Exception {
        PayrollDetailActivity screen = openPayslip(0);
        assertEquals("2026年11月工资", text(screen, R.id.payroll_name));
        assertEquals("9350.5", text(screen, R.id.real_pay));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_bonus).getVisibility());
        assertEquals("1000.0", text(screen, R.id.bonus_total));
        // header, then a row and a divider per entry
        LinearLayout income = screen.findViewById(R.id.ll_income);
        // Five children are one header plus a row and a divider for each of two entries; child 3
        // is the second entry's row, and its first child is the label.
        assertEquals(5, income.getChildCount());
        assertEquals("岗位津贴", ((TextView) ((LinearLayout) income.getChildAt(3)).getChildAt(0)).getText().toString());

        CheckBox show = screen.findViewById(R.id.show_cbx);
        // The first click replaces the net pay with asterisks and the second brings the figure
        // back, so the box toggles.
        show.performClick();
        assertEquals("*****", text(screen, R.id.real_pay));
        show.performClick();
        assertEquals("9350.5", text(screen, R.id.real_pay));
    }

    @Test
    public void hidesTheBonusAtZeroAndEmptyGroups() throws Exception {
        PayrollDetailActivity screen = openPayslip(1);
        assertEquals("8350.5", text(screen, R.id.real_pay));
        // The second payslip has a zero bonus, so that section is GONE; its empty "other" group is
        // hidden while the withholding group stays visible.
        assertEquals(View.GONE, screen.findViewById(R.id.ll_bonus).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_other).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_withhold).getVisibility());
    }

    private static String text(PayrollDetailActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
