/*
 * Drives the notice list against the test server. It checks that the newest article comes first,
 * then keeps bringing the last row into view until 23 articles have loaded and no more arrive. It
 * then checks that the oldest article sits in the last row and that tapping it starts
 * WebViewActivity with that article's web address.
 */
package com.hf.oa.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
public class NoticeListActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void pagesArticlesToTheEndAndOpensOne() throws Exception {
        NoticeListActivity activity = Robolectric.setupActivity(NoticeListActivity.class);
        RecyclerView list = activity.findViewById(R.id.list);
        // The first row holds article 23, the newest, so rows come in descending order.
        ServerRule.await(() -> list.getChildCount() > 0);
        assertEquals("公司公告第23号", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        // showing the last row asks for the next page, until an empty page ends the list
        ServerRule.await(() -> {
            // The scroll is repeated inside the condition because each fetched page adds rows, and
            // only a newly shown last row asks for the next page.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return list.getAdapter().getItemCount() == 23;
        });
        // The pause and the extra await give any further page request time to answer, so a count
        // of 23 shows that the list stopped rather than being caught mid-load.
        Thread.sleep(300);
        ServerRule.await(() -> true);
        assertEquals(23, list.getAdapter().getItemCount());
        list.scrollToPosition(22);
        ServerRule.await(() -> list.findViewHolderForAdapterPosition(22) != null);
        // Position 22 is the 23rd and last row, which holds article 1.
        assertEquals("公司公告第1号", ((TextView) list.findViewHolderForAdapterPosition(22).itemView.findViewById(R.id.title)).getText().toString());

        list.findViewHolderForAdapterPosition(22).itemView.performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The url extra is the server's article page, built from the article id a1.
        assertEquals("http://127.0.0.1:8003/Web/Article/a1", web.getStringExtra("url"));
    }
}
