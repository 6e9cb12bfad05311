/*
 * Keeps the banner list as one JSON array string in Paper storage under a single key, reading "[]"
 * when nothing has been saved.
 */
package ads;

import io.paperdb.Paper;

/**
 * 横幅广告位列表（JSON 数组）
 */
public class CacheStore {

    private static final String KEY = "banner_list";

    public static String getBannerList() {
        return Paper.book().read(KEY, "[]");
    }

    public static void saveBannerList(String json) {
        Paper.book().write(KEY, json);
    }
}
