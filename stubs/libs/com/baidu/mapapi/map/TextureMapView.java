/*
 * Stand-in for the Baidu map SDK's TextureMapView (a map renderer is not rebuilt here): a plain
 * view that marks its centre and writes the centre's coordinates.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class TextureMapView extends View {
    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xE8, 0xF0, 0xE0));
        paint.setTextSize(14 * getResources().getDisplayMetrics().density);
    }

    public BaiduMap getMap() {
        return map;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (map.getMapStatus().target == null) return;
        paint.setColor(Color.RED);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, 12, paint);
        paint.setColor(Color.DKGRAY);
        canvas.drawText(String.format("%.5f, %.5f", map.getMapStatus().target.latitude, map.getMapStatus().target.longitude),
                8, getHeight() - 8, paint);
    }
}
