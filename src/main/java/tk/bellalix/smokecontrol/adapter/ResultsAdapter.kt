package tk.bellalix.smokecontrol.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import data.SmokeRecord
import java.text.DateFormat
import java.text.NumberFormat
import java.util.Date
import tk.bellalix.smokecontrol.R

/** One row a record: its local date and time, and its cost in the default currency. */
class ResultsAdapter(private val results: List<SmokeRecord>) :
    RecyclerView.Adapter<ResultsAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val time: TextView = view.findViewById(R.id.itemResultTime)
        val cost: TextView = view.findViewById(R.id.itemResultCost)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_result, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val record = results[position]
        holder.time.text = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)
            .format(Date(record.horario))
        holder.cost.text = NumberFormat.getCurrencyInstance().format(record.cost)
    }

    override fun getItemCount(): Int = results.size
}
