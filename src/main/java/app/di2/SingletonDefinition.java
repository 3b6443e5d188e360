package app.di2;

import b4.s_2;

import o4.l_2;

public final class SingletonDefinition extends Definition {

    private Object instance;

    public SingletonDefinition(m5.a_2 beanDefinition) {
        super(beanDefinition);
        l_2.f(beanDefinition, "beanDefinition");
    }

    private final Object requireInstance() {
        Object current = this.instance;
        if (current == null) {
            throw new IllegalStateException("Single instance created couldn't return value".toString());
        } else {
            return current;
        }
    }

    public boolean isCreated(final InstanceContext context) {
        return instance != null;
    }

    @Override
    public Object resolve(InstanceContext context) {
        l_2.f(context, "context");
        // Once an instance is stored, it is returned and resolve is not run again.
        return this.instance == null ? super.resolve(context) : this.requireInstance();
    }

    @Override
    public Object create(final InstanceContext context) {
        l_2.f(context, "context");
        y5.b_2.a.e(this, new n4.a_2() {
            @Override
            public final Object a() {
                this.createIfAbsent();
                return s_2.a;
            }

            public final void createIfAbsent() {
                // Checked again inside the block, so a second create never replaces an instance
                // that is already stored.
                if (!SingletonDefinition.this.isCreated(context)) {
                    SingletonDefinition.this.instance = SingletonDefinition.this.resolve(context);
                }

            }
        });
        // Throws IllegalStateException when no instance was stored, for example when resolve
        // returned null.
        return this.requireInstance();
    }
}
