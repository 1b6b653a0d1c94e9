/*
 * Covers the handbook screens. Picking a handbook opens PdfActivity, which downloads the file
 * named by the url extra and shows one pager page per PDF page, hiding the progress bar when done.
 * A failed download leaves the bar visible, sets no adapter and shows a network error toast.
 */
package com.hf.oa.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.hf.oa.R;
import com.hf.oa.ServerRule;
import com.hf.oa.ui.handbook.HandbookListActivity;
import com.hf.oa.ui.handbook.PdfActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HandbookActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void opensAHandbooksPdfPages() throws Exception {
        rule.signIn("u1");
        HandbookListActivity activity = Robolectric.setupActivity(HandbookListActivity.class);
        RecyclerView list = activity.findViewById(R.id.list);
        ServerRule.await(() -> list.getChildCount() == 2);
        // Row 1, the second handbook, is tapped; its PDF has two pages.
        list.getChildAt(1).performClick();
        Intent pdf = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfActivity.class.getName(), pdf.getComponent().getClassName());

        PdfActivity screen = Robolectric.buildActivity(PdfActivity.class, pdf).setup().get();
        ViewPager pager = screen.findViewById(R.id.pdfViewPager);
        // The adapter is set only once loading has finished, so its presence marks the end of the
        // download.
        ServerRule.await(() -> pager.getAdapter() != null);
        // Two pages in the file give a count of 2.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(View.GONE, screen.findViewById(R.id.pb_bar).getVisibility());
    }

    @Test
    public void aFailedDownloadKeepsTheBarAndSaysSo() throws Exception {
        // No one signs in for this case. The screen is built straight from an Intent that carries
        // only the url extra.
        Intent pdf = new Intent().putExtra("url", "http://127.0.0.1:8003/files/missing.pdf");
        PdfActivity screen = Robolectric.buildActivity(PdfActivity.class, pdf).setup().get();
        ServerRule.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("文档加载失败，请检查网络", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.pb_bar).getVisibility());
        // Neither the bar nor the pager changes on failure; only the toast reports it.
        assertEquals(null, ((ViewPager) screen.findViewById(R.id.pdfViewPager)).getAdapter());
    }
}
