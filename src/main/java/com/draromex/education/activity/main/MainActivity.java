/*
 * Hosts the home screen. onCreate loads piano tile songs from JSON assets and wires six buttons,
 * each of which pauses the home ad and opens another page. onResume asks the ad manager for the
 * home interstitial on every resume, but runs the update check only on the first one, guarded by
 * updateChecked. The update check fetches version info. If the user accepts, downloadApk saves the
 * package in the cache directory, opens the system installer and finishes this activity. For an
 * enforced update, the activity also finishes when the dialog is cancelled or the download fails.
 */
package com.draromex.education.activity.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.FileProvider;

import com.beldetec.mngqjp.databinding.MainActivityBinding;
import com.google.gson.JsonObject;
import com.draromex.education.activity.SettingActivity;
import com.draromex.education.activity.other.JianActivity;
import com.draromex.education.activity.other.PaiActivity;
import com.draromex.education.activity.other.WuActivity;
import com.draromex.pianolib.activity.PianoGameActivity;
import com.draromex.pianolib.activity.PianoKeyActivity;
import com.draromex.pianolib.data.PianoTiles;
import com.draromex.utillib.activity.BaseActivity;
import com.draromex.utillib.dialog.VersionDialog;

import adid.AdIdManager;

import ads.AdManager;

import downloader.DownloadListener;
import downloader.DownloadTask;
import downloader.Downloader;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import network.ApiService;
import network.NetworkClient;

import observer.ApiObserver;

import org.json.JSONArray;
import org.json.JSONObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import util.AppUtils;

/**
 * @describe 主页面
 */
public class MainActivity extends BaseActivity {

    private MainActivityBinding binding;
    /**
     * This guard lives in the instance, so a recreated activity checks for updates again.
     */
    private boolean updateChecked = false;
    /**
     * Set by the interstitial onReady callback.
     */
    private boolean interstitialShown = false;

    /**
     * Raw list of PianoTiles built in onCreate. Elements are cast back to PianoTiles when a game
     * is started.
     */
    private List pianoTiles;

    private void checkUpdate() {
        // The request runs on the IO scheduler and results arrive on the main thread, where the
        // dialog is shown.
        NetworkClient.getInstance().getClient().create(ApiService.class).getVersionInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    // Errors are ignored, so the user simply sees no update dialog.
                    @Override
                    public void onError(Throwable t) {}

                    @Override
                    public void onComplete() {}

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Object response) {
                        handleResponse(((JsonObject) response));
                    }

