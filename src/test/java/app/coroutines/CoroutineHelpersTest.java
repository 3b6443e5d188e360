/*
 * Checks two coroutine helpers against a Completion that only records what it was resumed with.
 * Each block returns a value at once or throws, so every call finishes before the helper returns
 * and the assertions can read the recorded result straight away. A failure is checked by passing
 * the recorded value to ResultKt.throwOnFailure, which rethrows it.
 */
package app.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import org.junit.Test;

public class CoroutineHelpersTest {
    /**
     * Keeps the raw value handed to resumeWith: the plain result on success, or a wrapped failure
     * that ResultKt.throwOnFailure rethrows. Its empty context adds no dispatcher, so resumption
     * happens on the calling thread.
     */
    private static final class Completion implements Continuation<Object> {
        Object result;

        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        public void resumeWith(Object result) {
            this.result = result;
        }
    }

    private final Function2<Object, Object, Object> twice = (receiver, continuation) -> receiver + "" + receiver;
    private final Function2<Object, Object, Object> failing = (receiver, continuation) -> {
        throw new IllegalStateException("falhou");
    };

    @Test
    public void invokeAndResumeHandsTheResultOrTheFailureOn() {
        Completion completion = new Completion();
        BlockInvoker.invokeAndResume(twice, "ab", completion);
        assertEquals("abab", completion.result);
        BlockInvoker.invokeAndResume(failing, "ab", completion);
        assertThrows(IllegalStateException.class, () -> ResultKt.throwOnFailure(completion.result));
    }

    @Test
    public void startedCoroutinesRunTheBlockAndResumeTheCompletion() {
        Completion completion = new Completion();
        CoroutineLauncher.startCoroutineWithReceiver(twice, "ab", completion, null);
        assertEquals("abab", completion.result);
        Completion failed = new Completion();
        CoroutineLauncher.startCoroutine(IntrinsicsKt.createCoroutineUnintercepted(failing, "ab", failed), failed);
        assertThrows(IllegalStateException.class, () -> ResultKt.throwOnFailure(failed.result));
    }
}
