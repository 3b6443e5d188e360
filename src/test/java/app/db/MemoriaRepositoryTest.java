/*
 * Runs MemoriaRepository against the app's Room database under Robolectric, sending each
 * repository call to a single worker thread and blocking on its result. The tests track which
 * memory holds the focus as rows are created, updated, saved and copied, and read it back through
 * getOrCreateFocused after each step.
 */
package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.prideren.calculadoradehoras.dados.Banco;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MemoriaRepositoryTest {
    private final Banco banco = Banco.companion.getDatabase(RuntimeEnvironment.getApplication());
    private final MemoriaRepository repository = new MemoriaRepository(banco);
    // Room refuses the main thread, so the calls run on a worker as the app's coroutines do.
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    /**
     * Blocks until the worker has run the call; an exception thrown inside it reaches the test
     * wrapped in the ExecutionException that Future.get throws.
     */
    private <T> T off(Callable<T> call) throws Exception {
        return worker.submit(call).get();
    }

    /**
     * Runs after every test: stops the worker and closes the database this instance opened.
     */
    @After
    public void close() {
        worker.shutdown();
        banco.close();
    }

    private long focusedId() throws Exception {
        return off(() -> repository.getOrCreateFocused().getId());
    }

    @Test
    public void memoriesAreCreatedFocusedAndFocusMovesToTheNewestOnDelete() throws Exception {
        // The test expects a fresh database to hold one memory, numbered 1 and focused.
        List all = off(() -> repository.getAll());
        assertEquals(1, all.size());
        Memoria first = (Memoria) all.get(0);
        assertEquals("Memoria 1", first.getNome());
        assertEquals("M1", first.getSigla());
        assertTrue(first.isFocused());

        // Two more memories are created in one worker call, so ids 2 and 3 follow and the newest,
        // 3, takes the focus from 1.
        off(() -> { repository.createEntryWithCode(); repository.createEntryWithCode(); return null; });
        assertEquals(3, focusedId());
        assertFalse(off(() -> repository.findById(1)).isFocused());
        assertEquals("M3", off(() -> repository.findById(3)).getSigla());

        // Focusing the stale object for row 1 and writing it back gives the focus to 1 again;
        // saveAndFocus on the same object must then leave id 3, the newest row, focused.
        first.focus();
        off(() -> repository.updateRecord(first));
        assertEquals(1, focusedId());
        assertTrue(off(() -> repository.saveAndFocus(first)));
        assertEquals(3, focusedId());
    }

    @Test
    public void focusedMemoryIsKeptUpdatedAndCopied() throws Exception {
        // With no row at all, the focused memory is created and kept.
        Memoria memoria = off(() -> repository.getOrCreateFocused());
        assertEquals(memoria.getId(), focusedId());

        memoria.setValor(3600.0);
        assertTrue(off(() -> repository.updateRecord(memoria)));
        assertEquals(3600.0, off(() -> repository.findById(memoria.getId())).getValor(), 0.0);

        // The list's copy: every field but the id (mask 254), and it takes the focus.
        Memoria copy = Memoria.copyDefault(memoria, 0L, 0L, null, null, null, 0.0, 0, 0, 254, null);
        assertTrue(off(() -> repository.save(copy)));
        assertEquals(2, off(() -> repository.getAll()).size());
        assertEquals(copy.getId(), focusedId());
        assertEquals(3600.0, off(() -> repository.findById(copy.getId())).getValor(), 0.0);
    }
}
