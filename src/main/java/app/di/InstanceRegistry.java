/*
 * Keeps a Koin container together with an initially empty HashMap cache; the shown code only
 * stores the two.
 */
package app.di;

import java.util.HashMap;

import org.koin.core.Koin;
import kotlin.jvm.internal.Intrinsics;

public final class InstanceRegistry {
    private final Koin koin;
    private final HashMap instanceCache;

    public InstanceRegistry(Koin _koin) {
        Intrinsics.checkNotNullParameter(_koin, "_koin");
        this.koin = _koin;
        this.instanceCache = new HashMap();
    }
}
