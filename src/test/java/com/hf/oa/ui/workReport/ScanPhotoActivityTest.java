/*
 * Checks ScanPhotoActivity, which pages through the images in the urls extra. Given two entries
 * and position 1, the pager opens on the second page, and a click on a page view finishes the
 * activity. The entries are a real 4x4 PNG written to a temp file, decoded with
 * ShadowFileImageDecoder in place.
 */
package com.hf.oa.ui.workReport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.hf.oa.ShadowFileImageDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFileImageDecoder.class)
public class ScanPhotoActivityTest {
    @Test
    public void showsThePhotoAtPositionAndATapCloses() throws Exception {
        File image = File.createTempFile("scan", ".png");
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", image);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanPhotoActivity.class)
                .putStringArrayListExtra("urls", new ArrayList<>(Arrays.asList(image.getPath(), image.getPath())))
                .putExtra("position", 1);
        ScanPhotoActivity activity = Robolectric.buildActivity(ScanPhotoActivity.class, intent).setup().get();
        // The pager is taken as the first child of the content frame.
        ViewPager pager = (ViewPager) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(1, pager.getCurrentItem());
        // The click goes to the pager's first child view, and only the activity finishing is
        // checked.
        pager.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }
}
