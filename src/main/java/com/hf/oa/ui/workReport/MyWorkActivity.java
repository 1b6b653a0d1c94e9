/*
 * Menu screen whose three buttons open the work report, visit report and activity report screens.
 * The click wiring is in MyWorkActivity_ViewBinding, which ButterKnife.bind attaches.
 */
package com.hf.oa.ui.workReport;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hf.oa.R;
import com.hf.oa.views.swipebackview.app.SwipeBackActivity;

public class MyWorkActivity extends SwipeBackActivity {




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_work);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.work_report)
    void onWorkReport() {
        startActivity(ReportWorkActivity.class);
    }

    @OnClick(R.id.visit)
    void onVisit(){
        startActivity(ReportVisitActivity.class);
    }

    @OnClick(R.id.activity_report)
    void onActivityReport(){
        startActivity(ReportActivitiesActivity.class);
    }


}
