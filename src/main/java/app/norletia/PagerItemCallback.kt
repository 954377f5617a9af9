package app.norletia

/**
 * A click handler the ratings pager is given for a row of its pages (additions, returns, penalties, retrying the
 * rating).
 */
typealias PagerItemCallback = () -> Unit
