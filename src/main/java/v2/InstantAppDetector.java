/*
 * Answers whether the app runs as an instant app and caches the answer in two static fields keyed
 * by the application context. The method is synchronized so both fields are read and written
 * together.
 */
package v2;

import android.content.Context;

import androidx.core.os.BuildCompat;

public abstract class InstantAppDetector {
    private static Context appContext;
    private static Boolean cachedInstantApp;

    public static synchronized boolean isInstantApp2(Context context) {
        Context applicationContext = context.getApplicationContext();
        // Reuse the cached answer while the application context is unchanged
        if (appContext != null && cachedInstantApp != null && appContext == applicationContext) {
            return cachedInstantApp.booleanValue();
        }
        cachedInstantApp = null;
        // From Android O the package manager answers directly. Earlier versions are probed by
        // loading a runtime class through the caller's class loader, giving true if it is found.
        if (BuildCompat.isAtLeastO()) {
            cachedInstantApp = Boolean.valueOf(applicationContext.getPackageManager().isInstantApp());
        } else {
            try {
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                cachedInstantApp = Boolean.TRUE;
            } catch (ClassNotFoundException e) {
                cachedInstantApp = Boolean.FALSE;
            }
        }
        appContext = applicationContext;
        return cachedInstantApp.booleanValue();
    }
}
