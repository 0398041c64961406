/*
 * Gson data classes that describe ad configuration JSON. AdsDatum is one ad entry, and Example is
 * a wrapper whose ads_data list holds AdsDatum entries beside app status flags and one creative
 * object each for open-app, banner, interstitial and native ads. Each field's @SerializedName sets
 * its JSON key, so renaming a Java field keeps the mapping but editing the annotation changes it.
 * All of these are plain mutable holders: getters return the stored reference and setters
 * overwrite it without checks.
 */
package com.cymelia.pdfmaker.pdfeditor.apiutils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * All seven fields are reference types, so a key missing from the JSON leaves its field null.
 */
public class AdsDatum {

    /**
     * The parameter order (adsName, adsType, idAds, enableAds, frequency, publishers, adsSize)
     * differs from the field order, and positional callers must follow this list.
     */
    public AdsDatum(String adsName, String adsType, String idAds, Boolean enableAds, Integer frequency, String publishers, String adsSize) {
        this.adsName = adsName;
        this.adsType = adsType;
        this.idAds = idAds;
        this.enableAds = enableAds;
        this.frequency = frequency;
        this.publishers = publishers;
        this.adsSize = adsSize;
    }

    @SerializedName("adsName")
    @Expose
    private String adsName;

    @SerializedName("adsSize")
    @Expose
    private String adsSize;

    @SerializedName("adsType")
    @Expose
    private String adsType;

    /**
     * Boxed, so there are three states: true, false, or null when the key is absent.
     */
    @SerializedName("enableAds")
    @Expose
    private Boolean enableAds;

    /**
     * Boxed, so an absent key gives null, not 0, and nothing here checks its range.
     */
    @SerializedName("frequency")
    @Expose
    private Integer frequency;

    @SerializedName("idAds")
    @Expose
    private String idAds;

    @SerializedName("publishers")
    @Expose
    private String publishers;


    public String getAdsName() {
        return adsName;
    }

    public String getAdsSize() {
        return adsSize;
    }

    public String getAdsType() {
        return adsType;
    }

    /**
     * Can return null, and using it directly as a condition unboxes it, which throws
     * NullPointerException for null.
     */
    public Boolean getEnableAds() {
        return enableAds;
    }

    /**
     * Can return null, and unboxing it to int throws NullPointerException for null.
     */
    public Integer getFrequency() {
        return frequency;
    }

    public String getIdAds() {
        return idAds;
    }

    public String getPublishers() {
        return publishers;
    }

    public void setAdsName(String adsName) {
        this.adsName = adsName;
    }

    public void setAdsSize(String adsSize) {
        this.adsSize = adsSize;
    }

    public void setAdsType(String adsType) {
        this.adsType = adsType;
    }

    public void setEnableAds(Boolean enableAds) {
        this.enableAds = enableAds;
    }

    public void setFrequency(Integer frequency) {
        this.frequency = frequency;
    }

    public void setIdAds(String idAds) {
        this.idAds = idAds;
    }

    public void setPublishers(String publishers) {
        this.publishers = publishers;
    }


    /**
     * Not static, so each Example is tied to an enclosing AdsDatum, and code outside needs an
     * instance to create one, as in outer.new Example().
     */
    public class Example
    {

        /**
         * Null when ads_data is missing and empty for an empty array, so loops over it must handle
         * both cases.
         */
        @SerializedName("ads_data")
        @Expose
        private List<AdsDatum> adsData;

        @SerializedName("app_id")
        @Expose
        private String appId;

        @SerializedName("app_live_status")
        @Expose
        private Boolean appLiveStatus;

        /**
         * Boxed like the other scalar fields here, so it is null when version_code is absent.
         */
        @SerializedName("version_code")
        @Expose
        private Integer versionCode;

        @SerializedName("new_package")
        @Expose
        private String newPackage;

        /**
         * Paired with updatedType, and both are null when their keys are missing.
         */
        @SerializedName("updated_status")
        @Expose
        private Boolean updatedStatus;
        @SerializedName("updated_type")
        @Expose
        private Integer updatedType;



        /**
         * Each creative object below stays null when its key is absent, so callers check before
         * reading its fields.
         */
        @SerializedName("openapp")
        @Expose
        private Openapp openapp;

        @SerializedName("banner")
        @Expose
        private Banner banner;
        @SerializedName("interstitial")
        @Expose
        private Interstitial interstitial;
        /**
         * A plain string kept separate from the interstitial object, read through its own getter.
         */
        @SerializedName("interstitial_ad_id")
        @Expose
        private String interstitialAdId;
        @SerializedName("show_ads")
        @Expose
        private Boolean showAds;
        /**
         * An Integer that is null when absent, so unboxing it without a check can throw.
         */
        @SerializedName("user_click_counter")
        @Expose
        private Integer userClickCounter;
        @SerializedName("home_screen_ads")
        @Expose
        private Boolean homeScreenAds;

