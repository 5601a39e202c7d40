/*
 * Plain public fields with no logic, one set per entry; the activities read the first entry of
 * SplashActivity.adConfigs.
 */
package app.data.model;

/**
 * The ad settings read from Remote Config by SplashLoadTask.
 */
public class AdConfig {
    public String admobAppId;
    public String admobBannerId;
    public String admobNativeId;
    public String admobInterId;
    /**
     * Compared with "admob" and "fb"; any other value means no ad of that kind is shown.
     */
    public String checkAdBanner;
    public String checkAdNative;
    public String checkAdInter;
    public String checkAdAdmob;
    public String fbBanner;
    public String fbNative;
    public String fbInter;
    public String fbNativeBanner;
}
