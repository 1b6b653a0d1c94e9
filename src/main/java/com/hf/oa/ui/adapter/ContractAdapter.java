/*
 * Supplies list rows for ContractBean items. Each row shows the title, status, company and
 * creation time, and taps on its view and sign buttons go to the IBtnClick callback given at
 * construction. Rows are inflated once and reused through a ViewHolder kept in the view's tag,
 * whose fields ButterKnife fills. Status 0 is shown as waiting to sign, and every other status is
 * shown as signed.
 */
package com.hf.oa.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hf.oa.R;
import com.hf.oa.bean.ContractBean;
import com.hf.oa.utils.TimeUtils;

import java.util.List;

public class ContractAdapter extends BaseAdapter {

    private List<ContractBean> contractBeanList;
    private Context context;
    private IBtnClick iBtnClick;
    /**
     * Compared with ContractBean.getStatus both when the row is drawn and again inside the sign
     * click handler.
     */
    private final int WAIT_SIGN = 0;

    public ContractAdapter(Context context, List<ContractBean> contractBeanList, IBtnClick iBtnClick) {
        this.context = context;
        this.contractBeanList = contractBeanList;
        this.iBtnClick = iBtnClick;
    }


    @Override
    public int getCount() {
        // The list must not be null, because its size is read directly.
        return contractBeanList.size();
    }

    @Override
    public ContractBean getItem(int position) {
        return contractBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are plain positions, so they do not stay stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            // Inflated with no parent, so layout parameters from the list are not applied to the
            // row's root.
            view = LayoutInflater.from(context).inflate(R.layout.item_contract, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        ContractBean contractBean = getItem(position);
        holder.title.setText(contractBean.getContractName());
        // Both branches set the status text, the status colour and the sign colour, so a recycled
        // row never keeps the previous contract's look.
        if (contractBean.getStatus() == WAIT_SIGN) {
            holder.status.setText("待签");
            holder.status.setTextColor(ContextCompat.getColor(context, R.color.color_status2));
            holder.sign.setTextColor(ContextCompat.getColor(context, R.color.color_3f));
        } else {
            holder.status.setText("已签");
            holder.status.setTextColor(ContextCompat.getColor(context, R.color.color_a0));
            holder.sign.setTextColor(ContextCompat.getColor(context, R.color.color_d9));
        }
        holder.company.setText(contractBean.getCompanyName());
        holder.time.setText(TimeUtils.formatDateString(contractBean.getCreateTime()));
        // Listeners are replaced on every bind and capture this position and bean, so a reused row
        // reports the position it now shows.
        holder.view.setOnClickListener(v -> iBtnClick.onViewClick(position));
        holder.sign.setOnClickListener(v -> {
            // A sign tap on a contract that is already signed is ignored.
            if (contractBean.getStatus() == WAIT_SIGN) {
                iBtnClick.onSignClick(position);
            }
        });
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.status)
        TextView status;
        @BindView(R.id.company)
        TextView company;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.view)
        TextView view;
        @BindView(R.id.sign)
        TextView sign;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface IBtnClick {

        void onViewClick(int position);

        void onSignClick(int position);
    }
}
