/*
 * Supplies objects on demand through one no-argument invoke, whose branch is picked by the kind
 * fixed at construction. Most kinds either return the stored source as a particular fragment type,
 * or call a wrapped provider and cast its result to ViewModelStoreOwner. Two instances can
 * therefore be chained: an outer one of a wrapping kind asks an inner one of a fragment kind for
 * its fragment. Kinds 18 and 19 instead act on composition state and return Unit. The source's
 * runtime type must match what its kind expects, or the cast in invoke throws ClassCastException.
 */
package milarex;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.compose.runtime.ReusableComposition;

import slots.CancelListener;
import slots.SlotState;
import slots.SlotStateHolder;

import ru.zalvevel.corpapp.feature.addition_shifts.record.AddShiftsRecordFragment;
import ru.zalvevel.corpapp.feature.addition_works.CreateAddWorkRecordFragment;
import ru.zalvevel.corpapp.feature.apps.AppsFragment;
import ru.zalvevel.corpapp.feature.balance.BalanceFragment;
import ru.zalvevel.corpapp.feature.election.record.ElectionRecordFragment;
import ru.zalvevel.corpapp.feature.equipment.EquipmentFragment;
import ru.zalvevel.corpapp.feature.meeting.create_record.time_picker.TimePickerFragment;
import ru.zalvevel.corpapp.feature.notifications.NotificationsFragment;
import ru.zalvevel.corpapp.feature.restaurant.record.item.MilaRexItemFragment;
import ru.zalvevel.corpapp.feature.reviews.ReviewsFragment;
import ru.zalvevel.corpapp.feature.transport.record.RecordFragment;
import ru.zalvevel.corpapp.feature.two_factor_auth.TwoFactorAuthFragment;

import nodes.FlashClickListener;

import kotlin.Unit;

import auth.AuthFragment;
import app.ui4.ElectionPointProvider;
import scatter.SlotMap;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import vectors.ChildList;
import vectors.NodeVector;

/**
 * Both fields are final, so an instance always takes the same branch and reads the same source
 * object.
 */
