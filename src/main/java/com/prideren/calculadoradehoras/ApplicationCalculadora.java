/*
 * Starts Koin when the application process creates its Application object. It passes a
 * configuration function that sets up logging, the Android context and the app's module list.
 */
package com.prideren.calculadoradehoras;

import android.app.Application;

import kotlin.Unit;

import di.KoinModules;

import org.koin.android.ext.koin.KoinExtKt;

import org.koin.core.KoinApplication;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ApplicationCalculadora
extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Configures Koin: the Android logger, then the Application instance, then the module
        // list, in that order.
        final class KoinStarter extends Lambda implements Function1 {
            KoinStarter() {
                super(1);
            }

            public final void configure(KoinApplication $this$startKoin) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$startKoin, "$this$startKoin");
                KoinExtKt.androidLogger($this$startKoin, org.koin.core.logger.Level.INFO);
                // ApplicationCalculadora.this is the outer Application, so Koin's Android context
                // is the application rather than an activity.
                KoinExtKt.androidContext($this$startKoin, ApplicationCalculadora.this);
                $this$startKoin.modules(KoinModules.getModules());
            }

            @Override
            public Object invoke(Object object) {
                this.configure((KoinApplication) object);
                return Unit.INSTANCE;
            }
        }
        org.koin.core.context.GlobalContext.INSTANCE.startKoin(new KoinStarter());
    }
}
