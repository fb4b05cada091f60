/*
 * Answers build-channel questions with static boolean checks: each single-channel check lowercases
 * the fixed literal "YingHe" with Locale.ROOT and compares it to one channel name, and the
 * combined checks OR those results together. Because the compared value is a constant, every
 * answer is fixed. The yinghe check, the default check and the two aggregate checks that include
 * the yinghe check return true, and every other check returns false.
 */
package com.brivivia.android.common.helper;

import java.util.Locale;

public class ChannelChecker {

    /**
     * Returns true unconditionally, whatever the channel literal compared by the other checks.
     */
    public static boolean isDefaultChannel() {
        return true;
    }

    public static boolean isBtgoChannel() {
        // Locale.ROOT keeps the lowercasing independent of the device locale, so locale-specific
        // case rules cannot change the comparison against the lowercase channel names.
        return "YingHe".toLowerCase(Locale.ROOT).equals("btgo");
    }

    public static boolean isQuwanChannel() {
        // Compares against two names, so this is true for either quwan or quwan15.
        return "YingHe".toLowerCase(Locale.ROOT).equals("quwan") || "YingHe".toLowerCase(Locale.ROOT).equals("quwan15");
    }

    public static boolean isYingheChannel() {
        // "YingHe" lowercases to "yinghe", so this is the single-channel check that returns true.
        return "YingHe".toLowerCase(Locale.ROOT).equals("yinghe");
    }

    public static boolean isKhyChannel() {
        return "YingHe".toLowerCase(Locale.ROOT).equals("khy");
    }

    public static boolean isLingdiangameChannel() {
        return "YingHe".toLowerCase(Locale.ROOT).equals("lingdiangame");
    }

    public static boolean isLingwanChannel() {
        return "YingHe".toLowerCase(Locale.ROOT).equals("lingwan");
    }

    public static boolean isQuduoChannel() {
        return "YingHe".toLowerCase(Locale.ROOT).equals("quduo");
    }

    public static boolean isQuduoOrAlias() {
        // Delegates only to the quduo check, so it always has the same result.
        return isQuduoChannel();
    }

    public static boolean isSuquChannel() {
        return "YingHe".toLowerCase(Locale.ROOT).equals("suqu");
    }

    public static boolean isBtgoheziChannel() {
        return "YingHe".toLowerCase(Locale.ROOT).equals("btgohezi");
    }

    public static boolean isBtheziChannel() {
        return "YingHe".toLowerCase(Locale.ROOT).equals("bthezi");
    }

    public static boolean isLingdianyizheChannel() {
        return "YingHe".toLowerCase(Locale.ROOT).equals("lingdianyizhe");
    }

    public static boolean isYiqiwanChannel() {
        return "YingHe".toLowerCase(Locale.ROOT).equals("yiqiwan");
    }

    public static boolean isZhekoushidaiChannel() {
        return "YingHe".toLowerCase(Locale.ROOT).equals("zhekoushidai");
    }

    public static boolean isYouyoChannel() {
        return "YingHe".toLowerCase(Locale.ROOT).equals("youyo");
    }

    public static boolean isYouyoOrKhy() {
        return isYouyoChannel() || isKhyChannel();
    }

    public static boolean isZhongzhongChannel() {
        return "YingHe".toLowerCase(Locale.ROOT).equals("zhongzhong");
    }

    public static boolean isZhongOrDuoyu() {
        // True if any of the four named checks holds; none of them compares against "yinghe", so
        // this returns false.
        return isZhongzhongChannel() || isDuoyuChannel() || isZhongwanChannel() || isLingdianChannel();
    }

    public static boolean isDuoyuChannel() {
        return "YingHe".toLowerCase(Locale.ROOT).equals("duoyu");
    }

    public static boolean isLingdianChannel() {
        return "YingHe".toLowerCase(Locale.ROOT).equals("lingdian");
    }

    public static boolean isZhongwanChannel() {
        return "YingHe".toLowerCase(Locale.ROOT).equals("zhongwan");
    }

    public static boolean isAnyChannelOrOther() {
        // Adds lingwan and lingdiangame to the listed set; the listed set already includes the
        // yinghe check, so this returns true.
        return isAnyListedChannel()
                || isLingwanChannel()
                || isLingdiangameChannel();
    }

    public static boolean isAnyListedChannel() {
        return isQuwanChannel()
                || isYingheChannel()
                || isYiqiwanChannel()
                || isSuquChannel()
                || isLingdianyizheChannel()
                || isBtheziChannel()
                || isZhekoushidaiChannel()
                || isBtgoheziChannel();
    }
}
