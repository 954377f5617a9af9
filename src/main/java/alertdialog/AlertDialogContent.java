/*
 * Renders an alert dialog body with a title, a message and buttons. One class serves two roles,
 * chosen by variant. Variant 0 draws a surface with the theme's extra-large shape and surface
 * color, and nests a new instance with variant 1 as its content, carrying over the same title,
 * message and buttons. Variant 1 emits a column node that stacks an optional title, an optional
 * scrollable message, a spacer and the buttons. Each role skips its body when the changed flags
 * and the composer allow it.
 */
package alertdialog;

import androidx.compose.foundation.layout.b_2;
import app.animation.ColorScheme;
import app.animation.ColorSchemeKt;
import androidx.compose.material3.ShapesKt;
import app.animation.SurfaceKt;
import app.animation.TextLabel;
import androidx.compose.material3.Shapes;
import app.checks.Preconditions;
import app.continuation.ComposeUpdater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.dimens.Dimens;
import app.coroutines.ThemeUtilsKt;
import kotlin.jvm.functions.Function2;
import app.lambda.ComposableLambda;
import app.lambda.ComposableLambdaHelper;
import app.lambdas.ListContentLambda;
import kotlin.Unit;
import app.node.ComposeNodeFactories;
import app.node.ComposeNodeFactory;
import app.node.NodeUpdater;
import app.text2.StringUtils;
import app.query.TextStyleFactory;
import app.ui.AlignmentDefaults;
import app.ui.ContentAlignment;
import app.ui.HorizontalAlignment;
import app.ui.LayoutModifierHelper;
import app.ui.ModifierChain;
import app.ui3.Arrangement;
import app.ui3.BoxLayoutHelper;
import app.ui3.ColumnMeasurePolicy;
import app.ui3.LayoutFactory;
import app.ui3.WeightModifier;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.measurement.b4_2;
import ru.zalvevel.corpapp.R;

import java.util.Collection;
import java.util.List;

public final class AlertDialogContent implements Function2 {
    public final int variant;
    public final String title;
    public final String message;
    /**
     * Read as a Collection for the emptiness check and as a List when handed to the nested
     * instance, so it must be non-null.
     */
    public final Object buttons;

    public AlertDialogContent(String title, String message, int variant, List buttons) {
        this.variant = variant;
        this.title = title;
        this.message = message;
        this.buttons = buttons;
    }

