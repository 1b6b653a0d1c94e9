/*
 * Shows a list of image locations as pages of a ViewPager, with one ImageView built in
 * instantiateItem and removed in destroyItem. An entry beginning with "http" is loaded through
 * Glide with a cross-fade, and any other entry is read as a local file path. Tapping any page
 * finishes the hosting activity.
 */
package com.hf.oa.ui.adapter;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.hf.oa.GlideApp;
import com.hf.oa.R;

import java.io.File;
import java.util.List;

public class AD_ScanImage extends PagerAdapter {
    private static final String TAG = AD_ScanImage.class.getSimpleName();
    private List<String> imageUrls;
    private Activity activity;

    public AD_ScanImage(List<String> imageUrls, Activity activity) {
        this.imageUrls = imageUrls;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return imageUrls != null ? imageUrls.size() : 0;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(activity);
        View.OnClickListener onClickListener = new OnViewClickListener();
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The prefix test also matches "https", and every other string goes to Uri.fromFile as a
        // file path.
        if (imageUrls.get(position).startsWith("http")) {
            GlideApp.with(activity)
                    .load(imageUrls.get(position))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView);
        } else {
            imageView.setImageURI(Uri.fromFile(new File(imageUrls.get(position))));
        }
        imageView.setBackgroundResource(R.color.white);

        container.addView(imageView);
        imageView.setOnClickListener(onClickListener);
        return imageView;
    }

    private class OnViewClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Log.d(TAG, "onClick: ");
            // A tap on the image closes the whole screen, whichever page is showing.
            activity.finish();
        }
    }


    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager drop and rebuild every page on notifyDataSetChanged,
        // so a changed list is always redrawn.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {

        // instantiateItem returns the ImageView itself as the page key, so an identity match is
        // enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


}
