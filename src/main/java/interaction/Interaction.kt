package interaction

/** Compose's interaction (a press, focus or hover event) under the name these files use. */
typealias Interaction = androidx.compose.foundation.interaction.Interaction