        @SerializedName("native")
        @Expose
        private Native _native;

        /**
         * Returns the stored list itself, so changes made through it change this object.
         */
        public List<AdsDatum> getAdsData() {
            return adsData;
        }

        public String getAppId() {
            return appId;
        }

        public Boolean getAppLiveStatus() {
            return appLiveStatus;
        }

        public Integer getVersionCode() {
            return versionCode;
        }

        public String getNewPackage() {
            return newPackage;
        }

        public Boolean getUpdatedStatus() {
            return updatedStatus;
        }

        public Integer getUpdatedType() {
            return updatedType;
        }


        public Openapp getOpenapp() {
            return openapp;
        }

        public Banner getBanner() {
            return banner;
        }

        public Interstitial getInterstitial() {
            return interstitial;
        }

        public String getInterstitialAdId() {
            return interstitialAdId;
        }

        public Boolean getShowAds() {
            return showAds;
        }

        public Integer getUserClickCounter() {
            return userClickCounter;
        }

        public Boolean getHomeScreenAds() {
            return homeScreenAds;
        }

        public Native getNative() {
            return _native;
        }


        public void setAdsData(List<AdsDatum> adsData) {
            this.adsData = adsData;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setAppLiveStatus(Boolean appLiveStatus) {
            this.appLiveStatus = appLiveStatus;
        }

        public void setVersionCode(Integer versionCode) {
            this.versionCode = versionCode;
        }

        public void setNewPackage(String newPackage) {
            this.newPackage = newPackage;
        }

        public void setUpdatedStatus(Boolean updatedStatus) {
            this.updatedStatus = updatedStatus;
        }

        public void setUpdatedType(Integer updatedType) {
            this.updatedType = updatedType;
        }


        public void setOpenapp(Openapp openapp) {
            this.openapp = openapp;
        }

        public void setBanner(Banner banner) {
            this.banner = banner;
        }

        public void setInterstitial(Interstitial interstitial) {
            this.interstitial = interstitial;
        }

        public void setInterstitialAdId(String interstitialAdId) {
            this.interstitialAdId = interstitialAdId;
        }

        public void setShowAds(Boolean showAds) {
            this.showAds = showAds;
        }

        public void setUserClickCounter(Integer userClickCounter) {
            this.userClickCounter = userClickCounter;
        }

        public void setHomeScreenAds(Boolean homeScreenAds) {
            this.homeScreenAds = homeScreenAds;
        }

        public void setNative(Native _native) {
            this._native = _native;
        }



    }



/**
 * Static nested, so it can be built without an AdsDatum. The no-arg constructor leaves every field
 * null for Gson to fill.
 */
public static class Openapp {

    @SerializedName("ad_app_icon")
    @Expose
    private String adAppIcon;

    @SerializedName("ad_call_to_action_url")
    @Expose
    private String adCallToActionUrl;

    @SerializedName("ad_headline")
    @Expose
    private String adHeadline;

    @SerializedName("ad_media")
    @Expose
    private String adMedia;

    @SerializedName("info_url")
    @Expose
    private String infoUrl;

    public Openapp() {}

    public String getAdAppIcon() {
        return adAppIcon;
    }

    public String getAdCallToActionUrl() {
        return adCallToActionUrl;
    }

    public String getAdHeadline() {
        return adHeadline;
    }

    public String getAdMedia() {
        return adMedia;
    }

    public String getInfoUrl() {
        return infoUrl;
    }

    public void setAdAppIcon(String adAppIcon) {
        this.adAppIcon = adAppIcon;
    }

    public void setAdCallToActionUrl(String adCallToActionUrl) {
        this.adCallToActionUrl = adCallToActionUrl;
    }

    public void setAdHeadline(String adHeadline) {
        this.adHeadline = adHeadline;
    }

    public void setAdMedia(String adMedia) {
        this.adMedia = adMedia;
    }

    public void setInfoUrl(String infoUrl) {
        this.infoUrl = infoUrl;
    }

    /**
     * The first parameter is adMedia, not adAppIcon as in the fields. Every parameter is a String,
     * so a swapped positional call still compiles.
     */
    public Openapp(String adMedia, String adAppIcon, String adCallToActionUrl, String adHeadline, String infoUrl) {
        this.adMedia = adMedia;
        this.adAppIcon = adAppIcon;
        this.adCallToActionUrl = adCallToActionUrl;
        this.adHeadline = adHeadline;
        this.infoUrl = infoUrl;
    }
}



/**
 * The smallest creative: only a call-to-action URL and a media value.
 */
public static class Banner {

    @SerializedName("ad_call_to_action_url")
    @Expose
    private String adCallToActionUrl;

