/*
 * Shows counts and costs of SmokeRecord entries: a chart of week counts, totals for a period
 * picked in a chip group, and a list for one day that can be stepped back from today, plus a
 * banner when the activity-scoped SharedViewModel says so. The fragment-scoped StatsViewModel
 * holds the checked chip id, the day offset and the loaded results. The fragment writes selections
 * into it, and its observers turn each result into views. A chip id goes through onPeriodSelected
 * into loadRange, and a day offset goes through updateDayNavigation into loadDayCounts, whose list
 * reaches updateListUi.
 */
package tk.bellalix.smokecontrol.ui.details

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import java.text.DateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Currency
import java.util.Date
import java.util.Locale
import data.SmokeRecord
import databinding.FragmentDetailsBinding
import stats.CountValueFormatter
import app.ads.banner.BannerLoader as AdLoader
import app.stats.StatsViewModel
import stats.StatsViewModelFactory
import stats.XAxisValueFormatter
import tk.bellalix.smokecontrol.R
import tk.bellalix.smokecontrol.SmokeApplication
import tk.bellalix.smokecontrol.adapter.ResultsAdapter as DetailsAdapter
import viewmodel.SharedViewModel

class DetailsFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws through !!
     * if it is read outside that span.
     */
    private var _binding: FragmentDetailsBinding? = null
    private val binding get() = _binding!!

    private val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so range and day selections are kept across configuration changes
     * but not shared with other screens; the factory takes the repository from the application,
     * which must be a SmokeApplication.
     */
    private val detailsViewModel: StatsViewModel by viewModels {
        val repo = (requireActivity().application as SmokeApplication).repository
        StatsViewModelFactory(repo)
    }
    /**
     * Assigned in onCreateView, which runs before the showAds observer registered in onViewCreated
     * can call showAd.
     */
    private lateinit var adViewContainer: FrameLayout
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A change in the checked chip stores the new id, and the getRangeOffset observer then
        // reloads the range.
        binding.chipGroup.setOnCheckedStateChangeListener { group, _ ->
            detailsViewModel.setRangeOffset(group.checkedChipId)
        }

        sharedViewModel.showAds.observe(viewLifecycleOwner) { shouldShow ->

            showAd(shouldShow)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDetailsBinding.inflate(inflater, container, false)
        adViewContainer = binding.adViewContainer

        // Resets the activity's scroll position to the top; the activity layout must contain
        // mainScrollView or this call fails.
        val scroller = requireActivity().findViewById<NestedScrollView>(R.id.mainScrollView)
        scroller.smoothScrollTo(0, 0)

        val fadeIn = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in)
        val slideUp = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_up)

        detailsViewModel.loadWeekCounts()
        // The observer is bound to viewLifecycleOwner, so it stops delivering once the view is
        // destroyed and _binding is null.
        detailsViewModel.getWeekCounts().observe(viewLifecycleOwner) { it1 -> populateChart(it1) }
        // The chip listener is only added in onViewCreated, so checking the default chip here does
        // not fire it; the id is read again after the check, so the default chip's range loads.
        val chipCheckedId = binding.chipGroup.checkedChipId
        // sin chip marcado se marca el chip por defecto
        binding.chipAddictionFree.isChecked = (chipCheckedId == View.NO_ID)
        detailsViewModel.setRangeOffset(binding.chipGroup.checkedChipId)


        // Each stored chip id becomes a start/end pair in milliseconds and a loadRange call; its
        // results arrive through the two observers below.
        detailsViewModel.getRangeOffset().observe(viewLifecycleOwner) { id1 ->
            onPeriodSelected(id1)
        }


        // The delivered value is formatted as a date, so it is used as epoch milliseconds.
        detailsViewModel.getTotalCount().observe(viewLifecycleOwner) {
            updateDateRange(fadeIn, it)
        }
        detailsViewModel.getRangeList().observe(viewLifecycleOwner) {
            updateTotals(slideUp,it)
        }



        // Every new day offset reloads that day's records inside updateDayNavigation, and the
        // result arrives through getDayList.
        detailsViewModel.getDayOffset().observe(viewLifecycleOwner) {
            updateDayNavigation(fadeIn,it)
        }
        detailsViewModel.getDayList().observe(viewLifecycleOwner) {
            updateListUi(slideUp, it)
        }



        return binding.root

    }




    /**
     * Shows the "since" date for the loaded range; a null total fails at !!.
     */
    private fun updateDateRange(anim: Animation, total: Long?){
        binding.txtTotalRange.text = resources.getString(R.string.since_date, formatDate(total!!))
        binding.txtTotalRange.startAnimation(anim)

    }
    /**
     * Shows the record count and the summed cost. The sum is a Float, so a list of 0.5 and 1.25
     * shows 1.75, and an empty list shows 0 and 0.0 formatted.
     */
    private fun updateTotals(anim: Animation, list: List<SmokeRecord>){
        binding.txtTotalItems.text = list.size.toString()
        var totalCost = 0f
        for (item in list) totalCost += item.cost
        val symbol = try {
            // Currency.getInstance throws IllegalArgumentException when the default locale has no
            // supported country, which is why the fallback symbol exists.
            Currency.getInstance(Locale.getDefault()).symbol
        } catch (e: IllegalArgumentException) {
            "$"                       // respaldo para ISO desconocidos
        }

        val priceRange = resources.getString(R.string.total_spent_format)
        binding.txtTotalCost.text = String.format(priceRange, symbol, totalCost)
        binding.txtTotalItems.startAnimation(anim)
        binding.txtTotalCost.startAnimation(anim)
    }
    /**
     * The offset counts days relative to today: 0 is today and -3 is three days earlier.
     */
    private fun updateDayNavigation(anim: Animation, offset: Int?){
        detailsViewModel.loadDayCounts(offset!!)

        // Next is enabled only for past days, so the offset cannot be stepped past today.
        if (offset < 0) {
            binding.btnNext.isEnabled = true
            binding.btnNext.alpha     = 1f
        } else {
            binding.btnNext.isEnabled = false
            binding.btnNext.alpha     = 0.3f /* opacidad: deshabilitado visual */
        }
        val cal = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, offset!!) }
        val time = cal.timeInMillis
        val date= DateFormat.getDateInstance(DateFormat.FULL, Locale.getDefault()).format(Date(time))
        binding.txtDispayDate.text =   binding.txtDispayDate.resources.getString(R.string.selected_date, date)
        binding.txtDispayDate.startAnimation(anim)

        // Both listeners are rebound on every offset change, so each click steps from the latest
        // offset; for example, Prev at -2 stores -3.
        binding.btnPrev.setOnClickListener { onPreviousDayClick(offset!!,it) }
        binding.btnNext.setOnClickListener { onNextDayClick(offset!!,it) }

    }

    private fun onPreviousDayClick(offset: Int, view: View) {
        detailsViewModel.setDayOffset(offset!! - 1)

    }

    private fun onNextDayClick(offset: Int, view: View) {
        detailsViewModel.setDayOffset(offset!! + 1)

    }

    /**
     * Shows the records for the selected day. The list, its two totals and the empty-list message
     * are switched together, so exactly one of the list and the empty message is visible.
     */
    private fun updateListUi(anim: Animation, list: List<SmokeRecord>) {
        Log.d("resultados", list.toString())
        binding.fragmentDetailsRecyclerView.visibility      = if (list.isNotEmpty()) View.VISIBLE else View.GONE
        binding.fragmentDetailsEmptyList.visibility     = if (list.isEmpty())   View.VISIBLE  else View.GONE
        binding.fragmentDetailsTotalSmokedPerDay.visibility  = if (list.isNotEmpty()) View.VISIBLE else View.GONE
        binding.fragmentDetailsTotalSpentPerDay.visibility   = if (list.isNotEmpty()) View.VISIBLE else View.GONE
        if(list.isNotEmpty()) {
            val recyclerView = binding.fragmentDetailsRecyclerView

            val itemCount = list.size

            // totales del rango
            binding.fragmentDetailsTotalSmokedPerDay.text = resources.getString(R.string.smoked_per_day, itemCount)
            binding.fragmentDetailsTotalSmokedPerDay.startAnimation(anim)

            // total de costo
            var costoTotal = 0f
            for (item in list) costoTotal += item.cost
            val symbol     = try { /*Trata de obtener eel simbolo de divisa*/
                Currency.getInstance(Locale.getDefault()).symbol
            } catch (e: IllegalArgumentException) { "$"  }     // respaldo ISO desconocido
            binding.fragmentDetailsTotalSpentPerDay.text  = resources.getString(R.string.spent_per_day, symbol, costoTotal)
            binding.fragmentDetailsTotalSpentPerDay.startAnimation(anim)

            // A new adapter and layout manager are built for each delivered list instead of
            // updating the previous adapter.
            val adapter = DetailsAdapter(list)

            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
            recyclerView.startAnimation(anim)
        }

    }



    /* ---------- Calendario ---------- */


    private fun onPeriodSelected(id: Int?) {
        // The range always ends at the current moment. Any id not listed, including null, leaves
        // start null for loadRange.
        val today = Calendar.getInstance().timeInMillis
        var start: Long? = null
        val end = today
        when (id) {
            R.id.chipAddictionFree -> start = getDateMillis();
            R.id.chipWeek        -> start = getStartOfWeekMillis()
            // Passing only the day gives the first day of the current month at 00:00.
            R.id.chipLastMonth   -> start = getDateMillis(null,null,1);
            // Calendar months are zero-based, so month 0 and day 1 give January 1 of the current
            // year at midnight.
            R.id.chipLastYear    -> start = getDateMillis(month =0,day =1)
        }
        detailsViewModel.loadRange(start, end)
    }


    /**
     * Returns 00:00 on the first day of the current week. When the calendar's first day is Sunday,
     * the shift is 1. Any other first day is treated as Monday, with a shift of 2.
     */
    private fun getStartOfWeekMillis(): Long {
        val cal = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY,0)
            set(Calendar.MINUTE,0)
            set(Calendar.SECOND,0)
            set(Calendar.MILLISECOND,0)
            val weekDay = get(Calendar.DAY_OF_WEEK)
            val shift = if (firstDayOfWeek == Calendar.SUNDAY) Calendar.SUNDAY else Calendar.MONDAY
            // DAY_OF_WEEK runs from 1 (Sunday) to 7. With a Monday start, Wednesday (4) goes back
            // 4-2=2 days and Sunday (1) goes back 7-(2-1)=6 days. With a Sunday start, Wednesday
            // goes back 3 days.
            add(Calendar.DAY_OF_YEAR, -(if (weekDay>=shift) weekDay-shift else 7-(shift-weekDay)))
        }
        return cal.timeInMillis
    }
    /**
     * Each null argument takes today's value, and the time is reset to midnight; with no arguments
     * the result is the start of today.
     */
    private fun getDateMillis(year: Int? = null, month: Int? = null, day: Int? = null): Long {

        val cal = Calendar.getInstance().apply {
            set(year ?: get(Calendar.YEAR),
                month ?: get(Calendar.MONTH),
                day ?: get(Calendar.DAY_OF_MONTH),
                0,0,0)
            set(Calendar.MILLISECOND, 0)
        }
        return cal.timeInMillis
    }


    private fun formatDate(millis: Long) =
        DateFormat.getDateInstance(DateFormat.FULL, Locale.getDefault())
            .format(Date(millis))

    /**
     * Builds and styles the week chart from the counts; a null list leaves the chart unchanged.
     */
    private fun populateChart(weekCounts: List<Int>?) {
        weekCounts ?: return

        val chart = binding.fragmentDetailsChart


        /* ---------- entries ---------- */
        val entries = ArrayList<V0.g_2>().apply {
            // Each count becomes one entry, with its list index as the x value and the count as
            // the y value, so index 0 is the first element of weekCounts.
            weekCounts.forEachIndexed { i, v -> add(V0.g_2(i * 1f, v.toFloat())) }
        }
        val dataSet = V0.i_2(entries, resources.getString(R.string.chart_label))


        chart.data = V0.h_2(dataSet)

        dataSet.c0(true)
        dataSet.f0(12f)
        dataSet.e0(-1)
        dataSet.r0(4f)
        dataSet.b0(ContextCompat.getColor(requireContext(), R.color.chart_primary))
        dataSet.p0(true)
        dataSet.q0(ContextCompat.getColor(requireContext(), R.color.chart_primary))
        dataSet.x0(50f)
        dataSet.d0(false)
        dataSet.m0(false)


        val xAxis = chart.xAxis

        xAxis.h(-1)
        xAxis.G(ResourcesCompat.getColor(resources, R.color.chart_primary, null))
        xAxis.I(ResourcesCompat.getColor(resources, R.color.chart_primary, null))
        xAxis.H(0.5f)
        xAxis.J(0.5f)


        chart.axisRight.g(false)
        chart.axisLeft.g(false)
        chart.setTouchEnabled(false)
        chart.setPinchZoom(false)

        val description = chart.description
        description.o(resources.getString(R.string.chart_description))
        description.i(12f)
        description.h(ResourcesCompat.getColor(resources, R.color.chart_primary, null))
        description.j(10f)
        description.k(10f)

        chart.legend.apply {   g(true)
            h(ResourcesCompat.getColor(resources, R.color.chart_secondary, null))
            i(12f)}


        dataSet.e(CountValueFormatter())
        chart.xAxis.K(XAxisValueFormatter())
        chart.b(500, T0.b_2.a)

        dataSet.t0(ResourcesCompat.getColor(resources, R.color.chart_tertiary, null))
        dataSet.u0(ResourcesCompat.getColor(resources, R.color.chart_secondary, null))
        dataSet.w0(8f)
        dataSet.v0(6f)

        chart.setNoDataText(resources.getString(R.string.chart_no_data))
    }

    /**
     * Clears the binding so views are not referenced after the view is destroyed; the fragment
     * itself can outlive its view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    /**
     * A false value only skips loading and leaves any banner that is already shown in place.
     */
    private fun showAd(shouldShow: Boolean) {
        if (!shouldShow) return   // si no toca, salimos

        AdLoader.loadBanner(
            adViewContainer,
            requireContext(),
            requireContext().getString(R.string.banner_ad_unit_id)
        )
    }
}
