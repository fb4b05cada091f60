/*
 * Handles a broadcast by reading the "appId" and "qaId" string extras and passing both to
 * NavigationHelper.openQaDetail.
 */
package com.brivivia.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brivivia.android.common.helper.NavigationHelper;

public class QAPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        NavigationHelper.openQaDetail(intent.getStringExtra("appId"), intent.getStringExtra("qaId"));
    }
}
