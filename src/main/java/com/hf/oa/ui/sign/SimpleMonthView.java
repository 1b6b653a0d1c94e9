/*
 * Draws each day cell of the check-in calendar's month view. For current-month days it reads the
 * three schemes attached by SignedActivity: index 0 gives the colour of a filled circle behind the
 * day number, index 1 a label drawn beneath the number, and index 2 a type. Type 1 draws the label
 * with a green tick; other types use the library's lunar text paint and turn the number white
 * unless the label is 休息 or the type is -1. Days outside the current month get no text or circle,
 * and a selected day gets a translucent grey rectangle.
 */
package com.hf.oa.ui.sign;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.hf.oa.R;

/**
 * 圆形背景
 * <p>
 * Note: 自定义月视图需要参考此类和 {@link MonthView}
 * Note：如果你想完全自定义，需要复制 {@link com.haibin.calendarview.DefaultMonthView} 内部代码
 */
public class SimpleMonthView extends MonthView {

    private Paint mTextPaint = new Paint();
    private Paint mSchemePaint = new Paint();

    private Paint mSignedPaint = new Paint();

    private int white = 0;
    private int black = 0;

    private int mRadius;

    public SimpleMonthView(Context context) {
        super(context);
        white = ContextCompat.getColor(context, R.color.white);
        black = ContextCompat.getColor(context, R.color.black);

        // Sizes are given in dp and converted, so text keeps its physical size across screen
        // densities.
        mTextPaint.setTextSize(dipToPx(context, 13));
        mTextPaint.setColor(black);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setFakeBoldText(true);
        mTextPaint.setStyle(Paint.Style.FILL);

        mSignedPaint.setTextSize(dipToPx(context, 10));
        // Used only for signed days, drawing the tick and label in green.
        mSignedPaint.setColor(ContextCompat.getColor(context, R.color.alivc_green));
        mSignedPaint.setFakeBoldText(true);
        mSignedPaint.setStyle(Paint.Style.FILL);
        mSignedPaint.setTextAlign(Paint.Align.CENTER);
        mSignedPaint.setAntiAlias(true);

        mSchemePaint.setAntiAlias(true);
        mSchemePaint.setFakeBoldText(true);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setTextSize(dipToPx(context, 8));
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;

        // mSchemeBasicPaint is declared further down, but field initialisers run before the
        // constructor body, so it already exists here.
        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setFakeBoldText(true);
        mRadio = dipToPx(getContext(), 7);
        mPadding = dipToPx(getContext(), 4);
        Paint.FontMetrics metrics = mSchemeBasicPaint.getFontMetrics();
        // Baseline for text inside a badge of radius mRadio: the radius, minus the font descent,
        // plus half the font height, plus 1dp.
        mSchemeBaseLine = mRadio - metrics.descent + (metrics.bottom - metrics.top) / 2 + dipToPx(getContext(), 1);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        mSelectedPaint.setStyle(Paint.Style.FILL);
        // Alpha 0x80 makes this grey about half transparent.
        mSelectedPaint.setColor(0x80cfcfcf);
        // Inset by mPadding (4dp) on each side; for example, a 100px-wide cell at density 2 gets a
        // fill 100 - 2*8 = 84px wide.
        canvas.drawRect(x + mPadding, y + mPadding, x + mItemWidth - mPadding, y + mItemHeight - mPadding, mSelectedPaint);
        return true;
    }

    private Paint mSchemeBasicPaint = new Paint();
    private float mRadio;
    private int mPadding;
    private float mSchemeBaseLine;

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        mSchemeBasicPaint.setColor(calendar.getSchemeColor());
        // Only the first scheme is used here, and only for current-month days.
        if (calendar.isCurrentMonth() && calendar.getSchemes() != null) {
            Calendar.Scheme scheme = calendar.getSchemes().get(0);
            mSchemePaint.setColor(scheme.getShcemeColor());
            // The radius is a fixed 32 pixels, not scaled by density. The centre sits a quarter
            // cell above the text baseline and 2 pixels right of the cell's middle.
            canvas.drawCircle(x + 2 + mItemWidth / 2f, mTextBaseLine + y - mItemHeight / 4f, 32f, mSchemePaint);
        }
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        int top = y - mItemHeight / 6;
        // Reset on every call, because a previous cell may have left this paint white.
        mTextPaint.setColor(black);
        if (calendar.isCurrentMonth()) {
            // More than two schemes are needed because indices 1 and 2 are read. Days the server
            // did not return have no schemes, so only their number is drawn.
            if (calendar.getSchemes() != null && calendar.getSchemes().size() > 2) {
                Calendar.Scheme weekName = calendar.getSchemes().get(1);
                Calendar.Scheme statusScheme = calendar.getSchemes().get(2);
                // Example: a day of type 1 labelled N draws √N in green below the number, and the
                // number stays black.
                if (statusScheme.getType() == 1) {
                    canvas.drawText("√" + weekName.getScheme(),
                            cx,
                            mTextBaseLine + y + mItemHeight / 6f,
                            mSignedPaint);
                } else {
                    canvas.drawText(weekName.getScheme(),
                            cx,
                            mTextBaseLine + y + mItemHeight / 6f,
                            mCurMonthLunarTextPaint);
                    // The number turns white for non-signed days unless the label is 休息 or the
                    // type is -1.
                    if (!"休息".equals(weekName.getScheme()) && statusScheme.getType() != -1)
                        mTextPaint.setColor(white);
                }

            }
            // The number is drawn a third of the cell height above the label: in a 90px cell, 30px
            // higher.
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    mTextBaseLine + top,
                    mTextPaint);
        }
    }

     private static int dipToPx(Context context, float dip) {
        // Rounds to the nearest pixel: 13dp at density 1.5 gives 19.5 + 0.5 = 20, which the cast
        // truncates to 20px.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
