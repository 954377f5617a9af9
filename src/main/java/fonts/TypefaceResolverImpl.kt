package fonts

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily

/**
 * Stands for the Compose text library's internal font family resolver, which R8 merged into
 * app.compat.DispatchFunction's font kind; the program never constructs it. A generic family
 * resolves to the platform family of that name, any other to the default, at the given weight
 * and slant.
 */
class TypefaceResolverImpl {
    fun resolve(family: FontFamily?, weight: FontWeight, style: Int, synthesis: Int): ResolvedTypeface {
        val base = if (family is GenericFontFamily) Typeface.create(family.name, Typeface.NORMAL) else Typeface.DEFAULT
        return FixedTypeface(Typeface.create(base, weight.weight, style == FontStyle.Italic.value))
    }
}
