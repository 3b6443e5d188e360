package app.di2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.logger.Logger;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Holds the values handed to a definition when it builds an object. Logger and scope are passed to
 * Intrinsics.checkNotNullParameter, but parameters are not and may be null.
 */
public final class InstanceContext {

    private final Logger logger;
    private final Scope scope;
    private final ParametersHolder parameters;

    public InstanceContext(Logger logger, Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.logger = logger;
        this.scope = scope;
        this.parameters = parameters;
    }

    // Bit 4 of the mask selects the default (null) parameters.
    public InstanceContext(Logger logger, Scope scope, ParametersHolder parameters, int mask, DefaultConstructorMarker marker) {
        this(logger, scope, (mask & 4) != 0 ? null : parameters);
    }

    public final Logger getLogger() {
        return this.logger;
    }

    public final ParametersHolder getParameters() {
        return this.parameters;
    }

    public final Scope getScope() {
        return this.scope;
    }
}
