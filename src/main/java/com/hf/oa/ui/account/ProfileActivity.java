/*
 * Shows and edits the signed-in user's detailed profile. On create it fills two spinners from
 * string arrays, loads the profile through Api.getPersonalInfo into the views and into the shared
 * AppInfo.userInfo, and on destroy sends the current view contents back through
 * Api.updatePersonalInfo. Address views are filled from one shared CityPickerView, whose selection
 * writes province, city and area strings into one of three field trios: household, live or social
 * security, chosen by the clicked view. A date dialog fills the first-work-date field, and an
 * avatar upload from the base photo activity stores a file id that is sent with the update. Picker
 * and upload fields start as empty strings, so any trio or avatar not touched on this screen is
 * sent as empty values.
 */
package com.hf.oa.ui.account;

import android.app.DatePickerDialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.hf.oa.GlideApp;
import com.hf.oa.R;
import com.hf.oa.api.Api;
import com.hf.oa.api.ResultCallback;
import com.hf.oa.base.BasePhotoActivity;
import com.hf.oa.bean.FileBean;
import com.hf.oa.bean.MessageEvent;
import com.hf.oa.bean.UserBean;
import com.hf.oa.data.AppInfo;
import com.hf.oa.utils.TimeUtils;
import com.hf.oa.views.LastInputEditText;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.Calendar;
import java.util.Date;

import org.devio.takephoto.model.TResult;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The setup in onCreate must run before any click handler. onHouseholdClick uses mPicker after its
 * init, and onDateClick relies on cal and year/month/day being set by getDate.
 */
public class ProfileActivity extends BasePhotoActivity {

