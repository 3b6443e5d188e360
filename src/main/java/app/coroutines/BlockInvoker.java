package app.coroutines;

import kotlin.ResultKt;

import kotlinx.coroutines.internal.ThreadContextKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugProbesKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.TypeIntrinsics;

public abstract class BlockInvoker {
    public static final void invokeAndResume(Function2 block, Object receiver, Continuation continuation) {
        Continuation completion = DebugProbesKt.probeCoroutineCreated(continuation);
        Object result;
        try {
            kotlin.coroutines.CoroutineContext context = continuation.getContext();
            // The returned value goes back to restoreThreadContext in the finally block, so it is
            // restored even when the block throws.
            Object oldValue = ThreadContextKt.updateThreadContext(context, null);
            try {
                result = ((Function2) TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2)).invoke(receiver, completion);
            } finally {
                ThreadContextKt.restoreThreadContext(context, oldValue);
            }
        } catch (Throwable throwable) {
            completion.resumeWith(ResultKt.createFailure(throwable));
            return;
        }
        // A result equal to COROUTINE_SUSPENDED is not delivered to completion here.
        if (result != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            completion.resumeWith(result);
        }
    }
}
