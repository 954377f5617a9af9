/*
 * Binds a quiz's title and message into a list row. Each bind replaces the click listener, so a
 * tap hands the whole Quiz object, not an id, to the caller.
 */
package ru.zalvevel.corpapp.feature.events

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.quiz.Quiz

class QuizViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    private val titleView: TextView = itemView.findViewById(R.id.quiz_title)
    private val subtitleView: TextView = itemView.findViewById(R.id.quiz_description)

    fun bind(
        quiz: Quiz,
        onClicked: (Quiz) -> Unit,
    ) {
        titleView.text = quiz.title
        subtitleView.text = quiz.message

        itemView.setOnClickListener {
            onClicked(quiz)
        }
    }
}
