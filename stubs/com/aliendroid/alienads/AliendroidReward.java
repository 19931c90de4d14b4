// Stand-in for the AlienAds library's rewarded ads, an outside ad service that no registry here
// serves. A load changes nothing the app can see; a show stands for a video watched to its end.
package com.aliendroid.alienads;

import android.app.Activity;

public class AliendroidReward {
    // Set when a rewarded video has been watched to its end; the app clears it when it credits.
    public static boolean unlockreward = false;

    public static void LoadRewardAdmob(Activity activity, String selectBackupAds, String idReward, String idBackupReward) {
    }

    public static void LoadRewardApplovinMax(Activity activity, String selectBackupAds, String idReward, String idBackupReward) {
    }

    public static void LoadRewardApplovinDis(Activity activity, String selectBackupAds, String idReward, String idBackupReward) {
    }

    public static void LoadRewardStartApp(Activity activity, String selectBackupAds, String idReward, String idBackupReward) {
    }

    public static void LoadRewardIron(Activity activity, String selectBackupAds, String idReward, String idBackupReward) {
    }

    public static void LoadRewardUnity(Activity activity, String selectBackupAds, String idReward, String idBackupReward) {
    }

    public static void LoadRewardGoogleAds(Activity activity, String selectBackupAds, String idReward, String idBackupReward) {
    }

    public static void LoadRewardAlienMediation(Activity activity, String selectBackupAds, String idReward, String idBackupReward) {
    }

    public static void LoadRewardAlienView(Activity activity, String selectBackupAds, String idReward, String idBackupReward) {
    }

    /**
     * Sets the flag at once and ignores its ids and any earlier load. The library shows a video
     * fetched by the matching Load call and sets unlockreward only when the reward is earned.
     */
    public static void ShowRewardAdmob(Activity activity, String selectBackupAds, String idReward, String idBackupReward) {
        unlockreward = true;
    }

    public static void ShowRewardApplovinMax(Activity activity, String selectBackupAds, String idReward, String idBackupReward) {
        unlockreward = true;
    }

    public static void ShowRewardApplovinDis(Activity activity, String selectBackupAds, String idReward, String idBackupReward) {
        unlockreward = true;
    }

    public static void ShowRewardStartApp(Activity activity, String selectBackupAds, String idReward, String idBackupReward) {
        unlockreward = true;
    }

    public static void ShowRewardIron(Activity activity, String selectBackupAds, String idReward, String idBackupReward) {
        unlockreward = true;
    }

    public static void ShowRewardUnity(Activity activity, String selectBackupAds, String idReward, String idBackupReward) {
        unlockreward = true;
    }

    public static void ShowRewardGoogleAds(Activity activity, String selectBackupAds, String idReward, String idBackupReward) {
        unlockreward = true;
    }

    public static void ShowRewardAlienMediation(Activity activity, String selectBackupAds, String idReward, String idBackupReward) {
        unlockreward = true;
    }
}
