/*
 * Renders a compensation request form with Jetpack Compose. CompensationScreen draws a surface
 * column with a title and a scrolling list of tappable rows for card number, bank and sum, plus a
 * receipt box and a submit button, then shows at most one input dialog, picked by which input
 * object in CompensationState is non-null. Every composable here opens a restart group, builds
 * dirty bits from the caller's changed and defaults masks, and skips its body when nothing
 * changed. It swaps omitted callbacks for remembered fallback objects and registers a restart
 * lambda that replays the call with the original masks. Callers pass slices of their own dirty
 * words to children, so a child need not compare a parameter the parent has already compared.
 */
package app.compensation;

import androidx.compose.material3.AlertDialogKt;
import app.animation.ButtonShape;
import app.animation.ButtonShapes;
import app.animation.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import app.animation.IconButtonWrapper;
import app.animation.IconPainter;
import app.animation.ScreenRecomposeAction;
import app.animation.TextLabel;
import app.animation.ColorSchemeKt;
import app.animation.ValueChangeHandler;

import app.coroutines.ReceiptSectionRecompose;
import app.coroutines.ThemeUtilsKt;

import app.compose.semantics.SemanticsConfig;

import app.continuation.ComposeUpdater;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import ru.zalvevel.corpapp.compose.util.FormattedIntTransformation;

import app.draw.ClipModifiers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.glide.painter.ImageLoader;

import app.icons.IconCache;


import app.meeting.sync.TextTransformer;

import app.modifier.AlignmentDefaults;
import app.modifier.HorizontalAlignment;
import app.modifier.ModifierChain;
import app.modifier.LayoutModifierHelper;
import app.modifier.VerticalAlignment;

import app.node.NodeFactories;
import app.node.NodeInitializer;
import app.node.NodeSetter;
import app.node.NodeUpdater;
import app.node.UiNode;

import androidx.compose.ui.graphics.vector.PathBuilder;

import app.checks.Preconditions;

import app.query.TextSaverDispatcher;
import app.query.TextStyleFactory;
import androidx.compose.ui.text.TextStyle;

import app.quiz2.DatabaseCallback;

import app.render.BasicShapes;
import app.render.ColorValue;
import app.render.SolidFill;

import m1.e_2;
import app.runtime.ComposableLambdaHelper;

import app.shape.DpCorner;
import app.shape.RoundedShape;
import app.shape.RoundedShapes;

import textinput.KeyboardOptions;

import app.text2.StringUtils2;

import app.text3.ClickHandler;

import app.ui.CountedLambda;

import app.ui.helpers.NumberFormatter;

import app.ui3.Arrangement;
import app.ui3.BoxLayoutHelper;
import app.ui3.LayoutFactory;
import app.ui3.ColumnMeasurePolicy;
import app.ui3.ContentPadding;
import app.ui3.LayoutModifiers;
import app.ui3.RowFactory;
import app.ui3.RowMeasurePolicy;
import app.ui3.VerticalArrangement;
import app.ui3.WeightModifier;

import app.util.DateFormatter;

import androidx.compose.ui.graphics.vector.PathNode;
import app.vector.VectorDefaults;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.vector.VectorImageBuilder;

import androidx.compose.ui.window.DialogProperties;

import alertdialog.PlaceholderComposables;

import compensation.BankNameInput;
import compensation.CardNumberInput;
import compensation.CompensationState;
import compensation.SumInput;

import coroutine.lambdas.LambdaDispatcher;

import ixnorex.PhotoGallery;

import support2.NullChecks;

import java.util.ArrayList;

import ru.zalvevel.corpapp.R;

/**
 * Compose-экраны формы компенсации.
 */
public abstract class CompensationScreens {

    /**
     * Five shared instances, each built once when the class loads from a fixed integer key, a
     * false flag and a body object. Two and Five go to the card and sum dialogs in AmountBlock and
     * SumInputBlock. Three is the IconButton content and Four is the SubmitButton content.
     */
    public static final e_2 ComposableLambdaOne = new e_2(-1739443869, false, new TextSaverDispatcher(24));
    public static final e_2 ComposableLambdaTwo = new e_2(380739683, false, new TextSaverDispatcher(25));
    public static final e_2 ComposableLambdaThree = new e_2(1731637571, false, new CountedLambda(3));
    public static final e_2 ComposableLambdaFour = new e_2(-1352837646, false, new CountedLambda(4));
    public static final e_2 ComposableLambdaFive = new e_2(-775888903, false, new TextSaverDispatcher(26));

