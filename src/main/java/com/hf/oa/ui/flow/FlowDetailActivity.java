/*
 * Shows one form's detail as two paged tabs. The "title" extra chooses the form-info fragment,
 * FlowStepFragment always comes after it, and both go to setNavs. Through IBindData it receives
 * onSuccess, which shows the approval view with the form id when approval is allowed and hides it
 * otherwise.
 */
package com.hf.oa.ui.flow;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.hf.oa.R;
import com.hf.oa.base.BaseFragment;
import com.hf.oa.base.BasePageActivity;
import com.hf.oa.views.ApproveView;

import java.util.ArrayList;
import java.util.List;

public class FlowDetailActivity extends BasePageActivity implements IBindData {

    ApproveView approveView;

    /**
     * The approval view starts hidden in onCreate and appears only when this call reports that
     * approval is possible.
     */
    @Override
    public void onSuccess(boolean canApproval, String formSourceId) {
        if (canApproval) {
            approveView.setVisibility(View.VISIBLE);
            approveView.setFormId(formSourceId);
        } else
            approveView.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flow_page);
        ButterKnife.bind(this);
        approveView = findViewById(R.id.view_approval);
        titleBarView.setTitle(getIntent().getStringExtra("title"));
        approveView.setVisibility(View.GONE);
        List<BaseFragment> fragmentInfos = new ArrayList<>();
        int type = -1;
        // The "title" extra must be present, because a switch on a null String throws
        // NullPointerException. The type codes match FlowAddActivity's, with the departure form as
        // 2 and the make-up-sign form as 3. Any other title leaves -1, so only FlowStepFragment is
        // added.
        switch (getIntent().getStringExtra("title")) {
            case "请假单":
                type = 0;
                break;
            case "报销单":
                type = 1;
                break;
            case "补卡单":
                type = 3;
                break;
            case "离职单":
                type = 2;
                break;
        }
        switch (type) {
            case 0:
                fragmentInfos.add(new LeaveFragment());
                break;
            case 1:
                // Built with false here, whereas the add screen builds it with true.
                fragmentInfos.add(ReimburseInfoFragment.newInstance(false));
                break;
            case 2:
                fragmentInfos.add(TurnoverFragment.newInstance(""));
                break;
            case 3:
                fragmentInfos.add(new MakeUpSignFragment());
                break;
        }
        fragmentInfos.add(new FlowStepFragment());
        setNavs(new String[]{"流程信息", "签核过程"}, fragmentInfos);
    }
}
