// Stand-in for the measurement SDK's (CellRebel) API client: a Retrofit service posting to the URL it is given.
package com.cellrebel.sdk.networking;

import com.cellrebel.sdk.networking.beans.request.AuthRequestModel;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ApiClient {

    @POST
    Call<ResponseBody> f(@Body AuthRequestModel request, @Url String url);

    static ApiClient a() {
        return new Retrofit.Builder()
                .baseUrl(com.cellrebel.sdk.utils.SettingsManager.d().b())
                .addConverterFactory(MoshiConverterFactory.create())
                .build()
                .create(ApiClient.class);
    }
}
