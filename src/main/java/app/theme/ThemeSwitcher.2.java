package app.theme;

import patriotic.PatrioticTheme;

/**
 * The rest of ThemeSwitcher (lead's decision B): the PATRIOTIC case of ThemedBackground calls the patriotic
 * theme composable, which exists nowhere in this version (compose.theme.ThemedScreenLambda.2's kind 2, screens.ScreenB,
 * is its restart scope; the Kotlin AppTheme's compose/themes/patriotic is missing too). Until it is identified, a
 * stored PATRIOTIC theme reaches the default branch. It goes back into ThemedBackground's switch before MODERN.
 */
public abstract class ThemeSwitcher {
    public static final void ThemedBackground(final m1.e_2 composableLambda, Composer composer, final int i) {
            switch (theme) {
                case PATRIOTIC:
                    composer.startReplaceGroup(-554351105);
                    PatrioticTheme.ThemedContent(false, composableLambda, composer, 384);
                    composer.endReplaceGroup();
                    break;
            }
    }
}
