/*
 * Downloads one URL's body on Downloader's thread pool into path plus ".tmp", renames it to path
 * on success, and posts each listener callback through Downloader's main-thread handler. setPath
 * and setListener must come before start. start builds the OkHttp call, adds the task to
 * Downloader.running, posts onPending and queues run. Downloader.pauseAll calls pause, whose
 * cancel makes the blocking read in run throw. The catch then deletes the temp file, drops the
 * task from running, and reports onPaused instead of onError.
 */
package downloader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 一个下载任务：先写到 path + ".tmp"，成功后改名为 path，失败或暂停时删除临时文件
 */
public class DownloadTask implements Runnable {

    private final Downloader downloader;
    private final String url;
    private String path;
    private DownloadListener listener;
    private Call call;
    /**
     * Volatile because pause sets it on the caller's thread and run reads it on the pool thread.
     */
    private volatile boolean paused;

    DownloadTask(Downloader downloader, String url) {
        this.downloader = downloader;
        this.url = url;
    }

    public DownloadTask setPath(String path) {
        this.path = path;
        return this;
    }

    public DownloadTask setListener(DownloadListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        call = downloader.client.newCall(new Request.Builder().url(url).build());
        downloader.running.add(this);
        downloader.handler.post(() -> listener.onPending(this, 0, 0));
        downloader.executor.execute(this);
    }

    void pause() {
        // Set before cancel, so the IOException that the cancel causes already sees it and ends in
        // onPaused.
        paused = true;
        call.cancel();
    }

    @Override
    public void run() {
        File temp = new File(path + ".tmp");
        int done = 0;
        int total = 0;
        try (Response response = call.execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            // OkHttp gives -1 for an unknown body length, so listeners then receive -1 as the
            // total.
            total = (int) response.body().contentLength();
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    // Copies the running counts into effectively final locals, which the posted
                    // lambda requires while done keeps growing.
                    int d = done;
                    int t = total;
                    downloader.handler.post(() -> listener.onProgress(this, d, t));
                }
            }
            if (!temp.renameTo(new File(path))) {
                throw new IOException("cannot rename " + temp + " to " + path);
            }
            downloader.running.remove(this);
            downloader.handler.post(() -> listener.onCompleted(this));
        } catch (IOException e) {
            temp.delete();
            downloader.running.remove(this);
            int d = done;
            int t = total;
            if (paused) {
                downloader.handler.post(() -> listener.onPaused(this, d, t));
            } else {
                downloader.handler.post(() -> listener.onError(this, e));
            }
        }
    }
}
