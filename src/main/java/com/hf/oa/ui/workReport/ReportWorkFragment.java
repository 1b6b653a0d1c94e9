/*
 * Reads its kind and an optional saved report from the arguments, then either locks the fields and
 * fills them from the report or leaves them open for input. The kind indexes both the display
 * names and the add-call names, so it must be 0, 1 or 2. Submit checks both fields and sends the
 * kind's call name with the typed text.
 */
package com.hf.oa.ui.workReport;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hf.oa.R;
import com.hf.oa.api.Api;
import com.hf.oa.api.ResultCallback;
import com.hf.oa.base.BaseFragment;
import com.hf.oa.bean.WorkDayHistoryBean;
import com.hf.oa.bean.WorkMonthHistoryBean;
import com.hf.oa.bean.WorkReportBean;
import com.hf.oa.bean.WorkWeekHistoryBean;
import com.hf.oa.views.TitleBarView;

/**
 * The form of one report kind (0 day, 1 week, 2 month). Given a saved report of its kind it shows
 * that report read-only under its own title bar; else it is an empty form that submits a new one.
 */
public class ReportWorkFragment extends BaseFragment {

    /**
     * Report names for day, week and month, used in the hints, the detail title and the toasts.
     */
    private static final String[] NAMES = {"日报", "周报", "月报"};
    /**
     * Server call names in the same order, chosen by kind for Api.addWorkReport.
     */
    private static final String[] ADD_CALLS = {"AddDaily", "AddWeekly", "AddMonthly"};

    @BindView(R.id.title_bar)
    TitleBarView titleBarView;
    @BindView(R.id.et_work_title)
    EditText etTitle;
    @BindView(R.id.et_work_content)
    EditText etContent;
    @BindView(R.id.submit)
    Button submit;

    private int kind;

    public static ReportWorkFragment newInstance(int kind, WorkDayHistoryBean dayBean, WorkWeekHistoryBean weekBean,
                                                 WorkMonthHistoryBean monthBean) {
        ReportWorkFragment fragment = new ReportWorkFragment();
        Bundle args = new Bundle();
        args.putInt("kind", kind);
        // Kind 0 stores the day bean, kind 1 the week bean, and any other kind the month bean; a
        // null bean gives an empty form.
        args.putSerializable("report", kind == 0 ? dayBean : kind == 1 ? weekBean : monthBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_report_work, container, false);
        ButterKnife.bind(this, root);
        kind = requireArguments().getInt("kind");
        etTitle.setHint("请输入" + NAMES[kind] + "标题");
        // The stored bean must be a WorkReportBean, or this cast throws.
        WorkReportBean report = (WorkReportBean) requireArguments().getSerializable("report");
        if (report != null) {
            titleBarView.setVisibility(View.VISIBLE);
            titleBarView.setTitle(NAMES[kind] + "详情");
            submit.setVisibility(View.GONE);
            etTitle.setEnabled(false);
            etContent.setEnabled(false);
            etTitle.setText(report.getTitle());
            etContent.setText(report.getContent());
        }
        return root;
    }

    @OnClick(R.id.submit)
    void onSubmit() {
        // A blank title or blank content stops the submit with a toast that names the report kind,
        // such as the day name for kind 0.
        if (etTitle.getText().toString().trim().length() == 0) {
            Toast.makeText(mContext, "请输入" + NAMES[kind] + "标题", Toast.LENGTH_SHORT).show();
            return;
        }
        if (etContent.getText().toString().trim().length() == 0) {
            Toast.makeText(mContext, "请输入" + NAMES[kind] + "内容", Toast.LENGTH_SHORT).show();
            return;
        }
        // The text is sent untrimmed, exactly as typed.
        Api.addWorkReport(ADD_CALLS[kind], etTitle.getText().toString(), etContent.getText().toString(),
                new ResultCallback(mContext) {
                    @Override
                    public void onSuccess() {
                        Toast.makeText(mContext, "提交成功", Toast.LENGTH_SHORT).show();
                        // On success the host activity closes, whichever page this form was on.
                        requireActivity().finish();
                    }
                });
    }
}
