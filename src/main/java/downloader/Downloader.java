/*
 * Process-wide singleton holding the shared OkHttp client, a cached thread pool, a main-looper
 * handler and the list of started tasks; DownloadTask reads these package-private fields directly.
 */
package downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

/**
 * 下载器：任务在线程池里用 OkHttp 下载到文件，回调发到主线程
 */
public class Downloader {

    private static volatile Downloader instance;
    final OkHttpClient client = new OkHttpClient();
    final ExecutorService executor = Executors.newCachedThreadPool();
    final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write, so pauseAll can iterate while pool threads remove finished or failed tasks.
     */
    final List<DownloadTask> running = new CopyOnWriteArrayList<>();

    private Downloader() {
    }

    public static void setup(Context context) {
        getInstance();
    }

    public static Downloader getInstance() {
        if (instance == null) {
            synchronized (Downloader.class) {
                if (instance == null) {
                    instance = new Downloader();
                }
            }
        }
        return instance;
    }

    public DownloadTask create(String url) {
        return new DownloadTask(this, url);
    }

    /**
     * 停止正在下载的任务，它们的临时文件被删除，回调 onPaused
     */
    public void pauseAll() {
        // Each pause only cancels; removal and the onPaused callback happen later on the task's
        // own thread.
        for (DownloadTask task : running) {
            task.pause();
        }
    }
}
