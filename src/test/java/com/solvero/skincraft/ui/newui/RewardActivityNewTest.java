/*
 * Robolectric tests of the reward screen. Each test launches RewardActivityNew from the launch
 * intent, taps the video tile, and uses pause then resume as the return from the ad. It then
 * checks the coin label and the total stored under key "id" in the "Settings" preferences. The
 * show methods of AliendroidReward set its static unlockreward flag, and the screen reads the
 * static SettingsAlien fields, so newProcess resets both before every test.
 */
package com.solvero.skincraft.ui.newui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.aliendroid.alienads.AliendroidReward;
import com.solvero.skincraft.R;
import com.solvero.skincraft.config.SettingsAlien;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RewardActivityNewTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void newProcess() {
        // Static fields outlive a test in Robolectric's sandbox: start each one as a fresh process would.
        SettingsAlien.SELECT_MAIN_ADS = "ADMOB";
        SettingsAlien.SELECT_BACKUP_ADS = "APPLOVIN-M";
        SettingsAlien.SWITCH_BANNER_NATIVES = "1";
        // Without this reset the label would start from the previous test's total, for example 30
        // instead of 0.
        SettingsAlien.COINS = 0;
        // A flag left set by an earlier test could credit coins on this test's first resume.
        AliendroidReward.unlockreward = false;
    }

    // Starts the screen as the launcher does, through the manifest's MAIN/LAUNCHER entry.
    private ActivityController<RewardActivityNew> launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() runs create, start and resume and makes the window visible, so callers get a
        // screen that is already resumed.
        return Robolectric.buildActivity(RewardActivityNew.class, intent).setup();
    }

    private String coins(ActivityController<RewardActivityNew> screen) {
        return ((TextView) screen.get().findViewById(R.id.txtCoins)).getText().toString();
    }

    private SharedPreferences settings() {
        return app.getSharedPreferences("Settings", 0);
    }

    /**
     * After a credit the label holds the bare number ("30"), unlike the " 0" with a leading space
     * shown on opening. The default of -1 makes a missing "id" key fail for any total.
     */
    private void assertTotal(ActivityController<RewardActivityNew> screen, int total) {
        assertEquals("" + total, coins(screen));
        assertEquals(total, settings().getInt("id", -1));
    }

    /**
     * The tests expect the coins to be credited on this resume, after the click's show call has
     * set unlockreward.
     */
    private void watchVideoAndReturn(ActivityController<RewardActivityNew> screen) {
        screen.get().findViewById(R.id.imgHover4).performClick();
        screen.pause().resume();
    }

    @Test
    public void opensWithTitleCoinsAndVideoOfferAndHidesSurvey() {
        RewardActivityNew activity = launch().get();
        assertEquals("Reward", ((Toolbar) activity.findViewById(R.id.toolbar3)).getTitle().toString());
        assertEquals(" 0", ((TextView) activity.findViewById(R.id.txtCoins)).getText().toString());
        assertEquals("Video (" + SettingsAlien.REWARD_COINS_FOR_VIDEO_ADS + ") coins",
                ((TextView) activity.findViewById(R.id.txtVideo)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.cdSurvey).getVisibility());
    }

    @Test
    public void watchedVideoAddsRewardOnceOnReturnAndStoresTotal() {
        ActivityController<RewardActivityNew> screen = launch();
        watchVideoAndReturn(screen);
        assertTotal(screen, SettingsAlien.REWARD_COINS_FOR_VIDEO_ADS);
        // A second return must not credit again, so with a reward of 30 the total stays 30 rather
        // than 60.
        screen.pause().resume();
        assertTotal(screen, SettingsAlien.REWARD_COINS_FOR_VIDEO_ADS);
    }

    @Test
    public void restartShowsStoredTotalAndNextRewardAddsToIt() {
        watchVideoAndReturn(launch());
        // Clearing COINS as a new process would means the " 30" shown on the next launch can only
        // come from the stored total. The next reward then makes 60.
        SettingsAlien.COINS = 0;

        ActivityController<RewardActivityNew> screen = launch();
        int reward = SettingsAlien.REWARD_COINS_FOR_VIDEO_ADS;
        assertEquals(" " + reward, coins(screen));
        watchVideoAndReturn(screen);
        assertTotal(screen, 2 * reward);
    }

    @Test
    public void alienViewBackupCreditsAtOnceAndNotAgainOnReturn() {
        // The main network stays ADMOB. The test expects the credit right after the click, before
        // any resume, and no second credit on return.
        SettingsAlien.SELECT_BACKUP_ADS = "ALIEN-V";
        ActivityController<RewardActivityNew> screen = launch();
        screen.get().findViewById(R.id.imgHover4).performClick();
        assertTotal(screen, SettingsAlien.REWARD_COINS_FOR_VIDEO_ADS);
        screen.pause().resume();
        assertTotal(screen, SettingsAlien.REWARD_COINS_FOR_VIDEO_ADS);
    }

    @Test
    public void networkWithNoShowBranchCreditsNothing() {
        // AliendroidReward has show methods for eight networks, none of them for MOPUB, so the
        // flag stays unset and nothing should be stored.
        SettingsAlien.SELECT_MAIN_ADS = "MOPUB";
        ActivityController<RewardActivityNew> screen = launch();
        watchVideoAndReturn(screen);
        assertEquals(" 0", coins(screen));
        assertFalse(settings().contains("id"));
    }

    @Test
    public void switchPicksBannerOrNativeAd() {
        RelativeLayout ads = launch().get().findViewById(R.id.layAds);
        // Child 0 is the first view that AliendroidBanner or AliendroidNative added. Only the
        // prefix is checked, so the network name in the label does not matter.
        assertTrue(((TextView) ads.getChildAt(0)).getText().toString().startsWith("Banner"));

        SettingsAlien.SWITCH_BANNER_NATIVES = "0";
        ads = launch().get().findViewById(R.id.layAds);
        assertTrue(((TextView) ads.getChildAt(0)).getText().toString().startsWith("Native"));
    }

    @Test
    public void backArrowClosesScreen() {
        RewardActivityNew activity = launch().get();
        Toolbar toolbar = activity.findViewById(R.id.toolbar3);
        // The Toolbar's navigation button, when set, is an ImageButton, so clicking every
        // ImageButton child presses the back arrow.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }
}
