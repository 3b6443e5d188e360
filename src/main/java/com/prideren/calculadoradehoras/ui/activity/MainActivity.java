package com.prideren.calculadoradehoras.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import c2.f_2;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import o4.l_2;

import res.Id;
import res.Layout;

public final class MainActivity
extends AppCompatActivity {
    public static final Companion companion = new Companion(null);
    private AdView adView;

    private final void loadAd() {
        // The ad request is built and loaded right away; it does not wait for the initialization
        // callback.
        MobileAds.a(this, status -> onInitializationComplete(status));
        f_2 adRequest = new f_2.a_2().c();
        l_2.e(adRequest, "build(...)");
        c2.i_2 view = this.adView;
        // findViewById returns null when the layout has no Id.adView, so every use of adView
        // checks for null.
        if (view != null) {
            view.b(adRequest);
        }
    }

    private static final void onInitializationComplete(f2.b_2 status) {
        // The status is only passed to l_2.f; nothing else is done with it.
        l_2.f(status, "it");
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(Layout.activity_main);
        this.adView = (AdView) findViewById(Id.adView);
        this.loadAd();
    }

    @Override
    protected void onDestroy() {
        c2.i_2 view = this.adView;
        if (view != null) {
            // adView is called before super here, as in onPause and onResume.
            view.a();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        c2.i_2 view = this.adView;
        if (view != null) {
            view.c();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        c2.i_2 view = this.adView;
        if (view != null) {
            view.d();
        }
        super.onResume();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(o4.g_2 marker) {
            this();
        }
    }

}
