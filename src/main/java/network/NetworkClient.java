/*
 * Lazily created singleton that, once init has run, builds a Retrofit instance whose OkHttp
 * interceptor adds app-key, app-id, version and device-id headers to each request. getClient
 * returns null until init is called, so init must come first.
 */
package network;

import android.content.Context;
import android.content.pm.PackageManager;

import com.beldetec.mngqjp.R;

import adid.AdIdManager;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求客户端，每个请求都带上 app key、app id、版本号和安装 id
 */
public class NetworkClient {

    private static volatile NetworkClient instance;
    private Retrofit retrofit;
    private String appKey = "";
    private String appId = "";
    private String version = "";

    private NetworkClient() {
    }

    public static NetworkClient getInstance() {
        if (instance == null) {
            synchronized (NetworkClient.class) {
                if (instance == null) {
                    instance = new NetworkClient();
                }
            }
        }
        return instance;
    }

    /**
     * Calling init again rebuilds the client and Retrofit; the interceptor reads the fields at
     * request time, so the latest values are sent.
     */
    public void init(Context context, String appKey, String appId) {
        this.appKey = appKey;
        this.appId = appId;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package falls back to an empty version header.
            version = "";
        }
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request().newBuilder()
                            .header("app-key", this.appKey)
                            .header("app-id", this.appId)
                            .header("version", version)
                            .header("device-id", AdIdManager.getInstance().getId(context))
                            .build();
                    return chain.proceed(request);
                })
                .build();
        // Gson turns response bodies into JsonObject, and the RxJava3 adapter lets ApiService
        // methods return Observables.
        retrofit = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.base_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    public Retrofit getClient() {
        return retrofit;
    }
}
