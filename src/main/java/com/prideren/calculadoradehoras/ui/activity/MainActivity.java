/*
 * Hosts the main layout and a banner ad. onCreate finds the AdView and starts loading an ad, and
 * the pause, resume and destroy callbacks pass the lifecycle on to the ad view before the
 * activity's own handling. Each lifecycle call skips the ad view when findViewById found none.
 */
package com.prideren.calculadoradehoras.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import res.Id;
import res.Layout;

public final class MainActivity
extends AppCompatActivity {
    public static final Companion companion = new Companion(null);
    private AdView adView;

    private final void loadAd() {
        // Initialization is started, and the request is loaded right away without waiting for the
        // callback.
        MobileAds.initialize(this, status -> onInitializationComplete(status));
        AdRequest adRequest = new AdRequest.Builder().build();
        // The built request is checked for null before use, and a null request throws here.
        Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
        BaseAdView view = this.adView;
        if (view != null) {
            view.loadAd(adRequest);
        }
    }

    private static final void onInitializationComplete(InitializationStatus status) {
        // The status is only checked for null; nothing else is done with it.
        Intrinsics.checkNotNullParameter(status, "it");
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(Layout.activity_main);
        // The cast fails if the view with this id is not an AdView; a missing view leaves adView
        // null.
        this.adView = (AdView) findViewById(Id.adView);
        this.loadAd();
    }

    @Override
    protected void onDestroy() {
        BaseAdView view = this.adView;
        if (view != null) {
            view.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        BaseAdView view = this.adView;
        if (view != null) {
            view.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        BaseAdView view = this.adView;
        if (view != null) {
            view.resume();
        }
        super.onResume();
    }

    /**
     * The companion has no members beyond its constructors.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