    /**
     * Shows the bank name dialog. Parameter slots are bankNameInput 0, onInput 1, onSelect 2,
     * onCancel 3, onConfirm 4 and modifier 5. Each slot is three bits wide, starting at bit 1 of
     * changed, and bit 0 forces recomposition. Defaults bits 2, 4, 8, 16 and 32 mark onInput,
     * onSelect, onCancel, onConfirm and the modifier as omitted. CompensationScreen passes 32, so
     * there only the modifier is omitted.
     */
    public static final void PaymentSourceBlock(BankNameInput bankNameInput, Function1 onInput, Function1 onSelect, Function0 onCancel, Function0 onConfirm, ModifierChain modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1951459592);
        // Биты изменений параметров, по которым пропускается рекомпозиция
        int dirty;
        // Slot 0 is compared here only when the caller left it uncertain (bits 1-3 all zero).
        // changedInstance compares by identity and yields 4 (different) or 2 (same) in that slot.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(bankNameInput) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int inputDefault = defaults & 2;
        Function1 input;
        if (inputDefault != 0) {
            // An omitted parameter is marked static (binary 011 in its slot, here 0x30), so it
            // never forces this call to run again. Its real value comes later from the remembered
            // fallback in the defaults group.
            dirty |= 0x30;
            input = onInput;
        } else if ((changed & 0x30) == 0) {
            input = onInput;
            dirty |= composer.changedInstance(onInput) ? 32 : 16;
        } else {
            input = onInput;
        }
        int selectDefault = defaults & 4;
        Function1 select;
        if (selectDefault != 0) {
            dirty |= 0x180;
            select = onSelect;
        } else if ((changed & 0x180) == 0) {
            select = onSelect;
            dirty |= composer.changedInstance(onSelect) ? 256 : 128;
        } else {
            select = onSelect;
        }
        int cancelDefault = defaults & 8;
        Function0 cancel;
        if (cancelDefault != 0) {
            dirty |= 0xc00;
            cancel = onCancel;
        } else if ((changed & 0xc00) == 0) {
            cancel = onCancel;
            dirty |= composer.changedInstance(onCancel) ? 2048 : 1024;
        } else {
            cancel = onCancel;
        }
        int confirmDefault = defaults & 0x10;
        Function0 confirm;
        if (confirmDefault != 0) {
            dirty |= 0x6000;
            confirm = onConfirm;
        } else if ((changed & 0x6000) == 0) {
            confirm = onConfirm;
            dirty |= composer.changedInstance(onConfirm) ? 16384 : 8192;
        } else {
            confirm = onConfirm;
        }
        // 0x30000 always marks the modifier slot 5 as static. The skip test needs bit 0 clear and
        // the low bit of all six slots set, which holds only when each slot is same or static. For
        // example, a changed onCancel puts 2048 in slot 3, so bit 10 is clear and the body runs.
        int dirtyAll = dirty | 0x30000;
        ModifierChain resultModifier;
        if (((0x12493 & dirtyAll) != 74898 || !composer.getSkipping())) {
            composer.startDefaults();
            // When the force bit is set and the composer still holds valid defaults, the defaults
            // group is skipped instead of resolving the fallbacks again.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resultModifier = modifier;
            } else {
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (inputDefault != 0) {
                    // Each rememberedValue call reads the next slot of the group, so these blocks
                    // must keep their order and conditions. A fallback object is created only
                    // while the slot still holds the Empty marker, that is on first composition,
                    // and the same instance is returned after that.
                    Object value = composer.rememberedValue();
                    if (value == empty) {
                        value = new DatabaseCallback(15);
                        composer.updateRememberedValue(value);
                    }
                    input = (Function1) value;
                }
                if (selectDefault != 0) {
                    Object value = composer.rememberedValue();
                    if (value == empty) {
                        value = new DatabaseCallback(16);
                        composer.updateRememberedValue(value);
                    }
                    select = (Function1) value;
                }
                if (cancelDefault != 0) {
                    Object value = composer.rememberedValue();
                    if (value == empty) {
                        value = new ClickHandler(5);
                        composer.updateRememberedValue(value);
                    }
                    cancel = (Function0) value;
                }
                if (confirmDefault != 0) {
                    Object value = composer.rememberedValue();
                    if (value == empty) {
                        value = new ClickHandler(5);
                        composer.updateRememberedValue(value);
                    }
                    confirm = (Function0) value;
                }
                resultModifier = ModifierChain.INSTANCE;
            }
            composer.endDefaults();
            // With all three flags false, neither a back press nor a tap outside dismisses the
            // dialog, and it does not take the platform default width.
            DialogProperties sheetConfig = new DialogProperties(false, false, false);
            // dirtyAll >> 9 & 0xe moves the cancel slot (bits 10..12) down to slot 0, which is the
            // first argument of BasicAlertDialog. 0xd80 marks slots 2 and 3 (the config and the content
            // lambda) as static.
            AlertDialogKt.BasicAlertDialog(cancel, LayoutModifiers.paddingSymmetric(resultModifier, DateFormatter.dp(14, composer), 0.0F, 2), sheetConfig,
                    ComposableLambdaHelper.composableLambda(640474494, new BankFormLambda(bankNameInput, input, select, cancel, confirm, 0), composer), composer, dirtyAll >> 9 & 0xe | 0xd80, 0);
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        // endRestartGroup returns null when this call needs no restart scope. Otherwise the lambda
        // registered below replays the call with the resolved callbacks and the caller's original
        // changed and defaults masks.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BankFormContentLambda(bankNameInput, input, select, cancel, confirm, t1.q_2.of(resultModifier), changed, defaults));
        }
    }

    /**
     * Shows the card number dialog. Slots are modifier 0, cardNumberInput 1, onInput 2, onCancel 3
     * and onConfirm 4. Defaults bits 4, 8 and 16 mark onInput, onCancel and onConfirm as omitted.
     * CompensationScreen passes defaults 1, which omits only the modifier.
     */
    public static final void AmountBlock(ModifierChain modifier, CardNumberInput cardNumberInput, Function1 onInput, Function0 onCancel, Function0 onConfirm, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1034691909);
        // ORing 6 marks slot 0, the modifier, as always static, so only the card input and the
        // callbacks can make this body run again.
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            // changed compares with equals, not identity. A new CardNumberInput that is equal to
            // the previous one therefore counts as same and does not force the dialog to
            // recompose.
            dirty |= composer.changed(cardNumberInput) ? 32 : 16;
        }
        int inputDefault = defaults & 4;
        Function1 input;
        if (inputDefault != 0) {
            dirty |= 0x180;
            input = onInput;
        } else if ((changed & 0x180) == 0) {
            input = onInput;
            dirty |= composer.changedInstance(onInput) ? 256 : 128;
        } else {
            input = onInput;
        }
        int cancelDefault = defaults & 8;
        Function0 cancel;
        if (cancelDefault != 0) {
            dirty |= 0xc00;
            cancel = onCancel;
        } else if ((changed & 0xc00) == 0) {
            cancel = onCancel;
            dirty |= composer.changedInstance(onCancel) ? 2048 : 1024;
        } else {
            cancel = onCancel;
        }
        int confirmDefault = defaults & 0x10;
        Function0 confirm;
        if (confirmDefault != 0) {
            dirty |= 0x6000;
            confirm = onConfirm;
        } else if ((changed & 0x6000) == 0) {
            confirm = onConfirm;
            dirty |= composer.changedInstance(onConfirm) ? 16384 : 8192;
        } else {
            confirm = onConfirm;
        }
        ModifierChain resultModifier;
        // Mask 0x2493 covers bit 0 and the low bit of slots 0-4. A result of 9362 (0x2492) means
        // every slot is same or static and nothing forced recomposition, so the body can be
        // skipped if the composer allows it.
        if (((dirty & 0x2493) != 9362 || !composer.getSkipping())) {
            composer.startDefaults();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resultModifier = modifier;
            } else {
                if (inputDefault != 0) {
                    Object value = composer.rememberedValue();
                    if (value == empty) {
                        value = new DatabaseCallback(17);
                        composer.updateRememberedValue(value);
                    }
                    input = (Function1) value;
                }
                if (cancelDefault != 0) {
                    Object value = composer.rememberedValue();
                    if (value == empty) {
                        value = new ClickHandler(5);
                        composer.updateRememberedValue(value);
                    }
                    cancel = (Function0) value;
                }
                ModifierChain root = ModifierChain.INSTANCE;
                if (confirmDefault != 0) {
                    Object value = composer.rememberedValue();
                    if (value == empty) {
                        value = new ClickHandler(5);
                        composer.updateRememberedValue(value);
                    }
                    confirm = (Function0) value;
                }
                resultModifier = root;
            }
            composer.endDefaults();
            String title = com.bumptech.glide.c_2.s(R.string.compensation_card_number_input, composer);
            String cardNumber = cardNumberInput.cardNumber;
            Boolean okEnabled = cardNumberInput.okEnabled;
            // This is true only when slot 2 reports different (binary 010, which is 256). In that
            // case the remembered TextTransformer wrapper is rebuilt around the new onInput. A
            // same or static slot keeps the cached wrapper, which still wraps the onInput it was
            // created with.
            boolean inputChanged = (dirty & 0x380) == 256;
            Object inputHandler = composer.rememberedValue();
            if (inputChanged || inputHandler == empty) {
                inputHandler = new TextTransformer(input::invoke, 1);
                composer.updateRememberedValue(inputHandler);
            }
            Function1 inputTransformer = (Function1) inputHandler;
            // The same rule applies to onConfirm in slot 4, where 16384 is the different pattern.
            // The ValueChangeHandler is rebuilt only then and is otherwise reused from the slot.
            boolean confirmChanged = (0xe000 & dirty) == 16384;
            Object confirmHandler = composer.rememberedValue();
            if (confirmChanged || confirmHandler == empty) {
                confirmHandler = new ValueChangeHandler(1, confirm);
                composer.updateRememberedValue(confirmHandler);
            }
            Function1 confirmCallback = ((Function1) confirmHandler)::invoke;
            e_2 content = ComposableLambdaHelper.composableLambda(-140071339, new LambdaDispatcher(14, cardNumberInput), composer);
            // The dialog shows an error state whenever validateError is non-empty. An empty string
            // means no error.
            boolean hasError = cardNumberInput.validateError.length() > 0;
            KeyboardOptions detailSpec = new KeyboardOptions(3, 123);
            PhotoGallery photoGallery = new PhotoGallery(11);
            // The first flag word gets this call's onCancel slot (bits 10-12, shifted left 12) in
            // bits 22-24 and marks slot 9 static. The second word gets the modifier slot (bits
            // 1-3, shifted left 27) in bits 28-30.
            PlaceholderComposables.showDetailedItem(title, null, cardNumber, null, okEnabled, inputTransformer, confirmCallback, cancel::invoke, ComposableLambdaTwo::invoke, content::invoke, hasError, detailSpec, null, photoGallery, 0, 0, true, null, t1.q_2.of(resultModifier), composer,
                    dirty << 12 & 0x1c00000 | 0x30000000, dirty << 27 & 0x70000000 | 0xc00186, 368906);
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart action is given the resolved callbacks and the original masks. The
            // trailing 1 is passed as is, as in LabeledField and SumInputBlock, which reuse the
            // same action type.
            scope.updateScope(new ScreenRecomposeAction(resultModifier, cardNumberInput, input, cancel, confirm, changed, defaults, 1));
        }
    }

    /**
     * This is the main form. The first dirty word holds the state in slot 0, then
     * onCardNumberClick 1, onCardIconClick 2, onBankClick 3, onSumClick 4, onReceiptClick 5,
     * onSubmitClick 6, onCardNumberInput 7, onCardCancel 8 and onCardConfirm 9. The second word
     * holds onBankInput 0 through onSumConfirm 6 and the modifier 7. Defaults bit i marks
     * parameter i as omitted, from bit 1 (0x2) up to bit 16 (0x10000).
     */
    public static final void CompensationScreen(CompensationState compensationState, Function0 onCardNumberClick, Function0 onCardIconClick,
            Function0 onBankClick, Function0 onSumClick, Function0 onReceiptClick, Function0 onSubmitClick, Function1 onCardNumberInput,
            Function0 onCardCancel, Function0 onCardConfirm, Function1 onBankInput, Function1 onBankSelect, Function0 onBankCancel,
            Function0 onBankConfirm, Function1 onSumInput, Function0 onSumCancel, Function0 onSumConfirm, ModifierChain modifier,
            Composer composer, int changed, int defaults) {
        NullChecks.checkNotNullParameter(compensationState, "compensationState");
        // The four strings are read once, before the group opens. Both the row texts and the
        // submit-enabled check below use these copies.
        String receipt = compensationState.receiptUri;
        String sum = compensationState.sum;
        String bankName = compensationState.bankName;
        String cardNumber = compensationState.cardNumber;
        composer.startRestartGroup(-1768276664);
        // This call does not check whether the caller already filled a slot. It compares every
        // non-omitted parameter itself and ORs the result into changed.
        int dirty = changed | (composer.changedInstance(compensationState) ? 4 : 2);
        int cardNumberClickDefault = defaults & 2;
        Function0 cardNumberClick = onCardNumberClick;
        if (cardNumberClickDefault != 0) {
            dirty |= 0x30;
        } else {
            dirty |= composer.changedInstance(onCardNumberClick) ? 32 : 16;
        }
        int cardIconClickDefault = defaults & 4;
        Function0 cardIconClick = onCardIconClick;
        if (cardIconClickDefault != 0) {
            dirty |= 0x180;
        } else {
            dirty |= composer.changedInstance(onCardIconClick) ? 256 : 128;
        }
        int bankClickDefault = defaults & 8;
        Function0 bankClick = onBankClick;
        if (bankClickDefault != 0) {
            dirty |= 0xc00;
        } else {
            dirty |= composer.changedInstance(onBankClick) ? 2048 : 1024;
        }
        int sumClickDefault = defaults & 0x10;
        Function0 sumClick = onSumClick;
        if (sumClickDefault != 0) {
            dirty |= 0x6000;
        } else {
            dirty |= composer.changedInstance(onSumClick) ? 16384 : 8192;
        }
        int receiptClickDefault = defaults & 0x20;
        Function0 receiptClick = onReceiptClick;
        if (receiptClickDefault != 0) {
            dirty |= 0x30000;
        } else {
            dirty |= composer.changedInstance(onReceiptClick) ? 131072 : 65536;
        }
        int submitClickDefault = defaults & 0x40;
        Function0 submitClick = onSubmitClick;
        if (submitClickDefault != 0) {
            dirty |= 0x180000;
        } else {
            dirty |= composer.changedInstance(onSubmitClick) ? 1048576 : 524288;
        }
        int cardNumberInputDefault = defaults & 0x80;
        if (cardNumberInputDefault != 0) {
            dirty |= 0xc00000;
        } else {
            dirty |= composer.changedInstance(onCardNumberInput) ? 8388608 : 4194304;
        }
        int cardCancelDefault = defaults & 0x100;
        if (cardCancelDefault != 0) {
            dirty |= 0x6000000;
        } else {
            dirty |= composer.changedInstance(onCardCancel) ? 67108864 : 33554432;
        }
        int cardConfirmDefault = defaults & 0x200;
        if (cardConfirmDefault != 0) {
            dirty |= 0x30000000;
        } else {
            dirty |= composer.changedInstance(onCardConfirm) ? 536870912 : 268435456;
        }
        int bankInputDefault = defaults & 0x400;
        int dirty1;
        // Ten slots fill bits 1-30 of an int, so the remaining parameters start again at slot 0 in
        // a second word, dirty1. An omitted onBankInput sets it to 6 (static), otherwise it is 4
        // or 2 from the identity check.
        if (bankInputDefault != 0) {
            dirty1 = 6;
        } else if (composer.changedInstance(onBankInput)) {
            dirty1 = 4;
        } else {
            dirty1 = 2;
        }
        int bankSelectDefault = defaults & 0x800;
        if (bankSelectDefault != 0) {
            dirty1 |= 0x30;
        } else {
            dirty1 |= composer.changedInstance(onBankSelect) ? 32 : 16;
        }
        int bankCancelDefault = defaults & 0x1000;
        if (bankCancelDefault != 0) {
            dirty1 |= 0x180;
        } else {
            dirty1 |= composer.changedInstance(onBankCancel) ? 256 : 128;
        }
        int bankConfirmDefault = defaults & 0x2000;
        if (bankConfirmDefault != 0) {
            dirty1 |= 0xc00;
        } else {
            dirty1 |= composer.changedInstance(onBankConfirm) ? 2048 : 1024;
        }
        int sumInputDefault = defaults & 0x4000;
        if (sumInputDefault != 0) {
            dirty1 |= 0x6000;
        } else {
            dirty1 |= composer.changedInstance(onSumInput) ? 16384 : 8192;
        }
        int sumCancelDefault = defaults & 0x8000;
        if (sumCancelDefault != 0) {
            dirty1 |= 0x30000;
        } else {
            dirty1 |= composer.changedInstance(onSumCancel) ? 131072 : 65536;
        }
        int sumConfirmDefault = defaults & 0x10000;
        // 0xc00000 always marks slot 7 of dirty1, the modifier, as static.
        dirty1 = (sumConfirmDefault != 0 ? dirty1 | 0x180000 : dirty1 | (composer.changedInstance(onSumConfirm) ? 1048576 : 524288)) | 0xc00000;
        Function0 bankCancel;
        Function0 sumConfirm;
        ModifierChain resultModifier;
        Function0 cardConfirm;
        Function1 bankSelect;
        Function0 cardCancel;
        Function1 cardNumberInputChange;
        Function1 bankInput;
        Function0 bankConfirm;
        Function0 sumCancel;
        Function1 sumInputChange;
        // The body is skipped only when both words show every slot as same or static. 0x12492493
        // checks bit 0 and slots 0-9 of dirty, and 0x492493 checks bit 0 and slots 0-7 of dirty1.
        if (((0x12492493 & dirty) != 306783378 || (dirty1 & 0x492493) != 4793490 || !composer.getSkipping())) {
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Each of the sixteen optional callbacks takes its fallback from the next remembered
            // slot, but only when its defaults bit is set. The slots are positional, so these
            // blocks must keep their order.
            if (cardNumberClickDefault != 0) {
                Object value = composer.rememberedValue();
                if (value == empty) {
                    value = new ClickHandler(5);
                    composer.updateRememberedValue(value);
                }
                cardNumberClick = (Function0) value;
            }
            if (cardIconClickDefault != 0) {
                Object value = composer.rememberedValue();
                if (value == empty) {
                    value = new ClickHandler(5);
                    composer.updateRememberedValue(value);
                }
                cardIconClick = (Function0) value;
            }
            if (bankClickDefault != 0) {
                Object value = composer.rememberedValue();
                if (value == empty) {
                    value = new ClickHandler(5);
                    composer.updateRememberedValue(value);
                }
                bankClick = (Function0) value;
            }
            if (sumClickDefault != 0) {
                Object value = composer.rememberedValue();
                if (value == empty) {
                    value = new ClickHandler(5);
                    composer.updateRememberedValue(value);
                }
                sumClick = (Function0) value;
            }
            if (receiptClickDefault != 0) {
                Object value = composer.rememberedValue();
                if (value == empty) {
                    value = new ClickHandler(5);
                    composer.updateRememberedValue(value);
                }
                receiptClick = (Function0) value;
            }
            if (submitClickDefault != 0) {
                Object value = composer.rememberedValue();
                if (value == empty) {
                    value = new ClickHandler(5);
                    composer.updateRememberedValue(value);
                }
                submitClick = (Function0) value;
            }
            if (cardNumberInputDefault != 0) {
                Object value = composer.rememberedValue();
                if (value == empty) {
                    value = new DatabaseCallback(20);
                    composer.updateRememberedValue(value);
                }
                cardNumberInputChange = (Function1) value;
            } else {
                cardNumberInputChange = onCardNumberInput;
            }
            if (cardCancelDefault != 0) {
                Object value = composer.rememberedValue();
                if (value == empty) {
                    value = new ClickHandler(5);
                    composer.updateRememberedValue(value);
                }
                cardCancel = (Function0) value;
            } else {
                cardCancel = onCardCancel;
            }
            if (cardConfirmDefault != 0) {
                Object value = composer.rememberedValue();
                if (value == empty) {
                    value = new ClickHandler(5);
                    composer.updateRememberedValue(value);
                }
                cardConfirm = (Function0) value;
            } else {
                cardConfirm = onCardConfirm;
            }
            if (bankInputDefault != 0) {
                Object value = composer.rememberedValue();
                if (value == empty) {
                    value = new DatabaseCallback(21);
                    composer.updateRememberedValue(value);
                }
                bankInput = (Function1) value;
            } else {
                bankInput = onBankInput;
            }
            if (bankSelectDefault != 0) {
                Object value = composer.rememberedValue();
                if (value == empty) {
                    value = new DatabaseCallback(18);
                    composer.updateRememberedValue(value);
                }
                bankSelect = (Function1) value;
            } else {
                bankSelect = onBankSelect;
            }
            if (bankCancelDefault != 0) {
                Object value = composer.rememberedValue();
                if (value == empty) {
                    value = new ClickHandler(5);
                    composer.updateRememberedValue(value);
                }
                bankCancel = (Function0) value;
            } else {
                bankCancel = onBankCancel;
            }
            if (bankConfirmDefault != 0) {
                Object value = composer.rememberedValue();
                if (value == empty) {
                    value = new ClickHandler(5);
                    composer.updateRememberedValue(value);
                }
                bankConfirm = (Function0) value;
            } else {
                bankConfirm = onBankConfirm;
            }
            if (sumInputDefault != 0) {
                Object value = composer.rememberedValue();
                if (value == empty) {
                    value = new DatabaseCallback(19);
                    composer.updateRememberedValue(value);
                }
                sumInputChange = (Function1) value;
            } else {
                sumInputChange = onSumInput;
            }
            if (sumCancelDefault != 0) {
                Object value = composer.rememberedValue();
                if (value == empty) {
                    value = new ClickHandler(5);
                    composer.updateRememberedValue(value);
                }
                sumCancel = (Function0) value;
            } else {
                sumCancel = onSumCancel;
            }
            if (sumConfirmDefault != 0) {
                Object value = composer.rememberedValue();
                if (value == empty) {
                    value = new ClickHandler(5);
                    composer.updateRememberedValue(value);
                }
                sumConfirm = (Function0) value;
            } else {
                sumConfirm = onSumConfirm;
            }
            float topStartCorner = DateFormatter.dp(14, composer);
            float topEndCorner = DateFormatter.dp(14, composer);
            float bottomCorner = 0;
            RoundedShape circleShape = RoundedShapes.circle;
            // Скругляются только верхние углы
            RoundedShape topShape = new RoundedShape(new DpCorner(topStartCorner), new DpCorner(topEndCorner), new DpCorner(bottomCorner), new DpCorner(bottomCorner));
            ModifierChain root = ModifierChain.INSTANCE;
            ModifierChain clipped = ClipModifiers.clip(root, topShape);
            CompositionLocal colorsKey = ColorSchemeKt.LocalColorScheme;
            // Modifier order matters here. The clip comes before the background, so the surface
            // fill follows the rounded top corners. The 14 dp horizontal padding comes after the
            // background, so the padded strip is still filled.
            ModifierChain columnModifier = LayoutModifiers.paddingSymmetric(ThemeUtilsKt.background(clipped, ((ColorScheme) composer.consume(colorsKey)).surface, BasicShapes.rectangle), DateFormatter.dp(14, composer), 0.0F, 2);
            VerticalArrangement top = Arrangement.top;
            HorizontalAlignment start = AlignmentDefaults.start;
            ColumnMeasurePolicy columnPolicy = LayoutFactory.columnPolicy(top, start, composer, 0);
            // The compound key hash is masked to its low 32 bits, so the >>> 32 below yields 0 and
            // hash equals those low bits. For example, 0x1234 stays 0x1234.
            long keyHash = (composer.getCompoundKeyHash() & 0xFFFFFFFFL);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ModifierChain materialized = LayoutModifierHelper.materialize(composer, columnModifier);
            UiNode.COMPANION.getClass();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            NodeUpdater constructor = NodeFactories.constructor;
            // Every layout node follows this pattern: create it on first insertion or reuse it
            // otherwise, then push the measure policy, locals, key hash, init and materialized
            // modifier. Each startReusableNode must be matched by an endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeFactories.setMeasurePolicy;
            ComposeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeFactories.setLocalMap;
            ComposeUpdater.set(composer, localMap, setLocalMap);
            Integer hashValue = hash;
            NodeSetter setCompositeKeyHash = NodeFactories.setCompositeKeyHash;
            ComposeUpdater.setKeyHash(composer, hashValue, setCompositeKeyHash);
            NodeInitializer init = NodeFactories.init;
            ComposeUpdater.init(composer, init);
            NodeSetter setModifier = NodeFactories.setModifier;
            ComposeUpdater.set(composer, materialized, setModifier);
            LayoutModifiers.spacer(composer, androidx.compose.foundation.layout.b_2.e(root, DateFormatter.dp(14, composer)));
            String title = com.bumptech.glide.c_2.s(R.string.compensation_screen_title, composer);
            // The title uses the theme's headline-small style merged with a 22 sp value, coloured
            // onSurface.
            TextStyle titleStyle = TextStyleFactory.merge(((Typography) composer.consume(TypographyKt.getLocalTypography())).getHeadlineSmall(), 0L, DateFormatter.sp(22, composer), null, null, 0L, 0L, null, 16777213);
            TextLabel.show(title, null, ((ColorScheme) composer.consume(colorsKey)).onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            LayoutModifiers.spacer(composer, androidx.compose.foundation.layout.b_2.e(root, DateFormatter.dp(20, composer)));
            // Only the inner column scrolls. The title and its spacers sit in the outer column
            // above it and stay in place.
            ModifierChain scrollModifier = ThemeUtilsKt.verticalScroll(root, ThemeUtilsKt.rememberScroll(composer));
            ColumnMeasurePolicy innerPolicy = LayoutFactory.columnPolicy(top, start, composer, 0);
            long innerKeyHash = (composer.getCompoundKeyHash() & 0xFFFFFFFFL);
            int innerHash = (int) (innerKeyHash ^ innerKeyHash >>> 32);
            CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
            ModifierChain innerMaterialized = LayoutModifierHelper.materialize(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, innerPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, innerLocalMap, setLocalMap);
            ComposeUpdater.setKeyHash(composer, innerHash, setCompositeKeyHash);
            ComposeUpdater.init(composer, init);
            ComposeUpdater.set(composer, innerMaterialized, setModifier);
            String cardNumberLabel = com.bumptech.glide.c_2.s(R.string.compensation_card_number, composer);
            String filledCardNumber;
            // An empty card number becomes null, which sends it to the placeholder branch. A
            // filled number is passed to applyMask with four groups of four '#' positions.
            if (cardNumber.length() > 0) {
                filledCardNumber = cardNumber;
            } else {
                filledCardNumber = null;
            }
            String cardNumberText;
            if (filledCardNumber != null) {
                cardNumberText = ru.zalvevel.corpapp.core.common.util.StringExtKt.applyMask(filledCardNumber, "#### #### #### ####", '#');
            } else {
                cardNumberText = null;
            }
            // The two branches use different replace-group keys. The group stays balanced even in
            // the branch that reads no resource, and the composer can tell the placeholder branch
            // from the filled one when it switches.
            if (cardNumberText == null) {
                composer.startReplaceGroup(2070495007);
                cardNumberText = com.bumptech.glide.c_2.s(R.string.compensation_input, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2070491535);
                composer.endReplaceGroup();
            }
            // dirty << 6 & 0x1c00 moves slot 1 (onCardNumberClick, bits 4-6) into LabeledField's
            // onClick slot 3 (bits 10-12). Defaults 20 marks iconUrl and the modifier as omitted,
            // so this row gets no logo.
            LabeledField(cardNumberLabel, cardNumberText, null, cardNumberClick, null, composer, dirty << 6 & 0x1c00, 20);
            LayoutModifiers.spacer(composer, androidx.compose.foundation.layout.b_2.e(root, DateFormatter.dp(14, composer)));
            // 0xe & dirty >> 6 moves slot 2 (onCardIconClick, bits 7-9) into IconButton's slot 0.
            IconButton(cardIconClick, null, composer, 0xe & dirty >> 6);
            LayoutModifiers.spacer(composer, androidx.compose.foundation.layout.b_2.e(root, DateFormatter.dp(20, composer)));
            String bankNameLabel = com.bumptech.glide.c_2.s(R.string.compensation_bank_name, composer);
            String bankNameText;
            if (bankName.length() > 0) {
                bankNameText = bankName;
            } else {
                bankNameText = null;
            }
            if (bankNameText == null) {
                composer.startReplaceGroup(2070509471);
                bankNameText = com.bumptech.glide.c_2.s(R.string.compensation_input, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2070507084);
                composer.endReplaceGroup();
            }
            // Only the bank row passes a logo URL. dirty & 0x1c00 already holds onBankClick in
            // slot 3, which is LabeledField's onClick slot, so no shift is needed. Defaults 16
            // omits only the modifier.
            LabeledField(bankNameLabel, bankNameText, compensationState.bankLogoUrl, bankClick, null, composer, dirty & 0x1c00, 16);
            LayoutModifiers.spacer(composer, androidx.compose.foundation.layout.b_2.e(root, DateFormatter.dp(20, composer)));
            String sumLabel = com.bumptech.glide.c_2.s(R.string.compensation_sum, composer);
            // A sum that does not parse as an integer, an empty one included, shows the
            // placeholder text. A parsed value is shown through NumberFormatter.
            Integer sumValue = StringUtils2.toIntOrNull(sum);
            String sumText;
            if (sumValue != null) {
                sumText = NumberFormatter.format(sumValue);
            } else {
                sumText = null;
            }
            if (sumText == null) {
                composer.startReplaceGroup(2070521951);
                sumText = com.bumptech.glide.c_2.s(R.string.compensation_input, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2070519719);
                composer.endReplaceGroup();
            }
            // dirty >> 3 & 0x1c00 moves slot 4 (onSumClick, bits 13-15) into onClick slot 3.
            LabeledField(sumLabel, sumText, null, sumClick, null, composer, dirty >> 3 & 0x1c00, 20);
            LayoutModifiers.spacer(composer, androidx.compose.foundation.layout.b_2.e(root, DateFormatter.dp(20, composer)));
            // dirty >> 12 & 0x70 moves slot 5 (onReceiptClick, bits 16-18) into ReceiptSection's
            // onClick slot 1 (bits 4-6).
            ReceiptSection(receipt, receiptClick, null, composer, dirty >> 12 & 0x70);
            LayoutModifiers.spacer(composer, androidx.compose.foundation.layout.b_2.e(root, DateFormatter.dp(20, composer)));
            Number parsedSum;
            boolean submitEnabled;
            // Submit is enabled only when the card number, bank name and receipt URI are all
            // non-empty and the sum parses to an integer above 0. For example, sum "0" or "-5"
            // leaves it disabled. The checks short-circuit, so the sum is parsed only after card
            // and bank pass.
            if (cardNumber.length() > 0 && bankName.length() > 0 && (parsedSum = StringUtils2.toIntOrNull(sum)) != null && parsedSum.intValue() > 0
                    && receipt.length() > 0) {
                submitEnabled = true;
            } else {
                submitEnabled = false;
            }
            int shiftedDirty = dirty >> 15;
            // shiftedDirty & 0x70 moves slot 6 (onSubmitClick, bits 19-21, shifted right 15 to
            // bits 4-6) into SubmitButton's onClick slot 1.
            SubmitButton(shiftedDirty & 0x70, composer, submitClick, null, submitEnabled);
            LayoutModifiers.spacer(composer, androidx.compose.foundation.layout.b_2.e(root, DateFormatter.dp(40, composer)));
            // The first endNode closes the scrolling column and the second closes the outer
            // column. The dialogs below are composed after both, so they are not children of the
            // form layout.
            composer.endNode();
            composer.endNode();
            // At most one dialog is shown. The card input wins over the bank input, which wins
            // over the sum input. Each branch has its own replace-group key, and the empty group
            // keeps the structure balanced when none is shown.
            if (compensationState.cardNumberInput != null) {
                composer.startReplaceGroup(-952801534);
                // Shifting dirty right by 15 maps slots 7, 8 and 9 (bits 22-30) onto AmountBlock's
                // slots 2, 3 and 4 (bits 7-15), and & 0xff80 keeps just those. Slot 1, the input
                // object, stays uncertain, so AmountBlock compares it itself. Defaults 1 omits the
                // modifier.
                AmountBlock(null, compensationState.cardNumberInput, cardNumberInputChange, cardCancel, cardConfirm, composer, shiftedDirty & 0xff80, 1);
                composer.endReplaceGroup();
            } else if (compensationState.bankNameInput != null) {
                composer.startReplaceGroup(-952487349);
                // dirty1 << 3 moves onBankInput, onBankSelect, onBankCancel and onBankConfirm from
                // slots 0-3 into PaymentSourceBlock's slots 1-4, and & 0xfff0 drops the rest. Slot
                // 0, the bank input, is left for the child to compare.
                PaymentSourceBlock(compensationState.bankNameInput, bankInput, bankSelect, bankCancel, bankConfirm, null, composer, dirty1 << 3 & 0xfff0, 32);
                composer.endReplaceGroup();
            } else if (compensationState.sumInput != null) {
                composer.startReplaceGroup(-952127997);
                // dirty1 >> 9 moves onSumInput, onSumCancel and onSumConfirm from slots 4-6 (bits
                // 13-21) into SumInputBlock's slots 1-3 (bits 4-12), and & 0x1ff0 keeps them.
                SumInputBlock(compensationState.sumInput, sumInputChange, sumCancel, sumConfirm, null, composer, dirty1 >> 9 & 0x1ff0, 16);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-958514214);
                composer.endReplaceGroup();
            }
            resultModifier = root;
        } else {
            // On skip, the locals are reset to the parameters as passed, so the restart lambda
            // replays exactly the caller's arguments. The click callbacks already hold those
            // values from their declarations.
            composer.skipToGroupEnd();
            cardConfirm = onCardConfirm;
            bankSelect = onBankSelect;
            bankCancel = onBankCancel;
            sumCancel = onSumCancel;
            sumConfirm = onSumConfirm;
            resultModifier = modifier;
            cardNumberInputChange = onCardNumberInput;
            cardCancel = onCardCancel;
            bankInput = onBankInput;
            bankConfirm = onBankConfirm;
            sumInputChange = onSumInput;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Every callback is wrapped in a method reference before being captured, together with
            // the state, the modifier and both original masks.
            scope.updateScope((kotlin.jvm.functions.Function2) new ItemListContent(compensationState, cardNumberClick::invoke, cardIconClick::invoke, bankClick::invoke, sumClick::invoke, receiptClick::invoke, submitClick::invoke,
                    cardNumberInputChange::invoke, cardCancel::invoke, cardConfirm::invoke, bankInput::invoke, bankSelect::invoke, bankCancel::invoke, bankConfirm::invoke, sumInputChange::invoke, sumCancel::invoke, sumConfirm::invoke,
                    t1.q_2.of(resultModifier), changed, defaults));
        }
    }

    /**
     * Renders one clickable row: an optional bank logo, a weighted column holding a label over a
     * value, and a forward arrow. Slots are label 0, value 1, iconUrl 2, onClick 3 and modifier 4.
     * Defaults bit 4 marks iconUrl as omitted.
     */
    public static final void LabeledField(String label, String value, String iconUrl, Function0 onClick, ModifierChain modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1618865624);
        int dirty;
        // label and value are compared with equals, because they are strings whose identity can
        // change while the text stays the same.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(value) ? 32 : 16;
        }
        int iconDefault = defaults & 4;
        String icon;
        if (iconDefault != 0) {
            dirty |= 0x180;
            icon = iconUrl;
        } else if ((changed & 0x180) == 0) {
            icon = iconUrl;
            dirty |= composer.changed(iconUrl) ? 256 : 128;
        } else {
            icon = iconUrl;
        }
        // onClick takes slot 3 and is compared by identity. 0x6000 always marks the modifier slot
        // 4 as static.
        int dirtyAll = ((changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onClick) ? 2048 : 1024) : dirty) | 0x6000;
        ModifierChain resultModifier;
        if (((dirtyAll & 0x2493) != 9362 || !composer.getSkipping())) {
            // An omitted icon URL becomes the empty string, which later suppresses the logo.
            if (iconDefault != 0) {
                icon = "";
            }
            VerticalAlignment centerVertically = AlignmentDefaults.centerVertically;
            ModifierChain rowModifier = ThemeUtilsKt.clickable(androidx.compose.foundation.layout.b_2.a, false, null, SemanticsConfig.role(0), onClick, 11);
            RowMeasurePolicy rowPolicy = RowFactory.row(Arrangement.START, centerVertically, composer, 48);
            long keyHash = (composer.getCompoundKeyHash() & 0xFFFFFFFFL);
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ModifierChain materialized = LayoutModifierHelper.materialize(composer, rowModifier);
            UiNode.COMPANION.getClass();
            NodeUpdater constructor = NodeFactories.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeFactories.setMeasurePolicy;
            ComposeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeFactories.setLocalMap;
            ComposeUpdater.set(composer, localMap, setLocalMap);
            Integer hashValue = hash;
            NodeSetter setCompositeKeyHash = NodeFactories.setCompositeKeyHash;
            ComposeUpdater.setKeyHash(composer, hashValue, setCompositeKeyHash);
            NodeInitializer init = NodeFactories.init;
            ComposeUpdater.init(composer, init);
            NodeSetter setModifier = NodeFactories.setModifier;
            ComposeUpdater.set(composer, materialized, setModifier);
            boolean darkTheme = ThemeUtilsKt.isDarkTheme(composer);
            ModifierChain root = ModifierChain.INSTANCE;
            // The logo is drawn only in light theme and only for a non-empty URL. Both branches
            // open a replace group with different keys, and the single endReplaceGroup below
            // closes whichever one was opened.
            if (!darkTheme && icon.length() > 0) {
                composer.startReplaceGroup(298068413);
                // The logo modifier uses 32 and 18 dp sizes and 14 dp as the third of four padding
                // values. dirtyAll >> 6 & 0xe forwards the iconUrl slot (bits 7-9) as the loader's
                // slot 0.
                ImageLoader.load(icon,
                        LayoutModifiers.paddingSides(androidx.compose.foundation.layout.b_2.f(root, DateFormatter.dp(32, composer), DateFormatter.dp(18, composer)), 0.0F,
                        0.0F, DateFormatter.dp(14, composer), 0.0F, 11), composer, dirtyAll >> 6 & 0xe | 0x6030);
            } else {
                composer.startReplaceGroup(290489502);
            }
            composer.endReplaceGroup();
            // A row weight must be greater than zero. The literal 1.0 always passes, so the
            // WeightModifier below is built with weight 1 and the flag true.
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            WeightModifier weightModifier = new WeightModifier(1.0F, true);
            ColumnMeasurePolicy columnPolicy = LayoutFactory.columnPolicy(Arrangement.top, AlignmentDefaults.start, composer, 0);
            long columnKeyHash = (composer.getCompoundKeyHash() & 0xFFFFFFFFL);
            int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            ModifierChain columnMaterialized = LayoutModifierHelper.materialize(composer, weightModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, columnLocalMap, setLocalMap);
            ComposeUpdater.setKeyHash(composer, columnHash, setCompositeKeyHash);
            ComposeUpdater.init(composer, init);
            ComposeUpdater.set(composer, columnMaterialized, setModifier);
            CompositionLocal typographyKey = TypographyKt.getLocalTypography();
            TextStyle labelStyle = ((Typography) composer.consume(typographyKey)).getBodyMedium();
            CompositionLocal colorsKey = ColorSchemeKt.LocalColorScheme;
            // The label uses body-medium in surfaceVariant. dirtyAll & 0xe passes the label slot
            // straight through as TextLabel's slot 0.
            TextLabel.show(label, null, ((ColorScheme) composer.consume(colorsKey)).surfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, dirtyAll & 0xe, 0, 131066);
            TextStyle bodyStyle = ((Typography) composer.consume(typographyKey)).getTitleLarge();
            // The value uses title-large in onSurface with a 15 sp value. dirtyAll >> 3 & 0xe
            // moves the value slot (bits 4-6) into slot 0.
            TextLabel.show(value, null, ((ColorScheme) composer.consume(colorsKey)).onSurface, DateFormatter.sp(15, composer), null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer,
                    dirtyAll >> 3 & 0xe, 0, 131050);
            // This closes the weighted text column. The row itself stays open until the arrow is
            // drawn.
            composer.endNode();
            // Иконка-стрелка создаётся один раз и кешируется
            ImageVector arrowIcon = IconCache.arrowForward;
            // The arrow is built on the first call and then reused from IconCache. Traced on the
            // 24-unit viewport, it goes from (6.23, 20.23) to (8, 22), then (18, 12), (8, 2),
            // (6.23, 3.77), (14.46, 12) and closes. That is a chevron pointing right with its tip
            // at x 18.
            if (arrowIcon == null) {
                VectorImageBuilder builder = new VectorImageBuilder("AutoMirrored.Filled.ArrowForwardIos", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true,
                        96);
                int fillType = VectorDefaults.defaultFillType;
                SolidFill fill = new SolidFill(ColorValue.black);
                ArrayList list = new ArrayList<>(32);
                list.add(new PathNode.MoveTo(6.23F, 20.23F));
                list.add(new PathNode.RelativeLineTo(1.77F, 1.77F));
                list.add(new PathNode.RelativeLineTo(10.0F, -10.0F));
                list.add(new PathNode.RelativeLineTo(-10.0F, -10.0F));
                list.add(new PathNode.RelativeLineTo(-1.77F, 1.77F));
                list.add(new PathNode.RelativeLineTo(8.23F, 8.23F));
                list.add(PathNode.Close.INSTANCE);
                VectorImageBuilder.addPath(builder, list, fill);
                arrowIcon = builder.build();
                IconCache.arrowForward = arrowIcon;
            }
            long tint = ((ColorScheme) composer.consume(colorsKey)).onSurfaceVariant;
            // The arrow is drawn at 16 dp, tinted onSurfaceVariant, with a null content
            // description.
            IconPainter.draw(arrowIcon, null, androidx.compose.foundation.layout.b_2.e(root, DateFormatter.dp(16, composer)), tint, composer, 48);
            // This closes the row node opened at the start of the body.
            composer.endNode();
            resultModifier = root;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenRecomposeAction(label, value, icon, onClick, resultModifier, changed, defaults, 2));
        }
    }

    /**
     * Shows a rounded button whose content is ComposableLambdaThree. Slot 0 is onClick. ORing 0x30
     * always marks the modifier slot 1 as static, so mask 0x13 against 18 checks only the force
     * bit and onClick.
     */
    public static final void IconButton(Function0 onClick, ModifierChain modifier, Composer composer, int changed) {
        composer.startRestartGroup(1724829491);
        int dirty = ((changed & 6) == 0 ? (composer.changedInstance(onClick) ? 4 : 2) | changed : changed) | 0x30;
        if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
            ButtonShape shape = ButtonShapes.rounded(4);
            // dirty & 0xe forwards the onClick slot unchanged to the wrapper's slot 0. The enabled
            // argument is false and the corner value is 4.
            IconButtonWrapper.show(onClick, androidx.compose.foundation.layout.b_2.a, false, null, null, shape, null, ComposableLambdaThree, composer,
                    dirty & 0xe | 0x30000000, 476);
            // Set before the restart scope is read, so the restart lambda receives ModifierChain.
            modifier = ModifierChain.INSTANCE;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) new ComposableDelegate(onClick::invoke, t1.q_2.of(modifier), changed, 0));
        }
    }

    /**
     * Shows a "receipt" label above a 100 dp rounded, clickable box. The box holds the receipt
     * image when a URI is present and a plus icon otherwise. Slots are receiptUri 0 and onClick 1,
     * and 0x180 always marks the modifier slot 2 as static.
     */
    public static final void ReceiptSection(String receiptUri, Function0 onClick, ModifierChain modifier, Composer composer, int changed) {
        composer.startRestartGroup(-625127020);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(receiptUri) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onClick) ? 32 : 16) : dirty) | 0x180;
        ModifierChain resultModifier;
        if (((dirtyAll & 0x93) != 146 || !composer.getSkipping())) {
            ColumnMeasurePolicy columnPolicy = LayoutFactory.columnPolicy(Arrangement.top, AlignmentDefaults.start, composer, 0);
            long keyHash = (composer.getCompoundKeyHash() & 0xFFFFFFFFL);
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ModifierChain root = ModifierChain.INSTANCE;
            ModifierChain materialized = LayoutModifierHelper.materialize(composer, root);
            UiNode.COMPANION.getClass();
            NodeUpdater constructor = NodeFactories.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeFactories.setMeasurePolicy;
            ComposeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeFactories.setLocalMap;
            ComposeUpdater.set(composer, localMap, setLocalMap);
            Integer hashValue = hash;
            NodeSetter setCompositeKeyHash = NodeFactories.setCompositeKeyHash;
            ComposeUpdater.setKeyHash(composer, hashValue, setCompositeKeyHash);
            NodeInitializer init = NodeFactories.init;
            ComposeUpdater.init(composer, init);
            NodeSetter setModifier = NodeFactories.setModifier;
            ComposeUpdater.set(composer, materialized, setModifier);
            String title = com.bumptech.glide.c_2.s(R.string.compensation_receipt, composer);
            TextStyle labelStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
            CompositionLocal colorsKey = ColorSchemeKt.LocalColorScheme;
            TextLabel.show(title, null, ((ColorScheme) composer.consume(colorsKey)).surfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
            LayoutModifiers.spacer(composer, androidx.compose.foundation.layout.b_2.e(root, DateFormatter.dp(7, composer)));
            androidx.compose.ui.Alignment topStart = AlignmentDefaults.TOP_START;
            // The order is size, then clip to a 5 dp rounded shape, then background, then
            // clickable. The 35% onSurfaceVariant fill and the click ripple are both cut to the
            // rounded corners.
            ModifierChain boxModifier = ThemeUtilsKt.clickable(ThemeUtilsKt.background(ClipModifiers.clip(androidx.compose.foundation.layout.b_2.e(root, DateFormatter.dp(100, composer)),
                    RoundedShapes.rounded(DateFormatter.dp(5, composer))), ColorValue.withAlpha(0.35F, ((ColorScheme) composer.consume(colorsKey)).onSurfaceVariant), BasicShapes.rectangle), false, null, null, onClick, 15);
            // A box measure policy with top-start alignment and the flag false is taken from
            // BoxKt's cache instead of being built on each pass.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            long boxKeyHash = (composer.getCompoundKeyHash() & 0xFFFFFFFFL);
            int boxHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            ModifierChain boxMaterialized = LayoutModifierHelper.materialize(composer, boxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, boxLocalMap, setLocalMap);
            ComposeUpdater.setKeyHash(composer, boxHash, setCompositeKeyHash);
            ComposeUpdater.init(composer, init);
            ComposeUpdater.set(composer, boxMaterialized, setModifier);
            // An empty URI shows the plus icon. Otherwise dirtyAll & 0xe forwards the receiptUri
            // slot to the image loader's slot 0.
            if (receiptUri.length() > 0) {
                composer.startReplaceGroup(1226328434);
                ImageLoader.load(receiptUri, androidx.compose.foundation.layout.b_2.b, composer, dirtyAll & 0xe | 0x61b0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1226589640);
                // Иконка «плюс» создаётся один раз и кешируется
                ImageVector addIcon = IconCache.addIcon;
                // Built once and cached like the arrow. Direct nodes.add calls and builder calls
                // append to the same list in call order. Traced from (19, 13): (13, 13), (13, 19),
                // (11, 19), (11, 13), (5, 13), (5, 11), (11, 11), (11, 5), (13, 5), (13, 11), (19,
                // 11), (19, 13), then close. That draws a plus with 2-unit bars centred on (12,
                // 12).
                if (addIcon == null) {
                    VectorImageBuilder builder = new VectorImageBuilder("Filled.Add", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.defaultFillType;
                    SolidFill fill = new SolidFill(ColorValue.black);
                    PathBuilder steps = new PathBuilder();
                    PathNode.MoveTo moveTo = new PathNode.MoveTo(19.0F, 13.0F);
                    ArrayList nodes = (ArrayList) steps.getNodes();
                    nodes.add(moveTo);
                    steps.horizontalLineToRelative(-6.0F);
                    steps.verticalLineToRelative(6.0F);
                    steps.horizontalLineToRelative(-2.0F);
                    steps.verticalLineToRelative(-6.0F);
                    nodes.add(new PathNode.HorizontalTo(5.0F));
                    steps.verticalLineToRelative(-2.0F);
                    steps.horizontalLineToRelative(6.0F);
                    nodes.add(new PathNode.VerticalTo(5.0F));
                    steps.horizontalLineToRelative(2.0F);
                    steps.verticalLineToRelative(6.0F);
                    steps.horizontalLineToRelative(6.0F);
                    steps.verticalLineToRelative(2.0F);
                    nodes.add(PathNode.Close.INSTANCE);
                    VectorImageBuilder.addPath(builder, nodes, fill);
                    addIcon = builder.build();
                    IconCache.addIcon = addIcon;
                }
                // The plus is tinted surfaceVariant at 75% alpha and drawn at 40 dp with an empty
                // content description.
                long tint = ColorValue.withAlpha(0.75F, ((ColorScheme) composer.consume(colorsKey)).surfaceVariant);
                IconPainter.draw(addIcon, "", androidx.compose.foundation.layout.b_2.e(root, DateFormatter.dp(40, composer)), tint, composer, 48);
                composer.endReplaceGroup();
            }
            // The first endNode closes the box and the second closes the column. Both must follow
            // the branch, whichever content was drawn.
            composer.endNode();
            composer.endNode();
            resultModifier = root;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ReceiptSectionRecompose(receiptUri, onClick, resultModifier, changed, 5));
        }
    }

    /**
     * Shows the sum dialog. Slots are sumInput 0, onInput 1, onCancel 2, onConfirm 3 and modifier
     * 4. Defaults bits 2, 4, 8 and 16 mark onInput, onCancel, onConfirm and the modifier as
     * omitted. It follows the same remember-and-rebuild rules as AmountBlock, with the slots
     * shifted down by one.
     */
    public static final void SumInputBlock(SumInput sumInput, Function1 onInput, Function0 onCancel, Function0 onConfirm, ModifierChain modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(160354775);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(sumInput) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int inputDefault = defaults & 2;
        Function1 input;
        if (inputDefault != 0) {
            dirty |= 0x30;
            input = onInput;
        } else if ((changed & 0x30) == 0) {
            input = onInput;
            dirty |= composer.changedInstance(onInput) ? 32 : 16;
        } else {
            input = onInput;
        }
        int cancelDefault = defaults & 4;
        Function0 cancel;
        if (cancelDefault != 0) {
            dirty |= 0x180;
            cancel = onCancel;
        } else if ((changed & 0x180) == 0) {
            cancel = onCancel;
            dirty |= composer.changedInstance(onCancel) ? 256 : 128;
        } else {
            cancel = onCancel;
        }
        int confirmDefault = defaults & 8;
        Function0 confirm;
        if (confirmDefault != 0) {
            dirty |= 0xc00;
            confirm = onConfirm;
        } else if ((changed & 0xc00) == 0) {
            confirm = onConfirm;
            dirty |= composer.changedInstance(onConfirm) ? 2048 : 1024;
        } else {
            confirm = onConfirm;
        }
        // 0x6000 always marks the modifier slot 4 as static, so mask 0x2493 checks only the force
        // bit and the four real parameters.
        int dirtyAll = dirty | 0x6000;
        ModifierChain resultModifier;
        if (((dirtyAll & 0x2493) != 9362 || !composer.getSkipping())) {
            composer.startDefaults();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resultModifier = modifier;
            } else {
                if (inputDefault != 0) {
                    Object value = composer.rememberedValue();
                    if (value == empty) {
                        value = new DatabaseCallback(22);
                        composer.updateRememberedValue(value);
                    }
                    input = (Function1) value;
                }
                if (cancelDefault != 0) {
                    Object value = composer.rememberedValue();
                    if (value == empty) {
                        value = new ClickHandler(5);
                        composer.updateRememberedValue(value);
                    }
                    cancel = (Function0) value;
                }
                if (confirmDefault != 0) {
                    Object value = composer.rememberedValue();
                    if (value == empty) {
                        value = new ClickHandler(5);
                        composer.updateRememberedValue(value);
                    }
                    confirm = (Function0) value;
                }
                resultModifier = ModifierChain.INSTANCE;
            }
            composer.endDefaults();
            String title = com.bumptech.glide.c_2.s(R.string.compensation_sum_input, composer);
            String sum = sumInput.sum;
            Boolean okEnabled = sumInput.okEnabled;
            // True only when onInput's slot 1 reports different (32). Only then is the cached
            // TextTransformer wrapper rebuilt; otherwise the one from the slot is reused.
            boolean inputChanged = (dirtyAll & 0x70) == 32;
            Object inputHandler = composer.rememberedValue();
            if (inputChanged || inputHandler == empty) {
                inputHandler = new TextTransformer(input::invoke, 2);
                composer.updateRememberedValue(inputHandler);
            }
            Function1 inputTransformer = (Function1) inputHandler;
            // onConfirm sits in slot 3, so 2048 (binary 010 at bits 10-12) is its different
            // pattern.
            boolean confirmChanged = (dirtyAll & 0x1c00) == 2048;
            Object confirmHandler = composer.rememberedValue();
            if (confirmChanged || confirmHandler == empty) {
                confirmHandler = new ValueChangeHandler(2, confirm);
                composer.updateRememberedValue(confirmHandler);
            }
            Function1 confirmCallback = ((Function1) confirmHandler)::invoke;
            e_2 content = ComposableLambdaHelper.composableLambda(-597770553, new LambdaDispatcher(15, sumInput), composer);
            boolean hasError = sumInput.validateError.length() > 0;
            KeyboardOptions detailSpec = new KeyboardOptions(3, 123);
            // This dialog passes a FormattedIntTransformation in the position where the card
            // dialog passes a PhotoGallery.
            FormattedIntTransformation loadStateSpec = new FormattedIntTransformation();
            // Shifting left by 15 moves onCancel (slot 2, bits 7-9) to bits 22-24 of the first
            // flag word, and the modifier (slot 4, bits 13-15) to bits 28-30 of the second.
            int shiftedDirty = dirtyAll << 15;
            PlaceholderComposables.showDetailedItem(title, null, sum, null, okEnabled, inputTransformer, confirmCallback, cancel::invoke, ComposableLambdaFive::invoke, content::invoke, hasError, detailSpec, null, loadStateSpec, 0, 0, true, null, t1.q_2.of(resultModifier), composer,
                    0x1c00000 & shiftedDirty | 0x30000000, shiftedDirty & 0x70000000 | 0xc00186, 368906);
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenRecomposeAction(sumInput, input, cancel, confirm, resultModifier, changed, defaults, 3));
        }
    }

    /**
     * Shows the rounded submit button whose content is ComposableLambdaFour. The argument order
     * differs from the slot order: slot 0 is enabled, slot 1 is onClick, and 0x180 always marks
     * the modifier slot 2 as static.
     */
    public static final void SubmitButton(int changed, Composer composer, Function0 onClick, ModifierChain modifier, boolean enabled) {
        composer.startRestartGroup(-1563888126);
        int dirty;
        // enabled is compared by value with changed. A flip between true and false marks slot 0 as
        // different and recomposes the button.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onClick) ? 32 : 16) : dirty) | 0x180;
        ModifierChain resultModifier;
        if (((dirtyAll & 0x93) != 146 || !composer.getSkipping())) {
            ButtonShape shape = ButtonShapes.rounded(4);
            float padding = DateFormatter.dp(12, composer);
            // All four sides of the button content get the same 12 dp padding.
            ContentPadding contentPadding = new ContentPadding(padding, padding, padding, padding);
            // dirtyAll >> 3 & 0xe moves onClick (bits 4-6) to the wrapper's slot 0. dirtyAll << 6
            // & 0x380 moves enabled (bits 1-3) to slot 2, which matches enabled being the third
            // argument.
            IconButtonWrapper.show(onClick, androidx.compose.foundation.layout.b_2.a, enabled, null, null, shape, contentPadding, ComposableLambdaFour, composer,
                    dirtyAll >> 3 & 0xe | 0x30000000 | dirtyAll << 6 & 0x380, 344);
            resultModifier = ModifierChain.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart action captures enabled, onClick, the modifier and the original changed
            // mask, with 0 as its last argument.
            scope.updateScope((kotlin.jvm.functions.Function2) new ComposableAction(enabled, (Function0) onClick::invoke, t1.q_2.of(resultModifier), changed, 0));
        }
    }
}
