package wk

import java.util.regex.Pattern

/**
 * OkHttp's cookie class under its renamed name, with the cookie date patterns that it keeps private: n the time of
 * day, m the day of the month, l the month name and k the year. A month's place in l's source, divided by 4, is its
 * number (jan gives 1).
 */
object j_2 {
    @JvmField
    val n: Pattern = Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[^\\d]*")

    @JvmField
    val m: Pattern = Pattern.compile("(\\d{1,2})[^\\d]*")

    @JvmField
    val l: Pattern = Pattern.compile("(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec).*")

    @JvmField
    val k: Pattern = Pattern.compile("(\\d{2,4})[^\\d]*")
}
