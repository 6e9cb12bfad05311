/*
 * Gates app start-up on privacy consent and network access, then loads remote configuration and
 * ads before moving to MainActivity. onCreate registers a connectivity receiver and shows the
 * consent dialogs. Accepting consent calls checkNetworkAndInit, and if the network is down the
 * receiver calls init later, when connectivity returns. The initStarted flag, set first thing in
 * init, keeps these two entry points from running init twice. init chains app config, ad ID, ad
 * config and ad start-up through nested callbacks, and each branch ends in either navigateToMain
 * or finish.
 */
package com.draromex.education.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;

import com.beldetec.mngqjp.R;
import com.beldetec.mngqjp.databinding.SplashActivityBinding;
import com.google.gson.JsonObject;
import com.draromex.cwpagelib.CWContractActivity;
import com.draromex.education.activity.main.MainActivity;
import com.draromex.utillib.activity.BaseActivity;
import com.draromex.utillib.dialog.AgreementDialog;
import com.draromex.utillib.dialog.OnDisagreeDialog;

import adconfig.AdConfigLoader;

import adid.AdIdManager;

import ads.AdManager;

import appconfig.AppConfig;

import downloader.Downloader;

import io.reactivex.rxjava3.disposables.Disposable;

import network.NetworkClient;

import privacy.PrivacyStore;

import util.AppUtils;

public class SplashActivity extends BaseActivity {

    private SplashActivityBinding binding;

    /**
     * Set to true by init and never reset, so init runs at most once per activity instance.
     */
    private boolean initStarted = false;

