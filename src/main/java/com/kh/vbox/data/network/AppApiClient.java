/*
 * Declares the app's HTTP calls as one Retrofit interface, which the graph binds three times under
 * different qualifiers, so a call only reaches a server that has its path when made on the right
 * client. Paths are relative to each client's base URL. Parameters become query, path, form or
 * multipart values, and enum arguments such as Telco are sent in their string form. The calls that
 * return ResponseBody hand back the raw JSON for the caller to parse.
 */
package com.kh.vbox.data.network;

import com.kh.vbox.data.models.appstart.Appstart;
import com.kh.vbox.data.models.appstart.SendPinRequest;
import com.kh.vbox.data.models.browse.BrowseFragmentModel;
import com.kh.vbox.data.models.channel.ChannelMainModel;
import com.kh.vbox.data.models.continueWatching.ContinueWatchingServerModel;
import com.kh.vbox.data.models.enums.Telco;
import com.kh.vbox.data.models.headerEnrichment.HeaderEnrichment;
import com.kh.vbox.data.models.newReleases.NewReleasesNameListModel;
import com.kh.vbox.data.models.notifications.NotificationMainModel;
import com.kh.vbox.data.models.search.SuggestionMainModel;
import com.kh.vbox.data.models.subscription.UnsubRequestModel;
import com.kh.vbox.data.models.subscription.UnsubResponse;
import com.kh.vbox.data.models.user.ModelUserResponse;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The app's server calls. The content calls take the content project's secret and id, the app's
 * own calls the vbox project's; the subscription ("watchit") calls go to the carrier's server.
 */
public interface AppApiClient {

    /**
     * The QueryMap pairs are appended after the fixed query parameters. Retrofit rejects a null
     * map, so callers with no extra pairs must pass an empty one.
     */
    @GET("api/v1/app_start")
    Call<Appstart> appStart(@Query("platform") int platform, @Query("udid") String udid, @Query("telco") Telco telco,
                            @Query("project_id") int projectId, @Query("secret") String secret,
                            @QueryMap HashMap<String, String> params);

    /**
     * Unlike appStart, platform and telco are plain Strings here, so they are sent exactly as the
     * caller passes them.
     */
    @GET("api/v1/user")
    Call<ModelUserResponse> getUser(@Query("platform") String platform, @Query("telco") String telco,
                                    @Query("project_id") int projectId, @Query("secret") String secret,
                                    @Query("token") String token);

    /**
     * A plain GET with phone and service id in the query and no body.
     */
    @GET("watchit/check_subscription")
    Call<Appstart> checkSubscription(@Query("msisdn") String msisdn, @Query("service_id") String serviceId);

    /**
     * The request object is sent as the JSON body. Its pin_code field is set only by the
     * three-argument constructor.
     */
    @POST("watchit/send_pin")
    Call<Appstart> sendPinForWatchIt(@Body SendPinRequest request);

    /**
     * Needs the SendPinRequest built with the PIN, through the three-argument constructor, so that
     * pin_code is filled.
     */
    @POST("watchit/confirm_pin")
    Call<Appstart> confirmPinForWatchIt(@Body SendPinRequest request);

    /**
     * The body carries only the msisdn and service_id set on the request model.
     */
    @POST("watchit/unsubscribe")
    Call<UnsubResponse> unsubSubscription(@Body UnsubRequestModel request);

    /**
     * The telco appears twice: in the path, where it picks the endpoint, and again as a form
     * field. A null form field is left out of the encoded body.
     */
    @FormUrlEncoded
    @POST("api/v1/{telco}/send_pin")
    Call<Appstart> sendPin(@Path("telco") Telco pathTelco, @Field("phone") String phone, @Field("udid") String udid,
                           @Field("telco") Telco telco, @Field("project_id") int projectId, @Field("secret") String secret);

    /**
     * Same shape as sendPin, with the received code added as a form field.
     */
    @FormUrlEncoded
    @POST("api/v1/{telco}/confirm_pin")
    Call<Appstart> confirmPin(@Path("telco") Telco pathTelco, @Field("code") String code, @Field("phone") String phone,
                              @Field("udid") String udid, @Field("telco") Telco telco, @Field("project_id") int projectId,
                              @Field("secret") String secret);

    /**
     * Returned raw so the caller can choose a model for each section of the answer.
     */
    @GET("api/v1/home")
    Call<ResponseBody> getHomeData(@Query("secret") String secret, @Query("project_id") int projectId,
                                   @Query("page") int page, @Query("per_page") int perPage, @Query("telco") Telco telco);

