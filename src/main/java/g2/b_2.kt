package g2

/**
 * The vector path data number reader of Compose (internal in the library), under its renamed name: c reads one float
 * of the path data from start, not past end, and packs the index after it (high 32 bits) with the float's bits (low 32
 * bits). The float is NaN, and the index start, when no number stands there.
 */
object b_2 {
    @JvmStatic
    fun c(start: Int, end: Int, pathData: String): Long {
        var index = start
        if (index < end && (pathData[index] == '-' || pathData[index] == '+')) index++
        val digitsStart = index
        while (index < end && pathData[index].isDigit()) index++
        var digits = index - digitsStart
        if (index < end && pathData[index] == '.') {
            index++
            val fractionStart = index
            while (index < end && pathData[index].isDigit()) index++
            digits += index - fractionStart
        }
        if (digits == 0) return pack(start, Float.NaN)
        if (index < end && (pathData[index] == 'e' || pathData[index] == 'E')) {
            var exponent = index + 1
            if (exponent < end && (pathData[exponent] == '-' || pathData[exponent] == '+')) exponent++
            if (exponent < end && pathData[exponent].isDigit()) {
                while (exponent < end && pathData[exponent].isDigit()) exponent++
                index = exponent
            }
        }
        return pack(index, pathData.substring(start, index).toFloat())
    }

    private fun pack(index: Int, value: Float): Long =
        (index.toLong() shl 32) or (value.toRawBits().toLong() and 0xffffffffL)
}
