/*
 * Requests the app configuration on an io thread and passes the reply to the callback on the main
 * thread. The reply is handed on whole without checking its code, so a reply with a non-200 code
 * still arrives through onResult as a JsonObject; only a failed request gives null.
 */
package appconfig;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import network.ApiService;
import network.NetworkClient;
import observer.ApiObserver;

/**
 * 应用配置：从服务端取 api/app/config 的应答
 */
public class AppConfig {

    /**
     * 成功时交出整个应答，失败时交出 null
     */
    public static void fetch(Callback callback) {
        NetworkClient.getInstance().getClient().create(ApiService.class).getAppConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callback.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        // Assumes the reply object is a JsonObject.
                        callback.onResult((JsonObject) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onResult(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * onResult must accept null, since a failed request is reported as null rather than as an
     * error.
     */
    public interface Callback {
        void onResult(JsonObject json);

        void onSubscribe(Disposable d);
    }
}
