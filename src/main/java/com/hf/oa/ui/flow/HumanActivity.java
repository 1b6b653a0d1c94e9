/*
 * Screen with a single turnover entry that opens FlowAddActivity with "type" 2, which makes it
 * place TurnoverFragment. The click is hooked by binding after setContentView.
 */
package com.hf.oa.ui.flow;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hf.oa.R;
import com.hf.oa.views.swipebackview.app.SwipeBackActivity;

public class HumanActivity extends SwipeBackActivity {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_human);
        ButterKnife.bind(this);
    }


    @OnClick(R.id.tv_turnover)
    void onTurnover() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        startActivity(FlowAddActivity.class, bundle);
    }

}
