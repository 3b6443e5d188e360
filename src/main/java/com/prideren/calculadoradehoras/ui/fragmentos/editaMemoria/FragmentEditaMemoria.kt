/*
 * Edits one stored Memoria record. onCreateView asks the injected view model to load the record by
 * the id in the navigation arguments, and the Loaded state stores it and fills the form. Saving
 * copies the form values into that same Memoria object and dispatches an update; the Editing state
 * then shows a confirmation that navigates back. Name and abbreviation are checked as the user
 * types, and the save button is disabled while any checked layout shows an error. The value is
 * entered through a dialog of number pickers that builds an optionally negative "h:mm:ss" string,
 * and the date comes from a DatePickerDialog that writes straight into memoria.data.
 */
package com.prideren.calculadoradehoras.ui.fragmentos.editaMemoria

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.DatePicker
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.FormBinding
import app.db.Memoria
import navargs.EditaMemoriaFragmentArgs
import app.timeformat.DateFormatter
import app.timeformat.TimeCalculator
import com.prideren.calculadoradehoras.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.util.Calendar
import org.koin.android.ext.android.inject

class FragmentEditaMemoria : Fragment() {

    private lateinit var binding: FormBinding

    private val viewModel: EditMemoryViewModel by inject()

    private val args: EditaMemoriaFragmentArgs by navArgs()

    /**
     * Set only by setMemoria when the Loaded state arrives; the date listener, fillFields and
     * readFields all read it. Edits are made in place, and this same object is what UpdateMemoria
     * carries.
     */
    private lateinit var memoria: Memoria

    private val errorNomeInvalido: String by lazy { getString(R.string.error_nome_invalido) }

    private val errorSiglaInvalido: String by lazy { getString(R.string.error_sigla_invalido) }

    private val errorLabel: String by lazy { getString(R.string.error_label) }

    private val timePickerTitle: String by lazy { getString(R.string.time_picker_title) }

    private val errorTitle: String by lazy { getString(R.string.error_title) }

    private val okLabel: String by lazy { getString(R.string.ok) }


