package tools;

import com.brivivia.sdk.common.user.UserHelper;
import com.brivivia.sdk.common.user.UserInfo;

public class SdkHelper {
    public static boolean isGuestMode() {
        UserInfo userInfo = UserHelper.getUserInfo();
        return userInfo != null && userInfo.isGuest();
    }
}
