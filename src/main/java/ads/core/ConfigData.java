package ads.core;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ConfigData implements Serializable {
    /**
     * Gson fills this from the JSON key "active", and packagename from "packagename".
     */
    @SerializedName("active")
    public int active;

    /** The advertised app, whose store page the ad opens. */
    @SerializedName("packagename")
    public String packagename;


    @Override
    public String toString() {
        // Every entry except active and packagename is a fixed literal, so output shows null, false
        // or 0 for those keys whatever the response held. For example, active=1 appears as "...,
        // active=1, admobBanner='null', ...".
        return "ConfigData{" +
                "appName='" + null + '\'' +
                ", ad_copy_url_video='" + null + '\'' +
                ", ad_copy_short_description='" + null + '\'' +
                ", ad_copy_url='" + null + '\'' +
                ", ad_copy_title='" + null + '\'' +
                ", ad_copy_app_url='" + null + '\'' +
                ", banner='" + null + '\'' +
                ", crossPromotion=" + false +
                ", flash_mode=" + false +
                ", frequency=" + 0 +
                ", icon='" + null + '\'' +
                ", packagename='" + packagename + '\'' +
                ", shortDescription='" + null + '\'' +
                ", active=" + active +
                ", admobBanner='" + null + '\'' +
                ", admobInterstitial='" + null + '\'' +
                ", admob_rewarded='" + null + '\'' +
                ", appKey='" + null + '\'' +
                ", bracketKey='" + null + '\'' +
                ", ironInterstitial='" + null + '\'' +
                ", ironSrcId='" + null + '\'' +
                ", tapjoy_interstitial='" + null + '\'' +
                ", tapjoy_video_reward='" + null + '\'' +
                ", mixPanelKey='" + null + '\'' +
                ", packageId='" + null + '\'' +
                ", pollfishDebug=" + false +
                ", pollfishKey='" + null + '\'' +
                ", splashAd='" + null + '\'' +
                ", tapJoyKeyApp='" + null + '\'' +
                ", tapJoyDebug=" + false +
                ", tapJoyPlacement='" + null + '\'' +
                ", unityDebug=" + false +
                ", unityId='" + null + '\'' +
                ", unityInterstitial='" + null + '\'' +
                ", success=" + false +
                '}';
    }
}
