package stat;

import android.util.Log;

// The analytics service is absent: each action goes out as one log line.
public class AppActionStat {
    public static void report(String action, String appId, String appName) {
        Log.i("AppActionStat", action + " appId=" + appId + " appName=" + appName);
    }
}
