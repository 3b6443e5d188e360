package app.di;

import java.util.HashMap;

import k5.a_2;
import o4.l_2;

/**
 * Keeps the container passed in; the instance cache always starts empty.
 */
public final class InstanceRegistry {
    private final a_2 koin;
    private final HashMap instanceCache;

    public InstanceRegistry(a_2 _koin) {
        l_2.f(_koin, "_koin");
        this.koin = _koin;
        this.instanceCache = new HashMap();
    }
}
