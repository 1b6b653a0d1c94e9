/*
 * Menu screen with two entries, each of which opens FlowAddActivity with a "type" extra. Make-up
 * sign sends 3 and turnover sends 2.
 */
package com.hf.oa.ui.flow;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hf.oa.R;
import com.hf.oa.views.swipebackview.app.SwipeBackActivity;

public class FollowAddCenterActivity extends SwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_add_center);
        // Binding must follow setContentView so that the clickable views exist when the lookup
        // runs.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_make_up_sign)
    void onMakeUp() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 3);
        startActivity(FlowAddActivity.class, bundle);
    }

    @OnClick(R.id.tv_turnover)
    void onTurnover() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        startActivity(FlowAddActivity.class, bundle);
    }

}
