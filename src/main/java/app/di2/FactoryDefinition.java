/*
 * A definition that keeps nothing between requests: each create call checks the context and
 * delegates straight to resolve, returning its result.
 */
package app.di2;

import kotlin.jvm.internal.Intrinsics;

public final class FactoryDefinition extends Definition {

    public FactoryDefinition(org.koin.core.definition.BeanDefinition beanDefinition) {
        super(beanDefinition);
        Intrinsics.checkNotNullParameter(beanDefinition, "beanDefinition");
    }

    @Override
    public Object create(InstanceContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return resolve(context);
    }
}
