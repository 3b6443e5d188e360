/*
 * Wraps a Koin bean whose creator makes a new StringBuilder on every call in FactoryDefinition and
 * SingletonDefinition, so object identity shows whether a definition caches. Both resolve in the
 * root scope of a freshly initialised Koin, with no parameters.
 */
package app.di2;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.util.Collections;

import kotlin.jvm.internal.Reflection;

import org.junit.Test;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.registry.ScopeRegistry;

public class DefinitionTest {
    private final Koin koin = KoinApplication.Companion.init().getKoin();
    private final InstanceContext context = new InstanceContext(koin.getLogger(), koin.getScopeRegistry().getRootScope(), null);

    private BeanDefinition bean(Kind kind) {
        return new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(StringBuilder.class), null,
                (scope, parameters) -> new StringBuilder(), kind, Collections.emptyList());
    }

    @Test
    public void factoryBuildsOnEveryCallAndSingletonKeepsOne() {
        FactoryDefinition factory = new FactoryDefinition(bean(Kind.Factory));
        // Two creates from the factory must give distinct objects; the singleton's first instance
        // must come back from both create and resolve.
        assertNotSame(factory.create(context), factory.create(context));
        SingletonDefinition single = new SingletonDefinition(bean(Kind.Singleton));
        Object first = single.create(context);
        assertSame(first, single.create(context));
        assertSame(first, single.resolve(context));
    }
}
