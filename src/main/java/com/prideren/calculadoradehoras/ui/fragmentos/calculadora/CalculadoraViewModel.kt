/*
 * Runs the hour calculator's state. Each key press goes either to CalculatorPresenter, which
 * writes back through the ValueModel overrides, or to a memory operation on MemoriaRepository.
 * Memory operations run in viewModelScope coroutines on Dispatchers.Default. They read the focused
 * Memoria, change and persist its value, then post it formatted. Because they run off the main
 * thread, every update reaches estado through postValue. Adding to or subtracting from memory
 * reads the display text the presenter last set, so it needs a prior result.
 */
package com.prideren.calculadoradehoras.ui.fragmentos.calculadora

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.errors.CalculatorError
import app.errors.CalculatorException
import app.calculator.CalculatorPresenter
import app.db.Memoria
import app.db.MemoriaRepository
import app.keypad.CalculatorKey
import app.keypad.SymbolProvider
import app.timeformat.TimeCalculator
import app.timeformat.ValueModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Connects the key pad to CalculatorPresenter and the memory repository. Every outcome, errors
 * included, reaches the UI as a CalculadoraEfeito.
 */
class CalculadoraViewModel(
    private val repository: MemoriaRepository,
    valores: SymbolProvider
) : ViewModel(), ValueModel {

    /**
     * The last text passed to setResult, which getDecimalSeparator returns.
     */
    private var texto: String = ""
    /**
     * The last text passed to setDisplay, which getDisplay returns. The memory add and subtract
     * parse this value.
     */
    private var valor: String = ""

    private val estadoInterno = MutableLiveData<CalculadoraEfeito>()
    val estado: LiveData<CalculadoraEfeito> = estadoInterno
    /**
     * postValue applies the ":" later on the main thread, so just after construction the value may
     * still be null.
     */
    val separador = MutableLiveData<String>().apply { postValue(":") }
    /**
     * This is declared after texto, valor and separador, so those are already initialized when the
     * presenter gets this as its ValueModel and may call back.
     */
    private val processor: CalculatorPresenter =
        CalculatorPresenter(valores, this.separador, this)

    override fun setDisplay(texto: String) {
        valor = texto
        estadoInterno.postValue(CalculadoraEfeito.Resultado(texto))
    }

    override fun getDecimalSeparator(): String {
        return texto
    }

    override fun getDisplay(): String {
        return valor
    }

    override fun setResult(texto: String) {
        this.texto = texto
        estadoInterno.postValue(CalculadoraEfeito.TextoAtual(texto))
    }

    /**
     * Replaces the last effect with NENHUM. Otherwise LiveData would deliver the old effect again
     * to an observer that re-subscribes.
     */
    fun limparEstado() {
        estadoInterno.postValue(CalculadoraEfeito.Nenhum.NENHUM)
    }

    /**
     * Digit and separator keys pass their character as text. A null character becomes the string
     * "null" through Kotlin's nullable toString. The four memory keys only launch coroutines, so
     * their failures are caught inside those coroutines, not by this try.
     */
    fun processarTecla(key: CalculatorKey, character: Char?) {
        try {
            when (key) {
                CalculatorKey.NUMEROS -> processor.insertInput(key, character.toString())
                CalculatorKey.SEPARADOR -> processor.insertInput(key, character.toString())
                CalculatorKey.SEPARADOR_DECIMAL -> processor.insertInput(key, character.toString())
                CalculatorKey.SOMA -> processor.handleKey(key)
                CalculatorKey.SUBTRACAO -> processor.handleKey(key)
                CalculatorKey.MULTIPLICACAO -> processor.handleKey(key)
                CalculatorKey.DIVICAO -> processor.handleKey(key)
                CalculatorKey.CORRIGIR -> processor.handleKey(key)
                CalculatorKey.AS -> processor.handleKey(key)
                CalculatorKey.LIMPAR -> processor.handleKey(key)
                CalculatorKey.MEMORIA_MAIS -> somarMemoria()
                CalculatorKey.MEMORIA_MENOS -> subtrairMemoria()
                CalculatorKey.NOVA_MEMORIA -> novaMemoria()
                CalculatorKey.MEMORIA_INSERIR -> inserirMemoria()
                CalculatorKey.RESPOSTA -> processor.handleKey(key)
                CalculatorKey.IGUAL -> processor.handleKey(key)
                CalculatorKey.NADA -> estadoInterno.postValue(CalculadoraEfeito.Nenhum.NENHUM)
            }
        } catch (err: CalculatorException) {
            // A CalculatorException keeps its specific error code. Any other exception is reported
            // as ERRO_DESCONHECIDO.
            estadoInterno.postValue(CalculadoraEfeito.Erro(err.error))
        } catch (e: Exception) {
            estadoInterno.postValue(CalculadoraEfeito.Erro(CalculatorError.ERRO_DESCONHECIDO))
        }
    }

    private fun inserirMemoria() {
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val c = repository.getOrCreateFocused()
                val formatedTime = TimeCalculator.INSTANCE.formatSeconds(c.valor)
                // The focused memory's value is converted to time text and entered as input, the
                // same way as typed characters.
                processor.insertInput(CalculatorKey.MEMORIA_INSERIR, formatedTime)
            } catch (err: CalculatorException) {
                estadoInterno.postValue(CalculadoraEfeito.Erro(err.error))
            } catch (e: Exception) {
                Log.i("error", e.message.toString())
                estadoInterno.postValue(CalculadoraEfeito.Erro(CalculatorError.ERRO_DESCONHECIDO))
            }
        }
    }

    private fun novaMemoria() {
        viewModelScope.launch(Dispatchers.Default) {
            try {
                repository.createEntryWithCode()
                // This launches a separate coroutine that shows whatever getOrCreateFocused
                // returns after the new entry is created.
                exibirResultado()
            } catch (err: CalculatorException) {
                estadoInterno.postValue(CalculadoraEfeito.Erro(err.error))
            } catch (e: Exception) {
                Log.i("error", e.message.toString())
                estadoInterno.postValue(CalculadoraEfeito.Erro(CalculatorError.ERRO_DESCONHECIDO))
            }
        }
    }

    private fun somarMemoria() {
        viewModelScope.launch(Dispatchers.Default) {
            try {
                // A blank display means no result is available to add. The repository is not
                // touched in that case.
                if (valor.isBlank()) {
                    throw CalculatorException(CalculatorError.VALOR_DE_RESPOSTA_NAO_DISPONIVEL)
                }
                val c = repository.getOrCreateFocused()
                val sgs = TimeCalculator.INSTANCE.parseTime(valor)
                // The memory value is in the units formatSeconds takes. For example, a memory of
                // 3600 plus a parsed value of 1800 gives 5400, which is stored and shown as
                // formatted time.
                val novoValor = c.valor + sgs
                // Largest value the memory is allowed to hold
                if (novoValor >= 2.7670116110564326E+18) throw CalculatorException(
                    CalculatorError.VALOR_MAXIMO_EXCETIDO
                )
                // This changes the Memoria object before it is persisted. atualizarCalculo then
                // saves it in its own coroutine, so a failed save leaves this object changed.
                c.valor = novoValor
                atualizarCalculo(c)
            } catch (err: CalculatorException) {
                estadoInterno.postValue(CalculadoraEfeito.Erro(err.error))
            } catch (e: Exception) {
                Log.i("error", e.message.toString())
                estadoInterno.postValue(CalculadoraEfeito.Erro(CalculatorError.ERRO_DESCONHECIDO))
            }
        }
    }

    private fun subtrairMemoria() {
        viewModelScope.launch(Dispatchers.Default) {
            try {
                if (valor.isBlank()) {
                    throw CalculatorException(CalculatorError.VALOR_DE_RESPOSTA_NAO_DISPONIVEL)
                }
                val c = repository.getOrCreateFocused()
                val sgs = TimeCalculator.INSTANCE.parseTime(valor)
                val novoValor = c.valor - sgs
                // This is the lower bound matching the limit in somarMemoria. When the result
                // reaches it, the memory stays unchanged and VALOR_MAXIMO_EXCETIDO is posted.
                if (novoValor <= -2.7670116110564326E+18) throw CalculatorException(
                    CalculatorError.VALOR_MAXIMO_EXCETIDO
                )
                c.valor = novoValor
                atualizarCalculo(c)
            } catch (err: CalculatorException) {
                estadoInterno.postValue(CalculadoraEfeito.Erro(err.error))
            } catch (e: Exception) {
                Log.i("error", e.message.toString())
                estadoInterno.postValue(CalculadoraEfeito.Erro(CalculatorError.ERRO_DESCONHECIDO))
            }
        }
    }

    /**
     * This is public so the UI can refresh the memory shown. It creates a focused memory if none
     * exists yet.
     */
    fun exibirResultado() {
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val c = repository.getOrCreateFocused()
                val formatted = TimeCalculator.INSTANCE.formatSeconds(c.valor)
                estadoInterno.postValue(CalculadoraEfeito.MemoriaSelecionada(c, formatted))
            } catch (err: CalculatorException) {
                estadoInterno.postValue(CalculadoraEfeito.Erro(err.error))
            } catch (e: Exception) {
                Log.i("error", e.message.toString())
                estadoInterno.postValue(CalculadoraEfeito.Erro(CalculatorError.ERRO_DESCONHECIDO))
            }
        }
    }

    private fun atualizarCalculo(calculo: Memoria) {
        viewModelScope.launch(Dispatchers.Default) {
            try {
                // The save runs first, so MemoriaSelecionada is posted only after updateRecord
                // returns without throwing.
                repository.updateRecord(calculo)
                val formatedTime = TimeCalculator.INSTANCE.formatSeconds(calculo.valor)
                estadoInterno.postValue(CalculadoraEfeito.MemoriaSelecionada(calculo, formatedTime))
            } catch (err: CalculatorException) {
                estadoInterno.postValue(CalculadoraEfeito.Erro(err.error))
            } catch (e: Exception) {
                Log.i("error", e.message.toString())
                estadoInterno.postValue(CalculadoraEfeito.Erro(CalculatorError.ERRO_DESCONHECIDO))
            }
        }
    }

}
