/*
 * Drives the main screen. It watches four view-model streams (price, last smoke, recent smokes,
 * last results) and rebuilds the matching views on each emission. Once a last smoke exists, a
 * Chronometer ticking about once per second calls updateTimer, which recomputes days, hours and
 * minutes from the wall clock. Buttons go to other destinations through the Navigation component,
 * and some of them first pop the current back-stack entry. The binding exists only between
 * onCreateView and onDestroyView, so every view access must fall in that window.
 */
package tk.bellalix.smokecontrol.ui.main

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Chronometer
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import data.CigarettePrice as Price
import data.SmokeRecord as LastSmoke
import tk.bellalix.smokecontrol.R
import tk.bellalix.smokecontrol.SmokeApplication
import tk.bellalix.smokecontrol.adapter.ResultsAdapter
import tk.bellalix.smokecontrol.databinding.FragmentMainBinding
import tk.bellalix.smokecontrol.viewmodel.MainViewModel
import tk.bellalix.smokecontrol.viewmodel.MainViewModelFactory

class MainFragment : Fragment() {

    private var _binding: FragmentMainBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because it force-unwraps the
     * nullable backing field.
     */
    private val binding get() = _binding!!

    /**
     * The factory casts the activity's application to SmokeApplication to reach its repository, so
     * the host application class must be SmokeApplication.
     */
    private val viewModel: MainViewModel by viewModels {
        MainViewModelFactory((requireActivity().application as SmokeApplication).repository)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy, which
        // can outlive it on the back stack.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Ticking, and with it the tick listener's view updates, pauses while the fragment is not
        // in the foreground. onResume starts it again.
        binding.mainFragmentChronometer.stop()
    }

