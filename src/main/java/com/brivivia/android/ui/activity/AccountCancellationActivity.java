/*
 * Drives a four-step account-cancellation flow inside one container: apply, reminder, verification
 * and result fragments are created once and swapped in by showStep. Presenter callbacks move the
 * flow forward, showing and dismissing a shared loading dialog around each presenter request. A
 * confirmation dialog guards the final cancelAccount call. The starting step comes from an intent
 * extra, both on creation and on a new intent. If the activity finishes while the result fragment
 * is in the container, local cache and user data are cleared and NavigationHelper.jumpAfterLogout
 * is called.
 */
package com.brivivia.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.LoadingDialogHelper;
import com.brivivia.android.common.helper.NavigationHelper;
import com.brivivia.android.common.helper.UserStateHelper;
import com.brivivia.android.ui.fragment.AccountCancellationApplyFragment;
import com.brivivia.android.ui.fragment.AccountCancellationResultFragment;
import com.brivivia.android.ui.fragment.AccountCancellationTipFragment;
import com.brivivia.android.ui.fragment.AccountCancellationVerifyFragment;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.user.UserHelper;

import data.LocalCacheHelper;

import presenter.AccountCancellationPresenter;

import dialog.CommonDialog;

public class AccountCancellationActivity extends BaseTitleActivity<AccountCancellationPresenter> implements AccountCancellationPresenter.Callback {


    /**
     * Step numbers accepted by showStep and read from the intent extra under EXTRA_KEY; any other
     * value swaps in nothing.
     */
    public interface CancellationStep {
        // 页面编号Key
        String EXTRA_KEY = "cancellation_key";
        // 申请注销Fragment
        int STEP_APPLY = 1;
        // 注销提醒Fragment
        int STEP_TIP = 2;
        // 账号验证Fragment
        int STEP_VERIFY = 3;
        // 注销结果Fragment
        int STEP_RESULT = 4;
    }

    // 每个页面创建出来，只创建一次
    public AccountCancellationApplyFragment applyFragment;
    public AccountCancellationTipFragment tipFragment;
    public AccountCancellationVerifyFragment verifyFragment;
    public AccountCancellationResultFragment resultFragment;

