/*
 * Backs a list screen of Memoria records. dispatch turns each action into an IO-dispatcher
 * coroutine that calls the repository. Each successful write then reloads the whole list through
 * getAll. Both false returns and exceptions post Loading rather than a separate error state.
 */
package com.prideren.calculadoradehoras.ui.fragmentos.listaMemoria

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.db.Memoria
import app.db.MemoriaRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MemoryListViewModel(private val repository: MemoriaRepository) : ViewModel() {

    private val mutableState = MutableLiveData<ListaMemoriaState>()
    val state: LiveData<ListaMemoriaState> = mutableState

    private fun loadList() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // loadList launches its own coroutine, so after a write succeeds, the reload runs
                // independently and can itself fail and post Loading.
                val lista = repository.getAll()
                mutableState.postValue(ListaMemoriaState.Success(lista))
            } catch (_: Exception) {
                emitError()
            }
        }
    }

    private fun deleteEntry(memoria: Memoria) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The Delete action is carried out through saveAndFocus. Its Boolean result
                // chooses between reloading the list and emitError.
                val success = repository.saveAndFocus(memoria)
                if (success) {
                    loadList()
                } else {
                    emitError()
                }
            } catch (_: Exception) {
                mutableState.postValue(ListaMemoriaState.Loading.INSTANCE)
            }
        }
    }

    private fun updateEntry(memoria: Memoria) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Only the id is reset; all other fields are kept.
                val copyOfMemoria = Memoria.copyDefault(memoria, 0, 0, null, null, null, 0.0, 0, 0, 254, null)
                // Share writes the copy through save, not updateRecord.
                val success = repository.save(copyOfMemoria)
                if (success) {
                    loadList()
                } else {
                    emitError()
                }
            } catch (_: Exception) {
                mutableState.postValue(ListaMemoriaState.Loading.INSTANCE)
            }
        }
    }

    private fun saveEntry(memoria: Memoria) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // focus() changes the passed-in memoria before the write, so the caller's object
                // is modified even if updateRecord then fails.
                memoria.focus()
                val success = repository.updateRecord(memoria)
                if (success) {
                    loadList()
                } else {
                    emitError()
                }
            } catch (_: Exception) {
                mutableState.postValue(ListaMemoriaState.Loading.INSTANCE)
            }
        }
    }

    /**
     * Used by every false-return path. The exception paths post the same Loading value inline.
     */
    private fun emitError() {
        mutableState.postValue(ListaMemoriaState.Loading.INSTANCE)
    }

    fun dispatch(acoes: ListaMemoriaAction) {
        when (acoes) {
            // Load is matched by equality with its singleton instance. Actions not listed here
            // fall to the else branch and are ignored.
            ListaMemoriaAction.Load.INSTANCE -> loadList()
            is ListaMemoriaAction.Delete -> deleteEntry(acoes.memoria)
            is ListaMemoriaAction.Share -> updateEntry(acoes.memoria)
            is ListaMemoriaAction.Select -> saveEntry(acoes.memoria)
            else -> {}
        }
    }
}
