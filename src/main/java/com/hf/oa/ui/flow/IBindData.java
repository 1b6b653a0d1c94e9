/*
 * Callback that reports whether a form can be approved, together with its source id;
 * FlowDetailActivity uses it to show or hide its approval view.
 */
package com.hf.oa.ui.flow;

public interface IBindData {
    void onSuccess(boolean canApproval, String formSourceId);
}
