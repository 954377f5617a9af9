package e0

import androidx.compose.ui.text.AnnotatedString

/** The merged text code's conversion of its annotated-string stand-in (e3.g_2) into Compose's AnnotatedString. */
object c_2 {
    @JvmStatic
    fun a(text: e3.g_2): AnnotatedString = AnnotatedString(text.b)
}
