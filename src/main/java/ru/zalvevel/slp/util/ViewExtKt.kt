/*
 * Helpers for views: field error display, showing and hiding the soft keyboard after a 300 ms
 * delay, clickable text spans, theme lookups and system-bar inset padding. The keyboard helpers
 * post their work to the view's queue, so the IME call and then the action run on the UI thread
 * once the delay has passed. Each inset helper registers a listener on a view and then requests an
 * insets pass. Each helper adds the inset to a padding only while that padding is still below the
 * inset, so repeated passes do not keep growing it.
 */
package ru.zalvevel.slp.util

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.MetricAffectingSpan
import android.view.LayoutInflater
import android.view.SoundEffectConstants
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.textfield.TextInputLayout
import ru.zalvevel.slp.R
import timber.log.Timber

/**
 * Shows [message] in [errorView] with the given visibility ([visible]) and updates this view's background
 */
@Suppress("NOTHING_TO_INLINE")
inline fun TextView.showFieldError(
    errorView: TextView,
    visible: Boolean,
    message: String? = null
) {
    // GONE rather than INVISIBLE, so a hidden error line takes no layout space.
    errorView.visibility = if (visible) View.VISIBLE else View.GONE
    // A null message keeps the text already in errorView, so callers can toggle visibility without
    // resetting it.
    message?.let { errorView.text = it }

    // The field background follows the same visible flag as the error line.
    setBackgroundResource(
        if (visible) {
            R.drawable.b
        } else {
            R.drawable.a
        }
    )
}

/**
 * Sets provided with [messageResId] [String] resource as a error message.
 * [TextInputLayout] will enable error state, displays and announces the message.
 * @param[messageResId] should be [String] resource id (@StringRes)
 * @param[args] optional format arguments to pass into getString(messageResId, *args)
 */
@Suppress("NOTHING_TO_INLINE")
inline fun TextInputLayout.setErrorFromRes(
    @StringRes messageResId: Int,
    vararg args: Any
) {
    isErrorEnabled = true
    // Arguments fill the resource's format placeholders, e.g. "%1$d left" with 3 gives "3 left".
    error = context.getString(messageResId, *args)
}

/**
 * Shows keyboard for the view
 */
@Suppress("NOTHING_TO_INLINE")
inline fun View.showKeyboard() {
    postShowKeyboard {}
}

/**
 * Shows keyboard for the view after a delay, then runs [action]
 */
fun View.postShowKeyboard(action: () -> Unit) {
    // Runs on the UI thread 300 ms later; action is called after showSoftInput whatever that call
    // returns.
    postDelayed(
        {
            val inputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
            action()
        },
        300
    )
}

@Suppress("NOTHING_TO_INLINE")
inline fun View.getDimenPixelSize(@AttrRes reference: Int): Int =
    context.obtainStyledAttributes(intArrayOf(reference)).run { getDimensionPixelSize(0, 0).also { recycle() } }

@Suppress("NOTHING_TO_INLINE")
inline fun View.getThemeColor(@AttrRes reference: Int): Int = context.resolveThemeColor(reference)

/**
 * Highlights part of the textview, specified by part attribute, and adds click listener to it
 */
@Suppress("NOTHING_TO_INLINE")
inline fun TextView.makePartClickable(
    part: String,
    @ColorInt color: Int? = null,
    @ColorRes colorRes: Int? = null,
    typeface: Typeface? = null,
    underline: Boolean = false,
    crossinline clickListener: () -> Unit
) {
    // Only the first occurrence of part is styled and made clickable; if part is absent, the view
    // is left unchanged.
    val text = this.text
    if (text.contains(part)) {
        val start = text.indexOf(part)
        val end = start + part.length
        // Building from the current text keeps any spans it already has.
        val spannableText = SpannableString(this.text)
        spannableText.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The listener runs before the click sound is played.
                    clickListener()
                    widget.playSoundEffect(SoundEffectConstants.CLICK)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // color wins over colorRes when both are given; with neither, the paint keeps
                    // its current color, since ClickableSpan's default link styling is not applied
                    // here.
                    when {
                        color != null ->
                            {
                                ds.color = color
                            }

                        colorRes != null ->
                            {
                                ds.color = ContextCompat.getColor(context, colorRes)
                            }
                    }

                    // Underline is set explicitly both ways, because the default link underline is
                    // not applied by this override.
                    ds.isUnderlineText = underline
                }
            },
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        typeface?.let {
            spannableText.setSpan(
                object : MetricAffectingSpan() {
                    private fun applyTypeface(tp: TextPaint) {
                        // Swaps the family but keeps the paint's current style bits, or normal
                        // style when the paint has no typeface.
                        tp.typeface = Typeface.create(it, tp.typeface?.style ?: 0)
                    }

                    // Applying the typeface in both draw and measure keeps the measured width
                    // matched to the drawn glyphs.
                    override fun updateDrawState(tp: TextPaint) {
                        applyTypeface(tp)
                    }

                    override fun updateMeasureState(tp: TextPaint) {
                        applyTypeface(tp)
                    }
                },
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        setText(spannableText, TextView.BufferType.SPANNABLE)
        // ClickableSpan gets taps only with a LinkMovementMethod; without it, onClick never fires.
        movementMethod = LinkMovementMethod.getInstance()
    }
}

