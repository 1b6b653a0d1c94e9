/*
 * Shows the line items of a reimbursement in swipeable rows, with amount, category name, an
 * optional date and a category icon loaded through Glide. Taps on delete and on the row body go
 * back to the owning screen through IItemClick as adapter positions. swipeEnable is fixed at
 * construction and applies to every row, so it decides whether the swipe menu holding the delete
 * button can open at all.
 */
package com.hf.oa.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hf.oa.GlideApp;
import com.hf.oa.R;
import com.hf.oa.bean.ReimbursementDetailBean;
import com.hf.oa.utils.TimeUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class ReimburseSubAdapter extends BaseQuickAdapter<ReimbursementDetailBean, BaseViewHolder> {


    private Context context;
    private IItemClick itemClick;
    private boolean swipeEnable;
    public ReimburseSubAdapter(Context context, List<ReimbursementDetailBean> datas, IItemClick itemClick, boolean swipeEnable) {
        super(R.layout.item_reimburse_detail, datas);
        this.context = context;
        this.itemClick = itemClick;
        this.swipeEnable = swipeEnable;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReimbursementDetailBean item) {
        helper.setText(R.id.amount, String.format("%s", item.getAmount()));
        helper.setText(R.id.category_title, item.getName());
        // With no date the date view is cleared, so a recycled row shows no other item's date.
        if(item.getReimbursementDate()!=null){
            helper.setText(R.id.date, TimeUtils.formatDateString(item.getReimbursementDate()));
        }else{
            helper.setText(R.id.date, "");
        }
        SwipeMenuLayout swipeMenuLayout = helper.getView(R.id.detail_root);
        swipeMenuLayout.setSwipeEnable(swipeEnable);
        GlideApp.with(context).load(item.getIcon()).into((ImageView) helper.getView(R.id.category_img));
        // Listeners are set again on each bind, and getAdapterPosition is read at tap time rather
        // than bind time, so a row shifted by an earlier delete reports its current index.
        // RecyclerView gives NO_POSITION (-1) while a layout update is pending.
        helper.getView(R.id.btnDelete).setOnClickListener(v -> {
            if(itemClick!=null){
                itemClick.onDeleteClick(helper.getAdapterPosition());
            }
        });
        helper.getView(R.id.ll_details).setOnClickListener(v -> {
            if(itemClick!=null){
                itemClick.onItemClick(helper.getAdapterPosition());
            }
        });
    }



    /**
     * Both methods take the tapped row's adapter position. When no callback is passed in, the taps
     * do nothing.
     */
    public interface IItemClick{
        void onDeleteClick(int position);
        void onItemClick(int position);
    }
}
