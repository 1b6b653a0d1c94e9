package com.hf.oa.data;

import com.hf.oa.bean.UserBean;

/**
 * What the running app knows: the signed-in user, or null when nobody is signed in.
 */
public class AppInfo {
    public static UserBean userInfo;
}
