/*
 * Shows reimbursement categories as a single-choice set of checkable buttons, each with a checked
 * and an unchecked icon loaded by Glide. The public checkedName holds the chosen category's name.
 * convert sets each button's checked state from that name, and a user tap stores the tapped name
 * and rebinds every row. When checkedName is empty, the row at position 0 selects itself, so the
 * list starts with its first category chosen.
 */
package com.hf.oa.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.CheckBox;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hf.oa.GlideApp;
import com.hf.oa.R;
import com.hf.oa.bean.ReimburseCategory;

import java.util.List;

public class ReimburseCategoryAdapter extends BaseQuickAdapter<ReimburseCategory, BaseViewHolder> {
    /**
     * Public so the host can read the chosen name, or set one before binding to choose a category
     * in advance.
     */
    public String checkedName = "";
    private Context context;

    public ReimburseCategoryAdapter(Context context, List<ReimburseCategory> data) {
        super(R.layout.item_reimburse_category, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, ReimburseCategory item) {
        CheckBox radioButton = helper.getView(R.id.category_radio);
        radioButton.setText(item.getName());
        // With no selection, whichever row binds at position 0 becomes checked and claims
        // checkedName; other rows compare by name.
        if (checkedName == null || checkedName.equals("")) {
            if (helper.getAdapterPosition() == 0) {
                checkedName = item.getName();
                radioButton.setChecked(true);
            } else {
                if (checkedName != null && checkedName.equals(item.getName()))
                    radioButton.setChecked(true);
                else
                    radioButton.setChecked(false);
            }
        } else {
            if (checkedName != null && checkedName.equals(item.getName()))
                radioButton.setChecked(true);
            else
                radioButton.setChecked(false);
        }
        // The listener from this button's previous bind is still attached while setChecked runs
        // above, and the isPressed check keeps those changes made by code from counting as a user
        // choice. For example, tapping the third row stores its name, and notifyDataSetChanged
        // then unchecks every other row when it rebinds them.
        radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked && radioButton.isPressed()) {
                checkedName = item.getName();
                notifyDataSetChanged();
            }
        });
        // The checked icon is loaded first and the unchecked one only after it arrives. The
        // drawable reaches the button only once both states are added, and only while the button
        // still shows this item (a recycled row has a later bind's item as its tag).
        StateListDrawable drawable = new StateListDrawable();
        // Set before loading starts, so any later bind of this button overwrites the tag first.
        radioButton.setTag(item);

        // skipMemoryCache(false) and AUTOMATIC keep both Glide caches in use, so the rebind after
        // each tap can reuse bitmaps already loaded.
        GlideApp.with(context).asBitmap()
                .load(item.getSelectedIcon())
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                        BitmapDrawable checkedIcon = new BitmapDrawable(resource);
                        drawable.addState(new int[]{android.R.attr.state_checked}, checkedIcon);

                        GlideApp.with(context).asBitmap()
                                .load(item.getIcon())
                                .skipMemoryCache(false)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        if (radioButton.getTag() != item) return;
                                        BitmapDrawable uncheckedIcon = new BitmapDrawable(resource);
                                        // The minus sign negates state_checked, so this entry
                                        // matches whenever the button is not checked.
                                        drawable.addState(new int[]{-android.R.attr.state_checked}, uncheckedIcon);
                                        // setCompoundDrawables draws with the drawable's own
                                        // bounds, so they are set here: from 1 to 100 on each
                                        // axis, an area 99 pixels square.
                                        drawable.setBounds(1, 1, 100, 100);
                                        radioButton.setCompoundDrawables(null, drawable, null, null);
                                    }
                                });
                    }
                });

    }


}
