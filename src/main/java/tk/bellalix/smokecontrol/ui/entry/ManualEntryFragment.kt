/*
 * Lets the user pick a date and time for a manual entry and save it through ManualEntryViewModel,
 * which holds the chosen instant as selectedMillis and publishes its formatted dateText and
 * timeText back to the two fields. The Material date and time pickers each merge their result with
 * the current selection and hand it back through setSelectedMillis. Clear and save are left to the
 * view model. Errors and save results arrive as one-shot string resources that the fragment shows
 * as toasts and then acknowledges, and a save result also closes the screen.
 */
package tk.bellalix.smokecontrol.ui.entry

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import viewmodel.ManualEntryViewModel
import app.viewmodel.RepositoryViewModelFactory
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import java.util.Calendar
import java.util.TimeZone
import tk.bellalix.smokecontrol.R
import tk.bellalix.smokecontrol.SmokeApplication
import databinding.ManualEntryBinding

class ManualEntryFragment : Fragment() {

    private var _binding: ManualEntryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * The factory lambda runs lazily on first access, which is in onCreateView, when the fragment
     * is attached and requireActivity succeeds.
     */
    private val viewModel: ManualEntryViewModel by viewModels { createViewModelFactory() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ManualEntryBinding.inflate(inflater, container, false)
        val root = binding.root

        viewModel.dateText.observe(viewLifecycleOwner) { setDateText(it) }
        viewModel.timeText.observe(viewLifecycleOwner) { setTimeText(it) }

        binding.dateField.setOnClickListener { showDatePicker() }
        binding.timeField.setOnClickListener { showTimePicker() }
        binding.clearButton.setOnClickListener { viewModel.clear() }
        binding.saveButton.setOnClickListener { viewModel.save() }

        viewModel.errorMessage.observe(viewLifecycleOwner) { res ->
            if (res != null) {
                Toast.makeText(requireContext(), getString(res), Toast.LENGTH_SHORT).show()
                // LiveData hands its last value to every new observer, so the event is cleared to
                // stop the toast reappearing when the view is recreated.
                viewModel.onErrorShown()
            }
        }
        viewModel.saved.observe(viewLifecycleOwner) { res ->
            if (res != null) {
                Toast.makeText(requireContext(), getString(res), Toast.LENGTH_SHORT).show()
                viewModel.onSavedShown()
                // Only a successful save leaves the screen; errors keep the user here to correct
                // the input.
                findNavController().popBackStack()
            }
        }

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the destroyed view hierarchy; the observers above stop with viewLifecycleOwner, so
        // none of them touches the null binding.
        _binding = null
    }

    private fun setDateText(text: String) {
        binding.dateField.setText(text)
    }

    private fun setTimeText(text: String) {
        binding.timeField.setText(text)
    }

    private fun showDatePicker() {
        // Days after today are disabled, so an entry cannot be dated in the future.
        val constraints = CalendarConstraints.Builder()
            .setValidator(DateValidatorPointBackward.now())

        val picker = MaterialDatePicker.Builder.datePicker()
            .setTitleText(requireContext().getString(R.string.date_picker_title))
            .setSelection(MaterialDatePicker.todayInUtcMilliseconds())
            .setCalendarConstraints(constraints.build())
            .build()

        picker.addOnPositiveButtonClickListener { millis ->
            onDateSelected(millis)
        }
        picker.show(childFragmentManager, "DATE_PICKER")
    }

    // The picker returns the day in UTC; keep the already chosen local time of day.
    private fun onDateSelected(millis: Long) {
        // Reading the date fields in UTC keeps the picked day: in a zone at UTC−5, midnight UTC is
        // 19:00 on the previous local day, so reading it locally would shift the date back by one.
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        utc.timeInMillis = millis

        val existing = Calendar.getInstance()
        // Without a prior selection the current local time of day is used.
        existing.timeInMillis = viewModel.selectedMillis.value ?: System.currentTimeMillis()

        // Starts from the current local time, but every field from the year to the millisecond is
        // overwritten, so only its time zone carries over.
        val combined = Calendar.getInstance()
        combined.set(Calendar.YEAR, utc.get(Calendar.YEAR))
        combined.set(Calendar.MONTH, utc.get(Calendar.MONTH))
        combined.set(Calendar.DAY_OF_MONTH, utc.get(Calendar.DAY_OF_MONTH))
        combined.set(Calendar.HOUR_OF_DAY, existing.get(Calendar.HOUR_OF_DAY))
        combined.set(Calendar.MINUTE, existing.get(Calendar.MINUTE))
        combined.set(Calendar.SECOND, 0)
        combined.set(Calendar.MILLISECOND, 0)

        viewModel.setSelectedMillis(combined.timeInMillis)
    }

    private fun showTimePicker() {
        // Follows the device's 12- or 24-hour setting.
        val is24Hour = DateFormat.is24HourFormat(context)
        // Opens the picker on the time already chosen, or on now.
        val base = viewModel.selectedMillis.value ?: System.currentTimeMillis()
        val cal = Calendar.getInstance().apply { timeInMillis = base }
        val hour = cal.get(Calendar.HOUR_OF_DAY)
        val minute = cal.get(Calendar.MINUTE)

        val picker = MaterialTimePicker.Builder()
            .setTitleText(requireContext().getString(R.string.time_picker_title))
            .setInputMode(MaterialTimePicker.INPUT_MODE_CLOCK)
            .setTimeFormat(if (is24Hour) TimeFormat.CLOCK_24H else TimeFormat.CLOCK_12H)
            .setHour(hour)
            .setMinute(minute)
            .build()

        picker.addOnPositiveButtonClickListener {
            onTimeSelected(picker)
        }
        picker.show(childFragmentManager, "TIME_PICKER")
    }

    private fun onTimeSelected(picker: MaterialTimePicker) {
        // The day comes from the current selection, so picking a time never changes a date chosen
        // earlier.
        val base = viewModel.selectedMillis.value ?: System.currentTimeMillis()
        val cal = Calendar.getInstance().apply { timeInMillis = base }
        val hour = picker.hour
        val minute = picker.minute

        // The picker reports the hour as 0–23 in either clock format, so 2:30 PM arrives as 14.
        cal.set(Calendar.HOUR_OF_DAY, hour)
        cal.set(Calendar.MINUTE, minute)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)

        viewModel.setSelectedMillis(cal.timeInMillis)
    }

    private fun createViewModelFactory(): ViewModelProvider.Factory {
        // The cast throws ClassCastException unless the application class is SmokeApplication.
        val app = requireActivity().application as SmokeApplication
        val repo = app.repository
        return RepositoryViewModelFactory(repo)
    }
}
