/*
 * Keeps one item list that the adapter displays and that the total, delete and submit code all
 * read. Items arrive in one of two ways: appended from ReimburseSubActivity results, or from a
 * single server fetch in read-only mode. Each change is followed by an adapter notification and
 * showTotal, so the rows and the sum stay in step. Submit checks the title and the item count,
 * then posts the items as JSON along with the user's first department.
 */
package com.hf.oa.ui.flow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hf.oa.R;
import com.hf.oa.api.Api;
import com.hf.oa.api.ResultCallback;
import com.hf.oa.base.BaseFragment;
import com.hf.oa.bean.ReimburseInfo;
import com.hf.oa.bean.ReimbursementDetailBean;
import com.hf.oa.data.AppInfo;
import com.hf.oa.ui.adapter.ReimburseSubAdapter;
import com.hf.oa.ui.workReport.ScanPhotoActivity;
import com.hf.oa.views.TitleBarView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Reimbursement form. Editable (newInstance(true)): a title and items added in ReimburseSubActivity,
 * deleted by swiping, their total, submit; the title bar's right text opens the history. Read-only
 * (newInstance(false)): the form of the host's "id" extra, with its approval state passed to the host.
 */
public class ReimburseInfoFragment extends BaseFragment implements ReimburseSubAdapter.IItemClick {
    /**
     * Argument key for the mode set in newInstance; onCreateView reads it back.
     */
    private static final String ARG_EDITABLE = "editable";
    /**
     * Request code that ties onAdd to its result in onActivityResult.
     */
    private static final int REQUEST_ITEM = 1;

    @BindView(R.id.title_bar)
    TitleBarView titleBarView;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.list)
    RecyclerView recyclerView;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.submit)
    Button btnSubmit;

    private boolean editable;
    /**
     * The adapter gets this same list object, so changes made here appear only after the matching
     * notify call.
     */
    private final List<ReimbursementDetailBean> details = new ArrayList<>();
    private ReimburseSubAdapter adapter;
    /**
     * Host callback for the read-only fetch; it stays null when the host does not implement
     * IBindData, and the approval state is then not passed on.
     */
    private IBindData bindData;

    /**
     * The mode travels in the arguments, so it is still there when the system recreates the
     * fragment.
     */
    public static ReimburseInfoFragment newInstance(boolean editable) {
        ReimburseInfoFragment fragment = new ReimburseInfoFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_EDITABLE, editable);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof IBindData) bindData = (IBindData) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reimburse_info, container, false);
        ButterKnife.bind(this, view);
        // The mode must be read before the adapter is built, because the adapter is given it.
        editable = requireArguments().getBoolean(ARG_EDITABLE);
        adapter = new ReimburseSubAdapter(mContext, details, this, editable);
        recyclerView.setAdapter(adapter);
        if (editable) {
            titleBarView.getRightTextView().setOnClickListener(v -> startActivity(ReimburseHistoryActivity.class, true));
        } else {
            titleBarView.setVisibility(View.GONE);
            etTitle.setEnabled(false);
            etTitle.setHint("");
            tvAdd.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.GONE);
            // The read-only form needs an "id" extra on the host's intent; requireNonNull throws
            // if the fragment has no activity.
            bindData(Objects.requireNonNull(getActivity()).getIntent().getStringExtra("id"));
        }
        showTotal();
        return view;
    }

    private void bindData(String id) {
        Api.getReimburseInfo(id, new ResultCallback<ReimburseInfo>(getContext()) {
            @Override
            public void onSuccess(ReimburseInfo info) {
                super.onSuccess(info);
                // A missing body or detail leaves the form empty and the host is not called.
                if (info == null || info.getDetail() == null) return;
                ReimburseInfo.DetailBean detail = info.getDetail();
                etTitle.setText(detail.getTitle());
                // Items are appended to the shared list rather than replacing it, so the adapter's
                // reference stays valid.
                if (detail.getDetails() != null) details.addAll(detail.getDetails());
                adapter.notifyDataSetChanged();
                showTotal();
                if (bindData != null) bindData.onSuccess(info.isCanApproval(), detail.getId());
            }
        });
    }

    /**
     * Adds up each item's amount text exactly with BigDecimal: items "12.50" and "7.5" show
     * "20.00", and an amount typed as "1E+3" shows "1000" because toPlainString never uses
     * exponent form.
     */
    private void showTotal() {
        BigDecimal total = BigDecimal.ZERO;
        for (ReimbursementDetailBean detail : details) total = total.add(new BigDecimal(detail.getAmount()));
        tvTotal.setText(total.toPlainString());
    }

    @OnClick(R.id.tv_add)
    void onAdd() {
        startActivityForResult(new Intent(mContext, ReimburseSubActivity.class), REQUEST_ITEM);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed item from onAdd's request is taken; a cancelled result or one with no
        // data changes nothing.
        if (requestCode == REQUEST_ITEM && resultCode == Activity.RESULT_OK && data != null) {
            details.add((ReimbursementDetailBean) data.getSerializableExtra(ReimburseSubActivity.EXTRA_DETAIL));
            adapter.notifyDataSetChanged();
            showTotal();
        }
    }

    @Override
    public void onDeleteClick(int position) {
        // Negative positions, such as RecyclerView.NO_POSITION, are ignored so that remove cannot
        // throw.
        if (position < 0) return;
        details.remove(position);
        adapter.notifyItemRemoved(position);
        showTotal();
    }

    /** An item with a photo shows it. */
    @Override
    public void onItemClick(int position) {
        if (position < 0 || TextUtils.isEmpty(details.get(position).getFileUrl())) return;
        // The single URL goes to ScanPhotoActivity as a one-element list under the "urls" key.
        ArrayList<String> urls = new ArrayList<>();
        urls.add(details.get(position).getFileUrl());
        startActivity(new Intent(mContext, ScanPhotoActivity.class).putStringArrayListExtra("urls", urls));
    }

    @OnClick(R.id.submit)
    void onSubmit() {
        // A blank or whitespace-only title, or an empty item list, stops the submit with a toast
        // before any request is sent.
        if (etTitle.getText().toString().trim().isEmpty()) {
            Toast.makeText(getContext(), "请输入报销事由", Toast.LENGTH_SHORT).show();
            return;
        }
        if (details.isEmpty()) {
            Toast.makeText(getContext(), "请添加报销明细", Toast.LENGTH_SHORT).show();
            return;
        }
        // The department is the first entry in the cached user's department list, or an empty id
        // when that list is null or empty.
        String deptId = AppInfo.userInfo.getUserDepartmentPositionList() != null && !AppInfo.userInfo.getUserDepartmentPositionList().isEmpty()
                ? AppInfo.userInfo.getUserDepartmentPositionList().get(0).getDepartmentId() : "";
        // The title is sent as typed, without trimming, and the items go as a Gson JSON array of
        // their beans.
        Api.addReimburse(deptId, etTitle.getText().toString(), new Gson().toJson(details), new ResultCallback(getContext()) {
            @Override
            public void onSuccess() {
                super.onSuccess();
                Toast.makeText(mContext, "报销申请提交成功", Toast.LENGTH_SHORT).show();
                // A successful submit closes the host activity.
                Objects.requireNonNull(getActivity()).finish();
            }
        });
    }
}
