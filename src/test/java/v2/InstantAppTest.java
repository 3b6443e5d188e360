/*
 * Checks, with the shadow package manager, how the instant-app detector and the package info
 * provider read the instant flag of installed packages. Each test first installs packages through
 * install, and the provider test also maps a uid to a package name and sets the calling uid, so
 * its answers depend on that setup order.
 */
package v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBinder;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InstantAppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void install(String name, boolean instant) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        // The private flag alone marks an instant app; false sets it to 0, so reinstalling a
        // package can turn it back into a normal one.
        info.applicationInfo.privateFlags = instant ? ApplicationInfo.PRIVATE_FLAG_INSTANT : 0;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void instantAppAnswerIsKeptForTheSameContext() {
        install(app.getPackageName(), true);
        assertTrue(InstantAppDetector.isInstantApp2(app));
        // Reinstalling the same package without the flag must not change the answer, since the
        // detector is expected to keep its first result for this context.
        install(app.getPackageName(), false);
        assertTrue(InstantAppDetector.isInstantApp2(app));
    }

    @Test
    public void providerAsksThePackageManagerAboutTheCaller() throws Exception {
        PackageInfoProvider provider = new PackageInfoProvider(app);
        assertEquals(app.getPackageName(), provider.getPackageInfo2(app.getPackageName(), 0).packageName);
        assertThrows(PackageManager.NameNotFoundException.class, () -> provider.getApplicationInfo2("no.such.app", 0));
        assertFalse(provider.isCallingInstantApp());
        install("other.app", true);
        shadowOf(app.getPackageManager()).setNameForUid(4321, "other.app");
        ShadowBinder.setCallingUid(4321);
        assertTrue(provider.isCallingInstantApp());
        // No package name is mapped to uid 4322, so the caller is not counted as instant.
        ShadowBinder.setCallingUid(4322);
        assertFalse(provider.isCallingInstantApp());
    }
}
