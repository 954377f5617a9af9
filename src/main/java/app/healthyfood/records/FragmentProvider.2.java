package app.healthyfood.records;

import com.google.accompanist.drawablepainter.DrawablePainter;

import drawables.PainterCallback;
import ui.Redrawable;

import ru.zalvevel.corpapp.feature.supportchat.issue.SupportIssueFragment;

/**
 * The rest of FragmentProvider: kinds no caller builds whose lines read
 * library internals that can't be identified. Each goes back into FragmentProvider's switch at its
 * place once those reads are settled.
 */
final class FragmentProvider {
    /** Kinds 19 and 20 of invoke's switch: accompanist drawable-painter internals (its DrawablePainter's redraw callback under the renamed drawables.PainterCallback and ui.Redrawable; the library is not in the build and those two names are not identified). */
    public final Object invoke() {
            // Kind 2: no caller builds it; it returns the support issue screen, whose
            // decompiled class exists nowhere and whose Kotlin copy (feature/supportchat/issue) is held back in
            // buildlist/support.wip. Index 2 falls to the switch's default until it goes back.
            case 2:
                return (SupportIssueFragment) this.target;
            case 19:
                {
                    ((Redrawable) this.target).redraw();
                    return Unit.INSTANCE;
                }
            case 20:
                // A new PainterCallback is built on every call.
                return new PainterCallback(2, (DrawablePainter) this.target);
    }
}
