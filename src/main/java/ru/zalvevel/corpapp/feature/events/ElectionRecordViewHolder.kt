/*
 * Binds an ElectionRecord into a row. The title is a formatted string built from the point name,
 * the time is shown as given, and district and address are joined by a comma. A tap reports the
 * record id.
 */
package ru.zalvevel.corpapp.feature.events

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.election.ElectionRecord
import ru.zalvevel.slp.util.getStringFormatted

internal class ElectionRecordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val titleView = itemView.findViewById<TextView>(R.id.itemEventDateTitle)
    private val subtitleView = itemView.findViewById<TextView>(R.id.itemElectionRecordSinceTime)
    private val detailsView = itemView.findViewById<TextView>(R.id.itemEventDateDetails)

    fun bind(item: ElectionRecord, clickListener: (id: String) -> Unit) {
        titleView.text = itemView.getStringFormatted(
            R.string.election_record,
            item.pointName
        )

        subtitleView.text = item.time

        // Plain concatenation with ", " between the two parts; no formatting resource is used for
        // this line.
        detailsView.text = item.pointDistrict + ", " + item.pointAddress

        itemView.setOnClickListener { onClick(clickListener, item, it) }
    }

    private fun onClick(function: (String) -> Unit, item: ElectionRecord, view: View) {
        function(item.id)
    }
}