    @BindView(R.id.my_info_sex)
    Spinner sexSp;
    @BindView(R.id.my_info_age)
    LastInputEditText age;
    @BindView(R.id.my_info_account)
    TextView myInfoAccount;
    @BindView(R.id.my_info_education)
    Spinner eduSp;
    @BindView(R.id.my_info_industry)
    LastInputEditText industry;
    @BindView(R.id.my_info_first)
    LastInputEditText firstDate;
    @BindView(R.id.my_info_major)
    LastInputEditText major;
    @BindView(R.id.my_avatar)
    CircleImageView avatar;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.my_info_household_detail)
    LastInputEditText householdDetail;
    @BindView(R.id.my_info_household)
    TextView householdTv;
    @BindView(R.id.my_info_city_live)
    TextView liveCityTv;
    @BindView(R.id.social_security_area)
    TextView socialAreaTv;
    @BindView(R.id.social_security_account)
    LastInputEditText socialAccount;

    /**
     * Education labels from R.array.edu. bindData uses them to map a server value to a spinner
     * position, and onDestroy treats the first label as no choice.
     */
    String eduArray[];

    /**
     * Date the date dialog opens on, refreshed by getDate. Calendar months are zero-based, so
     * month 0 is January.
     */
    private int year, month, day;
    /**
     * Calendar written by the date callback; it holds the last date passed to getDate.
     */
    private Calendar cal;

    /**
     * Address parts for each picker target, written only by the picker listener while this screen
     * lives. A trio that is never picked is sent to the server as three empty strings.
     */
    String registerProvince = "", registerCity = "", registerArea = ""
            , liveProvince = "", liveCity = "", liveArea = ""
            , socialProvince = "", socialCity = "", socialArea = "";
    /**
     * Id of the uploaded avatar. It stays empty unless onUploadCompleted runs, and it is sent as
     * is in onDestroy.
     */
    String fileId = "";
    /**
     * One picker shared by the three address views; each click replaces its config and its
     * listener.
     */
    CityPickerView mPicker = new CityPickerView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        ButterKnife.bind(this);
        // The picker needs the activity context before showCityPicker can be called from a click.
        mPicker.init(this);

        eduArray = getResources().getStringArray(R.array.edu);
        sexSp.setAdapter(new ArrayAdapter<>(this,
                R.layout.ad_spinner_textview_right, getResources().getStringArray(R.array.sex)));
        eduSp.setAdapter(new ArrayAdapter<>(this,
                R.layout.ad_spinner_textview_right, eduArray));
        // Seeds cal and year/month/day with today, so the first date dialog opens on the current
        // date.
        getDate(new Date());

        // The request is sent after the adapters are set, so onSuccess can select spinner
        // positions.
        bindData();
    }

    @OnClick(R.id.my_avatar)
    void onImgClick() {
        showImageDialog(llRoot);
    }

    @OnClick(R.id.bank_info)
    void onBankInfoClick() {
        startActivity(BankInfoActivity.class);
    }

    /**
     * Handles all three address views. The clicked view, captured by the listener, decides which
     * trio of fields is written and also receives the displayed text.
     */
    @OnClick({R.id.my_info_city_live, R.id.my_info_household, R.id.social_security_area})
    void onHouseholdClick(TextView textView) {
        // Every opening starts on the same default selection, whatever the field currently shows;
        // cityCyclic(false) turns off wrap-around scrolling of the city wheel.
        CityConfig cityConfig = new CityConfig.Builder()
                .province("江苏省").city("苏州市").district("工业园区")
                .cityCyclic(false)
                .build();
        mPicker.setConfig(cityConfig);

        // Setting a new listener on each click drops the previous one, so only the view clicked
        // last is updated.
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // 省份province  null
                // 城市 city  null
                String showAddress = "";
                // Each level is added to the display text and stored only if it is non-null. For
                // example, province 江苏省, city 苏州市 and a null district show 江苏省苏州市 and leave that
                // trio's earlier area value unchanged.
                if (province != null) {
                    showAddress += province.getName();
                    switch (textView.getId()) {
                        case R.id.my_info_city_live:
                            liveProvince = province.getName();
                            break;
                        case R.id.my_info_household:
                            registerProvince = province.getName();
                            break;
                        case R.id.social_security_area:
                            socialProvince = province.getName();
                            break;
                    }
                }
                if (city != null) {
                    showAddress += city.getName();
                    switch (textView.getId()) {
                        case R.id.my_info_city_live:
                            liveCity = city.getName();
                            break;
                        case R.id.my_info_household:
                            registerCity = city.getName();
                            break;
                        case R.id.social_security_area:
                            socialCity = city.getName();
                            break;
                    }
                }
                if (district != null) {
                    showAddress += district.getName();
                    switch (textView.getId()) {
                        case R.id.my_info_city_live:
                            liveArea = district.getName();
                            break;
                        case R.id.my_info_household:
                            registerArea = district.getName();
                            break;
                        case R.id.social_security_area:
                            socialArea = district.getName();
                            break;
                    }
                }
                textView.setText(showAddress);
            }
        });
        mPicker.showCityPicker();
    }

    @Override
    public void onUploadCompleted(TResult result, FileBean filebean, String imagePath) {
        super.onUploadCompleted(result, filebean, imagePath);
        // The new file id replaces any earlier one, and the image is shown from the local path
        // rather than reloaded from the server.
        fileId = filebean.getFileId();
        avatar.setImageURI(Uri.fromFile(new File(imagePath)));
    }

    /**
     * Fetches the profile once per creation; views that onSuccess does not set keep their layout
     * defaults.
     */
    private void bindData() {
        Api.getPersonalInfo(new ResultCallback<UserBean>(this) {
            @Override
            public void onResponseString(String resString) {
                super.onResponseString(resString);
            }

            @Override
            public void onSuccess(UserBean userbean) {
                super.onSuccess(userbean);
                // A null result leaves every view and AppInfo.userInfo as they were.
                if (userbean == null) return;

                // Name and id card are cached only when present, so a missing value does not clear
                // the cached one.
                if (userbean.getName() != null)
                    AppInfo.userInfo.setName(userbean.getName());
                if (userbean.getIdCard() != null)
                    AppInfo.userInfo.setIdCard(userbean.getIdCard());

                myInfoAccount.setText(userbean.getName());
                // An age of "0" is treated as unset and leaves the field empty.
                if (userbean.getAge() != null && !userbean.getAge().equals("0"))
                    age.setText(userbean.getAge());
                // "男" selects position 1 and any other gender string selects position 2. A null
                // gender leaves the spinner at position 0.
                if (userbean.getGender() != null)
                    sexSp.setSelection(userbean.getGender().equals("男") ? 1 : 2);
                // Selects the first exact label match. An education that is not in eduArray leaves
                // the spinner where it is, which is position 0 on first load.
                if (userbean.getEducation() != null) {
                    for (int i = 0; i < eduArray.length; i++) {
                        if (eduArray[i].equals(userbean.getEducation())) {
                            eduSp.setSelection(i);
                            break;
                        }
                    }
                }
                industry.setText(userbean.getIndustry());
                firstDate.setText(TimeUtils.formatDateString(userbean.getFirstWorkDate()));

                String imgUrl = userbean.getHeadIconUrl();
                // A null or empty URL skips loading and keeps the layout's default image.
                if (imgUrl != null && imgUrl.length() > 0) {
                    GlideApp.with(mContext)
                            .load(imgUrl)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(avatar);
                }
                // The raw register address is shown first and is replaced below by the joined
                // province, city and area whenever a register province is present.
                householdTv.setText(userbean.getRegisterAddress());

                major.setText(userbean.getMajor());

                // Each trio is joined without separators, so parts A, B and C display as ABC.
                if (userbean.getRegisterProvince() != null)
                    householdTv.setText(String.format("%s%s%s",
                            userbean.getRegisterProvince(), userbean.getRegisterCity(), userbean.getRegisterArea()));
                if (userbean.getLiveProvince() != null)
                    liveCityTv.setText(String.format("%s%s%s",
                            userbean.getLiveProvince(), userbean.getLiveCity(), userbean.getLiveArea()));
                if (userbean.getSocialProvince() != null)
                    socialAreaTv.setText(String.format("%s%s%s",
                            userbean.getSocialProvince(), userbean.getSocialCity(), userbean.getSocialArea()));
                // The detail field receives the same register address that householdTv may have
                // shown above.
                householdDetail.setText(userbean.getRegisterAddress());
                socialAccount.setText(userbean.getSocialNumber());
                // Bank data is stored in AppInfo.userInfo without being shown on this screen.
                AppInfo.userInfo.setBankNo(userbean.getBankNo());
                AppInfo.userInfo.setBank(userbean.getBank());
            }
        });
    }

    @OnClick(R.id.my_info_first)
    void onDateClick(View textView) {
        // The click comes only from the first-date field, so the cast matches that field's bound
        // type.
        final EditText editText = (EditText) textView;
        // The dialog opens on year/month/day, which track the last date chosen.
        DatePickerDialog dialog = new DatePickerDialog(this, 0, (datePicker, year, monthOfYear, dayOfMonth) -> {
            // 保存设置的时间
            cal.set(Calendar.YEAR, year);
            cal.set(Calendar.MONTH, monthOfYear);
            cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            Date time = cal.getTime();
            String str = TimeUtils.dateToStr(time);
            // Refreshing year/month/day makes the next dialog open on this date.
            getDate(time);
            // The text is set only when it changes.
            if (!str.equals(editText.getText().toString())) {
                editText.setText(str);
            }
        }, year, month, day);
        dialog.show();
    }

    /**
     * Replaces cal with a new Calendar set to date and copies its year, zero-based month and day
     * into the fields the dialog reads.
     */
    private void getDate(Date date) {
        cal = Calendar.getInstance();
        cal.setTime(date);
        year = cal.get(Calendar.YEAR);
        month = cal.get(Calendar.MONTH);
        day = cal.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Sends the current form to the server when the screen is destroyed. The callback can run
     * after destruction, and it only touches AppInfo.userInfo and EventBus.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        String edu = eduSp.getSelectedItem().toString();
        // The first education label counts as no selection and is sent as an empty string.
        if (edu.equals(eduArray[0])) edu = "";
        // Gender is sent as the spinner position in text form: position 1 sends "1", position 2
        // sends "2", and position 0 sends an empty string.
        String sex = sexSp.getSelectedItemPosition() > 0 ? "" + sexSp.getSelectedItemPosition() : "";
        // The live-city display text is sent along with its separate parts, and several arguments
        // are fixed empty strings.
        Api.updatePersonalInfo(fileId, "", sex, ""
                , householdDetail.getText().toString(), liveCityTv.getText().toString(),
                edu, firstDate.getText().toString(), industry.getText().toString()
                , major.getText().toString(), ""
                , registerProvince, registerCity, registerArea
                , liveProvince, liveCity, liveArea
                , socialAccount.getText().toString(), socialProvince, socialCity, socialArea
                , new ResultCallback(this) {
                    @Override
                    public void onResponseString(String resString) {
                        super.onResponseString(resString);
                    }

                    @Override
                    public void onSuccessString(String resString, String msg, int code) {
                        super.onSuccessString(resString, msg, code);
                        try {
                            // The response must be a JSON object with an isEnterpriseUser key. A
                            // missing key or a non-JSON body raises JSONException, which is only
                            // printed.
                            JSONObject jo = new JSONObject(resString);
                            // Only a true value changes state: it sets the enterprise flag and
                            // posts a MessageEvent with code 27 to subscribers. A false value does
                            // nothing.
                            if (jo.getBoolean("isEnterpriseUser")) {
                                AppInfo.userInfo.setEnterpriseUser(true);
                                EventBus.getDefault().post(new MessageEvent(27, ""));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
