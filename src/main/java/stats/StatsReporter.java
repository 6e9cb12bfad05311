/*
 * Lazily created singleton that sends ad events to api/stats/report in the background and ignores
 * the reply.
 */
package stats;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import io.reactivex.rxjava3.schedulers.Schedulers;
import network.ApiService;
import network.NetworkClient;

/**
 * 广告事件上报（status：1 加载成功，2 展示，3 点击，负数为失败；adType 为广告类型）
 */
public class StatsReporter {

    private static volatile StatsReporter instance;

    private StatsReporter() {
    }

    public static StatsReporter getInstance() {
        if (instance == null) {
            synchronized (StatsReporter.class) {
                if (instance == null) {
                    instance = new StatsReporter();
                }
            }
        }
        return instance;
    }

    /**
     * Sends msg as an empty string, so non-error events carry no message.
     */
    public void report(String appId, String adId, String status, String adType, MediationBaseManager manager) {
        post(appId, adId, status, adType, "");
    }

    public void reportError(String appId, String adId, String status, String adType, String msg) {
        post(appId, adId, status, adType, msg);
    }

    /**
     * Builds the ApiService from NetworkClient on every call, so NetworkClient.init must have run
     * first. The request runs on the IO scheduler, and both success and failure are swallowed, so
     * a failed report is simply lost.
     */
    private void post(String appId, String adId, String status, String adType, String msg) {
        NetworkClient.getInstance().getClient().create(ApiService.class)
                .report(appId, adId, status, adType, msg)
                .subscribeOn(Schedulers.io())
                .subscribe(json -> {
                }, e -> {
                });
    }
}
