package greetings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.greetings.ReceiverItem
import androidx.recyclerview.widget.RecyclerView
import ru.zalvevel.corpapp.R

/**
 * The create-card screen's receivers: each row shows the employee's or the group's name, and its
 * delete icon hands that receiver to onRemove.
 */
class CreateGreetingCardAdapter(private val onRemove: (ReceiverItem) -> Unit) :
    ListAdapter<ReceiverItem, CreateGreetingCardAdapter.ReceiverViewHolder>(DIFF_CALLBACK) {

    // A renamed-layer holder, so the swipe buttons of CreateGreetingCardReceiversHandler can use it.
    class ReceiverViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tv_name)
        val delete: ImageView = view.findViewById(R.id.iv_delete)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ReceiverViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.greeting_cards_item_receiver, parent, false)
    )

    override fun onBindViewHolder(holder: ReceiverViewHolder, position: Int) {
        val item = getItem(position)
        holder.name.text = item.employee?.name ?: item.group?.name
        holder.delete.setOnClickListener { onRemove(item) }
    }

    private companion object {
        // Receivers are plain values, so one equal to another is the same row with the same content.
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ReceiverItem>() {
            override fun areItemsTheSame(oldItem: ReceiverItem, newItem: ReceiverItem) = oldItem == newItem
            override fun areContentsTheSame(oldItem: ReceiverItem, newItem: ReceiverItem) = oldItem == newItem
        }
    }
}
