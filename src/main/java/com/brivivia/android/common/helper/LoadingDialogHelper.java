package com.brivivia.android.common.helper;

import android.app.Activity;
import android.app.ProgressDialog;

import com.brivivia.android.App;

public class LoadingDialogHelper {
    private static final LoadingDialogHelper INSTANCE = new LoadingDialogHelper();
    private ProgressDialog dialog;

    public static LoadingDialogHelper getInstance() {
        return INSTANCE;
    }

    public void show(String message) {
        if (dialog != null && dialog.isShowing()) {
            dialog.setMessage(message);
            return;
        }
        Activity activity = App.getCurrentActivity();
        if (activity != null) {
            dialog = ProgressDialog.show(activity, null, message);
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
