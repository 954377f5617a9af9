package app.reedsolomon

/**
 * A polynomial over a [GaloisField], the form the merged Reed-Solomon decoder works on. The
 * coefficients run from the highest degree down; leading zeros are dropped, so the zero polynomial
 * is the single coefficient 0. Addition and subtraction are both XOR in these fields.
 */
class GaloisPolynomial(private val field: GaloisField, coefficients: IntArray) {
    private val coefficients: IntArray

    init {
        require(coefficients.isNotEmpty()) { "no coefficients" }
        val firstNonZero = coefficients.indexOfFirst { it != 0 }
        this.coefficients = when {
            firstNonZero < 0 -> intArrayOf(0)
            firstNonZero == 0 -> coefficients
            else -> coefficients.copyOfRange(firstNonZero, coefficients.size)
        }
    }

    fun degree(): Int = coefficients.size - 1

    fun isZero(): Boolean = coefficients[0] == 0

    /** The coefficient of x to the given degree. */
    fun coefficient(degree: Int): Int = coefficients[coefficients.size - 1 - degree]

    /** The polynomial's value at [point], by Horner's rule. */
    fun evaluateAt(point: Int): Int {
        var result = 0
        for (coefficient in coefficients) {
            result = field.multiply(result, point) xor coefficient
        }
        return result
    }

    fun addOrSubtract(other: GaloisPolynomial): GaloisPolynomial {
        val longer = if (coefficients.size >= other.coefficients.size) coefficients else other.coefficients
        val shorter = if (longer === coefficients) other.coefficients else coefficients
        val sum = longer.copyOf()
        val offset = longer.size - shorter.size
        for (i in shorter.indices) {
            sum[offset + i] = sum[offset + i] xor shorter[i]
        }
        return GaloisPolynomial(field, sum)
    }

    fun multiply(other: GaloisPolynomial): GaloisPolynomial {
        if (isZero() || other.isZero()) {
            return field.zero
        }
        val product = IntArray(coefficients.size + other.coefficients.size - 1)
        for (i in coefficients.indices) {
            for (j in other.coefficients.indices) {
                product[i + j] = product[i + j] xor field.multiply(coefficients[i], other.coefficients[j])
            }
        }
        return GaloisPolynomial(field, product)
    }

    fun multiply(scalar: Int): GaloisPolynomial {
        if (scalar == 0) {
            return field.zero
        }
        return GaloisPolynomial(field, IntArray(coefficients.size) { field.multiply(coefficients[it], scalar) })
    }

    /** This polynomial times coefficient times x to the given degree. */
    fun multiplyByMonomial(degree: Int, coefficient: Int): GaloisPolynomial {
        require(degree >= 0) { "degree < 0: $degree" }
        if (coefficient == 0) {
            return field.zero
        }
        val product = IntArray(coefficients.size + degree)
        for (i in coefficients.indices) {
            product[i] = field.multiply(coefficients[i], coefficient)
        }
        return GaloisPolynomial(field, product)
    }

    override fun toString(): String = coefficients.joinToString(prefix = "[", postfix = "]")
}
