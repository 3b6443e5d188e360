package app.coroutines;

import b4.l_2;
import b4.m_2;
import b4.s_2;

import b5.g_2;

import e4.d_2;

import n4.p_2;

public abstract class CoroutineLauncher {
    /**
     * Hands the throwable to completion wrapped by l_2.a(m_2.a(...)), then throws it again, so the
     * caller's failure also propagates past this method.
     */
    private static final void resumeWithFailure(d_2 completion, Throwable throwable) {
        try {
            l_2.a_2 resultCompanion = l_2.d;
            completion.h(l_2.a(m_2.a(throwable)));
            throw throwable;
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only tells the compiler this path ends.
            throw rethrow(thrown);
        }
    }

    public static final void startCoroutine(d_2 coroutine, d_2 completion) {
        try {
            d_2 intercepted = f4.b_2.b(coroutine);
            l_2.a_2 resultCompanion = l_2.d;
            g_2.c(intercepted, l_2.a(s_2.a), null, 2, null);
        } catch (Throwable throwable) {
            resumeWithFailure(completion, throwable);
        }
    }

    public static final void startCoroutineWithReceiver(p_2 block, Object receiver, d_2 completion, n4.l_2 onCancellation) {
        try {
            d_2 intercepted = f4.b_2.b(f4.b_2.a(block, receiver, completion));
            l_2.a_2 resultCompanion = l_2.d;
            g_2.b(intercepted, l_2.a(s_2.a), onCancellation);
        } catch (Throwable throwable) {
            CoroutineLauncher.resumeWithFailure(completion, throwable);
        }
    }

    public static void startCoroutineWithReceiverDefault(p_2 block, Object receiver, d_2 completion, n4.l_2 onCancellation, int mask, Object marker) {
        // When bit 4 of mask is set, onCancellation becomes null whatever was passed; marker is
        // never read.
        if ((mask &= 4) != 0) {
            onCancellation = null;
        }
        CoroutineLauncher.startCoroutineWithReceiver(block, receiver, completion, onCancellation);
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
