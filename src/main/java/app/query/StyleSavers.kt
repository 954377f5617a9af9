package app.query

/**
 * The platform-specific part of Compose text's savers (ui-text's Savers.android.kt), which R8 merged into this package
 * and which the library keeps internal: each is its save half, one of TextSaverDispatcher's kinds.
 */
object StyleSavers {
    val platformParagraphStyleSaver = TextSaverDispatcher(13)
    val emojiSupportMatchSaver = TextSaverDispatcher(14)
    val lineBreakSaver = TextSaverDispatcher(15)
    val textMotionSaver = TextSaverDispatcher(16)
    val linearitySaver = TextSaverDispatcher(17)
}
