// Stand-in for the maker's SDK.
package com.brivivia.sdk.common.core;

public class SdkGlobalConfig {
    private static final SdkGlobalConfig INSTANCE = new SdkGlobalConfig();
    private int registerMode;

    public static SdkGlobalConfig getInstance() {
        return INSTANCE;
    }

    public int getRegisterMode() {
        return registerMode;
    }

    public void setRegisterMode(int registerMode) {
        this.registerMode = registerMode;
    }
}
