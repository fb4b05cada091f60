/*
 * Shows the account and security settings: a phone row that tracks user info, a password row and a
 * cancellation entry. The phone label is filled on creation and refreshed whenever a
 * USER_INFO_CHANGED broadcast reaches the receiver registered in onCreate and unregistered in
 * onDestroy. Clicks lead to bind, rebind, password-change or cancellation screens, depending on
 * the user's bind phone, register type and password type.
 */
package com.brivivia.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.NavigationHelper;
import com.brivivia.framework.base.BaseBroadcastReceiver;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserHelper;
import com.brivivia.sdk.ui.activity.BindPhoneActivity;
import com.brivivia.sdk.ui.activity.ModifyPwdActivity;
import com.brivivia.sdk.ui.activity.ModifyPwdByPhoneActivity;

import mvp.BasePresenter;

import util.BroadcastUtil;

import tools.SdkHelper;

public class AccountSettingActivity extends BaseTitleActivity {
    @BindView(R.id.app_layout_pwd)
    public View mLayoutPwd;
    @BindView(R.id.app_layout_bindphone)
    public View mLayoutBindPhone;
    @BindView(R.id.app_layout_cancellation)
    public View mLayoutCancellation;
    @BindView(R.id.app_tv_phone)
    public TextView mTvPhone;
    public BaseBroadcastReceiver userInfoReceiver;

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_account_setting;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used; user state is read directly from UserHelper.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("账号与安全");
        // Cancellation visibility is computed only here and is not recomputed when user info
        // changes.
        updateCancellationVisibility();
        refreshPhoneText(); //手机号

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(SDKActions.USER_INFO_CHANGED);
        userInfoReceiver = new BaseBroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                super.onReceive(context, intent);
                if (SDKActions.USER_INFO_CHANGED.equals(intent.getAction())) {
                    refreshPhoneText();
                }
            }
        };
        BroadcastUtil.register(userInfoReceiver
                , intentFilter);

        // Guest mode together with register mode 1 hides the password row entirely.
        if (SdkHelper.isGuestMode() && SdkGlobalConfig.getInstance().getRegisterMode() == 1) {
            mLayoutPwd.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.app_layout_bindphone, R.id.app_layout_cancellation, R.id.app_layout_pwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.app_layout_bindphone:
                // 没有绑定过手机号
                if (TextUtils.isEmpty(UserHelper.getBindPhone())) {
                    startActivity(new Intent(this
                            , BindPhoneActivity.class));
                } else {// 换绑
                    if (UserHelper.getRegisterType() == 1
                            || UserHelper.getRegisterType() == 3) {
                        showToast("该账号无法换绑手机号，请联系客服处理");
                    } else {
                        startActivity(new Intent(this, AppReBindPhoneActivity.class));
                    }
                }
                break;
            case R.id.app_layout_pwd:

                // Password type 1 opens the phone-based password change; every other value opens
                // the regular one.
                Intent intent = UserHelper.getPwdType() == 1
                        ? new Intent(this, ModifyPwdByPhoneActivity.class)
                        : new Intent(this, ModifyPwdActivity.class);

                startActivity(intent);
                break;
            case R.id.app_layout_cancellation:
                // 申请注销
                NavigationHelper.openAccountCancellation();
                break;
        }
    }

    /**
     * 根据注册类型控制注销入口显隐
     */
    public final void updateCancellationVisibility() {
        // Only register type 0 shows the entry; any other type hides it.
        mLayoutCancellation.setVisibility(
                UserHelper.getRegisterType() == 0
                        ? View.VISIBLE
                        : View.GONE
        );
    }

    /**
     * 刷新手机号
     */
    public final void refreshPhoneText() {
        UserInfo userInfo = UserHelper.getUserInfo();
        // With no user info the label keeps its current text; an empty phone shows an unbound
        // label in the content color instead of the hint color.
        if (userInfo != null) {
            if (!TextUtils.isEmpty(userInfo.getPhone())) {
                mTvPhone.setText(userInfo.getPhone());
                mTvPhone.setTextColor(getResources().getColor(R.color.ppx_text_hint));
            } else {
                mTvPhone.setText("未绑定");
                mTvPhone.setTextColor(getResources().getColor(R.color.ppx_text_content));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that comes before onCreate has assigned the receiver.
        if (userInfoReceiver != null) {
            BroadcastUtil.unregister(userInfoReceiver);
        }
    }
}
