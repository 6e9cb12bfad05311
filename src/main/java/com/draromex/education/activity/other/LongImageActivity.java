/*
 * Shows one image in full, taking either an http address or a local file path from the url extra.
 * An http address maps to a file in the app's files directory, named by AppUtils.md5 of the
 * address. If that file exists it is shown at once; otherwise downloadImage fetches it to that
 * path and shows it on completion. showImage decodes the file with a sample size that keeps the
 * bitmap under 100 MB, then requests an interstitial ad.
 */
package com.draromex.education.activity.other;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.beldetec.mngqjp.databinding.LongImageActivityBinding;
import com.draromex.utillib.activity.BaseActivity;

import ads.AdManager;
import downloader.DownloadListener;
import downloader.DownloadTask;
import downloader.Downloader;
import util.AppUtils;

import java.io.File;

/**
 * 长图页面
 */
public class LongImageActivity extends BaseActivity {

    private LongImageActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LongImageActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        applyStatusBarMargin(binding.toolbar, binding.scrollImage);

        // Set up here, before downloadImage creates any task from the Downloader.
        Downloader.setup(this);
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        // The extra is required: startsWith is called on it directly, so callers must go through
        // start(Context, String) with a non-null value.
        String url = getIntent().getStringExtra("url");
        // Anything that does not start with http is taken as a local file path and decoded as it
        // is.
        if (url.startsWith("http")) {
            String fileName = AppUtils.md5(url);
            if (url.contains("?")) {// 查询串里没有扩展名时，用去掉查询串的地址命名
                int index = url.lastIndexOf("?");
                String query = url.substring(index);
                // For an address ending in a.png?v=2, the tail ?v=2 has no dot, so the name is the
                // hash of the part before it and every v value reuses one file. A tail such as
                // ?f=b.png keeps the hash of the whole address.
                if (!query.contains(".")) {
                    fileName = AppUtils.md5(url.substring(0, index));
                }
            }
            File file = new File(getFilesDir(), fileName);
            // Any existing regular file at this path is shown without a new download.
            if (file.exists() && file.isFile()) {
                showImage(file.getAbsolutePath());
            } else {
                downloadImage(url, file.getAbsolutePath());
            }
        } else {
            showImage(url);
        }
    }

    private void downloadImage(String url, String path) {
        // The loader stays up until onCompleted or onError, and onProgress changes its message in
        // between.
        showLoading();
        Downloader.getInstance().create(url).
                setPath(path).
                setListener(new DownloadListener() {
                    @Override
                    protected void onPending(DownloadTask task, int downloadedSize, int fileSize) {
                    }

                    @Override
                    protected void onCompleted(DownloadTask task) {
                        hideLoading();
                        // Decodes from the same path the task was told to write to.
                        showImage(path);
                    }

                    @Override
                    protected void onPaused(DownloadTask task, int downloadedSize, int fileSize) {
                    }

                    @Override
                    protected void onProgress(DownloadTask task, int downloadedSize, int fileSize) {
                        // Float math keeps downloadedSize * 100 from overflowing int; for example,
                        // 1536 of 2048 bytes gives 75.0, shown as 75%.
                        int percent = (int) (downloadedSize * 100f / fileSize);
                        showLoadingWithMessage(percent + "%");
                    }

                    @Override
                    protected void onWarn(DownloadTask task) {
                    }

                    @Override
                    protected void onError(DownloadTask task, Throwable e) {
                        hideLoading();
                        showToast("网络连接错误，请重试！");
                    }
                }).start();
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Pauses every task of the Downloader, not only this page's, before the activity is torn
        // down.
        Downloader.getInstance().pauseAll();
        super.onDestroy();
    }

    /**
     * 加载长图
     *
     * @param local 本地地址
     */
    private void showImage(String local) {
        // Decodes the whole image into one bitmap, at full size unless that is over the 100 MB a
        // canvas draws: then width and height are halved until it fits.
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only outWidth and outHeight and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(local, options);
        options.inSampleSize = 1;
        // The cast makes the products long, so they cannot overflow int. At 4 bytes a pixel, a
        // 4000 x 30000 image needs 480,000,000 bytes, over 104,857,600. At sample size 2 it is
        // 2000 x 15000, or 120,000,000, still over; at 4 it is 1000 x 7500, or 30,000,000, which
        // fits.
        while ((long) (options.outWidth / options.inSampleSize) * (options.outHeight / options.inSampleSize) * 4 > 100 * 1024 * 1024) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        // The second pass decodes the pixels at the chosen sample size; BitmapFactory returns null
        // for a file it cannot decode, and that value is set on the view unchanged.
        Bitmap bitmap = BitmapFactory.decodeFile(local, options);
        binding.ivImage.setImageBitmap(bitmap);
        // The ad is requested only after the bitmap is set, and both of its callbacks are empty,
        // so nothing waits on it.
        showAd();
    }

    private void showAd() {
        AdManager.getInstance().showFeatureInterstitial(this, 1, new AdManager.InterstitialCallback() {
            @Override
            public void onReady() {

            }

            @Override
            public void onAdClose() {

            }
        });
    }

    /**
     * url may be an http address or a local path; onCreate tells them apart.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, LongImageActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
}