@Suppress("NOTHING_TO_INLINE")
inline fun View.applyInsets(
    views1: View?,
    views2: View?
) {
    // The top system-bar inset goes into views1's top padding and the bottom inset into views2's
    // bottom padding; each setPadding call sets that view's other three sides to 0.
    ViewCompat.setOnApplyWindowInsetsListener(
        this
    ) { _, insets ->
        with(
            insets.getInsets(
                WindowInsetsCompat.Type.systemBars()
            )
        ) {
            views1?.let {
                // Padding grows only while it is below the inset: 0 with inset 24 becomes 24, a
                // later pass leaves 24 alone, and 30 stays 30.
                if (it.paddingTop < top) {
                    it.setPadding(
                        0,
                        it.paddingTop + top,
                        0,
                        0
                    )
                }
            }

            views2?.let {
                if (it.paddingBottom < bottom) {
                    it.setPadding(
                        0,
                        0,
                        0,
                        it.paddingBottom + bottom
                    )
                }
            }
        }

        // Insets are returned unchanged, so nothing is marked consumed here.
        insets
    }

    // Asks for a fresh dispatch so the listener runs even if insets were already delivered.
    requestApplyInsets()
}

@Suppress("NOTHING_TO_INLINE")
inline fun View.applyBottomInsets(targetView: View? = null) {
    // With no target, this view both receives the insets and gets the padding.
    val viewToApply = targetView ?: this
    // Insets are received by viewToApply, padding is applied to this view
    ViewCompat.setOnApplyWindowInsetsListener(
        viewToApply
    ) { _, insets ->
        with(
            insets.getInsets(
                WindowInsetsCompat.Type.navigationBars()
            )
        ) {
            // Example: paddingBottom 8 with inset 48 gives 56, and a later pass leaves it alone.
            if (this@applyBottomInsets.paddingBottom < bottom) {
                // Unlike the top-inset helpers, left, top and right padding are kept.
                this@applyBottomInsets.setPadding(
                    this@applyBottomInsets.paddingLeft,
                    this@applyBottomInsets.paddingTop,
                    this@applyBottomInsets.paddingRight,
                    this@applyBottomInsets.paddingBottom + bottom
                )
            }
        }

        insets
    }

    // The request goes to viewToApply, because that is where the listener is registered.
    viewToApply.requestApplyInsets()
}

@Suppress("NOTHING_TO_INLINE")
inline fun View.applyTopInsets(targetView: View? = null) {
    val viewToApply = targetView ?: this
    // Insets are received by viewToApply, padding is applied to this view
    ViewCompat.setOnApplyWindowInsetsListener(
        viewToApply
    ) { _, insets ->
        with(
            insets.getInsets(
                WindowInsetsCompat.Type.statusBars()
            )
        ) {
            // Same guard as above: padding 10 with a status-bar inset of 24 becomes 34, and a
            // later pass adds nothing since 34 is not below 24.
            if (this@applyTopInsets.paddingTop < top) {
                // Left, right and bottom padding are reset to 0 here.
                this@applyTopInsets.setPadding(
                    0,
                    this@applyTopInsets.paddingTop + top,
                    0,
                    0
                )
            }
        }

        insets
    }

    viewToApply.requestApplyInsets()
}

/**
 * Clears error state and message of this [TextInputLayout]
 */
@Suppress("NOTHING_TO_INLINE")
inline fun TextInputLayout.clearError() {
    // Undoes setErrorFromRes by removing the text and turning error mode off.
    error = null
    isErrorEnabled = false
}

@Suppress("NOTHING_TO_INLINE")
inline fun View.getColorRes(@ColorRes id: Int): Int = context.getColor(id)

@Suppress("NOTHING_TO_INLINE")
inline val View.layoutInflater: LayoutInflater
    get() = context.getLayoutInflater()

/**
 * Helper function to just call [Context.getString] method, but pass [Context] from the [this].
 */
@Suppress("NOTHING_TO_INLINE")
inline fun View.getStringFormatted(@StringRes id: Int, vararg args: Any): String = context.getString(id, *args)

/**
 * Hides keyboard.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun View.hideKeyboard() {
    postHideKeyboard {}
}

/**
 * Hides keyboard after a delay, then runs [action].
 */
fun View.postHideKeyboard(action: () -> Unit) {
    // Same 300 ms delay as postShowKeyboard; the hide request uses this view's window token, and
    // action runs after it.
    postDelayed(
        {
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
            action()
        },
        300
    )
}

@Suppress("NOTHING_TO_INLINE")
inline fun View.logClick(tag: String) {
    // The view needs a resource id, because getResourceEntryName throws for an id it cannot
    // resolve; a view with id submit logs "submit clicked".
    Timber.tag(tag).i("${resources.getResourceEntryName(id)} clicked")
}
