/*
 * Builds Retrofit service proxies that parse JSON bodies with Gson and run enqueued callbacks on
 * the main thread.
 */
package com.ralratia.http.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.ralratia.domain.Constants;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MyRetrofit {

    /**
     * Built on Constants.URL as it stands at this call. Callbacks run on the main thread.
     */
    public static <T> T create(Class<T> service) {
        // A new Retrofit is made on every call, so services created before a change to
        // Constants.URL keep the old base URL.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.URL)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
        return retrofit.create(service);
    }
}
