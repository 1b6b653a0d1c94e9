/*
 * Form detail whose only addition to the shared fields is patchCardTime, kept as text.
 */
package com.hf.oa.bean;

public class MakeUpSignInfo extends FormInfo<MakeUpSignInfo.DetailBean> {
    public static class DetailBean extends FormDetail {
        private String patchCardTime;

        public String getPatchCardTime() { return patchCardTime; }
    }
}
