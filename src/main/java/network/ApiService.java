/*
 * Retrofit declarations of the app's server endpoints, each returning an RxJava Observable of the
 * raw Gson JsonObject; paths are relative to the base URL that NetworkClient sets.
 */
package network;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * 服务端接口，每个接口返回 {"code": 200, "data": ...}
 */
public interface ApiService {

    @GET("api/app/config")
    Observable<JsonObject> getAppConfig();

    @GET("api/ad/config")
    Observable<JsonObject> getAdConfig(@Query("id") String id);

    @GET("api/app/version")
    Observable<JsonObject> getVersionInfo();

    /**
     * Paging values go out as query strings, e.g. list("a", "1", "20") requests
     * api/content/list?type=a&page=1&size=20.
     */
    @GET("api/content/list")
    Observable<JsonObject> list(@Query("type") String type, @Query("page") String page, @Query("size") String size);

    @GET("api/content/detail")
    Observable<JsonObject> detail(@Query("id") String id);

    /**
     * Sent as a form body; StatsReporter passes an empty msg for non-error events.
     */
    @FormUrlEncoded
    @POST("api/stats/report")
    Observable<JsonObject> report(@Field("app_id") String appId, @Field("ad_id") String adId, @Field("status") String status,
                                  @Field("ad_type") String adType, @Field("msg") String msg);

    @GET("api/feedback/list")
    Observable<JsonObject> feedbackList();

    @FormUrlEncoded
    @POST("api/feedback/submit")
    Observable<JsonObject> feedbackSubmit(@Field("type") String type, @Field("content") String content,
                                          @Field("contact") String contact, @Field("images") String images);

    /**
     * Multipart request carrying the single file part the caller builds.
     */
    @Multipart
    @POST("api/feedback/upload")
    Observable<JsonObject> upload(@Part MultipartBody.Part file);
}
