package app.reedsolomon

/**
 * The Galois field GF(size), size a power of two, that the merged Reed-Solomon decoder
 * (app.dispatch2.Adapter.decode) computes in. ZXing keeps its field arithmetic package-private, so
 * the antilog/log tables and the products are built here from the field's reduction polynomial.
 */
class GaloisField(reductionPolynomial: Int, val size: Int, val generatorBase: Int) {
    /** expTable[i] is the generator raised to the power i. */
    val expTable = IntArray(size)

    /** logTable[v] is the power of the generator that gives v; 0 has no logarithm. */
    val logTable = IntArray(size)

    val zero: GaloisPolynomial
    val one: GaloisPolynomial

    init {
        var value = 1
        for (power in 0 until size) {
            expTable[power] = value
            value = value shl 1
            // Past the field's top bit the value is reduced by the polynomial.
            if (value >= size) {
                value = (value xor reductionPolynomial) and (size - 1)
            }
        }
        for (power in 0 until size - 1) {
            logTable[expTable[power]] = power
        }
        zero = GaloisPolynomial(this, intArrayOf(0))
        one = GaloisPolynomial(this, intArrayOf(1))
    }

    /** coefficient times x to the given degree. */
    fun buildMonomial(degree: Int, coefficient: Int): GaloisPolynomial {
        require(degree >= 0) { "degree < 0: $degree" }
        if (coefficient == 0) {
            return zero
        }
        val coefficients = IntArray(degree + 1)
        coefficients[0] = coefficient
        return GaloisPolynomial(this, coefficients)
    }

    fun inverse(value: Int): Int {
        if (value == 0) {
            throw ArithmeticException("0 has no inverse")
        }
        return expTable[(size - 1 - logTable[value]) % (size - 1)]
    }

    fun multiply(first: Int, second: Int): Int {
        if (first == 0 || second == 0) {
            return 0
        }
        return expTable[(logTable[first] + logTable[second]) % (size - 1)]
    }

    override fun toString(): String = "GF($size)"

    companion object {
        /** GF(256) reduced by x^8 + x^4 + x^3 + x^2 + 1, generator base 0. */
        @JvmField
        val STANDARD = GaloisField(0x011D, 256, 0)
    }
}
