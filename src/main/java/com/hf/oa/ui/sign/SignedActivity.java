/*
 * Shows the check-in screen (map, current address and time, and a calendar of this month's
 * check-in status) and submits a check-in. A location passed in the starting Intent fills the
 * address first. After that, each fix from MapUtil goes through refreshLocation, which sets latLng
 * and the address text, and onActivityResult can replace both. The submit button posts that
 * address and coordinate, and on success returns RESULT_OK and closes. loadMonth fetches the
 * month's days and turns each into a Calendar with three schemes that SimpleMonthView reads by
 * index.
 */
package com.hf.oa.ui.sign;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.hf.oa.R;
import com.hf.oa.api.Api;
import com.hf.oa.api.ResultCallback;
import com.hf.oa.utils.MapUtil;
import com.hf.oa.utils.TimeUtils;
import com.hf.oa.views.TitleBarView;
import com.hf.oa.views.swipebackview.app.SwipeBackActivity;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class SignedActivity extends SwipeBackActivity {
    /**
     * Created in bindData and released in onDestroy, so onDestroy relies on onCreate having run
     * bindData.
     */
    MapUtil mapUtil;

    @BindView(R.id.bmapView)
    TextureMapView mMapView;
    @BindView(R.id.sign_location)
    TextView tvLocation;
    @BindView(R.id.sign_company)
    TextView tvCompany;
    @BindView(R.id.ll_root)
    RelativeLayout llRoot;
    boolean isChanged = false;
    /**
     * Coordinate sent on submit. It stays null, which blocks submission, until a fix with an
     * address arrives or a picked point sets it.
     */
    LatLng latLng;
    String fileId = "";
    @BindView(R.id.sign_time)
    TextView signTime;
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.sign_calendar)
    CalendarView calendarView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        setContentView(R.layout.activity_signed);
        // Binding must come before bindData, which reads mMapView to build MapUtil.
        ButterKnife.bind(this);
        mMapView.setEnabled(false);
        bindData();

        Date date = new Date();
        signTime.setText(TimeUtils.dateToStr(date, "HH:mm"));
        // The caller may pass a fix it already has, so the address shows before a new location
        // arrives; a missing extra is null and refreshLocation ignores it.
        BDLocation bdLocation = getIntent().getParcelableExtra("BDLocation");
        refreshLocation(bdLocation);
    }

    private void refreshLocation(BDLocation bdLocation) {
        if (bdLocation == null) return;
        // A fix without a resolved address is skipped, so here latLng and the address text are set
        // together from the same fix, and only while isChanged is false.
        if (!isChanged && bdLocation.getAddress() != null && bdLocation.getAddress().address != null) {
            tvCompany.setText(bdLocation.getLocationDescribe());//获取定位描述信息
            latLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
            tvLocation.setText(bdLocation.getAddrStr());
        }
    }

    private void bindData() {
        mapUtil = new MapUtil(this, mMapView.getMap());
        mapUtil.startRequestLocation(this::refreshLocation);
        loadMonth();
    }

    /** Marks the month's days in the calendar: circle colour, name, and type (1 = signed). */
    private void loadMonth() {
        Api.getMonthSign(TimeUtils.dateToStr(new Date(), "yyyy-MM"), new ResultCallback<JsonArray>(this) {
            @Override
            public void onSuccess(JsonArray days) {
                // Keyed by each day's "date" string from the response.
                Map<String, Calendar> schemes = new HashMap<>();
                for (JsonElement e : days) {
                    JsonObject day = e.getAsJsonObject();
                    String name = day.get("name").getAsString();
                    int type = day.get("type").getAsInt();
                    // Example: type 1 gives the signed colour, type 0 with a name other than 休息
                    // gives the missed colour, and type 0 named 休息 or any other type gives the
                    // other colour.
                    int color = type == 1 ? R.color.sign_day_signed
                            : type == 0 && !"休息".equals(name) ? R.color.sign_day_missed : R.color.sign_day_other;
                    Calendar calendar = new Calendar();
                    // Scheme order matters: SimpleMonthView reads index 0 for the circle colour, 1
                    // for the name and 2 for the type, so these three adds must stay in this
                    // order.
                    calendar.addScheme(0, ContextCompat.getColor(SignedActivity.this, color), "");
                    calendar.addScheme(0, 0, name);
                    calendar.addScheme(type, 0, "");
                    schemes.put(day.get("date").getAsString(), calendar);
                }
                calendarView.setSchemeDate(schemes);
            }
        });
    }

    @OnClick(R.id.submit)
    void onSubmitClick() {
        // Both the coordinate and a non-empty address text are required, since the request sends
        // them together.
        if (latLng == null || tvLocation.getText().toString().length() == 0) {
            Toast.makeText(SignedActivity.this, "尚未获取到定位信息", Toast.LENGTH_SHORT).show();
            return;
        }
        // Longitude is passed before latitude, each turned into its decimal string by
        // concatenation with an empty string.
        Api.mobileSign(tvLocation.getText().toString(), latLng.longitude + "", latLng.latitude + "", new ResultCallback(SignedActivity.this) {
            @Override
            public void onSuccess() {
                super.onSuccess();
                Toast.makeText(mContext, "签到成功", Toast.LENGTH_SHORT).show();
                // RESULT_OK tells the caller the check-in succeeded.
                SignedActivity.this.setResult(RESULT_OK);
                SignedActivity.this.finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        mapUtil.onDestroy();
        super.onDestroy();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 0) {
            // Code 0 changes only the address text; latLng keeps the last coordinate.
            tvLocation.setText(data.getStringExtra("address"));
        } else if (requestCode == 1) {
            // Code 1 carries a point stored under the LatLng simple class name. The map recentres
            // on it, and both the address and latLng take the picked values.
            LatLng point = data.getParcelableExtra(LatLng.class.getSimpleName());
            if (point != null) {
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(point);
                mMapView.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                tvLocation.setText(data.getStringExtra("address"));
                latLng = point;
            }
        }
    }
}
