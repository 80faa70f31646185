/*
 * Shows a non-cancelable card dialog for a missing connection, with cancel and retry buttons.
 * onCreateView inflates the layout, resolves each required child view by ID and wraps them all in
 * the binding. onViewCreated then uses that binding to wire the buttons and load the Lottie
 * animation, and onDestroyView clears it. Cancel only dismisses; install dismisses and then calls
 * onRetry.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import app.base.BaseFragment
import app.view.ViewFinder

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView

import id.mecha.mlskinstoolpro.R
import id.mecha.mlskinstoolpro.databinding.FragmentDialogNoConnectionBinding

/**
 * onRetry runs only when the install button is tapped, after the dialog is dismissed.
 */
class NoConnectionDialogFragment(val onRetry: () -> Unit) : BaseFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; the !! in onViewCreated depends on
     * that order of calls.
     */
    private var binding: FragmentDialogNoConnectionBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflatedView = inflater.inflate(R.layout.fragment_dialog_no_connection, container, false)

        // Looks up a child view and fails with its resource name when it is missing
        fun findRequired(id: Int): View = ViewFinder.findChildViewById(inflatedView, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(inflatedView.resources.getResourceName(id)))

        val btnCancel = findRequired(R.id.btnCancel) as AppCompatButton
        val btnInstall = findRequired(R.id.btnInstall) as AppCompatButton
        val linearLayout = findRequired(R.id.linearLayout) as LinearLayout
        val lootie = findRequired(R.id.lootie) as LottieAnimationView
        val tvDescription = findRequired(R.id.tvDescription) as TextView
        val tvSize = findRequired(R.id.tvSize) as TextView
        // Any missing ID has already thrown before this line, so the binding never holds a partial
        // set of views.
        binding = FragmentDialogNoConnectionBinding(
            inflatedView as MaterialCardView,
            btnCancel,
            btnInstall,
            linearLayout,
            lootie,
            tvDescription,
            tvSize
        )
        return binding!!.root as MaterialCardView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Nothing extra happens when the dialog is hidden.
     */
    override fun onDialogHidden() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        (binding.btnCancel as AppCompatButton).setOnClickListener {
            dismiss()
        }
        (binding.btnInstall as AppCompatButton).setOnClickListener {
            // Dismissal comes before the callback, so onRetry runs with the dialog already
            // closing.
            dismiss()
            onRetry.invoke()
        }
        (binding.lootie as LottieAnimationView).setAnimation("no_connection.json")
        // Back presses and outside taps cannot close it; only the two buttons do.
        setCancelable(false)
    }
}
