/*
 * Shows a resignation form inside a host activity, either blank for a new request or filled
 * read-only from the server. onCreate reads the type argument. onCreateView binds the views, reads
 * an "id" extra from the host activity's intent and calls bindData, which picks the mode by
 * whether that id is empty. In new mode the department spinner lists the logged-in user's
 * departments, both dates default to today, and the date fields open pickers that update startDate
 * and endDate; onSubmit checks the inputs, maps the spinner position back to a department id and
 * closes the host activity on success. In view mode the loaded record is reported to the host
 * through IBindData when the host implements it.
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
import com.hf.oa.bean.TurnoverBean;
import com.hf.oa.bean.UserBean;
import com.hf.oa.data.AppInfo;
import com.hf.oa.utils.DatePickerUtil;
import com.hf.oa.utils.TimeUtils;
import com.hf.oa.views.TitleBarView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * 离职申请
 */
public class TurnoverFragment extends BaseFragment {

    /**
     * Bundle key for the type value passed to newInstance.
     */
    private static final String ARG_TYPE = "type";
    /**
     * Pattern for both shown and submitted dates, e.g. 2020-03-05.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private String type;
    /**
     * Record id from the host intent: empty or null means a new request, and anything else shows
     * that record read-only.
     */
    private String id;

    @BindView(R.id.title_bar)
    TitleBarView titleBarView;
    @BindView(R.id.sp_department)
    Spinner spDept;//部门
    @BindView(R.id.tv_position)
    EditText etPosition;//岗位
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.et_desc)
    EditText etDesc;//离职原因
    @BindView(R.id.submit)
    Button btnSubmit;
    /**
     * Both dates start at the moment the fragment is created and change only through the pickers.
     */
    private Date startDate = new Date();
    private Date endDate = new Date();
    /**
     * Department names backing the spinner. In new mode their order matches the user's department
     * list, which onSubmit relies on to turn a spinner position into a department id.
     */
    private List<String> deptList = new ArrayList<>();
    /**
     * Host activity as a listener, set in onAttach only when it implements IBindData; otherwise it
     * stays null and load results go unreported.
     */
    private IBindData bindData;

    public TurnoverFragment() {
        // Required empty public constructor
    }

    /**
     * Stores type in the arguments bundle so that onCreate can read it back, also after the system
     * re-creates the fragment.
     */
    public static TurnoverFragment newInstance(String type) {
        TurnoverFragment fragment = new TurnoverFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString(ARG_TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_turnover, container, false);
        ButterKnife.bind(this, root);
        // Throws if the fragment has no activity. The id read here decides which branch bindData
        // takes.
        id = Objects.requireNonNull(getActivity()).getIntent().getStringExtra("id");
        // A record id means viewing, so the title bar is hidden; bindData hides it again in that
        // branch.
        if (!TextUtils.isEmpty(id)){
            titleBarView.setVisibility(View.GONE);
        }
        bindData();
        return root;
    }

    private void bindData() {
        // Cleared first so that a repeated call does not duplicate names.
        deptList.clear();
        if (TextUtils.isEmpty(id)) {
            //添加
            if (AppInfo.userInfo.getUserDepartmentPositionList() != null) {
                // If the user's list is null, the spinner gets no adapter and stays empty, and
                // onSubmit then sends an empty department id.
                for (int i = 0; i < AppInfo.userInfo.getUserDepartmentPositionList().size(); i++) {
                    deptList.add(AppInfo.userInfo.getUserDepartmentPositionList().get(i).getDepartmentName());
                }
                setSpinner(spDept, deptList);
            }
            //设置默认日期
            tvStartDate.setText(TimeUtils.dateToStr(startDate, DATE_FORMAT));
            tvEndDate.setText(TimeUtils.dateToStr(endDate, DATE_FORMAT));
        } else {
            //查看 隐藏 提交按钮 隐藏提交按钮 设置所有输入框不可编辑
            titleBarView.setVisibility(View.GONE);
            // View mode: every input is disabled and the submit button is hidden, so onSubmit
            // cannot be reached.
            etPosition.setEnabled(false);
            tvEndDate.setEnabled(false);
            tvStartDate.setEnabled(false);
            // The hint is cleared so that an empty reason does not show a prompt in a field that
            // cannot be edited.
            etDesc.setHint("");
            spDept.setEnabled(false);
            etDesc.setEnabled(false);
            btnSubmit.setVisibility(View.GONE);
            // The request is asynchronous, so the fields are filled in onSuccess after they have
            // already been disabled.
            Api.getTurnoverInfo(id, new ResultCallback<TurnoverBean>(getContext()) {
                @Override
                public void onResponseString(String responseString) {
                    super.onResponseString(responseString);
                }

                @Override
                public void onSuccess(TurnoverBean data) {
                    super.onSuccess();
                    // A reply that comes after the screen has closed is dropped.
                    if (isAdded() && data != null && data.getDetail() != null) {
                        // Nothing is filled or reported when the reply has no detail.
                        TurnoverBean.DetailBean detail = data.getDetail();
                        //填充原有选项
                        tvStartDate.setText(TimeUtils.formatDateString(detail.getEntryDate()));
                        tvEndDate.setText(TimeUtils.formatDateString(detail.getTurnoverDate()));
                        etPosition.setText(detail.getPositionName());
                        etDesc.setText(detail.getRemark());
                        // The spinner gets a single entry, the record's department; without one it
                        // stays empty.
                        if (detail.getDepartmentName() != null) {
                            deptList.add(detail.getDepartmentName());
                            setSpinner(spDept, deptList);
                        }
                        // Passes the approval flag from the reply and the record's id to the host.
                        if (bindData != null) {
                            bindData.onSuccess(data.isCanApproval(), detail.getId());
                        }
                    }
                }
            });

        }
    }

    //设置下拉框数据
    private void setSpinner(Spinner spinner, List<String> list) {
        // Throws if the fragment has no context. Each call builds a new adapter over the given
        // list.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(Objects.requireNonNull(getContext()), R.layout.ad_spinner_textview, list);
        spinner.setAdapter(adapter);
    }

    /**
     * 设置开始日期
     */
    @OnClick(R.id.tv_start_date)
    void onStartDate() {
        // The picker opens at the current startDate, and its callback replaces that date and
        // updates the text.
        DatePickerUtil.showPicker(getActivity(), startDate, false, date -> {
            startDate = date;
            tvStartDate.setText(TimeUtils.dateToStr(date, DATE_FORMAT));
        });
    }

    /**
     * 设置结束日期
     */
    @OnClick(R.id.tv_end_date)
    void onEndDate() {
        // Same as onStartDate, but for endDate and its field.
        DatePickerUtil.showPicker(getActivity(), endDate, false, date -> {
            endDate = date;
            tvEndDate.setText(TimeUtils.dateToStr(date, DATE_FORMAT));
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Hosts that do not implement IBindData are allowed, and bindData then stays null.
        if (context instanceof IBindData) {
            bindData = (IBindData) context;
        }
    }

    /**
     * 提交离职申请
     */
    @OnClick(R.id.submit)
    void onSubmit() {
        // The position needs at least one non-blank character and the reason at least five after
        // trimming, so "  abc " fails with length 3.
        if (etPosition.getText().toString().trim().length() < 1) {
            Toast.makeText(getContext(), "请输入岗位", Toast.LENGTH_SHORT).show();
            return;
        }
        if (etDesc.getText().toString().trim().length() < 5) {
            Toast.makeText(getContext(), "至少输入5个字数原因", Toast.LENGTH_SHORT).show();
            return;
        }
        // The department id is taken by the spinner index from the user's list, or "" when that
        // list is null or empty. Dates are sent as yyyy-MM-dd, e.g. 2020-03-05.
        Api.addTurnover(AppInfo.userInfo.getUserDepartmentPositionList() != null && !AppInfo.userInfo.getUserDepartmentPositionList().isEmpty() ? AppInfo.userInfo.getUserDepartmentPositionList().get(spDept.getSelectedItemPosition()).getDepartmentId() : "", etPosition.getText().toString(), TimeUtils.dateToStr(startDate, DATE_FORMAT), TimeUtils.dateToStr(endDate, DATE_FORMAT), etDesc.getText().toString(), new ResultCallback(getContext()) {
            @Override
            public void onResponseString(String responseString) {
                super.onResponseString(responseString);
            }

            @Override
            public void onSuccess() {
                super.onSuccess();
                // mContext belongs to ResultCallback and comes from the getContext() passed to its
                // constructor above.
                Toast.makeText(mContext, "离职申请提交成功", Toast.LENGTH_SHORT).show();
                // Success closes the whole host activity, not just this fragment, unless it has
                // closed already.
                if (getActivity() != null) getActivity().finish();
            }
        });
    }
}
