package app.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Material3's text file under the renamed name the decompiled screens use: a the local text style
 * (LocalTextStyle), b the text composable with the shape of TextLabel.text, which it hands on to.
 */
public final class s2_2 {
    public static final ProvidableCompositionLocal a = androidx.compose.material3.TextKt.getLocalTextStyle();

    private s2_2() {
    }

    public static void b(String text, Object modifier, long color, long fontSize, Object fontFamily, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            Composer composer, int changed, int changed1, int defaults) {
        TextLabel.text(text, modifier, color, fontSize, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
