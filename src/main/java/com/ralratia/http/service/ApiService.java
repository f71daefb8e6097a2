/*
 * Declares two Retrofit endpoints. The first is a POST that sends its map as the request body. The
 * second is a GET that fills os and channel into the path and appends the map as query parameters.
 */
package com.ralratia.http.service;

import com.ralratia.http.result.GetH5UrlResult;
import com.ralratia.http.result.VersionResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface ApiService {

    @POST("/app/version")
    Call<GetH5UrlResult> getH5Url(@Body Map<String, Object> map);

    @GET("/release/{os}/{channel}")
    Call<VersionResult> version(@Path("os") String os, @Path("channel") String channel, @QueryMap Map<String, Object> map);
}
