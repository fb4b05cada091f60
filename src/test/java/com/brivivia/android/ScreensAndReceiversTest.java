package com.brivivia.android;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brivivia.android.common.helper.RedDotHelper;
import com.brivivia.android.service.*;
import com.brivivia.android.ui.activity.*;
import com.brivivia.framework.download.core.DownloadFile;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.user.*;
import com.brivivia.sdk.ui.activity.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.io.File;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import core.AppHelper;
import dialog.CommonDialog;
import download.DownloadHelper;
import presenter.AccountCancellationPresenter;

@RunWith(RobolectricTestRunner.class)
public class ScreensAndReceiversTest {
    private final App app = App.get();
    private Process server;

    @After
    public void stopServer() {
        if (server != null) {
            server.destroy();
        }
    }

    private Intent started() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    private String click(View view) {
        view.performClick();
        Intent next = started();
        return next == null ? null : next.getComponent().getClassName();
    }

    private Intent send(Class<?> receiver, Intent intent) {
        app.sendBroadcast(intent.setComponent(new ComponentName(app, receiver)));
        return started();
    }

    private Intent downloadFinished(int state, File file) {
        DownloadHelper.saveDownloadFile(new DownloadFile("key", state, file.getPath()));
        return send(WifiDownloadFinishReceiver.class, new Intent().putExtra("fileKey", "key").putExtra("appId", "7"));
    }

    private <T extends Activity> ActivityController<T> open(Class<T> screen, String extra, int value) {
        return Robolectric.buildActivity(screen, new Intent(app, screen).putExtra(extra, value)).setup();
    }

