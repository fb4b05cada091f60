// Stand-in for the maker's SDK: keeps the logged-in user.
package com.brivivia.sdk.common.user;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brivivia.android.App;
import com.brivivia.sdk.common.core.SDKActions;

public class UserHelper {

    private static SharedPreferences prefs() {
        return App.get().getSharedPreferences("sdk_user", 0);
    }

    public static UserInfo getUserInfo() {
        SharedPreferences prefs = prefs();
        return prefs.contains("registerType") ? new UserInfo(prefs.getString("phone", ""), prefs.getInt("registerType", 0),
                prefs.getInt("pwdType", 0), prefs.getBoolean("guest", false)) : null;
    }

    public static void setUserInfo(UserInfo user) {
        prefs().edit().putString("phone", user.getPhone()).putInt("registerType", user.registerType)
                .putInt("pwdType", user.pwdType).putBoolean("guest", user.guest).apply();
        notifyChanged();
    }

    public static void clearUser() {
        prefs().edit().clear().apply();
        notifyChanged();
    }

    public static String getBindPhone() {
        return prefs().getString("phone", "");
    }

    public static int getRegisterType() {
        return prefs().getInt("registerType", -1);
    }

    public static int getPwdType() {
        return prefs().getInt("pwdType", 0);
    }

    private static void notifyChanged() {
        LocalBroadcastManager.getInstance(App.get()).sendBroadcast(new Intent(SDKActions.USER_INFO_CHANGED));
    }
}
