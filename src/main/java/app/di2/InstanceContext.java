package app.di2;

import o4.g_2;
import o4.l_2;

import q5.c_2;

/**
 * Holds the values handed to a definition when it builds an object. Logger and scope are passed to
 * l_2.f, but parameters are not and may be null.
 */
public final class InstanceContext {

    private final c_2 logger;
    private final v5.a_2 scope;
    private final s5.a_2 parameters;

    public InstanceContext(c_2 logger, v5.a_2 scope, s5.a_2 parameters) {
        l_2.f(logger, "logger");
        l_2.f(scope, "scope");
        this.logger = logger;
        this.scope = scope;
        this.parameters = parameters;
    }

    // Bit 4 of the mask selects the default (null) parameters.
    public InstanceContext(c_2 logger, v5.a_2 scope, s5.a_2 parameters, int mask, g_2 marker) {
        this(logger, scope, (mask & 4) != 0 ? null : parameters);
    }

    public final c_2 getLogger() {
        return this.logger;
    }

    public final s5.a_2 getParameters() {
        return this.parameters;
    }

    public final v5.a_2 getScope() {
        return this.scope;
    }
}
