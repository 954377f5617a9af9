package compose.theme;

import screens.ScreenB;

/**
 * The rest of ThemedScreenLambda (lead's decision B): kind 2, which no caller builds (it would be the
 * restart scope of screens.ScreenB.Screen, a fourth theme composable that exists nowhere), calls that
 * unidentified static composable. It goes back into invoke's switch at 2 once ScreenB is identified.
 */
final class ThemedScreenLambda {
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 2:
                int updateChangedFlags3 = ComposeUpdater.updateChangedFlags(this.changed | 1);
                ScreenB.Screen(this.dark, this.content, composer, updateChangedFlags3);
                break;
        }
    }
}
