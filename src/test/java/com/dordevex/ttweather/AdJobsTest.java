/*
 * Robolectric tests press the ad buttons of MainActivity and AwardActivity, then check the toast
 * shown at once and the toast shown after the ad result arrives. The stub ad SDK posts each load
 * result to the main looper, so tap checks the first toast, idles the looper to deliver the
 * result, then checks the second toast. The ads.fill system property makes every stub load succeed
 * or fail with error code 3, and clearFill resets it after each test. openAward follows the intent
 * started by the award button to build AwardActivity.
 */
package com.dordevex.ttweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {
    /**
     * JUnit 4 makes a new instance for each test method, so each test gets a freshly created and
     * resumed MainActivity.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    @After
    public void clearFill() {
        // System properties last for the whole JVM, so without this a no-fill test would make
        // later tests fail with code 3.
        System.clearProperty("ads.fill");
    }

    private static String lastToast() {
        // Reads the text from the standard message view of the newest toast, so it expects a toast
        // built with the default layout.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static void tap(Activity activity, int button, String starts, String ends) {
        activity.findViewById(button).performClick();
        assertEquals(starts, lastToast());
        // The load result is only posted at this point, so the toast still shows the start message
        // until the looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ends, lastToast());
    }

    private AwardActivity openAward() {
        main.findViewById(R.id.btnAward).performClick();
        // Uses the intent the click tried to start, so AwardActivity receives the same intent and
        // extras that MainActivity sent.
        Intent next = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(AwardActivity.class, next).setup().get();
    }

    @Test
    public void openingTheAppShowsTheLogo() throws InterruptedException {
        ImageView logo = main.findViewById(R.id.ivLogo);
        // The logo is set later rather than during setup, so this polls up to 100 times 50 ms
        // (about 5 s), idling the looper each time.
        for (int i = 0; i < 100 && logo.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(logo.getDrawable());
    }

    @Test
    public void nativeAdLoadsWithItsHeadline() {
        // The expected headline contains the native unit id because the stub builds the headline
        // from that id.
        tap(main, R.id.btnNative, "开始拉取原生广告1", "原生广告1拉取成功 Native ad of ca-app-pub-XXXXXXXXXXXXXXXX/NATIVE_UNIT_1");
    }

    @Test
    public void firstInterstitialLoadsAndShows() {
        tap(main, R.id.btnInters, "开始拉取插屏广告1", "插屏广告1拉取成功，开始展示");
    }

    @Test
    public void secondInterstitialLoadsAndShows() {
        tap(main, R.id.btnInters2, "开始拉取插屏广告2", "插屏广告2拉取成功，开始展示");
    }

    @Test
    public void energyScreenOpensAtZero() {
        assertEquals("能量 ：0", ((TextView) openAward().findViewById(R.id.tvEnergys)).getText().toString());
    }

    @Test
    public void eachRewardedAdAddsItsReward() {
        AwardActivity award = openAward();
        TextView energy = award.findViewById(R.id.tvEnergys);
        tap(award, R.id.btnEnergy, "开始加载激励广告", "获取能量 10");
        assertEquals("能量 ：10", energy.getText().toString());
        tap(award, R.id.btnEnergy, "开始加载激励广告", "获取能量 10");
        assertEquals("能量 ：20", energy.getText().toString());
        // This click is not idled separately, so its result and the next tap's result both arrive
        // in one idle and the total rises from 20 to 40.
        award.findViewById(R.id.btnEnergy).performClick();
        tap(award, R.id.btnEnergy, "开始加载激励广告", "获取能量 10");
        assertEquals("能量 ：40", energy.getText().toString());
    }

    @Test
    public void withNoFillEachAdSaysItsErrorCode() {
        System.setProperty("ads.fill", "false");
        tap(main, R.id.btnInters, "开始拉取插屏广告1", "插屏广告1拉取失败 错误码 3");
        tap(main, R.id.btnNative, "开始拉取原生广告1", "原生广告1拉取失败 错误码 3");
        AwardActivity award = openAward();
        tap(award, R.id.btnEnergy, "开始加载激励广告", "激励广告获取失败 失败码 3");
        // A failed rewarded load must leave the energy at 0.
        assertEquals("能量 ：0", ((TextView) award.findViewById(R.id.tvEnergys)).getText().toString());
    }
}
