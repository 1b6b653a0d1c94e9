package com.hf.oa.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {

    protected Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        startActivity(new Intent(mContext, cls).putExtras(bundle));
    }

    /**
     * @param needLogin whether the screen is for a signed-in user only; while nobody is signed in
     *                  the login screen opens instead
     */
    public void startActivity(Class<?> cls, boolean needLogin) {
        startActivity(Navigation.intent(mContext, cls, needLogin));
    }

    public void startActivity(Class<?> cls, Bundle bundle, boolean needLogin) {
        startActivity(Navigation.intent(mContext, cls, needLogin).putExtras(bundle));
    }
}