public final class FragmentProviderLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object source;

    public FragmentProviderLambda(int kind, Object source) {
        // The arity passed to the superclass is zero, matching the no-argument invoke of
        // Function0.
        super(0);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Fragment kinds 1, 3, 6, 8, 10, 12, 14, 16, 20, 22, 24, 26 and 28 return source
        // unchanged. Wrapping kinds invoke source first. Any kind not listed, including a negative
        // one, reaches default and is treated as wrapping another FragmentProviderLambda.
        switch (kind) {
            case 0:
                // Kind 0 wraps a provider of the same simple name from another package rather than
                // this class; its result is cast the same way.
                return (ViewModelStoreOwner) ((app.coroutines2.FragmentProviderLambda) this.source).invoke();
            case 1:
                return (AddShiftsRecordFragment) this.source;
            case 2:
                return (ViewModelStoreOwner) ((FragmentProviderLambda) this.source).invoke();
            case 3:
                return (AuthFragment) this.source;
            case 4:
                return (ViewModelStoreOwner) ((FragmentProviderLambda) this.source).invoke();
            case 5:
                // Kind 5 wraps an ElectionPointProvider instead of a FragmentProviderLambda, so
                // chaining for this kind goes through that type.
                return (ViewModelStoreOwner) ((ElectionPointProvider) this.source).invoke();
            case 6:
                return (TimePickerFragment) this.source;
            case 7:
                return (ViewModelStoreOwner) ((FragmentProviderLambda) this.source).invoke();
            case 8:
                return (MilaRexItemFragment) this.source;
            case 9:
                return (ViewModelStoreOwner) ((FragmentProviderLambda) this.source).invoke();
            case 10:
                return (RecordFragment) this.source;
            case 11:
                return (ViewModelStoreOwner) ((FragmentProviderLambda) this.source).invoke();
            case 12:
                return (CreateAddWorkRecordFragment) this.source;
            case 13:
                return (ViewModelStoreOwner) ((FragmentProviderLambda) this.source).invoke();
            case 14:
                return (ReviewsFragment) this.source;
            case 15:
                return (ViewModelStoreOwner) ((FragmentProviderLambda) this.source).invoke();
            case 16:
                return (TwoFactorAuthFragment) this.source;
            case 17:
                return (ViewModelStoreOwner) ((FragmentProviderLambda) this.source).invoke();
            case 18:
                CancelListener cancelListener = (CancelListener) this.source;
                // Deactivation happens only when active reads false. When it is true, or
                // composition is null, nothing changes and Unit is still returned. A null active
                // value would fail on unboxing.
                if (!(Boolean) cancelListener.active.getValue()) {
                    ReusableComposition editorActionListener = cancelListener.composition;
                    if (editorActionListener != null) {
                        editorActionListener.deactivate();
                    }
                }
                return Unit.INSTANCE;
            case 19:
                SlotState slotState = ((SlotStateHolder) this.source).getState();
                // knownChildCount is compared with the root's current child count. When the two
                // match, nothing is invalidated and Unit is returned at once.
                int i = slotState.knownChildCount;
                FlashClickListener flashClickListener = slotState.root;
                int size = ((NodeVector) ((ChildList) flashClickListener.getChildren()).vector).size;
                if (i != size) {
                    SlotMap slotMap = slotState.nodeStates;
                    Object obj = slotMap.values;
                    long[] jArr = slotMap.metadata;
                    // length is the last metadata index visited: i2 runs from 0 up to and
                    // including metadata.length - 2, so an array of 3 longs is scanned at indexes
                    // 0 and 1. With fewer than 2 longs, length is negative and no value is
                    // touched.
                    int length = jArr.length - 2;
                    if (length >= 0) {
                        int i2 = 0;
                        while (true) {
                            long j = jArr[i2];
                            // Scan only metadata groups that hold at least one occupied slot
                            if ((~j << 7 & j & 0x8080808080808080L) != -9187201950435737472L) {
                                // i3 is 8 for every group before the last and 7 for the last one.
                                // When i2 == length, ~0 >>> 31 gives 1. Otherwise i2 - length is
                                // negative, its complement is non-negative, and the shift gives 0.
                                int i3 = 8 - (~(i2 - length) >>> 31);
                                for (int i4 = 0; i4 < i3; i4++) {
                                    // The low byte of j is tested, then j is shifted right 8 bits,
                                    // so byte i4 of group i2 maps to values index i2 * 8 + i4. For
                                    // example, group 1 byte 3 reads values[11].
                                    if ((255 & j) < 128) {
                                        CancelListener reviewDeleteAction = (CancelListener) ((Object[]) obj)[(i2 << 3) + i4];
                                        // Every selected entry gets forceRecompose set before the
                                        // remeasure request below is made.
                                        reviewDeleteAction.forceRecompose = true;
                                    }
                                    j >>= 8;
                                }
                                // A short last group ends the loop here; a last group skipped by
                                // the check above is ended by the i2 == length test instead.
                                if (i3 != 8) {
                                    break;
                                }
                            }
                            if (i2 == length) {
                                break;
                            }
                            i2++;
                        }
                    }
                    // With a lookahead root, a lookahead remeasure is requested unless one is
                    // already pending. Otherwise a normal remeasure is requested unless a measure
                    // is already pending, so a pending request is not asked for twice.
                    if (flashClickListener.lookaheadRoot != null) {
                        if (!flashClickListener.layoutDelegate.lookaheadMeasurePending) {
                            FlashClickListener.requestLookaheadRemeasure(flashClickListener, false, 7);
                        }
                    } else if (!flashClickListener.isMeasurePending()) {
                        FlashClickListener.requestRemeasure(flashClickListener, false, 7);
                    }
                }
                return Unit.INSTANCE;
            case 20:
                return (BalanceFragment) this.source;
            case 21:
                return (ViewModelStoreOwner) ((FragmentProviderLambda) this.source).invoke();
            case 22:
                return (ElectionRecordFragment) this.source;
            case 23:
                return (ViewModelStoreOwner) ((FragmentProviderLambda) this.source).invoke();
            case 24:
                return (NotificationsFragment) this.source;
            case 25:
                return (ViewModelStoreOwner) ((FragmentProviderLambda) this.source).invoke();
            case 26:
                return (AppsFragment) this.source;
            case 27:
                return (ViewModelStoreOwner) ((FragmentProviderLambda) this.source).invoke();
            case 28:
                return (EquipmentFragment) this.source;
            default:
                return (ViewModelStoreOwner) ((FragmentProviderLambda) this.source).invoke();
        }
    }
}
