package com.brivivia.android.common.helper;

import android.content.Intent;

import com.brivivia.android.App;
import com.brivivia.android.ui.activity.AccountCancellationActivity;
import com.brivivia.android.ui.activity.ActivityAndStrategyActivity;
import com.brivivia.android.ui.activity.GiftCenterActivity;
import com.brivivia.android.ui.activity.QaDetailActivity;

public class NavigationHelper {

    public static void openQaDetail(String appId, String qaId) {
        start(new Intent(App.get(), QaDetailActivity.class).putExtra("appId", appId).putExtra("qaId", qaId));
    }

    public static void openAccountCancellation() {
        start(new Intent(App.get(), AccountCancellationActivity.class));
    }

    public static void openGiftCenter() {
        start(new Intent(App.get(), GiftCenterActivity.class));
    }

    public static void jumpAfterLogout() {
        start(new Intent(App.get(), ActivityAndStrategyActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    private static void start(Intent intent) {
        App.get().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
