/*
 * Splits input.text into the index ranges that lie between matches, in the way a split operation
 * does. Each match yields the range before it, and the text after the last match comes out as the
 * final range. hasNext and next compute the next range lazily through advance, and state records
 * whether a range is pending, ready or exhausted. With input.limit above 0, at most that many
 * ranges are produced, and the last one covers the rest of the text.
 */
package app.text2

import java.util.NoSuchElementException

class MatchRangeIterator(val input: RegexInput) : Iterator<IntRange> {
    // -1: next range not computed yet, 0: no more ranges, 1: next range ready
    var state = -1
    /**
     * 0 coerced into the range 0 to length is always 0, so the search starts at the beginning.
     */
    var nextSearchIndex: Int = 0.coerceIn(0, input.text.length)
    var matchStart: Int = nextSearchIndex
    var nextState = 0
    var nextItem: IntRange? = null

    fun advance() {
        fun searchEnded() {
            nextItem = matchStart..input.text.lastIndex
            nextSearchIndex = -1
            state = 1
        }

        fun found(range: IntRange) {
            nextItem = range
            state = 1
        }

        // searchEnded sets nextSearchIndex to -1, so the call after the final range reports that
        // no ranges are left.
        if (nextSearchIndex < 0) {
            state = 0
            nextItem = null
            return
        }

        val limit = input.limit
        // ++nextState runs only when limit is positive. With limit 2, the first call counts 1 and
        // searches, and the second call counts 2 and returns the rest of the text.
        if (limit > 0 && ++nextState >= limit || nextSearchIndex > input.text.length) {
            return searchEnded()
        }

        // For the text "a,b" with a matcher that finds "," at index 1 with length 1, the first
        // range is 0..0. The search then fails at index 2, which gives the final range 2..2.
        val match = input.matcher(input.text, nextSearchIndex) ?: return searchEnded()
        val matchedIndex = match.first
        val matchedLength = match.second

        found(matchStart until matchedIndex)
        matchStart = matchedIndex + matchedLength
        // an empty match moves the search one character further
        nextSearchIndex = matchStart + (if (matchedLength == 0) 1 else 0)
    }

    override fun hasNext(): Boolean {
        if (state == -1) advance()
        return state == 1
    }

    override fun next(): IntRange {
        if (state == -1) advance()
        // Calling next after the last range throws NoSuchElementException.
        if (state == 0) throw NoSuchElementException()

        val result = nextItem as IntRange
        nextItem = null
        // Resetting state to -1 makes the next hasNext or next call compute a fresh range.
        state = -1
        return result
    }
}
