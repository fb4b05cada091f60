package download;

import android.content.SharedPreferences;

import com.brivivia.android.App;
import com.brivivia.framework.download.core.DownloadFile;

public class DownloadHelper {

    private static SharedPreferences prefs() {
        return App.get().getSharedPreferences("download_records", 0);
    }

    public static DownloadFile getDownloadFile(String fileKey) {
        String record = prefs().getString(fileKey, null);
        if (record == null) {
            return null;
        }
        String[] stateAndPath = record.split(" ", 2);
        return new DownloadFile(fileKey, Integer.parseInt(stateAndPath[0]), stateAndPath[1]);
    }

    // Called by the downloader.
    public static void saveDownloadFile(DownloadFile file) {
        prefs().edit().putString(file.getFileKey(), file.getState() + " " + file.getFilePath()).apply();
    }
}
