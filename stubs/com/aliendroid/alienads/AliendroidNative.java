// Stand-in for the AlienAds library's native ads, an outside ad service that no registry here
// serves. Each call puts one plain placeholder view, naming the network, into the given layout.
package com.aliendroid.alienads;

import android.app.Activity;
import android.widget.RelativeLayout;

public class AliendroidNative {
    public static void SmallNativeAdmob(Activity activity, RelativeLayout layNative, String selectBackupAds, String idNative, String idBackupNative,
                                        String hpk1, String hpk2, String hpk3, String hpk4, String hpk5) {
        AliendroidBanner.placeholder(activity, layNative, "Native ad: ADMOB");
    }

    public static void SmallNativeMax(Activity activity, RelativeLayout layNative, String selectBackupAds, String idNative, String idBackupNative) {
        AliendroidBanner.placeholder(activity, layNative, "Native ad: APPLOVIN-M");
    }

    public static void SmallNativeStartApp(Activity activity, RelativeLayout layNative, String selectBackupAds, String idNative, String idBackupNative) {
        AliendroidBanner.placeholder(activity, layNative, "Native ad: STARTAPP");
    }

    public static void SmallNativeFan(Activity activity, RelativeLayout layNative, String selectBackupAds, String idNative, String idBackupNative) {
        AliendroidBanner.placeholder(activity, layNative, "Native ad: FACEBOOK");
    }

    public static void SmallNativeAlien(Activity activity, RelativeLayout layNative, String selectBackupAds, String idNative, String idBackupNative) {
        AliendroidBanner.placeholder(activity, layNative, "Native ad: ALIEN-M");
    }
}
