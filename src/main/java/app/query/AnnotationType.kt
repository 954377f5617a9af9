package app.query

/** The kinds of an annotated string's annotation range that TextSaverDispatcher saves (Compose keeps its own internal). */
enum class AnnotationType { Paragraph, Span, VerbatimTts, Url, Link, Clickable, String }
