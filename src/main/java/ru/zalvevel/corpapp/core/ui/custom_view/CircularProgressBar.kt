package ru.zalvevel.corpapp.core.ui.custom_view

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import ru.zalvevel.corpapp.core.ui.R

/**
 * A determinate progress bar drawn as a ring, whose sweep is progress out of max.
 */
class CircularProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ProgressBar(context, attrs, 0, android.R.style.Widget_ProgressBar_Horizontal) {

    init {
        progressDrawable = ContextCompat.getDrawable(context, R.drawable.circular_progress)
    }
}
