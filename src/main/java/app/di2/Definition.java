package app.di2;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

/**
 * Base of FactoryDefinition and SingletonDefinition. resolve builds a new instance each time it
 * runs; create decides when to call it.
 */
public abstract class Definition {
    private final BeanDefinition beanDefinition;

    public Definition(BeanDefinition beanDefinition) {
        this.beanDefinition = beanDefinition;
    }

    // Runs the bean definition's function with the context's scope, and no parameters when the
    // context carries none.
    public Object resolve(InstanceContext context) {
        ParametersHolder parameters = context.getParameters();
        return this.beanDefinition.getDefinition().invoke(context.getScope(), parameters != null ? parameters : ParametersHolderKt.emptyParametersHolder());
    }

    public abstract Object create(InstanceContext context);
}
