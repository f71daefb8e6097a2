/*
 * Sends one POST to /app/version through ApiService.getH5Url with the body map {Type: "1"}, then
 * hands the parsed GetH5UrlResult to the caller's listener.
 */
package com.ralratia.http.model;

import com.ralratia.http.result.GetH5UrlResult;
import com.ralratia.http.retrofit.MyRetrofit;
import com.ralratia.http.retrofit.OnRetrofitResponseListener;
import com.ralratia.http.service.ApiService;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetH5UrlModel {
    /**
     * Returns at once, because enqueue runs the request in the background. The result reaches the
     * caller through the listener.
     */
    public void getH5Url(final OnRetrofitResponseListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("Type", "1");
        // A new ApiService is obtained from MyRetrofit on every call.
        ApiService apiService = MyRetrofit.create(ApiService.class);
        Call<GetH5UrlResult> call = apiService.getH5Url(map);
        call.enqueue(new Callback<GetH5UrlResult>() {
            @Override
            public void onResponse(Call<GetH5UrlResult> call, Response<GetH5UrlResult> response) {
                // Runs for any HTTP reply, and Retrofit gives a null body for non-2xx codes, so
                // the listener can receive null here.
                listener.onRetrofitResponse(response.body());

            }

            @Override
            public void onFailure(Call<GetH5UrlResult> call, Throwable t) {

            }
        });

    }


}
