/*
 * Starts coroutines on their dispatcher. Each start intercepts the coroutine, then resumes it
 * cancellably with Unit. Any throwable raised while starting is handed to the completion as a
 * failure result and then thrown again to the caller. The receiver variant first builds the
 * coroutine from a two-argument block, and the Default variant only decides whether an
 * onCancellation handler is passed on.
 */
package app.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

public abstract class CoroutineLauncher {
    /**
     * Hands the throwable to completion as ResultKt.createFailure, then throws it again, so the
     * caller's failure also propagates past this method.
     */
    private static final void resumeWithFailure(Continuation completion, Throwable throwable) {
        try {
            completion.resumeWith(ResultKt.createFailure(throwable));
            throw throwable;
        } catch (Throwable thrown) {
            // If completion.resumeWith itself throws, that throwable is caught here and thrown
            // instead of the original one.
            throw rethrow(thrown);
        }
    }

    public static final void startCoroutine(Continuation coroutine, Continuation completion) {
        try {
            Continuation intercepted = kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(coroutine);
            DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, null);
        } catch (Throwable throwable) {
            resumeWithFailure(completion, throwable);
        }
    }

    public static final void startCoroutineWithReceiver(Function2 block, Object receiver, Continuation completion, kotlin.jvm.functions.Function1 onCancellation) {
        try {
            Continuation intercepted = kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
            DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, onCancellation);
        } catch (Throwable throwable) {
            CoroutineLauncher.resumeWithFailure(completion, throwable);
        }
    }

    public static void startCoroutineWithReceiverDefault(Function2 block, Object receiver, Continuation completion, kotlin.jvm.functions.Function1 onCancellation, int mask, Object marker) {
        // Only bit 4 of mask matters: mask 4 or 5 sets onCancellation to null, while mask 0 or 3
        // keeps the caller's handler; marker is never read.
        if ((mask &= 4) != 0) {
            onCancellation = null;
        }
        CoroutineLauncher.startCoroutineWithReceiver(block, receiver, completion, onCancellation);
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is erased, so nothing is checked and the throwable leaves with its own
        // type; the RuntimeException return type lets callers write throw rethrow(...).
        throw (T) throwable;
    }
}
