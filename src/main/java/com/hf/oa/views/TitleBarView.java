/*
 * Inflates the title bar layout into itself with the theme colour and fills the title and right
 * text from the TitleBarView XML attributes. Tapping back finishes the Activity. setTitle and
 * getRightTextView let a screen change the title and reach the right text after inflation.
 */
package com.hf.oa.views;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.hf.oa.R;

/**
 * A screen's title bar: back (closes the screen), title, and an optional text on the right.
 */
public class TitleBarView extends LinearLayout {
    private final TextView titleView;
    private final TextView rightView;

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_title_bar, this);
        setBackgroundColor(ContextCompat.getColor(context, R.color.color_theme));
        titleView = findViewById(R.id.title_text);
        rightView = findViewById(R.id.title_right);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBarView);
        titleView.setText(a.getString(R.styleable.TitleBarView_title));
        rightView.setText(a.getString(R.styleable.TitleBarView_rightText));
        // The TypedArray is recycled right after both strings are read, as the framework requires.
        a.recycle();
        findViewById(R.id.title_back).setOnClickListener(v -> {
            // Only an Activity context is finished; with any other context the back button does
            // nothing.
            if (context instanceof Activity) ((Activity) context).finish();
        });
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public TextView getRightTextView() {
        return rightView;
    }
}
