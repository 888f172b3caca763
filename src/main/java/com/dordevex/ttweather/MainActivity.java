/*
 * Home screen that starts the Mobile Ads SDK, draws a logo with Glide and offers click handlers
 * that each request one ad. One handler fetches a native ad and only toasts its headline. Two
 * others load interstitials that show themselves as soon as they arrive, and the last one opens
 * the rewarded-ad screen. Both interstitial objects are built once in onCreate with their unit IDs
 * and reused. Each press sets a new listener and starts a new load, so onCreate must run before
 * any handler.
 */
package com.dordevex.ttweather;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.dordevex.ttweather.constant.Constants;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MainActivity extends AppCompatActivity {

    private ImageView mIvLogo;
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mIvLogo = findViewById(R.id.ivLogo);

        // The completion listener is empty and no handler waits on it, so ad requests can be
        // issued before initialization finishes.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // Each interstitial needs its unit ID set before loadAd. It is set once here because the
        // handlers reuse these same objects on every press.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd2 = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(Constants.UNIT_INTERS_1);
        mInterstitialAd2.setAdUnitId(Constants.UNIT_INTERS_2);
        Glide.with(this).load(R.drawable.dog_crazy).into(mIvLogo);

    }


    public void loadNativeAd(View view) {
        ToastUtils.showShort("开始拉取原生广告1");
        // A new AdLoader is built on each press. The loaded native ad is not attached to any view;
        // only its headline reaches the toast.
        new AdLoader.Builder(this, Constants.UNIT_NATIVE_1)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        ToastUtils.showShort("原生广告1拉取成功 %s", unifiedNativeAd.getHeadline());
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        ToastUtils.showShort("原生广告1拉取失败 错误码 %d", errorCode);
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    public void loadIntersAd(View view) {
        ToastUtils.showShort("开始拉取插屏广告1");
        // Each press replaces the previous listener. It is set before loadAd so this load's result
        // reaches these callbacks. A successful load shows the interstitial right away instead of
        // waiting for a later trigger.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {// Code to be executed when an ad finishes loading.
                Log.e("adsdk", "inters   onAdLoaded ");

                // The ad is shown only when isLoaded confirms it is ready; otherwise the case is
                // just logged.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    ToastUtils.showShort("插屏广告1拉取成功，开始展示");

                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {// Code to be executed when an ad request fails.
                Log.e("adsdk", "inters   fail " + errorCode);
                ToastUtils.showShort("插屏广告1拉取失败 错误码 %d", errorCode);

            }

            @Override
            public void onAdOpened() {// Code to be executed when the ad is displayed.
                Log.e("adsdk", "inters   onAdOpened ");

            }

            @Override
            public void onAdLeftApplication() {// Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {// Code to be executed when the interstitial ad is closed.
            }

            @Override
            public void onAdClicked() {
                Log.e("adsdk", "inters   onAdClicked ");
            }
        });

        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void loadInters2(View view) {
        ToastUtils.showShort("开始拉取插屏广告2");
        // Same flow as loadIntersAd but on the second unit's own object, so the two interstitials
        // load and show independently.
        mInterstitialAd2.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {// Code to be executed when an ad finishes loading.
                Log.e("adsdk", "inters   onAdLoaded ");

                if (mInterstitialAd2.isLoaded()) {
                    mInterstitialAd2.show();
                    ToastUtils.showShort("插屏广告2拉取成功，开始展示");

                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {// Code to be executed when an ad request fails.
                Log.e("adsdk", "inters   fail " + errorCode);
                ToastUtils.showShort("插屏广告2拉取失败 错误码 %d", errorCode);

            }

            @Override
            public void onAdOpened() {// Code to be executed when the ad is displayed.
                Log.e("adsdk", "inters   onAdOpened ");

            }

            @Override
            public void onAdLeftApplication() {// Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {// Code to be executed when the interstitial ad is closed.
            }

            @Override
            public void onAdClicked() {
                Log.e("adsdk", "inters   onAdClicked ");
            }
        });

        mInterstitialAd2.loadAd(new AdRequest.Builder().build());
    }

    public void startAwardActivity(View view) {
        // ActivityUtils starts the activity from the current top activity, with no extras.
        ActivityUtils.startActivity(AwardActivity.class);
    }
}
