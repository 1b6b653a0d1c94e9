/*
 * Opens the detail view for one work report by handing the report and its kind to
 * ReportWorkFragment. The day, week and month history screens each put a single report under its
 * class's simple name, together with a "position" int of 0, 1 or 2. This screen reads all three
 * keys, so the two that the caller did not set come back null. If "position" is missing, it falls
 * back to 0.
 */
package com.hf.oa.ui.workReport;

import android.os.Bundle;

import com.hf.oa.R;
import com.hf.oa.bean.WorkDayHistoryBean;
import com.hf.oa.bean.WorkMonthHistoryBean;
import com.hf.oa.bean.WorkWeekHistoryBean;
import com.hf.oa.views.swipebackview.app.SwipeBackActivity;

public class WorkReportDetailActivity extends SwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reimburse);

        WorkDayHistoryBean workDayHistoryBean = (WorkDayHistoryBean) getIntent().getSerializableExtra
                (WorkDayHistoryBean.class.getSimpleName());
        WorkWeekHistoryBean workWeekHistoryBean = (WorkWeekHistoryBean) getIntent().getSerializableExtra
                (WorkWeekHistoryBean.class.getSimpleName());
        WorkMonthHistoryBean workMonthHistoryBean = (WorkMonthHistoryBean) getIntent().getSerializableExtra
                (WorkMonthHistoryBean.class.getSimpleName());

        transFragment(ReportWorkFragment.newInstance(getIntent().getIntExtra("position", 0),
                workDayHistoryBean, workWeekHistoryBean, workMonthHistoryBean));
    }
}
