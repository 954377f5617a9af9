/*
 * Holds a twelve-entry color palette as Long literals narrowed to Int, which StationsMapSource
 * indexes cyclically by route position.
 */
package ru.zalvevel.corpapp.feature.transport.create_records.selectmap

internal val colors = listOf(
    0xff82e295,
    0xffcba4ed,
    0xff79dfc5,
    0xffa8a6ed,
    0xff7dd2df,
    0xffed8bba,
    0xffedda79,
    0xffed8b84,
    0xff93b4ed,
    0xffeda862,
    0xffed9de9,
    0xff81c5e9
).map { it.toInt() }
