/*
 * Provides static helpers for arithmetic on offsets and hashes, color lookup through a view's
 * context, naming constraint codes, and building strings. The color helpers throw a
 * NullPointerException that names the given function when the view has no context. The string
 * helpers append their arguments in order, and the functions at the end forward to them.
 */
package calendar

import android.view.View
import ru.zalvevel.slp.util.resolveThemeColor

object Utils {

    /**
     * The value is shifted by a, scaled by b, then offset by c. For example, value 5, a 1, b 2 and
     * c 3 give (5 - 1) * 2 + 3 = 11.
     */
    @JvmStatic
    fun scaleOffset(value: Float, a: Float, b: Float, c: Float): Float =
        (value - a) * b + c

    /**
     * This adds the float's bit pattern, not its numeric value, and then multiplies, wrapping on
     * Int overflow. For example, hash 7, value 0f and multiplier 31 give 217; -0f has different
     * bits from 0f and gives another result.
     */
    @JvmStatic
    fun combineHash(hash: Int, value: Float, multiplier: Int): Int {
        return (hash + java.lang.Float.floatToIntBits(value)) * multiplier
    }

    @JvmStatic
    fun getColorFromView(view: View, functionName: String, resId: Int): Int {
        val context = view.getContext() ?: throw NullPointerException("$functionName must not be null")
        return context.getColor(resId)
    }

    @JvmStatic
    fun getThemeColorFromView(view: View, functionName: String, resId: Int): Int {
        val context = view.getContext() ?: throw NullPointerException("$functionName must not be null")
        return context.resolveThemeColor(resId)
    }

    // Returns the exception for the caller to throw; the receiver must not be null.
    @JvmStatic
    fun Any.castFailure(): ClassCastException {
        return ClassCastException()
    }

    // Maps a 1-based constraint type to its name.
    @JvmStatic
    fun constraintName(constraint: Int): String =
        when (constraint) {
            // Any code outside 1..9, such as 0 or 10, falls through to the else branch and throws
            // a NullPointerException.
            1 -> "NONE"
            2 -> "LEFT"
            3 -> "TOP"
            4 -> "RIGHT"
            5 -> "BOTTOM"
            6 -> "BASELINE"
            7 -> "CENTER"
            8 -> "CENTER_X"
            9 -> "CENTER_Y"
            else -> throw NullPointerException()
        }

    /**
     * The number is the receiver, so 42L.appendLong("n=") gives "n=42".
     */
    @JvmStatic
    fun Long.appendLong(prefix: String): String = buildString {
        append(prefix)
        append(this@appendLong)
    }

    /**
     * The return value is the builder's whole content, including anything it already held, and the
     * builder itself stays changed.
     */
    @JvmStatic
    fun appendFloatChar(builder: StringBuilder, value: Float, suffix: Char): String {
        return builder.append(value).append(suffix).toString()
    }

    /**
     * A null argument is appended as the text "null".
     */
    @JvmStatic
    fun appendFour(builder: StringBuilder, p2: String?, p3: String?, p4: String?, p5: String?) {
        builder.append(p2)
        builder.append(p3)
        builder.append(p4)
        builder.append(p5)
    }

    @JvmStatic
    fun appendTwo(builder: StringBuilder, value: String, suffix: String): String {
        return builder.append(value).append(suffix).toString()
    }

    @JvmStatic
    fun newBuilderFromFive(p: String, q: String, r: String, s: String, t: String): StringBuilder {
        return java.lang.StringBuilder(p).append(q).append(r).append(s).append(t)
    }

    @JvmStatic
    fun concatFive(prefix: String, a: String, b: String, c: String, d: String): String = buildString {
        append(prefix)
        append(a)
        append(b)
        append(c)
        append(d)
    }

    @JvmStatic
    fun Any?.isNotNull(): Boolean {
        return this != null
    }

    // The callers name the helpers above under these names as well.

    @JvmStatic
    fun getThemeColor(view: View, functionName: String, resId: Int): Int = getThemeColorFromView(view, functionName, resId)

    @JvmStatic
    fun appendAll(builder: StringBuilder, p2: String?, p3: String?, p4: String?, p5: String?) = appendFour(builder, p2, p3, p4, p5)

    @JvmStatic
    fun newBuilder(p: String, q: String, r: String, s: String, t: String): StringBuilder = newBuilderFromFive(p, q, r, s, t)

    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: String, suffix: String): String = appendTwo(builder, value, suffix)

    @JvmStatic
    fun finishString(builder: StringBuilder, value: String, suffix: String): String = appendTwo(builder, value, suffix)

    /**
     * For example, format(42L, "n=") gives "n=42".
     */
    @JvmStatic
    fun format(value: Long, prefix: String): String = value.appendLong(prefix)
}
