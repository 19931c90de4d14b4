// Stand-in for the AlienAds library's interstitial ads, an outside ad service that no registry
// here serves. A load changes nothing the app can see.
package com.aliendroid.alienads;

import android.app.Activity;

public class AliendroidIntertitial {
    public static void LoadIntertitialMopub(Activity activity, String selectBackupAds, String idIntertitial, String idBackupIntertitial) {
    }
}
