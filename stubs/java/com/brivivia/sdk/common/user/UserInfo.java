// Stand-in for the maker's SDK: the logged-in user.
package com.brivivia.sdk.common.user;

public class UserInfo {
    private final String phone;
    final int registerType;
    final int pwdType;
    final boolean guest;

    public UserInfo(String phone, int registerType, int pwdType, boolean guest) {
        this.phone = phone;
        this.registerType = registerType;
        this.pwdType = pwdType;
        this.guest = guest;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isGuest() {
        return guest;
    }
}
