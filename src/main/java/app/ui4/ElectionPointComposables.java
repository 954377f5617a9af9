/*
 * Collects small two-argument lambdas for Compose screens and related helpers, chosen by
 * caseIndex. Most cases take a Composer and a changed-flags int. The ones that draw text check the
 * low two flag bits and skip when allowed, while others forward to another composable with
 * recomputed flags. Cases 2, 9, 10 and 11 are not composables: they return a saved value
 * unchanged, pass a boolean accumulator through, or merge a context element into a context.
 */
package app.ui4;

import app.balance.BalanceScreenKt;
import kotlin.Unit;
import com.google.android.gms.internal.measurement.b4_2;
import context.ContextElement;
import context.CoroutineContextMerger;
import app.election.points.ElectionPointsScreenKt;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.jvm.functions.Function2;
import java.util.Map;
import app.animation.ColorScheme;
import app.animation.ColorSchemeKt;
import app.animation.TextLabel;
import resources.DateFormatter;
import ru.zalvevel.corpapp.R;
import app.continuation.ComposeUpdater;
import androidx.compose.runtime.Composer;
import saveable.SaveableValue;
import androidx.compose.runtime.saveable.SaverScope;
import app.workmanager.WorkUtils;

public final class ElectionPointComposables implements Function2 {
    public final int caseIndex;

    public ElectionPointComposables(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * The leading int is ignored, so both constructors behave the same and only record caseIndex.
     */
    public ElectionPointComposables(int unused, int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                WorkUtils.showSelectFreeTime(ComposeUpdater.updateChangedFlags(1), composer);
                return unit;
            }

            case 2: {
                SaverScope saverScope = (SaverScope) obj;
                // Identity save step: the value comes back exactly as given and the scope is not
                // used.
                return obj2;
            }

            case 4: {
                Composer composer2 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // A value of 2 in the low two bits means no argument changed, and only then may a
                // skipping composer skip. For example, flags 6 give 6 & 3 = 2 and can skip, while
                // flags 5 give 1 and always draw.
                if (((intValue & 3) != 2 || !composer2.getSkipping())) {
                    String s = com.bumptech.glide.c_2.s(R.string.election_search_hint, composer2);
                    FontFamily textStyleHelper = com.bumptech.glide.e_2.a(b4_2.b(R.font.montserrat_regular));
                    // The colour is read from LocalColorScheme through the composer, so the hint
                    // follows the current theme's onSurface colour and uses Montserrat regular.
                    TextLabel.show(s, null, ((ColorScheme) composer2.consume(ColorSchemeKt.LocalColorScheme)).onSurface, 0L, textStyleHelper, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262010);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }

            case 5: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ElectionPointsScreenKt.LoadingIndicator(ComposeUpdater.updateChangedFlags(1), composer);
                return unit;
            }

            case 6: {
                Composer composer3 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (((intValue & 3) != 2 || !composer3.getSkipping())) {
                    // Unlike case 4, this hint passes a zero colour and a null font.
                    TextLabel.show(com.bumptech.glide.c_2.s(R.string.add_works_query_hint, composer3), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }

            case 7: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                BalanceScreenKt.EmptyState(ComposeUpdater.updateChangedFlags(1), composer);
                return unit;
            }

            // Case 8 unboxes its first argument and ignores it, and the second argument is never
            // read.
            case 8:
                ((Number) obj).intValue();
                return unit;

            case 9: {
                // The accumulator comes back unchanged, so folding any number of elements leaves
                // the starting boolean as it was.
                Boolean acc = (Boolean) obj;
                acc.booleanValue();
                ContextElement element = (ContextElement) obj2;
                return acc;
            }

            // Cases 10 and 11 are identical: the element is merged into the left context with
            // plus.
            case 10:
                return ((CoroutineContextMerger) obj).plus((ContextElement) obj2);

            case 11:
                return ((CoroutineContextMerger) obj).plus((ContextElement) obj2);

            case 12: {
                Composer composer4 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Case 12 draws nothing, and it only honours skipping so the group stays empty
                // either way.
                if (!((intValue & 3) != 2 || !composer4.getSkipping())) {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }

            default: {
                Composer composer5 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (((intValue & 3) != 2 || !composer5.getSkipping())) {
                    // The default draws the literal "Placeholder" and passes 6 as changed flags,
                    // where cases 4 and 6 pass 0.
                    TextLabel.show("Placeholder", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
