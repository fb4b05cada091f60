package data;

import com.brivivia.android.App;

import java.io.File;

public class LocalCacheHelper {
    public static void clear() {
        delete(App.get().getCacheDir());
    }

    private static void delete(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
                child.delete();
            }
        }
    }
}
