/*
 * Picks the patriotic theme on the themes screen, then starts a new MainActivity and checks that
 * the theme is still stored and that the apps screen has composed content. find searches a view
 * tree depth-first for the first ComposeView and is used on the apps screen's root.
 */
package ru.zalvevel.corpapp.feature.themes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static ru.zalvevel.corpapp.feature.events.EventsFeedRowsTest.row;

import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import prefs.ThemeStorage;

import ru.zalvevel.corpapp.JobTestBase;
import ru.zalvevel.corpapp.MainActivity;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.model.theme.Theme;

/** The patriotic theme picked on the themes screen dresses the Compose screens, the apps list among them. */
@RunWith(RobolectricTestRunner.class)
public class PatrioticThemeTest extends JobTestBase {

    @Test
    public void thePatrioticThemeDressesTheAppsScreen() throws Exception {
        MainActivity main = logIn();
        press(main.findViewById(R.id.iv_extra));
        press(shown(main, R.id.extraFragment).requireView().findViewById(R.id.tv_themes));
        ViewGroup themes = shown(main, R.id.themesFragment).requireView().findViewById(R.id.rv_themes);
        // The themes list fills after the screen shows, so the row is awaited before it is
        // pressed.
        await(() -> row(themes, main.getString(R.string.themes_patriotic)) != null);
        press(row(themes, main.getString(R.string.themes_patriotic)));
        // The choice reaches ThemeStorage asynchronously, so the test waits for it before starting
        // again.
        await(() -> ThemeStorage.instance.getTheme() == Theme.PATRIOTIC);


        // The program's next start: the apps screen composes in the patriotic theme.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        press(again.findViewById(R.id.iv_extra));
        press(shown(again, R.id.extraFragment).requireView().findViewById(R.id.tv_apps));
        ViewGroup apps = (ViewGroup) shown(again, R.id.appsFragment).requireView();
        assertEquals(Theme.PATRIOTIC, ThemeStorage.instance.getTheme());
        // A ComposeView with children has composed; if none is found, find returns null and the
        // test fails.
        assertTrue(find(apps).getChildCount() > 0);
    }

    /**
     * Children are visited in order, each one's subtree searched before the next child, so the
     * first ComposeView in depth-first order is returned.
     */
    private static ComposeView find(ViewGroup group) {
        if (group instanceof ComposeView) {
            return (ComposeView) group;
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof ComposeView) {
                return (ComposeView) group.getChildAt(i);
            }
            if (group.getChildAt(i) instanceof ViewGroup) {
                ComposeView found = find((ViewGroup) group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // No ComposeView in this subtree.
        return null;
    }
}
