/*
 * Defines the callbacks of a download, each given the DownloadTask it concerns. Pending, progress
 * and paused also receive done and total counts, and error receives the Throwable.
 */
package downloader;

/**
 * 下载回调，都在主线程调用
 */
public abstract class DownloadListener {

    protected abstract void onPending(DownloadTask task, int done, int total);

    protected abstract void onProgress(DownloadTask task, int done, int total);

    protected abstract void onCompleted(DownloadTask task);

    protected abstract void onPaused(DownloadTask task, int done, int total);

    protected abstract void onError(DownloadTask task, Throwable e);

    protected abstract void onWarn(DownloadTask task);
}
