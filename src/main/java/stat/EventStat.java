package stat;

import android.util.Log;

import java.util.HashMap;

// The analytics service is absent: each event goes out as one log line.
public class EventStat {
    public static void report(String event, HashMap<String, String> values) {
        Log.i("EventStat", event + " " + values);
    }
}
