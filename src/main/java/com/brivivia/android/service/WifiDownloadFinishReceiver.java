/*
 * Looks up a download by the "fileKey" extra when the broadcast arrives. If it is usable, the file
 * is installed from its recorded path or from the alternate path that AppHelper derives, and an
 * install action is reported with the "appId" and "appName" extras; otherwise a toast asks the
 * user to download again.
 */
package com.brivivia.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brivivia.framework.download.core.DownloadFile;

import stat.AppActionStat;

import core.AppHelper;

import util.FileUtil;
import util.ToastUtil;

import download.DownloadHelper;

import tools.InstallHelper;

public class WifiDownloadFinishReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String fileKey = intent.getStringExtra("fileKey");
        String appId = intent.getStringExtra("appId");
        String appName = intent.getStringExtra("appName");
        DownloadFile file = DownloadHelper.getDownloadFile(fileKey);
        // Installing goes ahead only when the record exists, its state equals 5 and a file is
        // present at either path; any other case falls through to the toast.
        if (file != null && file.getState() == 5 && (FileUtil.exists(file.getFilePath()) || FileUtil.exists(AppHelper.getAlternateFilePath(file.getFilePath())))) {
            // The recorded path wins when both files exist; the alternate path is used only when
            // the recorded file is gone.
            String path = FileUtil.exists(file.getFilePath()) ? file.getFilePath() : AppHelper.getAlternateFilePath(file.getFilePath());
            InstallHelper.getInstance().install(path);
            AppActionStat.report("ACTION_DOWNLOAD_INSTALL", appId, appName);
        } else {
            ToastUtil.show("安装文件已删除，请重新下载");
        }
    }
}
