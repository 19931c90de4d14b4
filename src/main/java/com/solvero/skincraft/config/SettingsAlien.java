package com.solvero.skincraft.config;

/**
 * The app's ad and coin settings. SELECT_MAIN_ADS and SELECT_BACKUP_ADS name the ad networks
 * (ADMOB, APPLOVIN-M, APPLOVIN-D, MOPUB, STARTAPP, FACEBOOK, IRON, UNITY, GOOGLE-ADS, ALIEN-M,
 * ALIEN-V, ...). The ad unit ids are left empty: no account's ids are set here.
 */
public class SettingsAlien {
    public static String SELECT_MAIN_ADS = "ADMOB";
    public static String SELECT_BACKUP_ADS = "APPLOVIN-M";
    public static String MAIN_ADS_REWARDS = "";
    public static String BACKUP_ADS_REWARDS = "";
    public static String MAIN_ADS_INTERTITIAL = "";
    public static String BACKUP_ADS_INTERTITIAL = "";
    public static String MAIN_ADS_BANNER = "";
    public static String BACKUP_ADS_BANNER = "";
    public static String MAIN_ADS_NATIVES = "";
    public static String BACKUP_ADS_NATIVES = "";
    // "1" shows a small banner, any other value a small native ad.
    public static String SWITCH_BANNER_NATIVES = "1";
    public static String HIGH_PAYING_KEYWORD1 = "";
    public static String HIGH_PAYING_KEYWORD2 = "";
    public static String HIGH_PAYING_KEYWORD3 = "";
    public static String HIGH_PAYING_KEYWORD4 = "";
    public static String HIGH_PAYING_KEYWORD5 = "";
    public static int REWARD_COINS_FOR_VIDEO_ADS = 30;
    // The coin total; RewardActivityNew reads the stored total into it.
    public static int COINS = 0;
}
