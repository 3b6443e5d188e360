/*
 * Wraps PackageManager lookups on the stored context and tells whether the current Binder caller
 * is an instant app.
 */
package v2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;

import androidx.core.os.BuildCompat;

public class PackageInfoProvider {
    protected final Context context;

    public PackageInfoProvider(Context context) {
        this.context = context;
    }

    public ApplicationInfo getApplicationInfo2(String str, int i) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(str, i);
    }

    public CharSequence getApplicationLabel2(String str) throws PackageManager.NameNotFoundException {
        // Performs two package manager calls; an unknown package throws NameNotFoundException.
        return this.context.getPackageManager().getApplicationLabel(this.context.getPackageManager().getApplicationInfo(str, 0));
    }

    public PackageInfo getPackageInfo2(String str, int i) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(str, i);
    }

    public boolean isCallingInstantApp() {
        // A call from this app's own uid, which is also what getCallingUid returns outside any
        // incoming IPC, uses the cached InstantAppDetector result.
        if (Binder.getCallingUid() == Process.myUid()) {
            return InstantAppDetector.isInstantApp2(this.context);
        }
        // For another uid, only Android O and later can check a package by name. An unresolved uid
        // or an older version gives false.
        if (BuildCompat.isAtLeastO()) {
            String nameForUid = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (nameForUid != null) {
                return this.context.getPackageManager().isInstantApp(nameForUid);
            }
        }
        return false;
    }
}