    @SerializedName("ad_media")
    @Expose
    private String adMedia;

    public Banner() {}

    public String getAdCallToActionUrl() {
        return adCallToActionUrl;
    }

    public String getAdMedia() {
        return adMedia;
    }

    public void setAdCallToActionUrl(String adCallToActionUrl) {
        this.adCallToActionUrl = adCallToActionUrl;
    }

    public void setAdMedia(String adMedia) {
        this.adMedia = adMedia;
    }

    /**
     * Arguments are stored in the order given: the action URL first, then the media.
     */
    public Banner(String adCallToActionUrl, String adMedia) {
        this.adCallToActionUrl = adCallToActionUrl;
        this.adMedia = adMedia;
    }
}



/**
 * The same shape as Openapp without the app icon.
 */
public static  class Interstitial {

    @SerializedName("ad_call_to_action_url")
    @Expose
    private String adCallToActionUrl;

    @SerializedName("ad_headline")
    @Expose
    private String adHeadline;

    @SerializedName("ad_media")
    @Expose
    private String adMedia;

    @SerializedName("info_url")
    @Expose
    private String infoUrl;

    public Interstitial() {}

    public String getAdCallToActionUrl() {
        return adCallToActionUrl;
    }

    public String getAdHeadline() {
        return adHeadline;
    }

    public String getAdMedia() {
        return adMedia;
    }

    public String getInfoUrl() {
        return infoUrl;
    }

    public void setAdCallToActionUrl(String adCallToActionUrl) {
        this.adCallToActionUrl = adCallToActionUrl;
    }

    public void setAdHeadline(String adHeadline) {
        this.adHeadline = adHeadline;
    }

    public void setAdMedia(String adMedia) {
        this.adMedia = adMedia;
    }

    public void setInfoUrl(String infoUrl) {
        this.infoUrl = infoUrl;
    }


    /**
     * The order starts with adMedia, unlike the field order, and all four parameters are Strings.
     */
    public Interstitial(String adMedia, String adCallToActionUrl, String adHeadline, String infoUrl) {
        this.adMedia = adMedia;
        this.adCallToActionUrl = adCallToActionUrl;
        this.adHeadline = adHeadline;
        this.infoUrl = infoUrl;
    }

}


    /**
     * The widest creative, which adds call-to-action text and body text to the open-app fields.
     */
    public static class Native {

        @SerializedName("ad_app_icon")
        @Expose
        private String adAppIcon;

        @SerializedName("ad_call_to_action_url")
        @Expose
        private String adCallToActionUrl;

        @SerializedName("ad_call_to_action_text")
        @Expose
        private String adCallToActionText;

        @SerializedName("ad_headline")
        @Expose
        private String adHeadline;

        @SerializedName("ad_body")
        @Expose
        private String adBody;

        @SerializedName("ad_media")
        @Expose
        private String adMedia;

        @SerializedName("info_url")
        @Expose
        private String infoUrl;

        public Native() {}

        public String getAdAppIcon() {
            return adAppIcon;
        }

        public String getAdBody() {
            return adBody;
        }

        public String getAdCallToActionText() {
            return adCallToActionText;
        }

        public String getAdCallToActionUrl() {
            return adCallToActionUrl;
        }

        public String getAdHeadline() {
            return adHeadline;
        }

        public String getAdMedia() {
            return adMedia;
        }

        public String getInfoUrl() {
            return infoUrl;
        }

        public void setAdAppIcon(String adAppIcon) {
            this.adAppIcon = adAppIcon;
        }

        public void setAdBody(String adBody) {
            this.adBody = adBody;
        }

        public void setAdCallToActionText(String adCallToActionText) {
            this.adCallToActionText = adCallToActionText;
        }

        public void setAdCallToActionUrl(String adCallToActionUrl) {
            this.adCallToActionUrl = adCallToActionUrl;
        }

        public void setAdHeadline(String adHeadline) {
            this.adHeadline = adHeadline;
        }

        public void setAdMedia(String adMedia) {
            this.adMedia = adMedia;
        }

        public void setInfoUrl(String infoUrl) {
            this.infoUrl = infoUrl;
        }


        /**
         * Parameters follow the field declaration order, unlike the Openapp and Interstitial
         * constructors.
         */
        public Native(String adAppIcon, String adCallToActionUrl, String adCallToActionText,
                      String adHeadline, String adBody, String adMedia, String infoUrl) {
            this.adAppIcon = adAppIcon;
            this.adCallToActionUrl = adCallToActionUrl;
            this.adCallToActionText = adCallToActionText;
            this.adHeadline = adHeadline;
            this.adBody = adBody;
            this.adMedia = adMedia;
            this.infoUrl = infoUrl;
        }
    }

}
