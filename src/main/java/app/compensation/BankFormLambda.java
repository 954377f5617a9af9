/*
 * Builds the bank-name dialog in Jetpack Compose, with the branch chosen by kind. Kind 0 draws a
 * Surface with the theme's large shape, sized through Dimensions.dp(310), and gives it a
 * composable lambda that is a new BankFormLambda of kind 1 with the same captures. Kind 1 lays out
 * a padded column: a centred title, a text field for the bank name, an optional suggestion list,
 * an optional bold notice, a weighted spacer, and a bottom row with Cancel and OK buttons. Both
 * kinds skip their work when nothing changed and the composer is skipping.
 */
package app.compensation;

import coroutine.lambdas.LambdaDispatcher;


import compensation.BankNameInput;

import ru.zalvevel.corpapp.feature.transport.compensation.ui.DialogButtonKt;
import app.widgets.InputFields;

import dimens.Dimensions;

import androidx.compose.ui.text.font.FontWeight;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.checks.Preconditions;

import java.util.Collection;

import lambdas.ComposableLambda;
import lambdas.ComposableLambdaHelper;

import kotlin.Unit;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import app.ui3.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import app.ui3.LayoutFactory;
import app.ui3.ColumnMeasurePolicy;
import app.ui3.RowFactory;
import app.ui3.RowMeasurePolicy;
import app.ui3.WeightModifier;

import app.animation.ColorScheme;
import app.animation.ColorSchemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import app.animation.SurfaceKt;
import app.animation.TextLabel;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import app.ui3.LayoutModifiers;
import androidx.compose.ui.layout.MeasurePolicy;

import modifier.Alignments;
import modifier.ComposedModifiers;
import modifier.HorizontalAlignment;
import modifier.ModifierChain;

import node.ComposeUiNodes;
import node.NodeAction;
import node.NodeFactory;
import node.NodeSetter;
import node.UiNode;

import ru.zalvevel.corpapp.R;

import app.continuation.ComposeUpdater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import app.continuation.CoroutineUtils;
import app.continuation.MutableStateHolder;
import androidx.compose.runtime.CompositionLocalMap;
import app.continuation.ResumeDispatcher;




import textinput.KeyboardOptions;
import app.query.TextStyleFactory;

import androidx.compose.ui.text.TextStyle;

