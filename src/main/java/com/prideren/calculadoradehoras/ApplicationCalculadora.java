package com.prideren.calculadoradehoras;

import android.app.Application;

import b4.s_2;

import di.KoinModules;

import f5.a_2;

import k5.b_2;

import n4.l_2;

import o4.m_2;

public final class ApplicationCalculadora
extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Configures the Koin container: a_2.c, then the Application instance, then the module
        // list, in that order.
        final class KoinStarter extends m_2 implements l_2 {
            KoinStarter() {
                super(1);
            }

            public final void configure(b_2 $this$startKoin) {
                o4.l_2.f($this$startKoin, "$this$startKoin");
                a_2.c($this$startKoin, null, 1, null);
                a_2.a($this$startKoin, ApplicationCalculadora.this);
                $this$startKoin.e(KoinModules.getModules());
            }

            @Override
            public Object j(Object object) {
                this.configure((b_2) object);
                return s_2.a;
            }
        }
        l5.a_2.a.c(new KoinStarter());
    }
}
