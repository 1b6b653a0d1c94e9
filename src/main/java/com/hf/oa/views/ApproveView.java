/*
 * Inflates the approval layout into itself and wires agree to result 1 and reject to -1. It sends
 * the decision with the remark text for the form id set earlier. On success it shows a toast and
 * finishes the hosting Activity.
 */
package com.hf.oa.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.hf.oa.R;
import com.hf.oa.api.Api;
import com.hf.oa.api.ResultCallback;

/**
 * The approver's bar under a form: a remark, agree and reject. The decision is sent for the form set
 * with setFormId; once it is recorded the screen closes.
 */
public class ApproveView extends LinearLayout {
    private final EditText remark;
    /**
     * Null until setFormId runs; approve sends whatever it holds at the moment of the tap.
     */
    private String formId;

    public ApproveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_approve, this);
        remark = findViewById(R.id.approve_remark);
        findViewById(R.id.approve_agree).setOnClickListener(v -> approve(1));
        findViewById(R.id.approve_reject).setOnClickListener(v -> approve(-1));
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    private void approve(int result) {
        Api.approveForm(formId, result, remark.getText().toString(), new ResultCallback(getContext()) {
            @Override
            public void onSuccess() {
                super.onSuccess();
                Toast.makeText(getContext(), result == 1 ? "已同意" : "已驳回", Toast.LENGTH_SHORT).show();
                // Finishes only when the view's context is itself an Activity; with any other
                // context the screen stays open.
                if (getContext() instanceof Activity) ((Activity) getContext()).finish();
            }
        });
    }
}