    private AccountCancellationActivity enter(AccountCancellationActivity activity, String input) {
        ((TextView) activity.findViewById(R.id.et_cancellation_input)).setText(input);
        click(activity.findViewById(R.id.btn_cancellation_action));
        return activity;
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void qaPushOpensTheQaDetail() {
        Intent detail = send(QAPushReceiver.class, new Intent().putExtra("appId", "1").putExtra("qaId", "2"));
        assertEquals(QaDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("12", detail.getStringExtra("appId") + detail.getStringExtra("qaId"));
    }

    @Test
    public void finishedDownloadInstallsTheMainPathFirstThenTheAlternateElseToasts() throws Exception {
        File main = new File(app.getFilesDir(), "game");
        assertTrue(main.createNewFile() && new File(main + ".apk").createNewFile());
        Intent install = downloadFinished(5, main);
        assertEquals("content://com.brivivia.android.fileprovider/files/game", install.getDataString());
        assertTrue(ShadowLog.getLogsForTag("AppActionStat").get(0).msg.startsWith("ACTION_DOWNLOAD_INSTALL appId=7"));

        assertTrue(main.delete());
        assertTrue(downloadFinished(5, main).getDataString().endsWith("game.apk"));
        assertNull(downloadFinished(2, main));
        assertTrue(new File(main + ".apk").delete());
        assertNull(downloadFinished(5, main));
        assertNull(send(WifiDownloadFinishReceiver.class, new Intent().putExtra("fileKey", "none")));
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals("安装文件已删除，请重新下载", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void accountSettingShowsThePhoneAndRoutesEachRow() {
        UserHelper.setUserInfo(new UserInfo("13800138000", 0, 1, false));
        AccountSettingActivity activity = open(AccountSettingActivity.class, "", 0).get();
        assertEquals("13800138000", activity.mTvPhone.getText().toString());
        assertEquals(View.VISIBLE, activity.mLayoutPwd.getVisibility());
        assertEquals(View.VISIBLE, activity.mLayoutCancellation.getVisibility());
        assertEquals(AppReBindPhoneActivity.class.getName(), click(activity.mLayoutBindPhone));
        assertEquals(ModifyPwdByPhoneActivity.class.getName(), click(activity.mLayoutPwd));
        assertEquals(AccountCancellationActivity.class.getName(), click(activity.mLayoutCancellation));

        UserHelper.setUserInfo(new UserInfo("", 0, 0, false));
        assertNull(started());
        assertEquals("未绑定", activity.mTvPhone.getText().toString());
        assertEquals(BindPhoneActivity.class.getName(), click(activity.mLayoutBindPhone));
        assertEquals(ModifyPwdActivity.class.getName(), click(activity.mLayoutPwd));
        UserHelper.setUserInfo(new UserInfo("13800138000", 3, 0, false));
        assertNull(click(activity.mLayoutBindPhone));
        assertEquals("该账号无法换绑手机号，请联系客服处理", ShadowToast.getTextOfLatestToast());

        SdkGlobalConfig.getInstance().setRegisterMode(1);
        UserHelper.setUserInfo(new UserInfo("", 2, 0, true));
        AccountSettingActivity guest = open(AccountSettingActivity.class, "", 0).get();
        SdkGlobalConfig.getInstance().setRegisterMode(0);
        assertEquals(View.GONE, guest.mLayoutPwd.getVisibility());
        assertEquals(View.GONE, guest.mLayoutCancellation.getVisibility());
    }

    @Test
    public void cancellationRunsEveryStepAgainstTheServerAndLeavesToTheStart() throws Exception {
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/AccountServer.java", "0", "13900001111", "secret").start();
        AccountCancellationPresenter.serverUrl = new Scanner(server.getInputStream()).nextLine();
        UserHelper.setUserInfo(new UserInfo("13900001111", 0, 0, false));
        AccountCancellationActivity activity = enter(open(AccountCancellationActivity.class, "", 0).get(), "");
        waitUntil(() -> activity.tipFragment.isResumed());
        enter(enter(activity, ""), "13900001111");
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(activity::isResultFragmentShown);
        assertEquals("账号已注销", ((TextView) activity.findViewById(R.id.tv_cancellation_message)).getText().toString());

        assertEquals(ActivityAndStrategyActivity.class.getName(), click(activity.findViewById(R.id.btn_cancellation_action)));
        assertNull(UserHelper.getUserInfo());
    }

    @Test
    public void cancellationFailuresShowTheDialogOrToast() {
        UserHelper.setUserInfo(new UserInfo("", 0, 0, false));
        AccountCancellationActivity activity = enter(open(AccountCancellationActivity.class,
                AccountCancellationActivity.CancellationStep.EXTRA_KEY, AccountCancellationActivity.CancellationStep.STEP_VERIFY).get(), "");
        assertEquals("登录密码不能为空", ShadowToast.getTextOfLatestToast());
        activity.onApplyResult(false, "该账号已注销");
        assertEquals("该账号已注销", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        activity.onAccountCheckResult(false, "");
        assertEquals("验证失败", ShadowToast.getTextOfLatestToast());
        activity.onSubmitResult(false, null);
        assertEquals("注销失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void activitiesPageKeepsTabsAndGiftDotInStepAndReportsItsDuration() {
        ActivityController<ActivityAndStrategyActivity> controller =
                open(ActivityAndStrategyActivity.class, ActivityAndStrategyActivity.EXTRA_TAB_INDEX, 1);
        ActivityAndStrategyActivity activity = controller.get();
        assertEquals(2, activity.mViewPager.getAdapter().getCount());
        assertEquals(1, activity.mViewPager.getCurrentItem());
        activity.mSimpleViewPagerIndicator.getChildAt(0).performClick();
        assertEquals(0, activity.mViewPager.getCurrentItem());
        assertTrue(activity.mSimpleViewPagerIndicator.getChildAt(0).isSelected());

        RedDotHelper.getInstance().setRedDot(9);
        assertEquals(View.VISIBLE, activity.mViewTitleGiftRedDot.getVisibility());
        assertEquals(GiftCenterActivity.class.getName(), click(activity.mIvTitleGift));
        assertEquals(View.GONE, activity.mViewTitleGiftRedDot.getVisibility());
        assertFalse(RedDotHelper.getInstance().hasRedDot(9));
        controller.pause().stop().destroy();
        assertTrue(ShadowLog.getLogsForTag("EventStat").get(0).msg.startsWith("NEW_ACTION_DURATION_HOME_NAVIGATE_ENTRANCE"));
        RedDotHelper.getInstance().setRedDot(9);
        assertEquals(View.GONE, activity.mViewTitleGiftRedDot.getVisibility());

        AppHelper.setStrategyHidden(true);
        assertEquals(1, open(ActivityAndStrategyActivity.class, "", 0).get().mSimpleViewPagerIndicator.getChildCount());
        AppHelper.setStrategyHidden(false);
    }
}