    /**
     * 网络状态监听
     */
    private final BroadcastReceiver networkReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts arrive for any connectivity change, so only a change that leaves the
            // network usable is acted on.
            if (AppUtils.isNetworkAvailable(SplashActivity.this)) {
                // No network work starts before consent. After consent, the dialog callbacks call
                // checkNetworkAndInit themselves.
                if (!PrivacyStore.isAgreed()) return;
                if (initStarted) return; // 防止重复触发
                showToast("网络可用，正在初始化！");
                init();
            }
        }
    };

    /**
     * 只在“网络真正连通”后才调用联网方法
     */
    private void checkNetworkAndInit() {
        if (initStarted) return;
        if (AppUtils.isNetworkAvailable(this)) {
            init();
        } else {
            // No retry happens here. The network receiver starts init once connectivity returns.
            showToast("网络不可用，请先连接网络！");
        }
    }

    private void navigateToMain() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the splash from the back stack, so pressing back in MainActivity does
        // not return here.
        this.finish();
    }

    private void init() {
        // Set before any asynchronous work, so a broadcast that arrives during start-up cannot
        // call init again.
        initStarted = true;

        //初始化下载服务
        Downloader.setup(this);

        NetworkClient.getInstance().init(this, "YOUR_APP_KEY", "YOUR_APP_ID");

        AppConfig.fetch(new AppConfig.Callback() {
            @Override
            public void onResult(JsonObject json) {
                // A null result, a code other than 200 or a status other than 1 all end in finish
                // without reaching MainActivity.
                if (null != json) {
                    int code = json.get("code").getAsInt();
                    if (code == 200) {
                        int status = json.get("data").getAsJsonObject().get("status").getAsInt();
                        if (status != 1) {
                            finish();
                            return;
                        }

                        //初始化广告 id
                        AdIdManager.getInstance().init(SplashActivity.this);

                        // The ad config is loaded only after the app config is accepted. Its
                        // subscription is also tracked in compositeDisposable.
                        AdConfigLoader.load(SplashActivity.this, "1", new AdConfigLoader.Callback() {
                            @Override
                            public void onLoaded() {
                                // Any adSwitch value other than 1 skips ad start-up and goes
                                // straight to MainActivity.
                                if (config.AdConfig.adSwitch == 1) {  //打开广告
                                    String marketName = getString(R.string.market_name);
                                    // The else branch makes the same calls as this one, so a
                                    // change to ad start-up must be made in both.
                                    if (marketName.equals("huawei")) {
                                        AdManager.getInstance().init(SplashActivity.this, null, new AdManager.InitCallback() {
                                            @Override
                                            public void onFailed() {
                                                // A failed ad start-up still lets the user into the
                                                // app.
                                                navigateToMain();
                                            }

                                            @Override
                                            public void onSuccess() {
                                                // These resets run after the ad manager reports
                                                // success and before the splash ad is shown, so
                                                // interval state is reset before MainActivity opens.
                                                AdManager.getInstance().setEnabled(false);
                                                AdManager.getInstance().resetIntervals();  //重置插屏
                                                AdManager.getInstance().resetFeatureInterstitial();  //重置功能插屏时间戳
                                                AdManager.getInstance().showSplash(SplashActivity.this, binding.splashContainer, new AdManager.SplashCallback() {
                                                    @Override
                                                    public void onReady() {
                                                        // The home full-screen ad is preloaded while the
                                                        // splash ad is on screen.
                                                        AdManager.getInstance().loadHomeFullScreenAd(SplashActivity.this, 1);
                                                    }

                                                    @Override
                                                    public void onAdClose() {
                                                        // Navigation waits for the splash ad to close rather
                                                        // than for it to load.
                                                        navigateToMain();
                                                    }
                                                });
                                            }
                                        });
                                    } else {
                                        AdManager.getInstance().init(SplashActivity.this, null, new AdManager.InitCallback() {
                                            @Override
                                            public void onFailed() {
                                                navigateToMain();
                                            }

                                            @Override
                                            public void onSuccess() {
                                                AdManager.getInstance().setEnabled(false);
                                                AdManager.getInstance().resetIntervals();  //重置插屏
                                                AdManager.getInstance().resetFeatureInterstitial();  //重置功能插屏时间戳
                                                AdManager.getInstance().showSplash(SplashActivity.this, binding.splashContainer, new AdManager.SplashCallback() {
                                                    @Override
                                                    public void onReady() {
                                                        AdManager.getInstance().loadHomeFullScreenAd(SplashActivity.this, 1);
                                                    }

                                                    @Override
                                                    public void onAdClose() {
                                                        navigateToMain();
                                                    }
                                                });
                                            }
                                        });
                                    }
                                } else {
                                    navigateToMain();
                                }
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                                // Each disposable goes into the base activity's
                                // compositeDisposable, which the app config request below also
                                // uses.
                                compositeDisposable.add(d);
                            }
                        });
                    } else finish();
                } else finish();
            }

            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }
        });
    }

    /**
     * 首次启动显示隐私弹窗
     */
    private void checkPrivacyAgreement() {
        // Disagreeing in the first dialog opens a second one. Agreeing in either dialog stores
        // consent and continues to checkNetworkAndInit, while disagreeing in the second dialog
        // finishes the activity.
        if (!PrivacyStore.isAgreed()) {
            new AgreementDialog(SplashActivity.this, new AgreementDialog.AgreementCallback() {
                @Override
                public void onAgree() {
                    PrivacyStore.setAgreed(true);
                    checkNetworkAndInit();
                }

                @Override
                public void onDisagree() {
                    OnDisagreeDialog dialog = new OnDisagreeDialog(SplashActivity.this, new OnDisagreeDialog.DisagreeCallback() {
                        @Override
                        public void onAgree() {
                            PrivacyStore.setAgreed(true);
                            checkNetworkAndInit();
                        }

                        @Override
                        public void onDisagree() {
                            finish();
                        }

                        @Override
                        public void onUserAgreementClick() {
                            CWContractActivity.startUserAgreement(SplashActivity.this);
                        }

                        @Override
                        public void onPrivacyClick() {
                            CWContractActivity.startPrivacyPolicy(SplashActivity.this);
                        }
                    });
                    dialog.show();
                }

                @Override
                public void onUserAgreementClick() {
                    CWContractActivity.startUserAgreement(SplashActivity.this);
                }

                @Override
                public void onPrivacyClick() {
                    CWContractActivity.startPrivacyPolicy(SplashActivity.this);
                }
            }).show();
        } else {
            // Consent is already stored, so the dialogs are skipped.
            checkNetworkAndInit();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SplashActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 动态注册网络变化监听
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // The registerReceiver overload that takes receiver flags exists only from API 33, so
        // older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(networkReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(networkReceiver, filter);
        }

        // The receiver is registered before consent is checked, and its handler ignores broadcasts
        // until consent is stored.
        checkPrivacyAgreement();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate. The splash container is then emptied of any
        // views an ad placed in it.
        unregisterReceiver(networkReceiver);
        binding.splashContainer.removeAllViews();
        super.onDestroy();
    }
}
