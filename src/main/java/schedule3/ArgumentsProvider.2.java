package schedule3;

import ru.zalvevel.corpapp.feature.restaurant.record.MilaRexFragment;

/**
 * The rest of ArgumentsProvider (session 9): selector 1, the restaurant record screen's arguments, which only
 * MilaRexFragment asks for; that screen is held back (buildlist/cycle.wip: its comment card's CommentLayoutListener
 * exists nowhere). It goes back into the switch at its number when the screen joins.
 */
final class ArgumentsProvider {
    public final Object invoke() {
        switch (selector) {
            case 1:  {
                MilaRexFragment host = (MilaRexFragment) fragment;
                Bundle bundle = host.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + host + " has null arguments");
                } else {
                    return bundle;
                }
            }
        }
    }
}
