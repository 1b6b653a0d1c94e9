/*
 * Shows a form for a make-up sign-in (patch card) request in two modes, chosen by the host
 * activity's "id" extra. Both modes first ask the server for this month's count of such requests
 * and display it. With no id, the user picks a department and a time and enters a reason; onSubmit
 * sends them and closes the activity on success. With an id, the inputs are disabled and the
 * stored record fills the form, and its approval flag and id go to a host that implements
 * IBindData.
 */
package com.hf.oa.ui.flow;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hf.oa.R;
import com.hf.oa.api.Api;
import com.hf.oa.api.ResultCallback;
import com.hf.oa.base.BaseFragment;
import com.hf.oa.bean.MakeUpSignInfo;
import com.hf.oa.data.AppInfo;
import com.hf.oa.utils.DatePickerUtil;
import com.hf.oa.utils.TimeUtils;
import com.hf.oa.views.TitleBarView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class MakeUpSignFragment extends BaseFragment {

    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm";
    @BindView(R.id.sp_department)
    Spinner spDept;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.et_desc)
    EditText etDesc;
    //本月补卡次数
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.title_bar)
    TitleBarView titleBarView;
    @BindView(R.id.submit)
    Button btnSubmit;
    /**
     * Starts at the creation time, is replaced by the picker and is sent to the second by
     * onSubmit.
     */
    private Date startDate = new Date();
    /**
     * In edit mode this holds the user's department names in position-list order; in view mode it
     * holds only the record's department.
     */
    private List<String> deptList = new ArrayList<>();
    private String id;
    private IBindData bindData;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_make_up_sign_fragment, container, false);
        ButterKnife.bind(this, view);
        // The id must be read before bindData because it chooses between edit mode and view mode.
        id = Objects.requireNonNull(getActivity()).getIntent().getStringExtra("id");
        bindData();
        return view;
    }

    private void bindData() {
        deptList.clear();

        // Requested before the mode branch, so the monthly count shows for both new and stored
        // requests.
        Api.getMonthPatchCardNum(new ResultCallback(getContext()) {
            @Override
            public void onResponseString(String response) {
                super.onResponseString(response);
            }

            @Override
            public void onSuccessString(String response, String message, int code) {
                super.onSuccessString(response, message, code);
                try {
                    JSONObject json = new JSONObject(response);
                    // The label changes only when the reply parses as a JSON object with a "count"
                    // key; a parse error is just printed and the label keeps its text.
                    if (json.has("count")) {

                        tvCount.setText(json.getString("count"));

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        if (TextUtils.isEmpty(id)) {
            if (AppInfo.userInfo.getUserDepartmentPositionList() != null) {
                for (int i = 0; i < AppInfo.userInfo.getUserDepartmentPositionList().size(); i++) {
                    deptList.add(AppInfo.userInfo.getUserDepartmentPositionList().get(i).getDepartmentName());
                }

                setSpinner(spDept, deptList);
            }

            tvStartDate.setText(TimeUtils.dateToStr(startDate, DATE_FORMAT));
        } else {
            // View mode hides the title bar and the submit button and disables time, department
            // and reason, so the record cannot be edited.
            titleBarView.setVisibility(View.GONE);
            tvStartDate.setEnabled(false);
            etDesc.setHint("");
            spDept.setEnabled(false);
            etDesc.setEnabled(false);
            btnSubmit.setVisibility(View.GONE);

            Api.getMakeUpInfo(id, new ResultCallback<MakeUpSignInfo>(getContext()) {
                @Override
                public void onResponseString(String response) {
                    super.onResponseString(response);
                }

                @Override
                public void onSuccess(MakeUpSignInfo makeUpSignInfo) {
                    super.onSuccess();

                    // A reply that comes after the screen has closed is dropped.
                    if (isAdded() && makeUpSignInfo != null) {
                        if (makeUpSignInfo.getDetail() != null) {
                            MakeUpSignInfo.DetailBean detail = makeUpSignInfo.getDetail();

                            // The stored time goes through TimeUtils.formatDateString with the
                            // same minute pattern that a fresh pick uses.
                            tvStartDate.setText(TimeUtils.formatDateString(detail.getPatchCardTime(), DATE_FORMAT));
                            etDesc.setText(detail.getRemark());

                            if (detail.getDepartmentName() != null) {
                                // The department spinner gets one entry, the record's department,
                                // appended to the list emptied at the start of bindData.
                                deptList.add(detail.getDepartmentName());
                                setSpinner(spDept, deptList);
                            }

                            if (bindData != null) {
                                bindData.onSuccess(makeUpSignInfo.isCanApproval(), detail.getId());
                            }
                        }

                    }

                }
            });
        }
    }

    private void setSpinner(Spinner spinner, List<String> data) {
        spinner.setAdapter(new ArrayAdapter<>(Objects.requireNonNull(getContext()), R.layout.ad_spinner_textview, data));
    }

    @OnClick(R.id.tv_start_date)
    void onStartDate() {
        // The picker opens at the current startDate, and the chosen value replaces it.
        DatePickerUtil.showPicker(getActivity(), startDate, true, date -> {
            startDate = date;
            tvStartDate.setText(TimeUtils.dateToStr(date, DATE_FORMAT));
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host that implements IBindData receives the record's approval flag and id.
        if (context instanceof IBindData) {
            bindData = (IBindData) context;
        }
    }

    @OnClick(R.id.submit)
    void onSubmit() {
        // The trimmed reason needs six or more characters; five are rejected with a toast and
        // nothing is sent.
        if (etDesc.getText().toString().trim().length() <= 5) {
            Toast.makeText(getContext(), "至少输入5个字数原因", Toast.LENGTH_SHORT).show();
            return;
        }

        String deptId = "";

        // The department id stays "" when the user's department list is null or empty. Otherwise
        // the selected spinner position indexes the list that filled spDept.
        if (AppInfo.userInfo.getUserDepartmentPositionList() != null && !AppInfo.userInfo.getUserDepartmentPositionList().isEmpty()) {
            deptId = AppInfo.userInfo.getUserDepartmentPositionList().get(spDept.getSelectedItemPosition()).getDepartmentId();
        }

        // The time is sent with seconds, although the label shows it only to the minute.
        Api.addMakeUpSign(deptId, TimeUtils.dateToStr(startDate, "yyyy-MM-dd HH:mm:ss"), etDesc.getText().toString(), new ResultCallback(getContext()) {

            @Override
            public void onResponseString(String response) {
                super.onResponseString(response);
            }

            @Override
            public void onSuccess() {
                super.onSuccess();

                Toast.makeText(mContext, "补卡申请提交成功", Toast.LENGTH_SHORT).show();
                // After a successful submit the whole host activity closes, unless it has closed
                // already.
                if (getActivity() != null) getActivity().finish();
            }
        });
    }
}
