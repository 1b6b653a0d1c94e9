/*
 * Drives the reimbursement flow against the ServerRule server. A signed-in user opens
 * FlowAddActivity and adds line items through ReimburseSubActivity, whose results are handed back
 * by hand. The test then checks the running total, deletes an item by swipe, submits, and reopens
 * the claim from the history into FlowDetailActivity. A second test binds ReimburseCategoryAdapter
 * rows directly. It checks that an icon arriving for a row's earlier category does not replace the
 * icon of the row's latest one. FlowTest helpers start activities, click and type, while
 * ServerRule.await polls until asynchronous work has shown up.
 */
package com.hf.oa.ui.flow;

import static com.hf.oa.ServerRule.await;
import static com.hf.oa.ui.flow.FlowTest.click;
import static com.hf.oa.ui.flow.FlowTest.start;
import static com.hf.oa.ui.flow.FlowTest.text;
import static com.hf.oa.ui.flow.FlowTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hf.oa.R;
import com.hf.oa.ServerRule;
import com.hf.oa.bean.ReimburseCategory;
import com.hf.oa.ui.adapter.ReimburseCategoryAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReimburseTest {
    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * Opens the item screen from the form's own started intent and returns its result by hand,
     * because Robolectric does not pass results between activities by itself.
     */
    private static void addItem(FlowAddActivity form, String amount) throws Exception {
        click(form, R.id.tv_add);
        Intent request = shadowOf(form).getNextStartedActivity();
        ReimburseSubActivity sub = start(ReimburseSubActivity.class, new Intent(request));
        RecyclerView grid = sub.findViewById(R.id.category_grid);
        // Three grid children mean the categories have arrived, so the amount is typed and saved
        // on a fully loaded screen.
        await(() -> grid.getChildCount() == 3);
        type(sub, R.id.sum, amount);
        click(sub, R.id.save);
        // The same request intent is passed back, so the form matches the RESULT_OK result to the
        // request it made.
        shadowOf(form).receiveResult(request, Activity.RESULT_OK, shadowOf(sub).getResultIntent());
    }

    /** A swipe to the left over the row: its delete button shows only while the list is editable. */
    private static View swipeShowsDelete(RecyclerView list) {
        View row = list.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        // The drag runs from x=200 to x=20 at the same y, a 180-pixel move to the left within 60
        // ms, all dispatched to the first row.
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 10, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 20, 10, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 20, 10, 0));
        // The button is returned whether or not it became visible; callers assert on its
        // visibility.
        return row.findViewById(R.id.btnDelete);
    }

    @Test
    public void itemsAreTotalledDeletedSubmittedAndFoundInTheHistory() throws Exception {
        rule.signIn("u1");
        FlowAddActivity form = start(FlowAddActivity.class, new Intent().putExtra("type", 1));
        addItem(form, "12.5");
        addItem(form, "7.25");
        RecyclerView items = form.findViewById(R.id.list);
        await(() -> items.getChildCount() == 2);
        // The total is the sum of both items: 12.5 + 7.25 = 19.75.
        assertEquals("19.75", text(form.getWindow().getDecorView(), R.id.tv_total));
        View delete = swipeShowsDelete(items);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        // The swiped first row held the 12.5 item, so removing it leaves 7.25.
        assertEquals("7.25", text(form.getWindow().getDecorView(), R.id.tv_total));
        // Submitting without a title is refused with a toast, and the form stays open.
        click(form, R.id.submit);
        assertEquals("请输入报销事由", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_title, "出差打车");
        click(form, R.id.submit);
        // The form finishing marks the submit as done before the history is opened.
        await(form::isFinishing);

        click(form, R.id.title_right);
        // title_right on the form starts the history, and that started intent is reused to build
        // ReimburseHistoryActivity.
        ReimburseHistoryActivity history = start(ReimburseHistoryActivity.class, shadowOf(form).getNextStartedActivity());
        RecyclerView rows = history.findViewById(R.id.list);
        await(() -> rows.getChildCount() == 1);
        assertEquals("7.25", text(rows.getChildAt(0), R.id.total));
        assertEquals("部门经理审批", text(rows.getChildAt(0), R.id.status));
        rows.getChildAt(0).performClick();
        FlowDetailActivity detail = start(FlowDetailActivity.class, shadowOf(history).getNextStartedActivity());
        RecyclerView shown = detail.findViewById(R.id.list);
        // The wait also requires the amount view, because the row count alone can be reached
        // before the loaded claim is bound.
        await(() -> shown.getChildCount() == 1 && shown.getChildAt(0).findViewById(R.id.amount) != null);
        assertEquals("出差打车", text(detail.getWindow().getDecorView(), R.id.et_title));
        assertEquals("交通费", text(shown.getChildAt(0), R.id.category_title));
        // The same swipe in the detail leaves delete GONE, the read-only side of the rule in
        // swipeShowsDelete.
        assertEquals(View.GONE, swipeShowsDelete(shown).getVisibility());
    }

    private static Drawable icon(View row) {
        // Index 1 of getCompoundDrawables is the top drawable, in the order left, top, right,
        // bottom.
        return ((CheckBox) row.findViewById(R.id.category_radio)).getCompoundDrawables()[1];
    }

    @Test
    public void aRecycledCategoryRowKeepsTheIconsOfItsLastCategory() throws Exception {
        rule.signIn("u1");
        ReimburseSubActivity sub = start(ReimburseSubActivity.class, new Intent());
        RecyclerView grid = sub.findViewById(R.id.category_grid);
        // Waiting for the third cell's icon means the grid's own icon loads have completed before
        // the adapter is exercised.
        await(() -> grid.getChildCount() == 3 && icon(grid.getChildAt(2)) != null);
        // Icon URLs point at the same server, with the /api/ segment swapped for /reimburse-icon/.
        String icons = rule.server.apiUrl().replace("/api/", "/reimburse-icon/");
        // The first category's URLs carry ?new, so they differ from anything the grid loaded and
        // must be fetched, while the second's match the grid's URLs.
        List<ReimburseCategory> categories = new Gson().fromJson("[{name:'住宿',icon:'" + icons + "hotel.png?new',selectedIcon:'"
                + icons + "hotel_on.png?new'},{name:'餐费',icon:'" + icons + "meal.png',selectedIcon:'" + icons + "meal_on.png'}]",
                new TypeToken<List<ReimburseCategory>>() {}.getType());
        ReimburseCategoryAdapter adapter = new ReimburseCategoryAdapter(sub, categories);
        // the row shows 住宿, whose icons are on their way, then 餐费, whose icons the grid has loaded
        BaseViewHolder row = adapter.onCreateViewHolder(grid, 0);
        adapter.onBindViewHolder(row, 0);
        // Rebinding to position 1 straight after 0 leaves position 0's fetch pending while the row
        // already shows the second category.
        adapter.onBindViewHolder(row, 1);
        Drawable meal = icon(row.itemView);
        BaseViewHolder other = adapter.onCreateViewHolder(grid, 0);
        adapter.onBindViewHolder(other, 0);
        // Once the other row shows the new icon, the first row's pending load for the same URL has
        // had time to land as well.
        await(() -> icon(other.itemView) != null);
        // assertSame requires the very drawable bound for the last category, not merely an equal
        // image.
        assertSame(meal, icon(row.itemView));
    }
}
