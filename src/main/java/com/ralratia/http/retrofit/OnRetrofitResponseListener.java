/*
 * Callback that receives a result as Object; receivers cast it to the type they expect.
 */
package com.ralratia.http.retrofit;

public interface OnRetrofitResponseListener {

    void onRetrofitResponse(Object result);

}
