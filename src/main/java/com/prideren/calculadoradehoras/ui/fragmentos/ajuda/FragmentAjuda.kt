/*
 * Shows the help menu as a RecyclerView of buttons, one per help topic, under a toolbar whose
 * navigation icon goes back. onCreateView inflates the layout, finds the two views and then sets
 * up the adapter and toolbar. The adapter gets a fixed list of OpcoesAjuda and a reference to the
 * fragment. It binds each button to a topic's title and a click handler that navigates to that
 * topic through AjudaDirections.
 */
package com.prideren.calculadoradehoras.ui.fragmentos.ajuda

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerToolbarBinding
import com.prideren.calculadoradehoras.R
import com.google.android.material.button.MaterialButton

class FragmentAjuda : Fragment() {
    private lateinit var root: View
    private lateinit var recyclerView: RecyclerView
    private lateinit var toolbar: Toolbar

    class OpcaoViewHolder(val button: MaterialButton) :
        RecyclerView.ViewHolder(button)

    private class AjudaAdapter(
        private val list: List<OpcoesAjuda>,
        private val ajuda: FragmentAjuda
    ) : RecyclerView.Adapter<OpcaoViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OpcaoViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_opcao_ajuda, parent, false)
            // The root view of item_opcao_ajuda must be a MaterialButton, or this cast throws
            // ClassCastException.
            return OpcaoViewHolder(view as MaterialButton)
        }

        override fun getItemCount(): Int = list.size

        override fun onBindViewHolder(holder: OpcaoViewHolder, position: Int) {
            holder.bindOpcao(list[position], ajuda)
        }
    }

    private companion object {
        /**
         * Runs on every bind, so a recycled holder gets the text and click listener of its new
         * position. setOnClickListener replaces the previous listener rather than adding one.
         */
        private fun OpcaoViewHolder.bindOpcao(
            opcao: OpcoesAjuda,
            toApply: FragmentAjuda
        ) {
            // titulo is a string resource id, resolved with the fragment's getString, so binding
            // needs the fragment to be attached.
            button.text = toApply.getString(opcao.titulo)
            button.setOnClickListener { toApply.navigateToItem(opcao) }
        }
    }

    private fun createAdapter(list: List<OpcoesAjuda>) = AjudaAdapter(list, this)

    /**
     * The list order is the order on screen. Each entry pairs a title resource with the resource
     * shown as its hint or subtitle.
     */
    private fun buildOpcoes(): List<OpcoesAjuda> {
        return listOf(
            OpcoesAjuda(R.string.como_editar_campos, R.string.como_editar_campos_hint),
            OpcoesAjuda(R.string.o_que_e_preciso, R.string.o_que_e_preciso_hint),
            OpcoesAjuda(R.string.sistema_sexagesimal, R.string.sistema_sexagesimal_hint),
            OpcoesAjuda(
                R.string.como_usar_a_calculadora_de_horas,
                R.string.como_usar_a_calculadora_de_horas_hint
            ),
            OpcoesAjuda(
                R.string.onde_as_informacoes_ficam_salvas,
                R.string.onde_as_informacoes_ficam_salvas_hint
            ),
            OpcoesAjuda(R.string.o_que_pode_ser_feito, R.string.o_que_pode_ser_feito_hint),
            OpcoesAjuda(R.string.codigos_das_memorias, R.string.codigos_das_memorias_hint),
            OpcoesAjuda(R.string.snapshot_title, R.string.snapshot_subtitle),
        )
    }

    private fun navigateToItem(ajuda: OpcoesAjuda) {
        val directions = AjudaDirections.actionToItem(ajuda)
        // The action sends the topic in the "item" argument. This uses the fragment's
        // NavController, so it must run while the fragment is in a navigation host.
        findNavController().navigate(directions)
    }

    private fun setupRecyclerView() {
        recyclerView.adapter = createAdapter(buildOpcoes())
    }

    private fun setupToolbar() {
        toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // root has to be assigned before the two findViewById calls. Both views have to be
        // assigned before the setup calls, which read the lateinit fields and would throw if they
        // were not yet set.
        root = RecyclerToolbarBinding.inflate(inflater).root
        recyclerView = root.findViewById(R.id.recyclerView)
        toolbar = root.findViewById(R.id.toolbar)
        setupRecyclerView()
        setupToolbar()
        return root
    }
}
