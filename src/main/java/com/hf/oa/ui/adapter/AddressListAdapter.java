/*
 * Binds DepartmentBean entries into address-list rows, where getType picks the name shown and
 * which of two images stays visible.
 */
package com.hf.oa.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hf.oa.R;
import com.hf.oa.bean.DepartmentBean;

import java.util.List;

public class AddressListAdapter extends BaseQuickAdapter<DepartmentBean, BaseViewHolder> {

    public AddressListAdapter(List<DepartmentBean> data) {
        super(R.layout.item_address_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepartmentBean item) {
        // Type 0 shows getName and hides img; type 1 shows getUserName and hides avatar; any other
        // type shows getUserName with both images visible.
        helper.setText(R.id.name, item.getType() == 0 ? item.getName() : item.getUserName());
        helper.setGone(R.id.avatar, item.getType() == 1);
        helper.setGone(R.id.img, item.getType() == 0);

    }

}
