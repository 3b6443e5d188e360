package app.di2;

import o4.l_2;

/**
 * Builds a new object through resolve on every call. This class keeps no instance.
 */
public final class FactoryDefinition extends Definition {

    public FactoryDefinition(m5.a_2 beanDefinition) {
        super(beanDefinition);
        l_2.f(beanDefinition, "beanDefinition");
    }

    @Override
    public Object create(InstanceContext context) {
        l_2.f(context, "context");
        return resolve(context);
    }
}
