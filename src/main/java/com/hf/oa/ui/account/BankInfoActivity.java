/*
 * Shows and saves a bank name and account number, either for the signed-in user or for each of the
 * user's service providers. onCreate sets hasCompany once from the stored user info, and bindData
 * builds the spinner from it. With providers, loadBanks fetches the bank records, and the spinner
 * selection sets currentSpId. changeBankInfo then fills the fields from the matching record.
 * Submitting calls updateBankInfo when no provider id is set and editBank otherwise.
 */
package com.hf.oa.ui.account;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hf.oa.R;
import com.hf.oa.api.Api;
import com.hf.oa.api.ResultCallback;
import com.hf.oa.base.BaseActivity;
import com.hf.oa.bean.BankBean;
import com.hf.oa.bean.UserBean;
import com.hf.oa.data.AppInfo;
import com.hf.oa.views.LastInputEditText;

import java.util.List;
import java.util.Objects;

public class BankInfoActivity extends BaseActivity {

	@BindView(R.id.my_company)
	Spinner companySp;
	@BindView(R.id.bank_name)
	LastInputEditText bankName;
	@BindView(R.id.my_bank_account)
	LastInputEditText bankAccount;

	UserBean userBean = AppInfo.userInfo;
	List<BankBean> bankBeans;
	/**
	 * Set only in onCreate; true only when the provider list is non-null and non-empty. It gates
	 * the spinner listener, loadBanks and changeBankInfo.
	 */
	boolean hasCompany = false;
	/**
	 * Stays "" until a provider is selected, and onSubmit treats "" as the personal-account path.
	 */
	String currentSpId = "";
	/**
	 * Id of the bank record matched for the selected provider, or "" when none matched; passed to
	 * editBank.
	 */
	String currentId = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bank_info);
		ButterKnife.bind(this);
		if (userBean.getServiceProviders() != null && userBean.getServiceProviders().size() > 0)
			hasCompany = true;

		bindData();
	}

	private void bindData() {
		String[] companyStrings;
		if (hasCompany) {
			companyStrings = new String[userBean.getServiceProviders().size()];
			List<UserBean.Company> companies = userBean.getServiceProviders();
			for (int i = 0, companyLen = companies.size(); i < companyLen; i++) {
				companyStrings[i] = companies.get(i).getName();
			}
		} else {
			// A single placeholder entry keeps the spinner non-empty, and with no per-provider
			// records the fields come from the user's own stored bank info.
			companyStrings = new String[]{"无"};
			bankName.setText(AppInfo.userInfo.getBank());
			bankAccount.setText(AppInfo.userInfo.getBankNo());
		}

		ArrayAdapter<String> companyAdapter = new ArrayAdapter<>(this, R.layout.ad_spinner_textview_right, companyStrings);
		companySp.setAdapter(companyAdapter);
		companySp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// The placeholder position has no provider behind it, and the provider list may be
				// null here.
				if (!hasCompany)
					return;

				// Spinner positions line up with provider indexes because companyStrings was
				// filled in list order.
				currentSpId = userBean.getServiceProviders().get(position).getId();
				changeBankInfo();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		// The fetch and the spinner selection can finish in either order. Both call
		// changeBankInfo, which does nothing until bankBeans is set, so the fields fill once both
		// are known.
		loadBanks();
	}

	/** Loads the provider records the spinner picks from, and shows the chosen provider's. */
	private void loadBanks() {
		if (hasCompany) Api.getBankList(new ResultCallback<List<BankBean>>(this) {
			@Override
			public void onSuccess(List<BankBean> data) {
				bankBeans = data;
				changeBankInfo();
			}
		});
	}

	/**
	 * Takes the first record whose provider id equals currentSpId. If none matches, both fields
	 * and currentId are cleared, so a later submit sends editBank an empty id.
	 */
	private void changeBankInfo() {
		if (bankBeans == null || !hasCompany)
			return;

		for (BankBean bean : bankBeans) {
			// Null records and records without a provider id are skipped rather than matched.
			if (bean != null && bean.getServiceProviderId() != null && bean.getServiceProviderId().equals(currentSpId)) {
				bankName.setText(bean.getBank());
				bankAccount.setText(bean.getBankNo());
				currentId = bean.getId();
				return;
			}
		}

		bankName.setText("");
		bankAccount.setText("");
		currentId = "";
	}

	@OnClick(R.id.iv_obj_more)
	void onBank() {
		String[] bankItems = getResources().getStringArray(R.array.bank);
		AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Holo_Light_Dialog);
		builder.setTitle("请选择银行");
		// Only the bank name changes; the account number is left as typed.
		builder.setItems(bankItems, (di, i) -> bankName.setText(bankItems[i]));
		AlertDialog dialog = builder.create();
		// Throws NullPointerException if the dialog has no window.
		Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
		dialog.show();
	}

	@OnClick(R.id.submit)
	void onSubmit() {
		// With no provider selected, the user's own bank info is saved, mirrored into
		// AppInfo.userInfo, and the screen closes.
		if (currentSpId.equals("")) {
			Api.updateBankInfo(bankName.getText().toString(), bankAccount.getText().toString(), new ResultCallback<String>(this) {

				@Override
				public void onSuccess() {
					super.onSuccess();
					AppInfo.userInfo.setBank(bankName.getText().toString());
					AppInfo.userInfo.setBankNo(bankAccount.getText().toString());
					Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
					finish();
				}
			});
			return;
		}

		Api.editBank(currentId, bankName.getText().toString(), bankAccount.getText().toString(), currentSpId, new ResultCallback<String>(this) {

			@Override
			public void onSuccess() {
				super.onSuccess();
				Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
				// The screen stays open and the list is fetched again, so the fields and currentId
				// are refreshed from the server.
				loadBanks();
			}
		});
	}
}
