package collections.trie

import java.util.NoSuchElementException

/**
 * Persistent vector iterator.
 *
 * The idea is to have a trie path memoized in [path].
 */
internal class PersistentVectorIterator<out T>(
  root: Array<Any?>,
  index: Int,
  size: Int,
  rootHeight: Int
) : TrieIterator<T>(index, size) {

  private var rootHeight = rootHeight
  private var path = arrayOfNulls<Any?>(rootHeight)
  private var atEnd = index == size

  init {
    path[0] = root
    // At the end position the path is filled for the last element (index - 1), so previous() can
    // read it without refilling.
    fillPath(index - if (atEnd) 1 else 0, 1)
  }

  /**
   * Gets the element at the current position.
   */
  @Suppress("UNCHECKED_CAST")
  private fun currentElement(): T {
    // The leaf slot is the low five bits of the index, e.g. index 37 gives slot 5.
    val pathIndex = this.index and 0x01f
    return (path[rootHeight - 1] as Array<T>)[pathIndex]
  }

  /**
   * Fills the memoized path [path] given [index].
   */
  @Suppress("UNCHECKED_CAST")
  private fun fillPath(index: Int, fromHeight: Int) {
    // Each level takes five bits of the index, so the shift drops by 5 per level toward the leaf.
    var shift = 5 * (rootHeight - fromHeight)
    (fromHeight until rootHeight).forEach {
      path[it] = (path[it - 1] as Array<Any?>)[com.bumptech.glide.c_2.q(index, shift)]
      shift -= 5
    }
  }

  /**
   * Shifts the memoized path [path] given [neighboringIndex].
   */
  private fun shiftPath(neighboringIndex: Int) {
    var zeroes = 0
    while (com.bumptech.glide.c_2.q(index, zeroes) == neighboringIndex) {
      zeroes += 5
    }
    if (zeroes > 0) {
      val levelsToShift = zeroes / 5
      val firstToShift = rootHeight - 1 - levelsToShift
      // Only the levels below the last matching one are refilled; the upper path stays as is.
      fillPath(index, firstToShift + 1)
    }
  }

  override fun next(): T {
    if (!hasNext()) throw NoSuchElementException()
    val element = currentElement()
    index++
    if (index == size) atEnd = true else shiftPath(0)
    return element
  }

  override fun previous(): T {
    if (!hasPrevious()) throw NoSuchElementException()
    index--
    if (atEnd) {
      atEnd = false
    } else {
      // Stepping back from slot 0 lands on slot 31, the last slot of a 32-wide node.
      shiftPath(31)
    }
    return currentElement()
  }
}
