// Stand-in for the AlienAds library's banner ads, an outside ad service that no registry here
// serves. Each call puts one plain placeholder view, naming the network, into the given layout.
package com.aliendroid.alienads;

import android.app.Activity;
import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AliendroidBanner {
    /**
     * Banner and native calls both end here and ignore every unit id, backup network and keyword,
     * adding this text view at once. The AlienAds library instead requests an ad from the network
     * with those ids.
     */
    static void placeholder(Activity activity, RelativeLayout layAds, String label) {
        TextView ad = new TextView(activity);
        ad.setText(label);
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(Color.DKGRAY);
        ad.setPadding(16, 16, 16, 16);
        layAds.addView(ad, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));
    }

    public static void SmallBannerAdmob(Activity activity, RelativeLayout layAds, String selectBackupAds, String idBanner, String idBackupBanner,
                                        String hpk1, String hpk2, String hpk3, String hpk4, String hpk5) {
        placeholder(activity, layAds, "Banner ad: ADMOB");
    }

    public static void SmallBannerApplovinMax(Activity activity, RelativeLayout layAds, String selectBackupAds, String idBanner, String idBackupBanner) {
        placeholder(activity, layAds, "Banner ad: APPLOVIN-M");
    }

    public static void SmallBannerApplovinDis(Activity activity, RelativeLayout layAds, String selectBackupAds, String idBanner, String idBackupBanner) {
        placeholder(activity, layAds, "Banner ad: APPLOVIN-D");
    }

    public static void SmallBannerMopub(Activity activity, RelativeLayout layAds, String selectBackupAds, String idBanner, String idBackupBanner) {
        placeholder(activity, layAds, "Banner ad: MOPUB");
    }

    public static void SmallBannerStartApp(Activity activity, RelativeLayout layAds, String selectBackupAds, String idBanner, String idBackupBanner) {
        placeholder(activity, layAds, "Banner ad: STARTAPP");
    }

    public static void SmallBannerIron(Activity activity, RelativeLayout layAds, String selectBackupAds, String idBanner, String idBackupBanner) {
        placeholder(activity, layAds, "Banner ad: IRON");
    }

    public static void SmallBannerFAN(Activity activity, RelativeLayout layAds, String selectBackupAds, String idBanner, String idBackupBanner) {
        placeholder(activity, layAds, "Banner ad: FACEBOOK");
    }

    public static void SmallBannerUnity(Activity activity, RelativeLayout layAds, String selectBackupAds, String idBanner, String idBackupBanner) {
        placeholder(activity, layAds, "Banner ad: UNITY");
    }

    public static void SmallBannerGoogleAds(Activity activity, RelativeLayout layAds, String selectBackupAds, String idBanner, String idBackupBanner) {
        placeholder(activity, layAds, "Banner ad: GOOGLE-ADS");
    }

    public static void SmallBannerAlienMediation(Activity activity, RelativeLayout layAds, String selectBackupAds, String idBanner, String idBackupBanner) {
        placeholder(activity, layAds, "Banner ad: ALIEN-M");
    }

    public static void SmallBannerAlienView(Activity activity, RelativeLayout layAds, String selectBackupAds, String idBanner, String idBackupBanner) {
        placeholder(activity, layAds, "Banner ad: ALIEN-V");
    }
}
