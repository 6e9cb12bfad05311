/*
 * Provides one install id that stays the same across launches: a lazily created singleton reads
 * the id from Paper storage and, when none is stored, creates a random UUID and saves it.
 */
package adid;

import android.content.Context;

import java.util.UUID;

import io.paperdb.Paper;

/**
 * 安装 id：首次生成后保存，之后一直使用同一个
 */
public class AdIdManager {

    private static final String KEY = "install_id";
    private static volatile AdIdManager instance;
    private String id;

    private AdIdManager() {
    }

    public static AdIdManager getInstance() {
        if (instance == null) {
            synchronized (AdIdManager.class) {
                if (instance == null) {
                    instance = new AdIdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns at once when the id is already cached; an empty stored value counts as no id and
     * triggers generation.
     */
    public synchronized void init(Context context) {
        if (id != null) return;
        Paper.init(context.getApplicationContext());
        id = Paper.book().read(KEY, "");
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString();
            Paper.book().write(KEY, id);
        }
    }

    public String getId(Context context) {
        init(context);
        return id;
    }

    /**
     * Clears only the cached copy; the next getId reads the same stored id back.
     */
    public synchronized void release() {
        id = null;
    }
}
