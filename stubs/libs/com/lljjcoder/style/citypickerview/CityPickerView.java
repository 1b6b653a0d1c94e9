/*
 * Stand-in for CityPickerView (the library is not served here): a dialog of three plain lists
 * (province, city, district) over the small region file assets/citypicker_regions.json, starting
 * at the configured names; 确定 hands the shown region to the listener.
 */
package com.lljjcoder.style.citypickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class CityPickerView {
    static final String DATA = "citypicker_regions.json";

    private Context context;
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;
    /** [{"name":province,"city":[{"name":city,"area":[district,..]},..]},..] */
    private JSONArray provinces;

    public void init(Context context) {
        this.context = context;
        // The regions come only from the app's small asset file, and a missing or unreadable file
        // throws here, unlike the library, which reads the region data bundled with it.
        try (InputStream in = context.getAssets().open(DATA)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            provinces = new JSONArray(bytes.toString("UTF-8"));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("region data " + DATA, e);
        }
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        NumberPicker province = new NumberPicker(context), city = new NumberPicker(context), district = new NumberPicker(context);
        city.setWrapSelectorWheel(config.isCityCyclic());
        LinearLayout row = new LinearLayout(context);
        for (NumberPicker p : new NumberPicker[]{province, city, district}) {
            p.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            row.addView(p, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        fill(province, provinces, config.getProvince());
        fill(city, cities(province), config.getCity());
        fill(district, districts(province, city), config.getDistrict());
        province.setOnValueChangedListener((p, old, value) -> {
            fill(city, cities(province), "");
            fill(district, districts(province, city), "");
        });
        city.setOnValueChangedListener((p, old, value) -> fill(district, districts(province, city), ""));
        // The picker is a plain AlertDialog of NumberPickers, and 取消 only closes it, so the
        // listener hears nothing on cancel, unlike the library, whose listener also has onCancel.
        new AlertDialog.Builder(context)
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (listener != null) listener.onSelected(new ProvinceBean(shown(province)),
                            new CityBean(shown(city)), new DistrictBean(shown(district)));
                })
                .show();
    }

    private JSONArray cities(NumberPicker province) {
        return provinces.optJSONObject(province.getValue()).optJSONArray("city");
    }

    private JSONArray districts(NumberPicker province, NumberPicker city) {
        return cities(province).optJSONObject(city.getValue()).optJSONArray("area");
    }

    /** Shows the names of the list (objects by their "name"), at the one called start, else the first. */
    private static void fill(NumberPicker picker, JSONArray list, String start) {
        String[] names = new String[list.length()];
        int at = 0;
        for (int i = 0; i < names.length; i++) {
            names[i] = list.optJSONObject(i) != null ? list.optJSONObject(i).optString("name") : list.optString(i);
            if (names[i].equals(start)) at = i;
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(at);
    }

    private static String shown(NumberPicker picker) {
        return picker.getDisplayedValues()[picker.getValue()];
    }
}
