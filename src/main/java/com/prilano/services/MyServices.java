package com.prilano.services;

import android.util.Log;

import com.prilano.services.model.ApiResult;
import com.prilano.services.model.ArrayNews;
import com.prilano.services.model.Banners;
import com.prilano.services.model.Contents;
import com.prilano.utils.Constant;

import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Url;

/** The library API. Each call takes the whole request URL. */
public interface MyServices {
    @GET
    Call<Banners> getBanners(@Url String url);

    @GET
    Call<ArrayNews> getArrayNews(@Url String url);

    @GET
    Call<Contents> getContents(@Url String url);

    /** The service built as HomeActivity builds it. */
    static MyServices create() {
        // A new Retrofit is built on each call. Retrofit needs a base URL ending in a slash, and
        // an absolute @Url replaces it.
        return new Retrofit.Builder().baseUrl(Constant.API_URL).addConverterFactory(GsonConverterFactory.create()).build().create(MyServices.class);
    }

    /** A callback that hands a body whose result is true to onResult; anything else is only logged. */
    static <A extends ApiResult<?>> Callback<A> onResult(Consumer<A> onResult) {
        return new Callback<A>() {
            @Override
            public void onResponse(Call<A> call, Response<A> response) {
                // A false result counts as no data, so consumers only ever get bodies whose result
                // is true. On Android the consumer runs on the main thread.
                if (response.isSuccessful() && response.body().isResult()) onResult.accept(response.body());
                else Log.d("MyServices", "No result : " + call.request().url());
            }

            @Override
            public void onFailure(Call<A> call, Throwable t) {
                // Connection errors end here, and the consumer never runs.
                Log.d("MyServices", "Request fail : " + t);
            }
        };
    }
}
