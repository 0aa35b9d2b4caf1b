/*
 * Declares the server endpoints as a Retrofit interface. Four GET calls fill path templates with
 * an API version and a file, season, week or app id, and return the response body as
 * LiveData<String>. Two form-encoded POSTs go to one token handler script and return a
 * Call<String>. LiveData returns and String bodies need a matching call adapter and converter
 * registered on the Retrofit instance.
 */
package com.zallario.fapi.api;

import androidx.lifecycle.LiveData;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface WebService {
    @GET("/fapi/{api_version}/{filename}.json")
    LiveData<String> getData(@Path("api_version") int apiVersion, @Path("filename") String filename);

    /**
     * Both ids are joined by an underscore, so apiVersion 2, season 15 and week 3 request
     * /fapi/2/events/events_15_3.json.
     */
    @GET("/fapi/{api_version}/events/events_{season_id}_{week}.json")
    LiveData<String> getEvents(@Path("api_version") int apiVersion, @Path("season_id") int s_id, @Path("week") int w_id);

    @GET("/fapi/{api_version}/fixtures/fixtures_{season_id}.json")
    LiveData<String> getFixtures(@Path("api_version") int apiVersion, @Path("season_id") int s_id);

    @GET("/fapi/{api_version}/increments/increments_{app_id}.json")
    LiveData<String> getGlobalIncrements(@Path("api_version") int apiVersion, @Path("app_id") int a_id);

    @Headers({"User-Agent: fapi User-Agent"})
    @FormUrlEncoded
    @POST("/token_handler.php")
    Call<String> saveToken(@Field("package") String app_id,
                           @Field("push_token") String p_token,
                           @Field("density") float density,
                           @Field("lang") String lang);

    @Headers({"User-Agent: fapi User-Agent"})
    @FormUrlEncoded
    @POST("/token_handler.php")
    Call<String> saveTokenConfig(@Field("package") String app_id,
                           @Field("action") String action,
                           @Field("config") String config,
                           @Field("push_token") String p_token,
                           @Field("density") float density,
                           @Field("lang") String lang);
}
