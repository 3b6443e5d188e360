package di

import app.db.MemoriaRepository
import app.keypad.KeySymbols
import app.keypad.SymbolProvider
import com.prideren.calculadoradehoras.dados.Banco
import com.prideren.calculadoradehoras.ui.fragmentos.calculadora.CalculadoraViewModel
import com.prideren.calculadoradehoras.ui.fragmentos.editaMemoria.EditMemoryViewModel
import com.prideren.calculadoradehoras.ui.fragmentos.listaMemoria.MemoryListViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The Koin modules that build the app, started by ApplicationCalculadora: the database, its
 * repository, the key symbols and the view models of the screens.
 */
object KoinModules {
    private val dados = module {
        single { Banco.companion.getDatabase(androidContext()) }
        single { MemoriaRepository(get()) }
        single<SymbolProvider> { KeySymbols() }
    }

    private val telas = module {
        viewModel { CalculadoraViewModel(get(), get()) }
        viewModel { MemoryListViewModel(get()) }
        viewModel { EditMemoryViewModel(get()) }
    }

    @JvmStatic
    fun getModules(): List<Module> = listOf(dados, telas)
}
