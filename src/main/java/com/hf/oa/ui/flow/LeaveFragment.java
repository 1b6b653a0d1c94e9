/*
 * Shows a leave application form in one of two modes, chosen by the host activity's "id" extra.
 * With no id, the form is editable: holiday types come from the server, departments come from the
 * logged-in user's positions and dates come from pickers. onSubmit then checks the fields, sends
 * them with the id of any uploaded image and closes the activity on success. With an id, every
 * input is disabled or hidden and the form is filled from the stored leave record, whose approval
 * flag and record id go to the host if it implements IBindData. The image view's tag is shared
 * state: once an upload or a loaded record sets it, further uploads are blocked, and it supplies
 * the path for the full-size viewer.
 */
package com.hf.oa.ui.flow;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hf.oa.GlideApp;
import com.hf.oa.R;
import com.hf.oa.api.Api;
import com.hf.oa.api.ResultCallback;
import com.hf.oa.base.BasePhotoFragment;
import com.hf.oa.bean.FileBean;
import com.hf.oa.bean.LeaveInfo;
import com.hf.oa.data.AppInfo;
import com.hf.oa.ui.workReport.ScanPhotoActivity;
import com.hf.oa.utils.DatePickerUtil;
import com.hf.oa.utils.TimeUtils;
import com.hf.oa.views.TitleBarView;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.devio.takephoto.model.TResult;

