/*
 * A definition that builds its object once and then hands back that same instance. create locks on
 * the definition, fills the instance field through the base resolve only while it is empty, and
 * then reads it back. resolve returns the cached instance once it is set, so concurrent create
 * calls build at most one instance.
 */
package app.di2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class SingletonDefinition extends Definition {

    private Object instance;

    public SingletonDefinition(org.koin.core.definition.BeanDefinition beanDefinition) {
        super(beanDefinition);
        Intrinsics.checkNotNullParameter(beanDefinition, "beanDefinition");
    }

    private final Object requireInstance() {
        Object current = this.instance;
        if (current == null) {
            // Reached only if the base resolve returned null, leaving the field empty after
            // creation.
            throw new IllegalStateException("Single instance created couldn't return value".toString());
        } else {
            return current;
        }
    }

    /**
     * The context is not consulted; only whether the field is set.
     */
    public boolean isCreated(final InstanceContext context) {
        return instance != null;
    }

    @Override
    public Object resolve(InstanceContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return this.instance == null ? super.resolve(context) : this.requireInstance();
    }

    @Override
    public Object create(final InstanceContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Function0 block = new Function0() {
            @Override
            public final Object invoke() {
                this.createIfAbsent();
                return Unit.INSTANCE;
            }

            public final void createIfAbsent() {
                if (!SingletonDefinition.this.isCreated(context)) {
                    SingletonDefinition.this.instance = SingletonDefinition.this.resolve(context);
                }

            }
        };
        // KoinPlatformTools.synchronized(this, block) locks on this in the same way; its name is a
        // Java keyword.
        synchronized (this) {
            block.invoke();
        }
        return this.requireInstance();
    }
}
