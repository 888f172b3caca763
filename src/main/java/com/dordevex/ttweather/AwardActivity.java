/*
 * Lets the user earn energy by watching a rewarded ad. The getEnergy click handler either shows an
 * ad that is already loaded or starts a new load, and a successful load shows the ad at once. Each
 * earned reward adds its amount to a counter held only in this activity. It then refreshes the
 * label that onCreate looked up.
 */
package com.dordevex.ttweather;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dordevex.ttweather.constant.Constants;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class AwardActivity extends AppCompatActivity {
    private RewardedAd rewardedAd;
    /**
     * Energy total for this activity instance. It starts at zero each time the activity is
     * created, because onCreate restores nothing from the bundle.
     */
    private int mEnergy;
    private TextView mTvEnergy;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_award);

        mTvEnergy = findViewById(R.id.tvEnergys);
    }

    /**
     * Each call builds a new RewardedAd and replaces the previous one in the field; once loaded, the
     * ad is put back in the field and shown.
     */
    private void loadRewardedAd() {
        rewardedAd = new RewardedAd(this,
                Constants.UNIT_AWARD_1);
        final RewardedAd ad = rewardedAd;
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                // Ad successfully loaded.
                ToastUtils.showShort("激励广告获取成功");
                rewardedAd = ad;
                showRewardedAd();
            }

            @Override
            public void onRewardedAdFailedToLoad(int errorCode) {
                // Ad failed to load.
                ToastUtils.showShort("激励广告获取失败 失败码 %d", errorCode);
            }
        };
        // Loading runs asynchronously, so the toast below appears first. The ad is shown only from
        // onRewardedAdLoaded; after a failed load nothing is shown, and the next press starts
        // another load.
        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
        ToastUtils.showShort("开始加载激励广告");
    }

    public void getEnergy(View view) {
        // The field is null before the first press, and an ad still loading or failed to load
        // reports not loaded. In both cases a fresh load starts instead of a show.
        if (rewardedAd != null && rewardedAd.isLoaded()) {
            //already have ad
            showRewardedAd();

        } else {
            //no ad ,should load
            LogUtils.d("AwardActivity", "The rewarded ad wasn't loaded yet.");
            loadRewardedAd();
        }


    }

    private void showRewardedAd() {
        RewardedAdCallback adCallback = new RewardedAdCallback() {
            @Override
            public void onRewardedAdOpened() {
                // Ad opened.
            }

            @Override
            public void onRewardedAdClosed() {
                // Ad closed.
            }

            @Override
            public void onUserEarnedReward(@NonNull RewardItem reward) {
                // User earned reward.
                mEnergy += reward.getAmount();
                mTvEnergy.setText("能量 ：" + mEnergy);
                ToastUtils.showShort("获取能量 %d", reward.getAmount());

            }

            @Override
            public void onRewardedAdFailedToShow(int errorCode) {
                // Ad failed to display
            }
        };
        // This is reached only from the load callback or after the isLoaded check in getEnergy, so
        // the ad is loaded when show is called.
        rewardedAd.show(this, adCallback);
    }
}