    @Override // Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit unit = Unit.INSTANCE;
        Object buttonList = this.buttons;
        int listVariant = 1;
        // variant 0 wraps the dialog in a surface, any other variant lays out its column
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) changedObject).intValue();
                // The low two bits of the changed mask equal 2 when the caller reports nothing
                // changed. Only then, and only if the composer is skipping, is the body replaced
                // by skipToGroupEnd. For example, a mask of 6 gives 6 & 3 = 2, so a skipping
                // composer skips; a mask of 1 gives 1 and the body runs.
                if ((((intValue & 3) != 2 || !composer.getSkipping()) ? 1 : 0) != 0) {
                    SurfaceKt.Surface(ContentAlignment.INSTANCE, ((Shapes) composer.consume((androidx.compose.runtime.CompositionLocal) ShapesKt.getLocalShapes())).getExtraLarge(), ((ColorScheme) composer.consume((androidx.compose.runtime.CompositionLocal) ColorSchemeKt.LocalColorScheme)).surface, 0L, 0.0f, 0.0f, ComposableLambdaHelper.remember(-230350971, new AlertDialogContent(this.title, this.message, 1, (List) buttonList), composer), composer, 12582912, 121);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) composerObject;
                int intValue2 = ((Number) changedObject).intValue();
                if ((((intValue2 & 3) != 2 || !composer2.getSkipping()) ? 1 : 0) != 0) {
                    HorizontalAlignment startAlignment = AlignmentDefaults.START;
                    ColumnMeasurePolicy policy = LayoutFactory.columnPolicy(Arrangement.TOP, startAlignment, composer2, 48);
                    long compoundKey = composer2.getCompoundKeyHash();
                    // Folds the 64-bit compound key into an int by XORing its high and low halves.
                    // For 0x0000000100000002 that is 1 ^ 2 = 3.
                    int keyHash = (int) (compoundKey ^ (compoundKey >>> 32));
                    CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
                    ContentAlignment contentAlignment = ContentAlignment.INSTANCE;
                    ModifierChain modifier = LayoutModifierHelper.materialize(composer2, contentAlignment);
                    ComposeNodeFactory.COMPANION.getClass();
                    NodeUpdater nodeUpdater = ComposeNodeFactories.CONSTRUCTOR;
                    // The node is created only while inserting new content and reused otherwise.
                    // The setter calls that follow must come after node start so that they apply
                    // to this node, and endNode at the end closes it.
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeUpdater);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUpdater.setValue(composer2, policy, ComposeNodeFactories.SET_POLICY);
                    ComposeUpdater.setValue(composer2, locals, ComposeNodeFactories.SET_LOCALS);
                    ComposeUpdater.setKeyHash(composer2, keyHash, ComposeNodeFactories.SET_KEY_HASH);
                    ComposeUpdater.applyUpdate(composer2, ComposeNodeFactories.APPLY);
                    ComposeUpdater.setValue(composer2, modifier, ComposeNodeFactories.SET_MODIFIER);
                    String titleText = this.title;
                    // A null or blank title still opens an empty group, so the composer sees one
                    // group in either branch and the endReplaceGroup below stays balanced.
                    if (titleText == null || StringUtils.isBlank(titleText)) {
                        composer2.startReplaceGroup(-2051264313);
                    } else {
                        composer2.startReplaceGroup(-2048706720);
                        // The title gets a scaled 14 dp spacer above it, 14 dp horizontal padding,
                        // 14 sp text and a bold font, drawn in the scheme's onSurface color.
                        BoxLayoutHelper.spacer(composer2, b_2.b(contentAlignment, Dimens.scaledDp(14, composer2)));
                        TextLabel.text(titleText, BoxLayoutHelper.padding(contentAlignment, Dimens.scaledDp(14, composer2), 0.0f, 2), ((ColorScheme) composer2.consume((androidx.compose.runtime.CompositionLocal) ColorSchemeKt.LocalColorScheme)).onSurface, Dimens.scaledSp(14, composer2), e_2.a(b4_2.b(R.font.montserrat_bold)), 0L, TextStyleFactory.textAlign(3), 0L, 0, false, 0, 0, null, composer2, 0, 0, 260968);
                    }
                    composer2.endReplaceGroup();
                    String messageText = this.message;
                    // The message follows the same null-or-blank rule as the title and reuses the
                    // same empty-group key.
                    if (messageText == null || StringUtils.isBlank(messageText)) {
                        composer2.startReplaceGroup(-2051264313);
                    } else {
                        composer2.startReplaceGroup(-2048171226);
                        BoxLayoutHelper.spacer(composer2, b_2.b(contentAlignment, Dimens.scaledDp(14, composer2)));
                        // The message scrolls vertically with a remembered scroll state. The
                        // weight added below lets the column size it from the height left after
                        // the other children, so long text scrolls inside that share.
                        ModifierChain scrollModifier = ThemeUtilsKt.verticalScroll(BoxLayoutHelper.padding(contentAlignment, Dimens.scaledDp(14, composer2), 0.0f, 2), ThemeUtilsKt.rememberScroll(composer2));
                        // a layout weight must be positive
                        if (!(1.0f > 0.0)) {
                            Preconditions.fail("invalid weight; must be greater than zero");
                        }
                        TextLabel.text(messageText, scrollModifier.then(new WeightModifier(1.0f, false)), ((ColorScheme) composer2.consume((androidx.compose.runtime.CompositionLocal) ColorSchemeKt.LocalColorScheme)).onSurface, Dimens.scaledSp(12, composer2), e_2.a(b4_2.b(R.font.montserrat_medium)), 0L, TextStyleFactory.textAlign(3), 0L, 0, false, 0, 0, null, composer2, 0, 0, 260968);
                    }
                    composer2.endReplaceGroup();
                    // A 12-unit spacer always separates the text from the buttons, even when the
                    // title and message are both absent.
                    BoxLayoutHelper.spacer(composer2, b_2.b(contentAlignment, Dimens.scaledDp(12, composer2)));
                    ComposableLambda buttonsContent;
                    // An empty list yields no lambda, so no button content is emitted. Each branch
                    // still opens and closes its own group.
                    if (!((Collection) buttonList).isEmpty()) {
                        composer2.startReplaceGroup(-2047394180);
                        buttonsContent = ComposableLambdaHelper.remember(-274386911, new ListContentLambda(listVariant, buttonList), composer2);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-481662616);
                        composer2.endReplaceGroup();
                        buttonsContent = null;
                    }
                    // This null check mirrors the emptiness check above. The remembered lambda is
                    // invoked inline with a changed mask of 0.
                    if (buttonsContent == null) {
                        composer2.startReplaceGroup(-2046595714);
                    } else {
                        composer2.startReplaceGroup(-481661213);
                        buttonsContent.invoke(composer2, 0);
                    }
                    composer2.endReplaceGroup();
                    // Closes the column opened by startNode, and must run on every non-skipped
                    // path.
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
