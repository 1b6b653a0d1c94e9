/*
 * Opens a form-entry screen by reading the integer "type" extra and placing one fragment through
 * transFragment. The codes are 0 LeaveFragment, 1 ReimburseInfoFragment built with true, 2
 * TurnoverFragment with an empty string, and 3 MakeUpSignFragment.
 */
package com.hf.oa.ui.flow;

import android.os.Bundle;

import com.hf.oa.R;
import com.hf.oa.views.swipebackview.app.SwipeBackActivity;

public class FlowAddActivity extends SwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reimburse);
        int type = getIntent().getIntExtra("type", -1);
        // Any other value adds no fragment, and that includes the -1 default when the extra is
        // absent.
        switch (type) {
            case 0:
                transFragment(new LeaveFragment());
                break;
            case 1:
                transFragment(ReimburseInfoFragment.newInstance(true));
                break;
            case 2:
                transFragment(TurnoverFragment.newInstance(""));
                break;
            case 3:
                transFragment(new MakeUpSignFragment());
                break;
        }
    }

}