                    public void handleResponse(JsonObject json) {
                        // Only code 200 with non-null data produces a dialog. Any other response
                        // shows nothing.
                        int code = json.get("code").getAsInt();
                        if (code == 200) {
                            if (!json.get("data").isJsonNull()) {
                                JsonObject jsonData = json.get("data").getAsJsonObject();
                                int isEnforce = jsonData.get("is_enforce").getAsInt();
                                String version = jsonData.get("version").getAsString();
                                String description = jsonData.get("content").getAsString();
                                String url = jsonData.get("download_url").getAsString();
                                String text = "新版本：" + version;
                                // An is_enforce value of 1 marks a forced update, and any other
                                // value is optional.
                                String enforceText = isEnforce == 1 ? "强制" : "非强制";
                                text += "\n类型：" + enforceText;
                                text += "\n更新内容：" + description;
                                new VersionDialog(MainActivity.this, new VersionDialog.UpdateCallback() {
                                    @Override
                                    public void onUpdate() {
                                        downloadApk(url, isEnforce);
                                    }

                                    @Override
                                    public void onCancel() {
                                        // Cancelling a forced update closes the home screen.
                                        if (isEnforce == 1) finish();
                                    }
                                }).showVersionInfo(text);
                            }
                        }
                    }
                });
    }

    /**
     * 下载新版本
     *
     * @param apkUrl  apk下载地址
     * @param isForce 是否强制
     */
    private void downloadApk(String apkUrl, int isForce) {
        showLoading();
        // The file name is the text after the last slash, so files/app.apk gives app.apk. A URL
        // with no slash keeps its whole text, because lastIndexOf returns -1 and the start index
        // becomes 0.
        String fileName = apkUrl.substring(apkUrl.lastIndexOf("/") + 1);
        // The package is saved in the cache directory, the same directory the settings page
        // empties.
        File apk = new File(getCacheDir(), fileName);
        String filePath = apk.getAbsolutePath();
        Downloader.getInstance()
                .create(apkUrl)
                .setPath(filePath)
                .setListener(new DownloadListener() {
                    @Override
                    protected void onPaused(DownloadTask task, int done, int total) {
                    }

                    @Override
                    protected void onProgress(DownloadTask task, int done, int total) {
                        // Progress is done * 100 / total in floating point, then truncated, so 512
                        // of 2048 gives 25.
                        showLoadingWithMessage("下载新版本：" + (int) (done * 100f / total) + "%");
                    }

                    @Override
                    protected void onCompleted(DownloadTask task) {
                        hideLoading();
                        File file = new File(filePath);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The read grant lets the installer open the content URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // The authority is the package name plus .fileprovider. It has to match a
                        // FileProvider declared with that authority, or getUriForFile throws
                        // IllegalArgumentException.
                        Uri uri = FileProvider.getUriForFile(MainActivity.this, getPackageName() + ".fileprovider", file);
                        intent.setDataAndType(uri, "application/vnd.android.package-archive");
                        MainActivity.this.startActivity(intent);
                        // The home screen finishes once the installer is launched.
                        MainActivity.this.finish();
                    }

                    @Override
                    protected void onError(DownloadTask task, Throwable error) {
                        hideLoading();
                        showToast("网络连接错误，请重试！");
                        // Only a forced update closes the screen on failure. An optional one
                        // leaves the user on the home screen.
                        if (isForce == 1) finish();
                    }

                    @Override
                    protected void onPending(DownloadTask task, int done, int total) {
                    }

                    @Override
                    protected void onWarn(DownloadTask task) {
                    }
                })
                .start();
    }

    private void openSettingsPage(View view) {
        // Every navigation handler pauses the home ad before leaving the screen.
        AdManager.getInstance().pauseHomeAd();
        SettingActivity.launch(this);
    }

    private void openPianoKeyPage(View view) {
        AdManager.getInstance().pauseHomeAd();
        PianoKeyActivity.start(this);
    }

    private void openPianoGamePage(View view) {
        AdManager.getInstance().pauseHomeAd();
        // Picks a random tile song. Random.nextInt needs a positive bound, so at least one asset
        // must have loaded.
        PianoGameActivity.start(this, (PianoTiles) pianoTiles.get(new Random().nextInt(pianoTiles.size())));
    }

    private void openJianPage(View view) {
        AdManager.getInstance().pauseHomeAd();
        JianActivity.start(this);
    }

    private void openWuPage(View view) {
        AdManager.getInstance().pauseHomeAd();
        WuActivity.start(this);
    }

    private void openPaiPage(View view) {
        AdManager.getInstance().pauseHomeAd();
        PaiActivity.start(this);
    }

    /**
     * 播放全屏插页广告
     */
    private void showInterstitialAd() {
        AdManager.getInstance().showHomeInterstitial(this, 1, new AdManager.FullScreenCallback() {
            @Override
            public void onReady() {
                if (!interstitialShown) {
                    interstitialShown = true;
                }
            }

            @Override
            public void onAdClose() {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        applyStatusBarMargin(binding.topBar);
        // The list is rebuilt from assets on every onCreate.
        pianoTiles = new ArrayList();
        // A single try covers the whole loop, so an unreadable or malformed file stops loading the
        // files after it but keeps those already added.
        try {
            // Each file in the asset folder is parsed as one song with a title, bpm, tonality and
            // an array of track strings.
            String[] files = getAssets().list("draromex/pianotiles");
            if (null != files) {
                for (String fileName : files) {
                    String json = AppUtils.readAssetText(this, "draromex/pianotiles/" + fileName);
                    JSONObject data = new JSONObject(json);
                    String title = data.getString("title");
                    int bpm = data.getInt("bpm");
                    String tonality = data.getString("tonality");
                    JSONArray array = data.getJSONArray("tracks");
                    String[] tracks = new String[array.length()];
                    for (int i = 0;i < array.length();i ++) {
                        tracks[i] = array.getString(i);
                    }
                    pianoTiles.add(new PianoTiles(title, bpm, tonality, tracks));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.buttonSetting.setOnClickListener(this::openSettingsPage);
        binding.buttonPianoKey.setOnClickListener(this::openPianoKeyPage);
        binding.buttonPianoGame.setOnClickListener(this::openPianoGamePage);
        binding.buttonJian.setOnClickListener(this::openJianPage);
        binding.buttonWu.setOnClickListener(this::openWuPage);
        binding.buttonPai.setOnClickListener(this::openPaiPage);
    }

    @Override
    protected void onDestroy() {
        // Releases the ad ID manager that SplashActivity initialised and pauses every download, so
        // an APK download in progress stops with this screen.
        AdIdManager.getInstance().release();
        Downloader.getInstance().pauseAll();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including returns from the pages opened above.
        showInterstitialAd();
        if (!updateChecked) {
            // Set before the request, so the check runs once per instance even if another resume
            // comes before the response.
            updateChecked = true;
            checkUpdate();
        }
    }
}
