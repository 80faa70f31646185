/*
 * Shows a non-cancelable server-error card dialog whose single button dismisses it and then calls
 * onDismiss. onCreateView resolves each required child view by ID into the binding. onViewCreated
 * uses that binding to attach the click handler and start the Lottie animation, and onDestroyView
 * drops the binding.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import app.base.BaseFragment
import app.view.ViewFinder

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView

import id.mecha.mlskinstoolpro.R
import id.mecha.mlskinstoolpro.databinding.FragmentDialogServerErrorBinding

class ServerErrorDialogFragment(private val onDismiss: () -> Unit) : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the !! in onViewCreated holds only
     * within that window.
     */
    private var binding: FragmentDialogServerErrorBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_dialog_server_error, container, false)

        // Looks up a child view and fails with its resource name when it is missing
        fun findRequired(id: Int): View = ViewFinder.findChildViewById(root, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))

        val btnUpdate = findRequired(R.id.btnUpdate) as AppCompatButton
        // The layout ID is spelled lootie, and the binding field keeps that name.
        val lottie = findRequired(R.id.lootie) as LottieAnimationView
        val tvDescription = findRequired(R.id.tvDescription) as TextView
        val tvSize = findRequired(R.id.tvSize) as TextView
        val card = root as MaterialCardView

        binding = FragmentDialogServerErrorBinding(
            card,
            btnUpdate,
            lottie,
            tvDescription,
            tvSize
        )
        return card
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDialogHidden() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        (binding.btnUpdate as AppCompatButton).setOnClickListener {
            // onDismiss runs after dismiss, so any follow-up sees the dialog already closing.
            dismiss()
            onDismiss()
        }

        (binding.lootie as LottieAnimationView).apply {
            setAnimation("fixing_server.json")
            playAnimation()
            // Set after playAnimation starts; the animation repeats three more times after its
            // first run, for four plays in all.
            setRepeatCount(3)
        }

        // The update button is the only way to close this dialog.
        setCancelable(false)
    }
}