    /**
     * Set from a successful submit result just before the result step is shown, and handed out
     * through getResultMessage.
     */
    public String resultMessage; // 结果页面提示

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_account_cancellation;
    }

    @Override
    public AccountCancellationPresenter createPresenter() {
        return new AccountCancellationPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFragments();// 初始化Fragment
        // initFragments must run first because showStep puts those fields into the container; a
        // null intent or a missing extra starts at the apply step.
        showStep(getIntent() != null ? getIntent().getIntExtra(CancellationStep.EXTRA_KEY, CancellationStep.STEP_APPLY) : CancellationStep.STEP_APPLY);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent so its step is the one read; the
        // fragments built in onCreate are reused, not recreated.
        setIntent(intent);
        showStep(getIntent() != null ? getIntent().getIntExtra(CancellationStep.EXTRA_KEY, CancellationStep.STEP_APPLY) : CancellationStep.STEP_APPLY);
    }

    @Override
    public void finish() {
        // 离开注销结果页时清理用户数据
        if (isResultFragmentShown()) {
            LocalCacheHelper.clear();
            UserHelper.clearUser();
            UserStateHelper.getInstance().setNeedRefresh(true);
            NavigationHelper.jumpAfterLogout();
        }
        super.finish();
    }


    // 初始化Fragment（提前创建）
    public final void initFragments() {
        applyFragment = AccountCancellationApplyFragment.newInstance();
        tipFragment = AccountCancellationTipFragment.newInstance();
        verifyFragment = AccountCancellationVerifyFragment.newInstance();
        resultFragment = AccountCancellationResultFragment.newInstance();
    }

    @Override
    public void onApplyResult(boolean isSuccess, String message) {
        // The loading dialog is dismissed before branching, so it closes on success and failure
        // alike; a failure shows the message in a single-button dialog and stays on the current
        // step.
        LoadingDialogHelper.getInstance().dismiss();
        if (isSuccess) {
            // 直接跳转到注销提醒页面
            showStep(CancellationStep.STEP_TIP);
        } else {
            CommonDialog dialog = new CommonDialog(this, message);
            dialog.setSingleButton("我知道了");
            dialog.show();
        }
    }

    @Override
    public void onRequestVerify() {
        // 直接跳转到验证页面（不传参数）
        showStep(CancellationStep.STEP_VERIFY);
    }

    @Override
    public void showVerifying() {
        LoadingDialogHelper.getInstance().show("正在验证中...");
        // The loading dialog shown here is dismissed in onAccountCheckResult.
        mPresenter.checkAccount();
    }

    @Override
    public void onVerifyAccount(boolean hasPhone, String phone) {
        // Closes the keyboard, then picks the loading text by whether a phone number is being
        // verified, before handing hasPhone and phone to the presenter.
        hideKeyboard(this);
        if (hasPhone) {
            LoadingDialogHelper.getInstance().show("正在验证手机号...");
        } else {
            LoadingDialogHelper.getInstance().show("正在验证账号...");
        }
        mPresenter.verifyAccount(hasPhone, phone);
    }

    @Override
    public void onAccountCheckResult(boolean isValid, String message) {
        LoadingDialogHelper.getInstance().dismiss();
        if (isValid) {
            // An anonymous subclass so that setSizeRatio(0.8, 0.6) runs after the base dialog's
            // onCreate; the confirm button starts cancelAccount, whose loading dialog is dismissed
            // in onSubmitResult.
            CommonDialog dialog = new CommonDialog(this, message) {
                @Override
                public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    setSizeRatio(0.8, 0.6);
                }
            };
            dialog.setDialogTitle("注销账号确认");
            dialog.setShowTitle(true);
            dialog.setCancelText("取消");
            dialog.setConfirmButton("确认注销", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoadingDialogHelper.getInstance().show("正在注销...");
                    mPresenter.cancelAccount();
                }
            });
            dialog.show();
        } else {
            // A null or empty message falls back to a generic verification-failed toast.
            showToast(TextUtils.isEmpty(message) ? "验证失败" : message);
        }
    }

    @Override
    public void onSubmitResult(boolean isSuccess, String message) {
        LoadingDialogHelper.getInstance().dismiss();
        if (isSuccess) {
            // Stored before showStep so the result fragment can read it through getResultMessage.
            resultMessage = message;
            showStep(CancellationStep.STEP_RESULT);
        } else {
            showToast(TextUtils.isEmpty(message) ? "注销失败" : message);
        }
    }

    @Override
    public String getResultMessage() {
        return resultMessage;
    }

    @Override
    public void setTitle(String title) {
        super.setTitle(title);
    }

    // 切换显示不同的Fragment（替换方式）
    public final void showStep(int step) {
        // 开启事务
        FragmentTransaction transaction =
                getSupportFragmentManager().beginTransaction();

        // Each case commits with commitAllowingStateLoss, so a callback that arrives after the
        // activity state is saved does not throw, but the change may be lost on restore. The
        // verify case sets no title, so the previous step's title stays. An unknown step matches
        // no case and changes nothing.
        switch (step) {
            case CancellationStep.STEP_APPLY:
                transaction.replace(R.id.layout_container, applyFragment).commitAllowingStateLoss();
                setTitle("申请注销账号");
                break;
            case CancellationStep.STEP_TIP:
                transaction.replace(R.id.layout_container, tipFragment).commitAllowingStateLoss();
                setTitle("注销账号提醒");
                break;
            case CancellationStep.STEP_VERIFY:
                transaction.replace(R.id.layout_container, verifyFragment).commitAllowingStateLoss();
                break;
            case CancellationStep.STEP_RESULT:
                transaction.replace(R.id.layout_container, resultFragment).commitAllowingStateLoss();
                setTitle("注销账号结果");
                break;
        }
    }

    @Override
    public void onFinish() {
        // Routes through finish so that leaving from the result step still triggers the data
        // cleanup.
        finish(); // 关闭Activity
    }

    /**
     * 是否已展示结果页面
     */
    public final boolean isResultFragmentShown() {

        FragmentManager fm = getSupportFragmentManager();
        // False when the container is empty, because instanceof rejects null.
        return fm != null
                && fm.findFragmentById(R.id.layout_container)
                instanceof AccountCancellationResultFragment;
    }
}
