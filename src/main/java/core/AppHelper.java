package core;

public class AppHelper {
    private static boolean strategyHidden;

    public static boolean isStrategyHidden() {
        return strategyHidden;
    }

    // Called by the app's config load.
    public static void setStrategyHidden(boolean hidden) {
        strategyHidden = hidden;
    }

    public static String getAlternateFilePath(String path) {
        return path != null && path.endsWith(".apk") ? path.substring(0, path.length() - 4) : path + ".apk";
    }
}
