/*
 * Shows a title-less confirmation dialog whose title, message, button labels and integer target
 * come from its fragment arguments. A positive click calls the view model's confirm() when the
 * target is 1 and cancel() otherwise. A negative click only dismisses. Two LiveData observers
 * react to whatever the view model posts: a true success value shows a toast and dismisses, and a
 * status of 2 restarts MainActivity in a fresh task. Without arguments, the dialog shows an error
 * toast and navigates up instead.
 */
package tk.bellalix.smokecontrol.ui

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import app.viewmodel.RepositoryViewModelFactory as SmokeViewModelFactory
import viewmodel.SmokeViewModel
import tk.bellalix.smokecontrol.MainActivity
import tk.bellalix.smokecontrol.R
import tk.bellalix.smokecontrol.SmokeApplication

class CustomDialog : DialogFragment() {
    /**
     * The view model is created lazily on first access, which happens in onCreateView while the
     * activity is attached, so requireActivity() in the factory can succeed.
     */
    private val viewModel: SmokeViewModel by viewModels {
        createViewModelFactory()
    }

    /**
     * Only the value 1 selects confirm(); 0, which getInt returns for a missing key, and every
     * other value select cancel().
     */
    private var target: Int = 0
    private var title: String? = null
    private var message: String? = null
    private var positiveOption: String? = null
    private var negativeOption: String? = null

    private fun createViewModelFactory(): SmokeViewModelFactory {
        val repository =
            (requireActivity().application as SmokeApplication).repository
        return SmokeViewModelFactory(repository)
    }

    private fun handleSuccessResult(success: Boolean) {
        // A false value is ignored and leaves the dialog open.
        if (success) {
            Toast.makeText(requireContext(), getString(R.string.success_message), Toast.LENGTH_SHORT).show()
            dismiss()
        }
    }

    private fun handleStatusResult(status: Int?) {
        // A null status or any value other than 2, for example 0, takes the error branch.
        when(status) {
            // 2 means the operation went through
            2 -> {
                Toast.makeText(requireContext(), getString(R.string.success_message), Toast.LENGTH_SHORT).show()
                // The dialog is not dismissed here, because the hosting activity is finished and
                // replaced.
                openMainActivity()
            }
            else -> {
                Toast.makeText(requireContext(), getString(R.string.error_message), Toast.LENGTH_SHORT).show()
                dismiss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        // The no-title feature must be requested before the dialog's content is set, so it is done
        // here rather than in onCreateView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =  inflater.inflate(R.layout.dialog_custom, container, false)

        // Observing with viewLifecycleOwner stops delivery once the dialog's view is destroyed.
        viewModel.successResult.observe(viewLifecycleOwner, Observer { success ->
            handleSuccessResult(success)
        })

        viewModel.statusResult.observe(viewLifecycleOwner, Observer { status ->
            handleStatusResult(status)
        })

        val extras = arguments

        val titleTextView = view.findViewById<TextView>(R.id.dialog_title)
        val messageTextView = view.findViewById<TextView>(R.id.dialog_message)

        val positiveButton = view.findViewById<Button>(R.id.positive_button)
        val negativeButton = view.findViewById<Button>(R.id.negative_button)

        // With no arguments the buttons get no click listeners.
        if (extras != null) {
            target = extras.getInt("dialogTarget")

            title = extras.getString("dialogTitle")
            message = extras.getString("dialogMessage")
            positiveOption = extras.getString("dialogPositiveOption")
            negativeOption = extras.getString("dialogNegativeOption")

            titleTextView.text = title
            messageTextView.text = message
            positiveButton.text = positiveOption
            negativeButton.text = negativeOption

            negativeButton.setOnClickListener { onNegativeClick(it) }
            positiveButton.setOnClickListener { onPositiveClick(it) }
        }
        else {
            Toast.makeText(requireContext(), getString(R.string.error_message), Toast.LENGTH_SHORT).show()
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigateUp()
        }

        return view
    }

    private fun onPositiveClick(view: View) {
        if (target == 1) {
            viewModel.confirm()
        }
        else {
            viewModel.cancel()
        }
    }

    private fun onNegativeClick(view: View) {
        dismiss()
    }

    private fun openMainActivity() {
        val mainActivityIntent = Intent(requireActivity(), MainActivity::class.java).apply {
            // NEW_TASK combined with CLEAR_TASK removes the existing task's activities, so
            // MainActivity starts as the only activity in a new task.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(mainActivityIntent)
        requireActivity().finish()
    }
}