public final class BankFormLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 builds the surface wrapper and 1 builds the form body. Any
     * other value makes invoke throw IllegalStateException with the kind as its message.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Function0 action;
    public final Object fourth;

    /**
     * Stores input as first, onValueChange as second, onSelect as third, onCancel as action and
     * onConfirm as fourth. Both branches of invoke cast them back in this order, so any change
     * here must be mirrored there.
     */
    public BankFormLambda(BankNameInput input, Function1 onValueChange, Function1 onSelect, Function0 onCancel,
            Function0 onConfirm, int kind) {
        this.kind = kind;
        first = input;
        second = onValueChange;
        third = onSelect;
        action = onCancel;
        fourth = onConfirm;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    BankNameInput input = (BankNameInput) first;
                    Function1 onValueChange = (Function1) second;
                    Function1 onSelect = (Function1) third;
                    Function0 onConfirm = (Function0) fourth;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    // The low two bits of the change flags equal 2 when no parameter changed. Only
                    // then, and only if the composer is skipping, is the body skipped through
                    // skipToGroupEnd.
                    if (((flags & 3) != 2 || !composer.getSkipping())) {
                        androidx.compose.ui.graphics.Shape shape = ((Shapes) composer.consume(ShapesKt.getLocalShapes())).getLarge();
                        // The inner lambda is registered under a fixed key so Compose can find it
                        // again across recompositions. It is a kind 1 copy of this object carrying
                        // the same input and callbacks.
                        SurfaceKt.Surface(androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.b_2.j(),
                                Dimensions.dp(310, composer)), shape, 0L, 0L, 0.0F, 0.0F,
                                ComposableLambdaHelper.composableLambda(1353421017,
                                        new BankFormLambda(input, onValueChange, onSelect, action, onConfirm, 1), composer),
                                composer, 12582912, 124);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    BankNameInput input = (BankNameInput) first;
                    Function1 onValueChange = (Function1) second;
                    Function1 onSelect = (Function1) third;
                    Function0 onConfirm = (Function0) fourth;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    if (((flags & 3) != 2 || !composer.getSkipping())) {
                        // Padding is 7dp on the start, end and bottom and 14dp at the top, applied
                        // to the column through paddingSides.
                        float paddingStart = Dimensions.dp(7, composer);
                        float paddingEnd = Dimensions.dp(7, composer);
                        float paddingTop = Dimensions.dp(14, composer);
                        float paddingBottom = Dimensions.dp(7, composer);
                        ModifierChain modifier = ModifierChain.INSTANCE;
                        ModifierChain paddedModifier = LayoutModifiers.paddingSides(modifier, paddingStart, paddingTop, paddingEnd,
                                paddingBottom, 0);
                        ColumnMeasurePolicy columnPolicy = LayoutFactory.columnMeasurePolicy(Arrangement.TOP, Alignments.START,
                                composer, 0);
                        // The compound key hash is widened to an unsigned long. Shifting that
                        // right by 32 gives 0, so the XOR leaves hash equal to the original key
                        // hash, which is then stored on the node.
                        long keyHash = (composer.getCompoundKeyHash() & 0xFFFFFFFFL);
                        int hash = (int) (keyHash ^ keyHash >>> 32);
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        ModifierChain columnModifier = ComposedModifiers.materialize(composer, paddedModifier);
                        UiNode.COMPANION.getClass();
                        NodeFactory factory = ComposeUiNodes.CONSTRUCTOR;
                        // Opens the column's layout node: a node is created only while inserting,
                        // otherwise the existing one is reused. The second endNode at the end of
                        // this branch closes it.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // Measure policy, composition locals, key hash, the verify action and the
                        // materialized modifier are applied to the node in this order, before any
                        // child is emitted.
                        NodeSetter setMeasurePolicy = ComposeUiNodes.SET_MEASURE_POLICY;
                        ComposeUpdater.set(composer, columnPolicy, setMeasurePolicy);
                        NodeSetter setLocals = ComposeUiNodes.SET_LOCALS;
                        ComposeUpdater.set(composer, locals, setLocals);
                        Integer hashValue = hash;
                        NodeSetter setKeyHash = ComposeUiNodes.SET_KEY_HASH;
                        ComposeUpdater.setKeyHash(composer, hashValue, setKeyHash);
                        NodeAction verifyNode = ComposeUiNodes.VERIFY_NODE;
                        ComposeUpdater.run(composer, verifyNode);
                        NodeSetter setModifier = ComposeUiNodes.SET_MODIFIER;
                        ComposeUpdater.set(composer, columnModifier, setModifier);
                        String title = com.bumptech.glide.c_2.s(R.string.compensation_bank_name_input, composer);
                        CompositionLocal typographyKey = TypographyKt.getLocalTypography();
                        TextStyle titleStyle = ((Typography) composer.consume(typographyKey)).getTitleMedium();
                        HorizontalAlignment centered = Alignments.CENTER_HORIZONTALLY;
                        // The title is centred twice, by the horizontal-align element and by
                        // TextStyleFactory.textAlign(3), and uses the theme's titleMedium style.
                        TextLabel.Text(title, new HorizontalAlignElement(centered), 0L, 0L, null, 0L, TextStyleFactory.textAlign(3), 0L, 0, false, 0,
                                0, titleStyle, composer, 0, 0, 130044);
                        LayoutModifiers.spacer(composer,
                                androidx.compose.foundation.layout.b_2.e(modifier, Dimensions.dp(14, composer)));
                        String bankName = input.bankName;
                        // Any non-empty validation message puts the field into its error state; an
                        // empty string leaves it normal.
                        boolean hasError = input.validateError.length() > 0;
                        KeyboardOptions keyboardOptions = new KeyboardOptions(1, 123);
                        t1.n_2 fillMaxWidth = androidx.compose.foundation.layout.b_2.a;
                        InputFields.textField(bankName, onValueChange, fillMaxWidth, false, null,
                                CompensationScreens.ComposableLambdaOne,
                                ComposableLambdaHelper.composableLambda(1382021713, new LambdaDispatcher(13, input), composer),
                                hasError, null, keyboardOptions, null, true, 0, 0, true, null, null, null, null, composer,
                                12583296, 12779904, 6, 65884024);
                        // The suggestion list is emitted only when input.suggestions is non-empty.
                        // Each branch opens its own replace group, so the list's slots are not
                        // mixed with the empty case, and the shared endReplaceGroup below closes
                        // whichever group was opened.
                        if (!((Collection) input.suggestions).isEmpty()) {
                            composer.startReplaceGroup(-1824265556);
                            ModifierChain listModifier = LayoutModifiers.paddingSymmetric(modifier, Dimensions.dp(7, composer),
                                    0.0F, 2);
                            // The selection callback is remembered. It is rebuilt only when the
                            // input instance or onSelect changes, or when the slot is still empty
                            // on first composition, so recomposing with the same values reuses the
                            // same callback object.
                            boolean changed = composer.changedInstance(input) | composer.changed(onSelect);
                            Object selectLambda = composer.rememberedValue();
                            if (changed || selectLambda == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                selectLambda = new ResumeDispatcher(29, input, onSelect);
                                composer.updateRememberedValue(selectLambda);
                            }
                            com.bumptech.glide.f.b(0, 510, null, null, composer, null, null, null, (Function1) selectLambda,
                                    null, listModifier, false);
                        } else {
                            composer.startReplaceGroup(-1828273825);
                        }
                        composer.endReplaceGroup();
                        // A non-empty input.message appears below the field as bold bodyLarge text
                        // in the scheme's primary colour, centred like the title. An empty message
                        // emits only an empty group.
                        if (input.message.length() > 0) {
                            composer.startReplaceGroup(-1823304866);
                            String notice = input.message;
                            TextStyle noticeStyle = TextStyleFactory.merge(((Typography) composer.consume(typographyKey)).getBodyLarge(),
                                    0L, 0L, FontWeight.Companion.getBold(), null, 0L, 0L, null, 16777211);
                            long noticeColor = ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).primary;
                            TextLabel.Text(notice, new HorizontalAlignElement(centered), noticeColor, 0L, null, 0L, TextStyleFactory.textAlign(3), 0L,
                                    0, false, 0, 0, noticeStyle, composer, 0, 0, 130040);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1828273825);
                            composer.endReplaceGroup();
                        }
                        if (!(1.0F > 0.0)) {
                            Preconditions.fail("invalid weight; must be greater than zero");
                        }
                        // A weight of 1.0 with fill enabled makes this spacer take the leftover
                        // column height, which pushes the button row to the bottom.
                        LayoutModifiers.spacer(composer, new WeightModifier(1.0F, true));
                        // Opens a second layout node for the button row inside the column, with
                        // start arrangement, top alignment and full width. It is set up through
                        // the same factory and setters as the column.
                        RowMeasurePolicy rowPolicy = RowFactory.row(Arrangement.START, Alignments.TOP, composer, 0);
                        long rowKeyHash = (composer.getCompoundKeyHash() & 0xFFFFFFFFL);
                        int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        ModifierChain rowModifier = ComposedModifiers.materialize(composer, fillMaxWidth);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(composer, rowPolicy, setMeasurePolicy);
                        ComposeUpdater.set(composer, rowLocals, setLocals);
                        ComposeUpdater.setKeyHash(composer, rowHash, setKeyHash);
                        ComposeUpdater.run(composer, verifyNode);
                        ComposeUpdater.set(composer, rowModifier, setModifier);
                        String cancelText = com.bumptech.glide.c_2.s(R.string.cancel, composer);
                        app.ui.ModifierChain cancelModifier = CoroutineUtils.createWeightModifier();
                        // Cancel is always enabled; OK is enabled only while input.okEnabled
                        // is true.
                        DialogButtonKt.DialogButton(cancelText, false, action, cancelModifier, composer, 0, 2);
                        // A 7dp spacer separates the two buttons. Each button gets its own
                        // modifier from CoroutineUtils.createWeightModifier.
                        LayoutModifiers.spacer(composer,
                                androidx.compose.foundation.layout.b_2.e(modifier, Dimensions.dp(7, composer)));
                        DialogButtonKt.DialogButton(com.bumptech.glide.c_2.s(R.string.ok, composer), input.okEnabled,
                                onConfirm, CoroutineUtils.createWeightModifier(), composer, 0, 0);
                        // The first endNode closes the row and the second closes the column,
                        // matching the two startReusableNode calls in reverse order.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                throw new IllegalStateException(String.valueOf(kind));
        }
    }

}
