package com.brivivia.android.common.helper;

public class UserStateHelper {
    private static final UserStateHelper INSTANCE = new UserStateHelper();
    private boolean needRefresh;

    public static UserStateHelper getInstance() {
        return INSTANCE;
    }

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }
}
