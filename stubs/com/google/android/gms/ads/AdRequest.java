/* Stand-in for the Google Mobile Ads SDK, which no registry here serves. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.IntConsumer;

public class AdRequest {
    /** Posts the load's outcome to the main looper: with ads.fill=false it fails with code 3 (no fill). */
    public void serve(Runnable loaded, IntConsumer failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (Boolean.parseBoolean(System.getProperty("ads.fill", "true"))) {
                loaded.run();
            } else {
                failed.accept(3);
            }
        });
    }

    public static class Builder {
        /**
         * This builder has no options, unlike the SDK's builder.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