public class LeaveFragment extends BasePhotoFragment {

    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm";
    @BindView(R.id.sp_type)
    Spinner spType;
    @BindView(R.id.sp_department)
    Spinner spDept;
    @BindView(R.id.tv_days)
    EditText etDays;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.title_bar)
    TitleBarView titleBarView;
    @BindView(R.id.submit)
    Button btnSubmit;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    //上传图片
    @BindView(R.id.detail_img)
    ImageView imageView;
    @BindView(R.id.upload_img)
    TextView uploadImg;
    //单位
    @BindView(R.id.rg_unit)
    RadioGroup rgUnit;
    /**
     * Both dates start at the moment the fragment is created and are replaced by the pickers, so
     * an untouched form submits the same start and end time.
     */
    private Date startDate = new Date();
    private Date endDate = new Date();
    /**
     * In edit mode this holds the server's holiday types; in view mode it holds only the record's
     * type. onSubmit maps the type spinner's position back into this list.
     */
    private List<String> holidayTypeList = new ArrayList<>();
    /**
     * Only feeds the department spinner; onSubmit reads department ids from the user's position
     * list, not from here.
     */
    private List<String> deptList = new ArrayList<>();
    /**
     * Leave record id from the activity's intent; null or empty selects the editable form.
     */
    private String id;

    /**
     * Server id of the uploaded image, set in onUploadCompleted and sent with the application; it
     * stays null when nothing was uploaded.
     */
    String fileId;
    /**
     * The host activity, kept only when it implements IBindData; otherwise record details are not
     * reported to anyone.
     */
    private IBindData bindData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_leave, container, false);

        ButterKnife.bind(this, view);
        // requireNonNull throws if there is no activity, and the id must be read before bindData
        // because it picks the mode.
        id = Objects.requireNonNull(getActivity()).getIntent().getStringExtra("id");

        bindData();
        return view;
    }

    private void bindData() {
        // Both lists are emptied first, so a repeated call does not append to old entries.
        holidayTypeList.clear();
        deptList.clear();
        if (TextUtils.isEmpty(id)) {
            Api.getHolidayTypeList(new ResultCallback<List<String>>(getContext()) {
                @Override
                public void onResponseString(String response) {
                    super.onResponseString(response);
                }

                @Override
                public void onSuccess(List<String> strings) {
                    super.onSuccess(strings);
                    // A reply that comes after the screen has closed is dropped.
                    if (!isAdded()) return;
                    holidayTypeList = strings;

                    setSpinner(spType, holidayTypeList);
                    spType.setAdapter(new ArrayAdapter<>(mContext, R.layout.ad_spinner_textview, holidayTypeList));
                }
            });

            // Names are added in the order of the user's position list, so spinner position i
            // matches entry i there, which onSubmit relies on to find the department id.
            if (AppInfo.userInfo.getUserDepartmentPositionList() != null) {
                for (int i = 0; i < AppInfo.userInfo.getUserDepartmentPositionList().size(); i++) {
                    deptList.add(AppInfo.userInfo.getUserDepartmentPositionList().get(i).getDepartmentName());
                }

                setSpinner(spDept, deptList);
            }

            // Both labels show the creation time until a date is picked.
            tvStartDate.setText(TimeUtils.dateToStr(startDate, DATE_FORMAT));
            tvEndDate.setText(TimeUtils.dateToStr(endDate, DATE_FORMAT));
        } else {
            // View mode hides the title bar, the submit button and the upload prompt, and disables
            // every input, including both unit radio buttons, so the record cannot be edited.
            titleBarView.setVisibility(View.GONE);
            etDays.setEnabled(false);
            tvEndDate.setEnabled(false);
            tvStartDate.setEnabled(false);
            etDesc.setHint("");
            spDept.setEnabled(false);
            spType.setEnabled(false);
            etDesc.setEnabled(false);
            btnSubmit.setVisibility(View.GONE);
            rgUnit.setEnabled(false);
            rgUnit.findViewById(R.id.rb_days).setEnabled(false);
            rgUnit.findViewById(R.id.rb_hours).setEnabled(false);
            uploadImg.setVisibility(View.GONE);

            Api.getLeaveInfo(id, new ResultCallback<LeaveInfo>(getContext()) {
                @Override
                public void onResponseString(String response) {
                    super.onResponseString(response);
                }

                @Override
                public void onSuccess(LeaveInfo leaveInfo) {
                    super.onSuccess();

                    // A reply that comes after the screen has closed is dropped.
                    if (isAdded() && leaveInfo != null && leaveInfo.getDetail() != null) {
                        LeaveInfo.DetailBean detail = leaveInfo.getDetail();

                        tvStartDate.setText(detail.getBeginTime());
                        tvEndDate.setText(detail.getEndTime());
                        // Days win over hours. For example, days 0 and hours 4 shows 4 with hours
                        // checked; when both are 0 the field stays empty and this code checks no
                        // unit.
                        if (detail.getDays() > 0) {
                            etDays.setText(String.valueOf(detail.getDays()));
                            rgUnit.check(R.id.rb_days);
                        } else if (detail.getHours() > 0) {
                            etDays.setText(String.valueOf(detail.getHours()));
                            rgUnit.check(R.id.rb_hours);
                        }

                        etDesc.setText(detail.getRemark());
                        // Each spinner gets a single entry, the record's value, appended to the
                        // list emptied at the start of bindData.
                        if (detail.getHolidayType() != null) {
                            holidayTypeList.add(detail.getHolidayType());
                            setSpinner(spType, holidayTypeList);
                        }
                        if (detail.getDepartmentName() != null) {
                            deptList.add(detail.getDepartmentName());
                            setSpinner(spDept, deptList);
                        }
                        getImage(detail.getFileUrl());

                        if (bindData != null) {
                            bindData.onSuccess(leaveInfo.isCanApproval(), detail.getId());
                        }
                    }
                }
            });
        }
    }

    /**
     * Does nothing for a null or empty url; otherwise it loads the picture with Glide, keeps the
     * url in the tag and makes the view visible.
     */
    private void getImage(String url) {   // 绑定图片
        if (url != null && url.length() > 0) {
            imageView.setTag(null);
            GlideApp.with(this).load(url)
                    .into(imageView);
            // The non-null tag lets onImgClick open the picture and makes onUploadImgClick ignore
            // taps, so a loaded record's image cannot be replaced.
            imageView.setTag(url);
            imageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * requireNonNull throws if the fragment has no context when a reply reaches here.
     */
    private void setSpinner(Spinner spinner, List<String> data) {
        spinner.setAdapter(new ArrayAdapter<>(Objects.requireNonNull(getContext()), R.layout.ad_spinner_textview, data));
    }

    @OnClick(R.id.tv_start_date)
    void onStartDate() {
        // The picker opens at the current startDate, and the chosen date replaces it and is shown
        // to the minute.
        DatePickerUtil.showPicker(getActivity(), startDate, true, date -> {
            startDate = date;
            tvStartDate.setText(TimeUtils.dateToStr(date, DATE_FORMAT));
            calcTimeSpan();
        });
    }

    @OnClick(R.id.ll_img)
    void onUploadImgClick() {   //上传图片处理

        // Only one image can be chosen: once onUploadCompleted or getImage has set the tag, taps
        // here are ignored.
        if (imageView.getTag() == null) {
            showImageDialog(llRoot);
        }
    }

    @OnClick(R.id.detail_img)
    void onImgClick() {  // 浏览超大图片
        // Sends a one-element url list at position 0 to ScanPhotoActivity; the tag must already
        // hold a path or url from getImage or onUploadCompleted.
        ArrayList<String> images = new ArrayList<>();
        images.add(imageView.getTag().toString());
        Intent intent = new Intent(getContext(), ScanPhotoActivity.class);
        intent.putStringArrayListExtra("urls", images);
        intent.putExtra("position", 0);
        startActivity(intent);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreateView, so the listener is known before any record reply can
        // arrive.
        if (context instanceof IBindData) {
            bindData = (IBindData) context;
        }
    }

    @OnClick(R.id.tv_end_date)
    void onEndDate() {
        DatePickerUtil.showPicker(getActivity(), endDate, true, date -> {
            endDate = date;
            tvEndDate.setText(TimeUtils.dateToStr(date, DATE_FORMAT));
            calcTimeSpan();
        });
    }

    private void calcTimeSpan() {
    }

    @OnClick(R.id.submit)
    void onSubmit() {
        // The checks run in order, and the first failure shows its toast and stops the submit; the
        // duration text must not be blank.
        if (etDays.getText().toString().trim().length() <= 0) {
            Toast.makeText(getContext(), "请输入请假时长", Toast.LENGTH_SHORT).show();
            return;
        }
        // The trimmed reason must be at least six characters: five characters fail here and six
        // pass.
        if (etDesc.getText().toString().trim().length() <= 5) {
            Toast.makeText(getContext(), "至少输入5个字数原因", Toast.LENGTH_SHORT).show();
            return;
        }

        String deptId = "";
        // The department id stays "" when the user's department list is null or empty. Otherwise
        // the selected spinner position indexes the same list that filled spDept.
        if (AppInfo.userInfo.getUserDepartmentPositionList() != null && !AppInfo.userInfo.getUserDepartmentPositionList().isEmpty()) {
            deptId = AppInfo.userInfo.getUserDepartmentPositionList().get(spDept.getSelectedItemPosition()).getDepartmentId();
        }


        String leaveDay = "";
        String leaveTime = "";
        // The single duration value goes to exactly one field. For example, 3 with days checked
        // sends leaveDay "3" and leaveTime ""; hours or no checked button sends it as leaveTime.
        if (rgUnit.getCheckedRadioButtonId() == R.id.rb_days) {
            leaveDay = etDays.getText().toString();

        } else {
            leaveTime = etDays.getText().toString();
        }
        // The holiday type is looked up by spinner position in holidayTypeList, which has none
        // until the types arrive. Dates are sent with seconds, although they are shown only to
        // the minute.
        if (spType.getSelectedItemPosition() < 0) {
            Toast.makeText(getContext(), "请选择请假类型", Toast.LENGTH_SHORT).show();
            return;
        }
        Api.addLeave(deptId, holidayTypeList.get(spType.getSelectedItemPosition()),
                TimeUtils.dateToStr(startDate, "yyyy-MM-dd HH:mm:ss"),
                TimeUtils.dateToStr(endDate, "yyyy-MM-dd HH:mm:ss"), leaveTime, leaveDay, etDesc.getText().toString(), fileId, new ResultCallback(getContext()) {

                    @Override
                    public void onResponseString(String response) {
                        super.onResponseString(response);
                    }

                    @Override
                    public void onSuccess() {
                        super.onSuccess();
                        Toast.makeText(mContext, "请假申请提交成功", Toast.LENGTH_SHORT).show();
                        // After a successful submit the whole host activity closes, unless it has
                        // closed already.
                        if (getActivity() != null) getActivity().finish();
                    }
                });
    }

    /**
     * Hides the upload prompt and shows the compressed local file at once. The tag keeps the
     * original path for the full-size viewer, and fileId keeps the server id for onSubmit.
     */
    @Override
    public void onUploadCompleted(TResult result, FileBean fileBean) {   //完成上传处理
        super.onUploadCompleted(result, fileBean);

        uploadImg.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        imageView.setTag(result.getImage().getOriginalPath());
        fileId = fileBean.getFileId();
        imageView.setImageURI(Uri.fromFile(new File(result.getImage().getCompressPath())));


    }
}
