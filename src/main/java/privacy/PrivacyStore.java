/*
 * Keeps the privacy-consent flag in Paper's default book under one key; an unset flag reads as
 * false.
 */
package privacy;

import io.paperdb.Paper;

/**
 * 是否已同意隐私政策
 */
public class PrivacyStore {

    private static final String KEY = "privacy_agreed";

    public static boolean isAgreed() {
        return Paper.book().read(KEY, false);
    }

    public static void setAgreed(boolean agreed) {
        Paper.book().write(KEY, agreed);
    }
}
