/*
 * Retrofit service declaring two form-encoded POST calls: one fetches the ad configuration for an
 * app id as a Model_Ads, the other sends device and app details as feedback and gets back a
 * FeedbackModel. Each method only builds a Call, and the caller chooses when to run it.
 */
package com.cymelia.pdfmaker.pdfeditor.apiutils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface APIInterface {
    @NotNull
    String adsAPI = "https://stage-ads.api-host.example/api/";
    @NotNull
    Companion companion = Companion.INSTANCE;




    /**
     * The relative path is resolved against the Retrofit base URL, and the int goes into the
     * app_id form field.
     */
    @FormUrlEncoded
    @POST("get-ads.json-list")
    @NotNull
    Call<Model_Ads> getAds(@Field("app_id") int i);


    @FormUrlEncoded
    @POST("feedback")
    @NotNull
    Call<FeedbackModel> sendFeedback(
            @Field("app_name") @Nullable String appName,
            @Field("package_name") @Nullable String packageName,
            @Field("title") @Nullable String title,
            @Field("description") @Nullable String description,
            @Field("device_name") @Nullable String deviceName,
            @Field("android_version") @Nullable String androidVersion,
            @Field("version") @Nullable String version
    );

    /**
     * Holds the same base URL constant as the interface field, in one shared INSTANCE that nothing
     * else can create.
     */
    final class Companion {
        @org.jetbrains.annotations.NotNull
        public static final String adsAPI = "https://stage-ads.api-host.example/api/";
        static final Companion INSTANCE = new Companion();

        private Companion() {}
    }

}