    /**
     * Parsed straight into BrowseFragmentModel by the client's converter.
     */
    @GET("api/v1/categories")
    Call<BrowseFragmentModel> getCategories(@Query("secret") String secret, @Query("project_id") int projectId,
                                            @Query("telco") Telco telco);

    /**
     * The path and query of the enrichment URL, against a client whose base is its host.
     */
    @GET
    Call<HeaderEnrichment> getHeaderEnrichment(@Url String pathAndQuery);

    /**
     * page and perPage are passed through unchanged. The device's udid and the platform number
     * pick whose watch list is read.
     */
    @GET("api/v1/continue_watching")
    Call<ContinueWatchingServerModel> getContinueWatchingFromServer(@Query("page") int page, @Query("per_page") int perPage,
                                                                    @Query("telco") Telco telco, @Query("udid") String udid,
                                                                    @Query("platform") int platform, @Query("project_id") int projectId,
                                                                    @Query("secret") String secret);

    /**
     * A DELETE carrying all its values in the query string and no body.
     */
    @DELETE("api/v1/continue_watching")
    Call<ResponseBody> deleteAllContinueWatching(@Query("telco") Telco telco, @Query("udid") String udid, @Query("all") boolean all,
                                                 @Query("project_id") int projectId, @Query("secret") String secret);

    /**
     * Gives the category list for one parent category, wrapped under "data".
     */
    @GET("api/v1/new_releases/names")
    Call<NewReleasesNameListModel> getNewReleaseNames(@Query("secret") String secret, @Query("project_id") int projectId,
                                                      @Query("category_id") int categoryId, @Query("telco") Telco telco);

    /**
     * Raw JSON for one page of one new-release category. NewReleasesParser reads such a page by
     * its "list_view_items" value.
     */
    @GET("api/v1/new_releases/content")
    Call<ResponseBody> getNewReleaseContent(@Query("secret") String secret, @Query("project_id") int projectId,
                                            @Query("new_release_id") int newReleaseId, @Query("page") int page,
                                            @Query("per_page") int perPage, @Query("telco") Telco telco);

    /**
     * withOst is an int flag sent as given. Unlike most content calls, this one takes no telco.
     */
    @GET("api/v1/videos/related")
    Call<ResponseBody> getRelatedVideosSM(@Query("secret") String secret, @Query("project_id") int projectId,
                                          @Query("video_id") int videoId, @Query("page") int page, @Query("per_page") int perPage,
                                          @Query("with_ost") int withOst, @Query("platform") int platform);

    /**
     * The avatar is a ready-made part that carries its own field name and file name, while the
     * other parts are named here. Retrofit leaves out a part whose value is null, so the avatar
     * can be omitted.
     */
    @Multipart
    @POST("api/v1/users/{id}/profile")
    Call<Appstart> updateProfile(@Path("id") int userId, @Part MultipartBody.Part avatar, @Part("project_id") RequestBody projectId,
                                 @Part("secret") RequestBody secret, @Part("email") RequestBody email,
                                 @Part("name") RequestBody name);

    /**
     * Takes only the project id and secret, with no telco or user value.
     */
    @GET("api/v1/notifications")
    Call<NotificationMainModel> getNotifications(@Query("project_id") int projectId, @Query("secret") String secret);

    /**
     * A category's sections, in the home landing's shape.
     */
    @GET("api/v1/categories/sections")
    Call<ResponseBody> getCategorySections(@Query("secret") String secret, @Query("project_id") int projectId,
                                           @Query("category_id") int categoryId, @Query("telco") Telco telco);

    /**
     * Parsed straight into ChannelMainModel, with no raw JSON step.
     */
    @GET("api/v1/channels")
    Call<ChannelMainModel> getChannels(@Query("secret") String secret, @Query("project_id") int projectId,
                                       @Query("telco") Telco telco);

    /**
     * Gives the suggestion tags that are shown before a search is run.
     */
    @GET("api/v1/search/tags")
    Call<SuggestionMainModel> getSearchTags(@Query("secret") String secret, @Query("project_id") int projectId,
                                            @Query("telco") Telco telco);

    /**
     * The videos whose titles match the query, one content section per sub content type, in the
     * home landing's shape.
     */
    @GET("api/v1/search")
    Call<ResponseBody> searchContent(@Query("secret") String secret, @Query("project_id") int projectId,
                                     @Query("query") String query, @Query("telco") Telco telco);

    /**
     * Sent on the attribution client. event carries the AttributionEventType name that
     * Vbox.makeInstallReferrer passes.
     */
    @FormUrlEncoded
    @POST("attribution")
    Call<ResponseBody> sendAttribution(@Field("event") String event, @Field("phone") String phone,
                                       @Field("udid") String udid);
}
