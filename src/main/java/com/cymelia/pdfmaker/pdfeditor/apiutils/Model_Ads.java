/*
 * Gson model for the response of APIInterface.getAds: a top-level status and message, plus a Data
 * block with app status fields, a click counter, a back-press flag and a nested publishers, Admob,
 * AdmobAds tree that holds one id and show time for each ad format. Fields without @SerializedName
 * are matched to JSON keys by their exact Java names.
 */
package com.cymelia.pdfmaker.pdfeditor.apiutils;

import com.google.gson.annotations.SerializedName;

/**
 * Has no setters, so Gson fills these package-private fields directly through reflection.
 */
public class Model_Ads {
    Data data;
    String message;
    boolean status;

    public Data getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    public boolean isStatus() {
        return this.status;
    }

    public static class Data {

        @SerializedName("app_live_status")
        public Boolean appLiveStatus;
        /**
         * These fields have no annotation, so the keys must be exactly back_press_ads,
         * publisher_id, publisher_name, publisher and user_click_counter. The primitive ones
         * default to false or 0 when absent.
         */
        boolean back_press_ads;
        int publisher_id;
        String publisher_name;
        /**
         * The field is named publisher, so Gson reads the key publisher even though the type and
         * getter say publishers.
         */
        publishers publisher;
        int user_click_counter;
        @SerializedName("updated_status")
        public Boolean updatedStatus;

        /**
         * Declared as String here, unlike the Integer fields of AdsDatum.Example, so numeric
         * comparisons need parsing first.
         */
        @SerializedName("updated_type")
        public String updatedType;



        @SerializedName("new_package")
        public String newPackage;

        @SerializedName("version_code")
        public String versionCode;



        public int getPublisher_id() {
            return this.publisher_id;
        }

        public String getPublisher_name() {
            return this.publisher_name;
        }

        public publishers getPublishers() {
            return this.publisher;
        }

        public int getUser_click_counter() {
            return this.user_click_counter;
        }

        public boolean isBack_press_ads() {
            return this.back_press_ads;
        }

        public static class publishers {
            @SerializedName("admob")
            Admob admob;

            public Admob getAdmob() {
                return this.admob;
            }

            public static class Admob {
                /**
                 * Four formats, each an AdmobAds that is null when its key is missing.
                 */
                @SerializedName("app_open")
                AdmobAds appOpenAd;
                @SerializedName("banner")
                AdmobAds banner;
                @SerializedName("interstitial")
                AdmobAds interstitial;
                @SerializedName("native")
                AdmobAds nativeAd;

                public AdmobAds getAppOpenAd() {
                    return this.appOpenAd;
                }

                public AdmobAds getBanner() {
                    return this.banner;
                }

                public AdmobAds getInterstitial() {
                    return this.interstitial;
                }

                public AdmobAds getNativeAd() {
                    return this.nativeAd;
                }

                public static class AdmobAds {
                    @SerializedName("id")
                    String adId;
                    /**
                     * Primitive int, so a missing show_time reads as 0.
                     */
                    @SerializedName("show_time")
                    int adShowTime;

                    public String getAdId() {
                        return this.adId;
                    }

                    public int getAdShowTime() {
                        return this.adShowTime;
                    }
                }
            }
        }
    }
}
