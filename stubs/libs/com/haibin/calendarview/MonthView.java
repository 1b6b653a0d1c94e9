/*
 * Stand-in for haibin CalendarView's MonthView (not served by any registry here): lays the month's
 * days out in rows of seven cells and lets the subclass draw each cell through its hooks.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MonthView extends View {
    protected int mItemWidth;
    protected int mItemHeight;
    /** Baseline of a cell's centred text, from the cell's top. */
    protected float mTextBaseLine;
    protected Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mCurMonthLunarTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** The shown cells, set by CalendarView: whole weeks around the month. */
    List<Calendar> items = new ArrayList<>();
    /** The selected cell (today), or null. */
    Calendar selected;

    public MonthView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mItemHeight = (int) (56 * density);
        mCurMonthLunarTextPaint.setTextSize(10 * density);
        mCurMonthLunarTextPaint.setColor(Color.GRAY);
        mCurMonthLunarTextPaint.setTextAlign(Paint.Align.CENTER);
        Paint text = new Paint();
        text.setTextSize(14 * density);
        Paint.FontMetrics metrics = text.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), items.size() / 7 * mItemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = getWidth() / 7;
        for (int i = 0; i < items.size(); i++) {
            Calendar calendar = items.get(i);
            int x = i % 7 * mItemWidth, y = i / 7 * mItemHeight;
            boolean hasScheme = calendar.getSchemes() != null && !calendar.getSchemes().isEmpty();
            boolean isSelected = calendar == selected;
            if (isSelected) onDrawSelected(canvas, calendar, x, y, hasScheme);
            if (hasScheme) onDrawScheme(canvas, calendar, x, y);
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    /** Draws the selection of a cell; true when the scheme is to be drawn over it. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
