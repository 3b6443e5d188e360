package app.coroutines;

import b4.l_2;
import b4.m_2;

import b5.c0_2;

import e4.d_2;

import g4.g_2;

import n4.p_2;

import o4.w_2;

public abstract class BlockInvoker {
    public static final void invokeAndResume(p_2 block, Object receiver, d_2 continuation) {
        d_2 completion = g_2.a(continuation);
        Object result;
        try {
            e4.g_2 context = continuation.d();
            // The value returned here is handed back to c0_2.a in the finally block, so it is
            // restored even when the block throws.
            Object oldValue = c0_2.c(context, null);
            try {
                result = ((p_2) w_2.d(block, 2)).i(receiver, completion);
            } finally {
                c0_2.a(context, oldValue);
            }
        } catch (Throwable throwable) {
            l_2.a_2 resultCompanion = l_2.d;
            completion.h(l_2.a(m_2.a(throwable)));
            return;
        }
        // A result equal to f4.b_2.c() is not delivered to completion here.
        if (result != f4.b_2.c()) {
            completion.h(l_2.a(result));
        }
    }
}
