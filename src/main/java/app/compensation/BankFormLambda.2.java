/*
 * Composes a box layout. The caller's modifier gains an onLayout callback, a StateLambda over the
 * state holder that is remembered once, and a node with a top-start box measure policy is emitted.
 * Inside that node the content lambda is composed first, then the slot, which receives the action.
 * The constructor fills the positional fields that invoke reads back by kind. invoke skips the
 * whole group when the change flags and the composer allow it.
 */
package app.compensation;

import foundation.StateLambda;
import app.animation.ContentSlot;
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

/**
 * The rest of BankFormLambda: the constructor that builds kind 2 and that kind (a box
 * laying a slot over the content), which nothing builds (CompensationScreens builds kind 0, kind 0 builds kind 1).
 * It reads foundation.StateLambda, app.animation.ContentSlot and LayoutModifiers.onLayout, which no class of this version
 * holds. Both go back into BankFormLambda (the kind as invoke()'s default) once those are settled.
 */
final class BankFormLambda {
    /**
     * Kind 2 sends invoke to its default branch. The modifier, state holder, content and slot go
     * into the shared first to fourth fields, in that order.
     */
    public BankFormLambda(ModifierChain modifier, MutableStateHolder stateHolder, ComposableLambda content,
            ContentSlot slot, Function0 action) {
        kind = 2;
        first = modifier;
        second = stateHolder;
        third = content;
        this.fourth = slot;
        this.action = action;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            default:
                {
                    ModifierChain modifier = (ModifierChain) first;
                    MutableStateHolder stateHolder = (MutableStateHolder) second;
                    ComposableLambda content = (ComposableLambda) third;
                    ContentSlot slot = (ContentSlot) fourth;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    // Skipping needs two things: unchanged arguments, where the low two flag bits
                    // equal 2, and a composer that permits it. For example, flags 6 gives 6 & 3 =
                    // 2, so a skipping composer jumps to the group end.
                    if (((flags & 3) != 2 || !composer.getSkipping())) {
                        Object callback = composer.rememberedValue();
                        // This is Empty only on first composition. The StateLambda is therefore
                        // created once, and later recompositions hand onLayout the same remembered
                        // callback.
                        if (callback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            callback = new StateLambda(stateHolder, 6);
                            composer.updateRememberedValue(callback);
                        }
                        ModifierChain layoutModifier = LayoutModifiers.onLayout(modifier, (Function1) callback);
                        // The true argument passes the box's incoming minimum constraints on to
                        // its children.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.TOP_START, true);
                        // Masking keeps the low 32 bits, so the upper half is zero and the XOR
                        // below leaves them unchanged: a key hash of 0x100000005 becomes 5.
                        long keyHash = (composer.getCompoundKeyHash() & 0xFFFFFFFFL);
                        int hash = (int) (keyHash ^ keyHash >>> 32);
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        // Composed modifier elements are resolved with this composer before the
                        // node is started.
                        ModifierChain boxModifier = ComposedModifiers.materialize(composer, layoutModifier);
                        UiNode.COMPANION.getClass();
                        NodeFactory factory = ComposeUiNodes.CONSTRUCTOR;
                        composer.startReusableNode();
                        // A node is created only while inserting. On recomposition the existing
                        // node is reused, and its properties are set again below.
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(composer, boxPolicy, ComposeUiNodes.SET_MEASURE_POLICY);
                        ComposeUpdater.set(composer, locals, ComposeUiNodes.SET_LOCALS);
                        ComposeUpdater.setKeyHash(composer, hash, ComposeUiNodes.SET_KEY_HASH);
                        ComposeUpdater.run(composer, ComposeUiNodes.VERIFY_NODE);
                        ComposeUpdater.set(composer, boxModifier, ComposeUiNodes.SET_MODIFIER);
                        // Content is composed before the slot, so the slot is placed later in the
                        // box and drawn above the content.
                        content.invoke(composer, 0);
                        slot.Content(action, composer, 6);
                        // Closes the node opened by startReusableNode, making the content and the
                        // slot its children.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
