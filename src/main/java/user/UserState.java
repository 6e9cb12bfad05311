/*
 * Reads the ad-free flag from Paper's default book; an unset flag reads as false.
 */
package user;

import io.paperdb.Paper;

/**
 * 用户状态。免广告标记只在本地保存，应用里没有购买流程会设置它
 */
public class UserState {

    private static final String KEY = "ad_free";

    public static boolean isAdFree() {
        return Paper.book().read(KEY, false);
    }
}
