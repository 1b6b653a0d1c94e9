/*
 * Shows a short profile screen. bindData requests the profile through Api.getPersonalInfo, fills
 * the name, email, phone, company and live-address views, and updates the shared AppInfo.userInfo.
 * Tapping the avatar opens the base activity's image dialog, and onUploadCompleted shows the
 * picked image. On destroy only the email text is sent back, through Api.updatePersonalEmail; the
 * stored fileId is not part of that request.
 */
package com.hf.oa.ui.account;

import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.hf.oa.GlideApp;
import com.hf.oa.R;
import com.hf.oa.api.Api;
import com.hf.oa.api.ResultCallback;
import com.hf.oa.base.BasePhotoActivity;
import com.hf.oa.bean.FileBean;
import com.hf.oa.bean.MessageEvent;
import com.hf.oa.bean.UserBean;
import com.hf.oa.data.AppInfo;
import com.hf.oa.views.LastInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

import org.devio.takephoto.model.TResult;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileSimpleActivity extends BasePhotoActivity {

    @BindView(R.id.my_info_account)
    TextView myInfoAccount;
    @BindView(R.id.my_info_email)
    LastInputEditText email;
    @BindView(R.id.my_info_phone)
    TextView myInfoPhone;
    @BindView(R.id.my_info_company)
    TextView company;
    @BindView(R.id.my_info_city_live)
    TextView cityLive;
    @BindView(R.id.my_avatar)
    CircleImageView avatar;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * Set by onUploadCompleted and empty until an upload finishes.
     */
    String fileId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_simple);
        ButterKnife.bind(this);

        bindData();
    }

    @OnClick(R.id.my_avatar)
    void onImgClick() {
        showImageDialog(llRoot);
    }

    @Override
    public void onUploadCompleted(TResult result, FileBean filebean, String imagePath) {
        super.onUploadCompleted(result, filebean, imagePath);
        fileId = filebean.getFileId();
        avatar.setImageURI(Uri.fromFile(new File(imagePath)));
    }

    private void bindData() {
        Api.getPersonalInfo(new ResultCallback<UserBean>(this) {
            @Override
            public void onResponseString(String resString) {
                super.onResponseString(resString);
            }

            @Override
            public void onSuccess(UserBean userbean) {
                super.onSuccess(userbean);
                // A null result leaves the views and the cached data unchanged.
                if (userbean == null) return;

                // The cached name is updated only when getName is non-null.
                if (userbean.getName() != null)
                    AppInfo.userInfo.setName(userbean.getName());
                if (userbean.getIdCard() != null)
                    AppInfo.userInfo.setIdCard(userbean.getIdCard());

                // The account view shows the user-name field, not the name cached above.
                myInfoAccount.setText(userbean.getUserName());

                email.setText(userbean.getEmail());
                // The phone comes from the cached AppInfo.userInfo rather than from the response.
                myInfoPhone.setText(AppInfo.userInfo.getMobile());
                company.setText(userbean.getCompanyName());
                cityLive.setText(userbean.getLiveAddress());

                String imgUrl = userbean.getHeadIconUrl();
                // A null or empty URL keeps the layout's default avatar.
                if (imgUrl != null && imgUrl.length() > 0) {
                    GlideApp.with(mContext)
                            .load(imgUrl)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(avatar);
                }
                // Bank data is cached without being displayed.
                AppInfo.userInfo.setBankNo(userbean.getBankNo());
                AppInfo.userInfo.setBank(userbean.getBank());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Runs as the screen is destroyed and sends whatever the email field holds, including an
        // empty string.
        Api.updatePersonalEmail(email.getText().toString(), new ResultCallback(this) {
            @Override
            public void onResponseString(String resString) {
                super.onResponseString(resString);
            }

            @Override
            public void onSuccessString(String resString, String msg, int code) {
                super.onSuccessString(resString, msg, code);
                // A missing isEnterpriseUser key or a non-JSON body raises JSONException, which is
                // only printed. Only a true value sets the enterprise flag and posts MessageEvent
                // code 27.
                try {
                    JSONObject jo = new JSONObject(resString);
                    if (jo.getBoolean("isEnterpriseUser")) {
                        AppInfo.userInfo.setEnterpriseUser(true);
                        EventBus.getDefault().post(new MessageEvent(27, ""));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
