/*
 * Holds the Google Mobile Ads unit IDs that the activities pass to their ad objects: one native,
 * two interstitial and one rewarded.
 */
package com.dordevex.ttweather.constant;

public class Constants {
    public static final String UNIT_NATIVE_1 = "ca-app-pub-XXXXXXXXXXXXXXXX/NATIVE_UNIT_1"; //原生广告1

    public static final String UNIT_INTERS_1 = "ca-app-pub-XXXXXXXXXXXXXXXX/INTERS_UNIT_1";//插屏广告1
    public static final String UNIT_INTERS_2 = "ca-app-pub-XXXXXXXXXXXXXXXX/INTERS_UNIT_2";//插屏广告2

    public static final String UNIT_AWARD_1 = "ca-app-pub-XXXXXXXXXXXXXXXX/AWARD_UNIT_1";//激励广告1
}
