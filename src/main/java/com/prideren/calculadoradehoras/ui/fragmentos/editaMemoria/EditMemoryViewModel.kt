/*
 * Loads and saves a single Memoria for an edit screen. Each action passed to dispatch starts its
 * own coroutine on the IO dispatcher. Results reach observers only through state, via postValue
 * because the work runs off the main thread. Any exception posts Closed.
 */
package com.prideren.calculadoradehoras.ui.fragmentos.editaMemoria

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.db.Memoria
import app.db.MemoriaRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditMemoryViewModel(private val repository: MemoriaRepository) : ViewModel() {

    private val mutableState = MutableLiveData<EditaMemoriaState>()
    val state: LiveData<EditaMemoriaState> = mutableState

    private fun loadEntry(id: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A negative id, or an id with no stored record, falls back to getOrCreateFocused,
                // so id -1 loads the focused record instead of failing.
                val memoria = if (id < 0) {
                    repository.getOrCreateFocused()
                } else {
                    repository.findById(id) ?: repository.getOrCreateFocused()
                }
                mutableState.postValue(EditaMemoriaState.Loaded(memoria))
            } catch (_: Exception) {
                mutableState.postValue(EditaMemoriaState.Closed.INSTANCE)
            }
        }
    }

    private fun saveEntry(memoria: Memoria) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val saved = repository.updateRecord(memoria)
                // When updateRecord returns false, Idle is posted instead of Editing. On success,
                // the posted Editing holds the caller's memoria, not a value read back from the
                // repository.
                if (saved) {
                    mutableState.postValue(EditaMemoriaState.Editing(memoria))
                } else {
                    mutableState.postValue(EditaMemoriaState.Idle.INSTANCE)
                }
            } catch (_: Exception) {
                mutableState.postValue(EditaMemoriaState.Closed.INSTANCE)
            }
        }
    }

    fun dispatch(acao: EditaMemoriaAction) {
        when (acao) {
            is EditaMemoriaAction.UpdateMemoria -> saveEntry(acao.memoria)
            is EditaMemoriaAction.LoadMemoriaById -> loadEntry(acao.id)
        }
    }
}