    override fun onResume() {
        super.onResume()
        binding.mainFragmentChronometer.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.mainFragmentButtonReset.setOnClickListener { openReset(view) }

        binding.mainFragmentButtonDetails.setOnClickListener { openDetails(view) }

        binding.mainFragmentTextViewTotalPrice.setOnClickListener { openStatisticsFromTotals(view) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMainBinding.inflate(inflater, container, false)
        val view = binding.root

        // Looks up the scroll view in the activity's layout, not this fragment's, and scrolls it
        // to the top over 1000 ms.
        requireActivity().findViewById<NestedScrollView>(R.id.mainScrollView)
            .smoothScrollTo(0, 0, 1000)

        // Observers use viewLifecycleOwner, so they detach when the view is destroyed and are
        // added again when it is recreated.
        viewModel.price.observe(viewLifecycleOwner) { updatePrice(it) }

        binding.mainFragmentButtonStatistics.setOnClickListener { openStatistics() }

        // Both animations are loaded once per view creation and shared by the update methods
        // below.
        val fade = AnimationUtils.loadAnimation(requireContext(), R.anim.fade)
        val pulse = AnimationUtils.loadAnimation(requireContext(), R.anim.pulse)
        viewModel.lastSmoke.observe(viewLifecycleOwner) { updateLastSmoke(pulse, it) }

        binding.mainFragmentButtonAdd.setOnClickListener { addSmoke() }

        viewModel.recentSmokes.observe(viewLifecycleOwner) { updateTotals(pulse, fade, it) }

        viewModel.lastResults.observe(viewLifecycleOwner) { updateLastResults(it) }

        return view
    }

    private fun updatePrice(price: Price?) {
        // With no price, the empty-price prompt shows and adding is disabled, so a smoke can only
        // be recorded once a price exists.
        binding.mainFragmentEmptyPrice.visibility = if (price == null) View.VISIBLE else View.GONE
        binding.mainFragmentFirstGroup.visibility = if (price != null) View.VISIBLE else View.GONE
        binding.mainFragmentButtonAdd.isEnabled = price != null
    }

    private fun updateLastSmoke(pulse: Animation, smoke: LastSmoke?) {
        binding.mainFragmentStarterText.visibility = if (smoke == null) View.VISIBLE else View.GONE

        val visibility = if (smoke != null) View.VISIBLE else View.GONE
        binding.mainFragmentTextViewLastSmokeTitle.visibility = visibility
        binding.mainFragmentTextViewLastSmokeDaysText.visibility = visibility
        binding.mainFragmentTextViewLastSmokeDays.visibility = visibility
        binding.mainFragmentTextViewLastSmokeHoursText.visibility = visibility
        binding.mainFragmentTextViewLastSmokeHours.visibility = visibility
        binding.mainFragmentTextViewLastSmokeMinutesText.visibility = visibility
        binding.mainFragmentTextViewLastSmokeMinutes.visibility = visibility
        binding.mainFragmentSecondGroup.visibility = visibility
        binding.mainFragmentThirdGroup.visibility = visibility
        binding.mainFragmentButtonDetails.visibility = visibility

        // Each emission replaces the tick listener so that it captures the newest timestamp.
        if (smoke != null) {
            val lastTimestamp = smoke.horario
            val elapsed = System.currentTimeMillis() - lastTimestamp
            binding.mainFragmentChronometer.setOnChronometerTickListener {
                updateTimer(lastTimestamp, pulse, it)
            }
            // Setting base to now minus elapsed makes the chronometer count from the smoke's
            // wall-clock time. Example: a smoke 90,000 ms ago gives base = elapsedRealtime() −
            // 90,000.
            binding.mainFragmentChronometer.base = SystemClock.elapsedRealtime() - elapsed
            binding.mainFragmentChronometer.start()
        } else {
            binding.mainFragmentChronometer.stop()
            // With no smoke, the seconds progress bar is cleared.
            binding.mainFragmentProgress.progress = 0
        }
    }

    private fun updateTimer(lastTimestamp: Long, pulse: Animation, chronometer: Chronometer) {
        // Example: elapsed 93,784,000 ms gives totalSeconds 93,784, totalMinutes 1,563, totalHours
        // 26, then days 1, hours 2 and minutes 3 after the modulo steps.
        val elapsed = System.currentTimeMillis() - lastTimestamp
        val totalSeconds = elapsed / 1000
        val totalMinutes = totalSeconds / 60
        val totalHours = totalMinutes / 60
        val totalDays = (totalHours / 24).toInt()

        val hours = (totalHours % 24).toInt()
        val minutes = (totalMinutes % 60).toInt()
        // Formats the elapsed time as a Date with pattern "ss" to get a seconds-of-minute value
        // from 0 to 59. For the example above this is 4.
        val seconds = SimpleDateFormat(
            "ss",
            Locale.getDefault()
        ).format(Date(elapsed)).toInt()

        binding.mainFragmentTextViewLastSmokeDays.isEnabled = totalDays > 0
        binding.mainFragmentTextViewLastSmokeHours.isEnabled = hours > 0
        binding.mainFragmentTextViewLastSmokeMinutes.isEnabled = minutes > 0

        // The dimming cascades: a unit stays at full opacity when it or any larger unit is
        // nonzero. So with 1 day and 0 hours, the hours still show bright instead of fading to
        // 0.3.
        when {
            minutes > 0 || hours > 0 || totalDays > 0 -> {
                binding.mainFragmentTextViewLastSmokeMinutes.alpha = 1f
                binding.mainFragmentTextViewLastSmokeMinutesText.alpha = 1f
            }

            else -> {
                binding.mainFragmentTextViewLastSmokeMinutes.alpha = 0.3f
                binding.mainFragmentTextViewLastSmokeMinutesText.alpha = 0.3f
            }
        }

        when {
            hours > 0 || totalDays > 0 -> {
                binding.mainFragmentTextViewLastSmokeHours.alpha = 1f
                binding.mainFragmentTextViewLastSmokeHoursText.alpha = 1f
            }

            else -> {
                binding.mainFragmentTextViewLastSmokeHours.alpha = 0.3f
                binding.mainFragmentTextViewLastSmokeHoursText.alpha = 0.3f
            }
        }

        when {
            totalDays > 0 -> {
                binding.mainFragmentTextViewLastSmokeDays.alpha = 1f
                binding.mainFragmentTextViewLastSmokeDaysText.alpha = 1f
            }

            else -> {
                binding.mainFragmentTextViewLastSmokeDays.alpha = 0.3f
                binding.mainFragmentTextViewLastSmokeDaysText.alpha = 0.3f
            }
        }

        // Values are zero-padded to two digits, so 3 shows as "03". Days of 100 or more show all
        // their digits.
        val formattedMinutes = if (minutes < 10) "0$minutes" else "$minutes"
        val formattedHours = if (hours < 10) "0$hours" else "$hours"
        val formattedDays = if (totalDays < 10) "0$totalDays" else "$totalDays"

        // A nonzero unit pulses only on ticks where seconds reads 0, which is about once per
        // minute at the rollover.
        if (minutes > 0 && seconds == 0) {
            binding.mainFragmentTextViewLastSmokeMinutes.startAnimation(pulse)
        }
        if (hours > 0 && seconds == 0) {
            binding.mainFragmentTextViewLastSmokeHours.startAnimation(pulse)
        }
        if (totalDays > 0 && seconds == 0) {
            binding.mainFragmentTextViewLastSmokeDays.startAnimation(pulse)
        }

        binding.mainFragmentProgress.progress = seconds

        // Plural resources pick the word form from the count, so 1 and 3 can get different unit
        // labels.
        binding.mainFragmentTextViewLastSmokeMinutesText.text =
            resources.getQuantityString(R.plurals.minutes, minutes, minutes)
        binding.mainFragmentTextViewLastSmokeMinutes.text =
            getString(R.string.format_minutes, formattedMinutes)
        binding.mainFragmentTextViewLastSmokeHoursText.text =
            resources.getQuantityString(R.plurals.hours, hours, hours)
        binding.mainFragmentTextViewLastSmokeHours.text =
            getString(R.string.format_hours, formattedHours)
        binding.mainFragmentTextViewLastSmokeDaysText.text =
            resources.getQuantityString(R.plurals.days, totalDays, totalDays)
        binding.mainFragmentTextViewLastSmokeDays.text =
            getString(R.string.format_days, formattedDays)
    }

    private fun showSaveFailure(saved: Boolean) {
        // Only failures are reported; a successful save shows nothing.
        if (!saved) {
            Toast.makeText(requireContext(), getString(R.string.error_save_failed), Toast.LENGTH_SHORT).show()
        }
    }

    private fun addSmoke() {
        viewModel.addSmoke()
        // The result is observed with the view's lifecycle, so the observer is removed when the
        // view goes away, and each tap makes a new observe call.
        viewModel.addSmokeResult().observe(viewLifecycleOwner, ::showSaveFailure)
    }

    private fun updateTotals(pulse: Animation, fade: Animation, results: List<LastSmoke>) {
        // The currency format follows the device's default locale. Costs are summed as Float, so
        // an empty list formats 0. Example: costs 0.5 and 0.25 sum to 0.75.
        val priceFormatter: NumberFormat = NumberFormat.getCurrencyInstance()
        var sum = 0f
        for (smoke in results) {
            sum += smoke.cost
        }
        val total = priceFormatter.format(sum)

        binding.mainFragmentTextViewResultsCount.text =
            getString(R.string.format_results_count, results.size)
        binding.mainFragmentTextViewTotalPrice.text =
            getString(R.string.format_total_price, total)

        // Both animations replay on every emission, including the first one after the view is
        // created.
        binding.mainFragmentTextViewResultsCount.startAnimation(pulse)
        binding.mainFragmentTextViewTotalPrice.startAnimation(fade)
    }

    private fun updateLastResults(results: List<LastSmoke>) {
        // The list section is hidden when there are no results but is still given a new adapter.
        binding.mainFragmentFourthGroup.visibility =
            if (results.isNotEmpty()) View.VISIBLE else View.GONE

        // A fresh adapter and layout manager are built on each emission instead of updating the
        // existing list.
        val adapter = ResultsAdapter(results)
        binding.mainFragmentListLastResults.layoutManager =
            LinearLayoutManager(requireContext())
        binding.mainFragmentListLastResults.adapter = adapter
    }

    private fun openReset(view: View) {
        // The destination reads these keys, and dialogTarget 0 together with the reset strings
        // picks the reset confirmation content.
        val args = Bundle().apply {
            putInt("dialogTarget", 0)
            putString("dialogTitle", getString(R.string.reset_dialog_title))
            putString("dialogMessage", getString(R.string.reset_dialog_message))
            putString("dialogPositiveOption", getString(R.string.reset_dialog_positive))
            putString("dialogNegativeOption", getString(R.string.reset_dialog_negative))
        }
        // Popping first takes the main screen's entry off the back stack before navigating, so the
        // destination does not stack on top of it.
        view.findNavController().popBackStack()
        view.findNavController().navigate(R.id.action_mainFragment_to_confirmReset, args)
    }

    private fun openDetails(view: View) {
        view.findNavController().popBackStack()
        view.findNavController().navigate(R.id.action_mainFragment_to_details)
    }

    private fun openStatistics() {
        // Unlike openStatisticsFromTotals, this does not pop first, so the main screen stays on
        // the back stack beneath statistics.
        findNavController().navigate(R.id.action_mainFragment_to_statistics)
    }

    private fun openStatisticsFromTotals(view: View) {
        // Same destination as openStatistics, but this path removes the main screen's entry before
        // navigating.
        view.findNavController().popBackStack()
        view.findNavController().navigate(R.id.action_mainFragment_to_statistics)
    }
}
