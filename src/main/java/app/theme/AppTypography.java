package app.theme;

import androidx.compose.material3.Typography;
import androidx.compose.material3.tokens.TypographyTokens;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import app.query.TextStyleFactory;

public abstract class AppTypography {
    public static final Typography typography;

    static {
        TypographyTokens f0_2 = TypographyTokens.INSTANCE;
        FontWeight weight = FontWeight.Companion.getMedium();
        // Sizes come from a.a_2.l with 40 and 46. The last argument is a bit mask: 16777211 has
        // all 24 low bits set except bit 2, while 16646137 clears more bits.
        TextStyle largeStyle = TextStyleFactory.merge(f0_2.getDisplaySmall(), 0L, a.a_2.l(40), weight, null, 0L, a.a_2.l(46), null, 16646137);
        // Built once when the class loads from the styles above and the shared token styles; the
        // display large/medium, headline medium and label small styles stay the defaults.
        typography = new Typography(f0_2.getDisplayLarge(), f0_2.getDisplayMedium(), largeStyle, f0_2.getHeadlineLarge(), f0_2.getHeadlineMedium(), TextStyleFactory.merge(f0_2.getHeadlineSmall(), 0L, 0L, weight, null, 0L, 0L, null, 16777211), TextStyleFactory.merge(f0_2.getTitleLarge(), 0L, 0L, weight, null, 0L, 0L, null, 16777211), TextStyleFactory.merge(f0_2.getTitleMedium(), 0L, a.a_2.l(18), null, null, a.a_2.l(0), 0L, null, 16777085), TextStyleFactory.merge(f0_2.getTitleSmall(), 0L, a.a_2.l(16), weight, null, a.a_2.l(0), 0L, null, 16777081), f0_2.getBodyLarge(), f0_2.getBodyMedium(), f0_2.getBodySmall(), f0_2.getLabelLarge(), f0_2.getLabelMedium(), f0_2.getLabelSmall());
    }
}
