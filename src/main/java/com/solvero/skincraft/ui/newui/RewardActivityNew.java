/*
 * Runs a reward screen that shows the stored coin total, preloads an ad chosen by
 * SettingsAlien.SELECT_MAIN_ADS, and fills the layAds container with a small banner or native ad.
 * Tapping the imgHover4 image calls GETCOIN, which shows the preloaded ad for the same network
 * string. Coins are credited on one of two paths. When the backup network is "ALIEN-V",
 * COINFORALIENVIEW credits right after the show call. Otherwise onResume credits when the static
 * AliendroidReward.unlockreward flag is set. Both paths change the static SettingsAlien.COINS,
 * save it under key "id" in the "Settings" preferences and refresh txtCoins.
 */
package com.solvero.skincraft.ui.newui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.aliendroid.alienads.AliendroidBanner;
import com.aliendroid.alienads.AliendroidIntertitial;
import com.aliendroid.alienads.AliendroidNative;
import com.aliendroid.alienads.AliendroidReward;
import com.solvero.skincraft.R;
import com.solvero.skincraft.config.SettingsAlien;

public class RewardActivityNew extends AppCompatActivity {
    /**
     * Survey card; onCreate hides it, and no code in this class makes it visible again.
     */
    CardView cdSurvei;
    /**
     * Coin label, assigned in onCreate and updated by onResume and COINFORALIENVIEW; Android
     * always runs onCreate before onResume, so it is set when those methods use it.
     */
    TextView txtCoins;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_new);

        // Initialize the Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar3);
        setSupportActionBar(toolbar);
        // getSupportActionBar() returns the toolbar installed on the previous line, which is why
        // it must be called after setSupportActionBar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_baseline_arrow_back_24_black));
        // The back arrow finishes this activity, returning to whatever screen started it, instead
        // of relying on the action bar's up navigation.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Set after setSupportActionBar so the title appears in the installed toolbar.
        setTitle(getString(R.string.reward));

        TextView txtVideo = findViewById(R.id.txtVideo);
        TextView txtSurvey = findViewById(R.id.txtSurvey);
        // The label embeds the configured reward size; if REWARD_COINS_FOR_VIDEO_ADS were 50 and
        // coins_text were "Coins", it would read "Video (50) Coins".
        txtVideo.setText("Video (" + SettingsAlien.REWARD_COINS_FOR_VIDEO_ADS + ") " + getString(R.string.coins_text));

        // The ImageView that starts a rewarded video
        ImageView getCoins = findViewById(R.id.imgHover4);

        // Set an OnClickListener for the ImageView
        getCoins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // GETCOIN does not read the view argument; it picks the ad network from the
                // settings only.
                GETCOIN(v);  // Pass the clicked view to GETCOIN
            }
        });

        // Preloads the ad so GETCOIN can show it later, so this string must match a case in
        // GETCOIN as well. Each case passes the backup network plus main and backup reward unit
        // ids. A value matching no case loads nothing. APPLOVIN-M-NB and FACEBOOK use the AppLovin
        // Max loader, and APPLOVIN-D-NB uses the same loader as APPLOVIN-D.
        switch (SettingsAlien.SELECT_MAIN_ADS){
            case "ADMOB":
                AliendroidReward.LoadRewardAdmob(this, SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_REWARDS, SettingsAlien.BACKUP_ADS_REWARDS);
                break;
            case "APPLOVIN-M":
            case "APPLOVIN-M-NB":
                AliendroidReward.LoadRewardApplovinMax(this, SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_REWARDS, SettingsAlien.BACKUP_ADS_REWARDS);
                break;
            case "APPLOVIN-D":
                AliendroidReward.LoadRewardApplovinDis(this, SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_REWARDS, SettingsAlien.BACKUP_ADS_REWARDS);
                break;
            case "APPLOVIN-D-NB":
                AliendroidReward.LoadRewardApplovinDis(this, SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_REWARDS, SettingsAlien.BACKUP_ADS_REWARDS);
                break;
            // MOPUB loads an interstitial with the interstitial unit ids rather than a rewarded
            // ad, and GETCOIN's MOPUB case shows nothing.
            case "MOPUB":
                AliendroidIntertitial.LoadIntertitialMopub(this, SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL);
                break;
            case "STARTAPP":
                AliendroidReward.LoadRewardStartApp(this, SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_REWARDS, SettingsAlien.BACKUP_ADS_REWARDS);
                break;
            case "FACEBOOK":
                AliendroidReward.LoadRewardApplovinMax(this, SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_REWARDS, SettingsAlien.BACKUP_ADS_REWARDS);
                break;
            case "IRON":
                AliendroidReward.LoadRewardIron(this, SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_REWARDS, SettingsAlien.BACKUP_ADS_REWARDS);
                break;
            case "UNITY":
                AliendroidReward.LoadRewardUnity(this, SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_REWARDS, SettingsAlien.BACKUP_ADS_REWARDS);
                break;
            case "GOOGLE-ADS":
                AliendroidReward.LoadRewardGoogleAds(this, SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_REWARDS, SettingsAlien.BACKUP_ADS_REWARDS);
                break;
            case "ALIEN-M":
                AliendroidReward.LoadRewardAlienMediation(this, SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_REWARDS, SettingsAlien.BACKUP_ADS_REWARDS);
                break;
            // ALIEN-V has a loader here but no case in GETCOIN, so with this main network a tap
            // shows no ad and credits nothing.
            case "ALIEN-V":
                AliendroidReward.LoadRewardAlienView(this, SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_REWARDS, SettingsAlien.BACKUP_ADS_REWARDS);
                break;
        }
        // The stored total (key "id" in the "Settings" preferences) is read back before it is shown.
        SettingsAlien.COINS = getSharedPreferences("Settings", MODE_PRIVATE).getInt("id", SettingsAlien.COINS);
        txtCoins = findViewById(R.id.txtCoins);
        // The leading space is display padding; onResume and COINFORALIENVIEW later write the
        // number without it.
        txtCoins.setText(" " + SettingsAlien.COINS);
        cdSurvei = findViewById(R.id.cdSurvey);
        cdSurvei.setVisibility(View.GONE);
        RelativeLayout layAdsbanner = findViewById(R.id.layAds);
        // Chooses the small ad for layAds. For ADMOB, APPLOVIN-M, STARTAPP, FACEBOOK and ALIEN-M,
        // a SWITCH_BANNER_NATIVES value of exactly "1" picks a banner, and any other value picks a
        // native ad. APPLOVIN-D, MOPUB, IRON, UNITY, GOOGLE-ADS and ALIEN-V always use a banner.
        // An unmatched value leaves the container empty.
        switch (SettingsAlien.SELECT_MAIN_ADS){
            case "ADMOB":
                if(SettingsAlien.SWITCH_BANNER_NATIVES.equals("1")) {
                    // Only the AdMob banner and native calls also receive the five
                    // HIGH_PAYING_KEYWORD strings.
                    AliendroidBanner.SmallBannerAdmob(this, layAdsbanner,
                            SettingsAlien.SELECT_BACKUP_ADS,
                            SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER,
                            SettingsAlien.HIGH_PAYING_KEYWORD1, SettingsAlien.HIGH_PAYING_KEYWORD2,
                            SettingsAlien.HIGH_PAYING_KEYWORD3, SettingsAlien.HIGH_PAYING_KEYWORD4,
                            SettingsAlien.HIGH_PAYING_KEYWORD5);
                }else{
                    AliendroidNative.SmallNativeAdmob(this, layAdsbanner,
                            SettingsAlien.SELECT_BACKUP_ADS,
                            SettingsAlien.MAIN_ADS_NATIVES, SettingsAlien.BACKUP_ADS_NATIVES,
                            SettingsAlien.HIGH_PAYING_KEYWORD1, SettingsAlien.HIGH_PAYING_KEYWORD2,
                            SettingsAlien.HIGH_PAYING_KEYWORD3, SettingsAlien.HIGH_PAYING_KEYWORD4,
                            SettingsAlien.HIGH_PAYING_KEYWORD5);
                }
                break;
            case "APPLOVIN-M":
                if(SettingsAlien.SWITCH_BANNER_NATIVES.equals("1")) {
                    AliendroidBanner.SmallBannerApplovinMax(this, layAdsbanner,
                            SettingsAlien.SELECT_BACKUP_ADS,
                            SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                }else{
                    AliendroidNative.SmallNativeMax(this, layAdsbanner,
                            SettingsAlien.SELECT_BACKUP_ADS,
                            SettingsAlien.MAIN_ADS_NATIVES, SettingsAlien.BACKUP_ADS_NATIVES);
                }
                break;
            case "APPLOVIN-D":
                AliendroidBanner.SmallBannerApplovinDis(this, layAdsbanner,
                        SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
            case "MOPUB":
                AliendroidBanner.SmallBannerMopub(this, layAdsbanner,
                        SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
            case "STARTAPP":
                if(SettingsAlien.SWITCH_BANNER_NATIVES.equals("1")) {
                    AliendroidBanner.SmallBannerStartApp(this,layAdsbanner,SettingsAlien.SELECT_BACKUP_ADS,
                            SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                }else{
                    AliendroidNative.SmallNativeStartApp(this,layAdsbanner,SettingsAlien.SELECT_BACKUP_ADS,
                            SettingsAlien.MAIN_ADS_NATIVES, SettingsAlien.BACKUP_ADS_NATIVES);
                }
                break;
            case "IRON":
                AliendroidBanner.SmallBannerIron(this,layAdsbanner,SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
            case "FACEBOOK":
                if(SettingsAlien.SWITCH_BANNER_NATIVES.equals("1")) {
                    AliendroidBanner.SmallBannerFAN(this,layAdsbanner,SettingsAlien.SELECT_BACKUP_ADS,
                            SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                }else{
                    AliendroidNative.SmallNativeFan(this,layAdsbanner,SettingsAlien.SELECT_BACKUP_ADS,
                            SettingsAlien.MAIN_ADS_NATIVES, SettingsAlien.BACKUP_ADS_NATIVES);
                }
                break;
            case "UNITY":
                AliendroidBanner.SmallBannerUnity(this,layAdsbanner,SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
            case "GOOGLE-ADS":
                AliendroidBanner.SmallBannerGoogleAds(this,layAdsbanner,SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
            case "ALIEN-M":
                if(SettingsAlien.SWITCH_BANNER_NATIVES.equals("1")) {
                    AliendroidBanner.SmallBannerAlienMediation(this,layAdsbanner,SettingsAlien.SELECT_BACKUP_ADS,
                            SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                }else{
                    AliendroidNative.SmallNativeAlien(this,layAdsbanner,SettingsAlien.SELECT_BACKUP_ADS,
                            SettingsAlien.MAIN_ADS_NATIVES, SettingsAlien.BACKUP_ADS_NATIVES);
                }
                break;
            case "ALIEN-V":
                AliendroidBanner.SmallBannerAlienView(this,layAdsbanner,SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
            // The two "-NB" variants place nothing in layAds, although their rewarded ads are
            // still loaded and shown.
            case "APPLOVIN-M-NB":
                break;
            case "APPLOVIN-D-NB":
                break;
        }
    }

    /**
     * For the current main network, shows the ad loaded in onCreate and then calls
     * COINFORALIENVIEW. That call credits only when the backup network is "ALIEN-V". Otherwise the
     * credit waits for onResume and the unlockreward flag. COINFORALIENVIEW runs as soon as the
     * show call returns.
     */
    public void GETCOIN(View view){
        switch (SettingsAlien.SELECT_MAIN_ADS){
            case "ADMOB":
                AliendroidReward.ShowRewardAdmob(this, SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_REWARDS, SettingsAlien.BACKUP_ADS_REWARDS);
                COINFORALIENVIEW();
                break;
            // FACEBOOK below uses the same Max show call as these two cases, matching its loader
            // in onCreate.
            case "APPLOVIN-M":
            case "APPLOVIN-M-NB":
                AliendroidReward.ShowRewardApplovinMax(this, SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_REWARDS, SettingsAlien.BACKUP_ADS_REWARDS);
                COINFORALIENVIEW();
                break;
            case "APPLOVIN-D":
            case "APPLOVIN-D-NB":
                AliendroidReward.ShowRewardApplovinDis(this, SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_REWARDS, SettingsAlien.BACKUP_ADS_REWARDS);
                COINFORALIENVIEW();
                break;
            // No ad is shown and no credit is given on this path.
            case "MOPUB":
                break;
            case "STARTAPP":
                AliendroidReward.ShowRewardStartApp(this, SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_REWARDS, SettingsAlien.BACKUP_ADS_REWARDS);
                COINFORALIENVIEW();
                break;
            case "FACEBOOK":
                AliendroidReward.ShowRewardApplovinMax(this, SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_REWARDS, SettingsAlien.BACKUP_ADS_REWARDS);
                COINFORALIENVIEW();
                break;
            case "IRON":
                AliendroidReward.ShowRewardIron(this, SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_REWARDS, SettingsAlien.BACKUP_ADS_REWARDS);
                COINFORALIENVIEW();
                break;
            case "UNITY":
                AliendroidReward.ShowRewardUnity(this, SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_REWARDS, SettingsAlien.BACKUP_ADS_REWARDS);
                COINFORALIENVIEW();
                break;
            case "GOOGLE-ADS":
                AliendroidReward.ShowRewardGoogleAds(this, SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_REWARDS, SettingsAlien.BACKUP_ADS_REWARDS);
                COINFORALIENVIEW();
                break;
            case "ALIEN-M":
                AliendroidReward.ShowRewardAlienMediation(this, SettingsAlien.SELECT_BACKUP_ADS,
                        SettingsAlien.MAIN_ADS_REWARDS, SettingsAlien.BACKUP_ADS_REWARDS);
                COINFORALIENVIEW();
                break;
        }
    }

    @Override
    public void onResume() {
        // Runs each time the activity comes to the front, including after a full-screen ad closes.
        // When the backup network is "ALIEN-V", the flag is cleared without crediting, because
        // COINFORALIENVIEW already added the coins when GETCOIN ran. Crediting here as well would
        // count one video twice.
        if(SettingsAlien.SELECT_BACKUP_ADS.equals("ALIEN-V")){
            AliendroidReward.unlockreward = false;
        }else{
            // The flag is consumed: it is reset before crediting, so a later resume without a new
            // reward adds nothing. Example: COINS 120 and reward 50 give 170, which is saved and
            // shown as "170".
            if(AliendroidReward.unlockreward){
                AliendroidReward.unlockreward = false;
                SettingsAlien.COINS += SettingsAlien.REWARD_COINS_FOR_VIDEO_ADS;
                // The total is stored under key "id" in the "Settings" preferences in MODE_PRIVATE.
                // apply() writes asynchronously, but later reads through the same preferences see
                // the new value at once.
                SharedPreferences mSettings = getSharedPreferences("Settings", MODE_PRIVATE);
                SharedPreferences.Editor editor = mSettings.edit();
                editor.putInt("id", SettingsAlien.COINS);
                editor.apply();
                txtCoins.setText(""+SettingsAlien.COINS);
            }
        }
        // super.onResume() runs last, after any credit has been saved and displayed.
        super.onResume();
    }

    /**
     * Credits one video reward only when the backup network is "ALIEN-V", using the same key,
     * preferences and label as onResume. Each call adds the reward once, so two taps add it twice.
     * Clearing unlockreward keeps onResume from crediting the same ad again.
     */
    public void COINFORALIENVIEW(){
        if(SettingsAlien.SELECT_BACKUP_ADS.equals("ALIEN-V")){
            AliendroidReward.unlockreward = false;
            // Example: with COINS at 0 and REWARD_COINS_FOR_VIDEO_ADS at 50, one call stores and
            // shows 50, and a second call raises it to 100.
            SettingsAlien.COINS += SettingsAlien.REWARD_COINS_FOR_VIDEO_ADS;
            SharedPreferences mSettings = getSharedPreferences("Settings", MODE_PRIVATE);
            SharedPreferences.Editor editor = mSettings.edit();
            editor.putInt("id", SettingsAlien.COINS);
            editor.apply();
            txtCoins.setText(""+SettingsAlien.COINS);
        }
    }
}