    /**
     * Built once, on the first date button click, and reused afterwards. Its initial selection is
     * today's date, not the record's stored date.
     */
    private val datePickerDialog: DatePickerDialog by lazy {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        val dialogo = DatePickerDialog(
            requireContext(),
            dateSetListener,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        dialogo
    }

    private val dateSetListener: DatePickerDialog.OnDateSetListener by lazy {
        object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
                // Calendar.getInstance starts at the current moment, so the stored timestamp is
                // the chosen day at the current time of day. Month is zero-based in both
                // DatePicker and Calendar, so it is passed through unchanged (0 is January).
                Calendar.getInstance().apply {
                    set(Calendar.YEAR, year)
                    set(Calendar.MONTH, month)
                    set(Calendar.DAY_OF_MONTH, dayOfMonth)
                }.also {
                    memoria.data = it.timeInMillis
                    binding.materialButton2.text = formatTempoString(memoria.data)
                }
            }
        }
    }

    private fun setMemoria(memoria: Memoria) {
        this.memoria = memoria
        fillFields()
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard when the fragment leaves the foreground; when no view has focus
        // there is nothing to hide.
        ocultarTeclado()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupClickListeners()
        observeState()

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FormBinding.inflate(inflater)
        // The load is requested before observeState registers its observer in onViewCreated; the
        // form is only filled once the resulting Loaded state reaches that observer.
        viewModel.dispatch(EditaMemoriaAction.LoadMemoriaById(args.id))
        return binding.root
    }

    private fun ocultarTeclado() {
        val imm =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = requireActivity().currentFocus
        view?.let { v ->
            imm.hideSoftInputFromWindow(v.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    private fun salvar() {
        // readFields shows its own error dialog and leaves memoria untouched when it returns
        // false, so nothing is dispatched in that case.
        if (readFields()) {
            viewModel.dispatch(EditaMemoriaAction.UpdateMemoria(memoria))
        }
    }

    private fun setupClickListeners() {
        binding.materialButton3.setOnClickListener {
            salvar()
        }

        binding.materialButton1.setOnClickListener {
            voltar()
        }
        binding.materialButton2.setOnClickListener {
            datePickerDialog.show()
        }
    }

    private fun voltar() {
        this.findNavController().navigateUp()
    }

    private fun updateSaveButton() {

        // Enabled only when all three layouts are free of errors; the validators in setupViews set
        // errors only on inputLayout2 and inputLayout3.
        if (binding.inputLayout2.error == null && binding.inputLayout3.error == null && binding.inputLayout4.error == null) {

            binding.materialButton3.isEnabled = true
        } else {
            binding.materialButton3.isEnabled = false
        }
    }

    private fun setupViews() {
        binding.toolbar.setNavigationOnClickListener {
            voltar()
        }
        addValidator(binding.editText2, binding.inputLayout2, errorNomeInvalido)
        addValidator(binding.editText3, binding.inputLayout3, errorSiglaInvalido)

        binding.button.setOnClickListener {
            showTimePickerDialog()
        }
    }

    private fun addValidator(
        input: TextInputEditText,
        inputLayout: TextInputLayout,
        errorMsg: String
    ) {
        input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, st: Int, count: Int, after: Int) {}
            // Text made only of whitespace counts as blank here and gets the error. setText in
            // fillFields also fires this watcher, so a loaded record with an empty name or
            // abbreviation disables saving at once.
            override fun onTextChanged(text: CharSequence?, sta: Int, bef: Int, cont: Int) {
                inputLayout.error =
                    if (text.isNullOrBlank()) errorMsg
                    else null
                updateSaveButton()
            }
        })
    }

    private fun fillFields() {

        binding.editText2.setText(memoria.nome)
        // valor is shown through formatSeconds and read back with parseTime in readFields, so the
        // field text must stay in a form parseTime accepts.
        binding.editText4.setText(TimeCalculator.INSTANCE.formatSeconds(memoria.valor))
        binding.editText1.setText(memoria.descricao)
        binding.materialButton2.text = formatTempoString(memoria.data)
        binding.editText3.setText(memoria.sigla)

    }

    private fun readFields(): Boolean {

        // The return inside run exits readFields itself, so the first empty field stops the checks
        // after one error dialog. Unlike the live validator, this check is isNotEmpty, so
        // whitespace-only text passes. The description is never checked and may be empty.
        val nome = binding.editText2.text.toString().takeIf {
            it.isNotEmpty()
        } ?: run {
            showErrorDialog(R.string.error_nome_vazio)
            return false
        }

        val sigla = binding.editText3.text.toString().takeIf {
            it.isNotEmpty()
        } ?: run {
            showErrorDialog(R.string.error_campo_invalido)
            return false
        }

        // The value must be 1 to 11 characters long, sign and colons included: "12345:00:00" (11)
        // passes, while "123456:00:00" (12) is rejected with an error dialog.
        val valor = binding.editText4.text.toString().takeIf {
            it.isNotEmpty() && it.length <= 11
        } ?: run {
            showErrorDialog(R.string.error_campo_invalido)
            return false
        }

        // Only touch the memory once every field is valid
        memoria.nome = nome
        memoria.sigla = sigla
        memoria.descricao = binding.editText1.text.toString()
        memoria.valor = TimeCalculator.INSTANCE.parseTime(valor)

        return true
    }

    /**
     * OK returns to the previous screen once the update has been confirmed.
     */
    private fun showConfirmDialog(memoria: Memoria) {
        val display = AlertDialog.Builder(requireContext())
        val message = getString(R.string.memoria_atualizada)
        display.setMessage(message)
        display.setPositiveButton(okLabel) { _, _ ->
            findNavController().navigateUp()
        }
        display.create().show()
    }

    private fun showErrorDialog(messageId: Int) {
        val display = AlertDialog.Builder(requireContext())
        display.setTitle(errorTitle)
        display.setMessage(getString(messageId))
        display.setPositiveButton(okLabel, null)
        display.create().show()
    }

    /**
     * Opens a dialog with hour, minute and second pickers and a negative switch, prefilled from
     * the current value text; OK writes a new value string back into editText4, and Cancel changes
     * nothing.
     */
    private fun showTimePickerDialog() {
        val display = AlertDialog.Builder(requireContext())
        display.setTitle(timePickerTitle)
        val layoutViewTimePicker: View =
            getLayoutInflater().inflate(R.layout.dialog_time_picker, null)
        display.setView(layoutViewTimePicker)
        val hourPicker: NumberPicker = layoutViewTimePicker.findViewById(R.id.numberPickerHoras)
        setHourPickerRange(hourPicker)
        val minutePicker: NumberPicker = layoutViewTimePicker.findViewById(R.id.numberPickerMinutos)
        setMinutePickerRange(minutePicker)
        val secondsPicker: NumberPicker = layoutViewTimePicker.findViewById(R.id.numberPickerSegundos)
        // Seconds use the same 0..59 range as minutes.
        setMinutePickerRange(secondsPicker)
        val textNegative = layoutViewTimePicker.findViewById<TextView>(R.id.textViewNegativo)
        val switchCompat = layoutViewTimePicker.findViewById<SwitchCompat>(R.id.switchNegativo)
        // While the dialog is open, the "negative" label follows the switch.
        switchCompat.setOnCheckedChangeListener { _, check ->
            if (check) textNegative.visibility = View.VISIBLE else textNegative.visibility = View.GONE
        }
        binding.editText4.text.toString().also {
            switchCompat.isChecked = it.contains('-')
            // Visibility is also set directly, because setting isChecked to the state it already
            // has does not fire the listener above, which leaves the unchecked case unhandled.
            if(switchCompat.isChecked)
                textNegative.visibility = View.VISIBLE
            else textNegative.visibility = View.GONE
            // Every minus sign is removed and the rest is split on ':'. Missing or non-numeric
            // parts become 0, so "-2:05:09" gives switch on with 2, 5, 9, and "abc" gives 0, 0, 0.
            val times = it.replace("-", "").split(":")

            hourPicker.value = times.getOrNull(0)?.toIntOrNull() ?: 0
            minutePicker.value = times.getOrNull(1)?.toIntOrNull() ?: 0
            secondsPicker.value = times.getOrNull(2)?.toIntOrNull() ?: 0
        }

        display.setPositiveButton(okLabel) { _, _ ->
            val sb = StringBuilder()
            if (switchCompat.isChecked) sb.append('-')
            // Hours are written unpadded, while minutes and seconds are padded to two digits:
            // switch on with 2, 5 and 9 gives "-2:05:09".
            sb.append(hourPicker.value).append(':')
                .append(minutePicker.value.twoDigits()).append(':')
                .append(secondsPicker.value.twoDigits())

            binding.editText4.setText(sb)
        }


        display.setNegativeButton(R.string.cancel) { _, _ ->
        }

        display.create().show()
    }

    private fun setHourPickerRange(hourPicker: NumberPicker) {
        hourPicker.minValue = 0
        // Hours are not limited to a day; the picker allows up to 99999999.
        hourPicker.maxValue = 99999999
    }

    private fun setMinutePickerRange(minutePicker: NumberPicker) {
        minutePicker.minValue = 0
        minutePicker.maxValue = 59
    }

    /**
     * Pads one-digit values only: 7 becomes "07", 42 stays "42".
     */
    private fun Int.twoDigits() = if (this < 10) "0$this" else "$this"



    private fun formatTempoString(timeInMillis: Long): String {
        // The formatted date is inserted into the date_label string resource before being shown on
        // the date button.
        return getString(R.string.date_label, DateFormatter.INSTANCE.formatDate(timeInMillis))
    }


    private fun observeState() {
        // Observing with viewLifecycleOwner ties delivery to this fragment's view, so no dialogs
        // or form updates are attempted after the view is destroyed. Idle and Closed show error
        // dialogs, Loaded stores and displays the record, and Editing shows the save confirmation.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                EditaMemoriaState.Idle.INSTANCE -> {
                    showErrorDialog(R.string.idle_message)
                }
                EditaMemoriaState.Closed.INSTANCE -> {
                    showErrorDialog(R.string.closed_message)
                }
                is EditaMemoriaState.Loaded -> {
                    setMemoria(state.memoria)
                }

                is EditaMemoriaState.Editing -> {
                    showConfirmDialog(state.memoria)
                }
            }
        }
    }

}
