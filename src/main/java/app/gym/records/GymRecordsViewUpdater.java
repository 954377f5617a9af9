/*
 * Applies one view model value to the create-records screen, with kind, fixed at construction,
 * picking the target. Kind 0 sets the gym name; 1, 2 and 3 set the visibility of the content,
 * placeholder and progress; 4 sets the selected intervals text; 5 sets its colour; 6 sets the
 * description; 7 sets the create button text; any higher value sets the button's enabled state.
 * Each case logs the value under the CreateGymRecordsFr tag before touching the view. The function
 * returns Unit, as an observer callback would.
 */
package app.gym.records;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.continuation.CoroutineUtils;
import app.draberel.LayoutUtilsKt;
import app.gym.Gym;

import bindings.FragmentCreateGymRecordsBinding;

import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.material.button.MaterialButton;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import hexformat.HexFormatSpec;
import hexformat.HexTables;

import logs.LogProvider;

import numbers.NumberStrings;

import support2.NullChecks;

public final class GymRecordsViewUpdater implements Function1 {
    public final int kind;
    public final FragmentCreateGymRecordsBinding binding;

    public GymRecordsViewUpdater(FragmentCreateGymRecordsBinding fragmentCreateGymRecordsBinding, int i2) {
        this.kind = i2;
        this.binding = fragmentCreateGymRecordsBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        int i2 = this.kind;
        // Starts as 0 (View.VISIBLE) and becomes 8 (View.GONE) when a visibility flag is false;
        // cases 1 to 3 share it.
        int i3 = 0;
        FragmentCreateGymRecordsBinding fragmentCreateGymRecordsBinding = this.binding;
        switch (i2) {
            case 0:
                // A null gym still logs as text but then fails with NullPointerException when its
                // name is read.
                Gym gym = (Gym) obj;
                LogProvider.INSTANCE.tag("CreateGymRecordsFr");
                LogProvider.INSTANCE.debug("gym showed: " + gym);
                ((TextView) fragmentCreateGymRecordsBinding.gymName).setText(gym.name);
                break;
            case 1:
                Boolean bool = (Boolean) obj;
                LogProvider.INSTANCE.debug(CoroutineUtils.formatBooleanObjectMessage(LogProvider.INSTANCE, "CreateGymRecordsFr", "content showed: ", bool));
                NestedScrollView root = (NestedScrollView) fragmentCreateGymRecordsBinding.content;
                // A null flag fails this check instead of being treated as false.
                NullChecks.checkNotNull(bool);
                if (!bool.booleanValue()) {
                    // GONE rather than INVISIBLE, so a hidden area gives up its space in the
                    // layout.
                    i3 = 8;
                }
                root.setVisibility(i3);
                break;
            case 2:
                Boolean bool2 = (Boolean) obj;
                LogProvider.INSTANCE.debug(CoroutineUtils.formatBooleanObjectMessage(LogProvider.INSTANCE, "CreateGymRecordsFr", "placeholder showed: ", bool2));
                LinearLayout root2 = (LinearLayout) fragmentCreateGymRecordsBinding.placeholder;
                NullChecks.checkNotNull(bool2);
                if (!bool2.booleanValue()) {
                    i3 = 8;
                }
                root2.setVisibility(i3);
                break;
            case 3:
                Boolean bool3 = (Boolean) obj;
                LogProvider.INSTANCE.debug(CoroutineUtils.formatBooleanObjectMessage(LogProvider.INSTANCE, "CreateGymRecordsFr", "progress showed: ", bool3));
                ProgressBar root3 = (ProgressBar) fragmentCreateGymRecordsBinding.progress;
                NullChecks.checkNotNull(bool3);
                if (!bool3.booleanValue()) {
                    i3 = 8;
                }
                root3.setVisibility(i3);
                break;
            case 4:
                String str = (String) obj;
                LogProvider.INSTANCE.debug(LayoutUtilsKt.buildWithSuffix(LogProvider.INSTANCE, "CreateGymRecordsFr", "selected intervals showed: ", str));
                ((TextView) fragmentCreateGymRecordsBinding.selectedIntervals).setText(str);
                break;
            case 5: {
                Integer num = (Integer) obj;
                LogProvider.INSTANCE.tag("CreateGymRecordsFr");
                NullChecks.checkNotNull(num);
                int iIntValue = num.intValue();
                int[] hexTable = HexTables.TABLE;
                HexFormatSpec format = HexFormatSpec.DEFAULT;
                NullChecks.checkNotNullParameter(format, "format");
                String digits;
                // The format decides only the letter case; both branches below still produce eight
                // digits.
                if (format.upperCase) {
                    digits = "0123456789ABCDEF";
                } else {
                    digits = "0123456789abcdef";
                }
                String hex;
                // Both branches print the low 32 bits as exactly eight digits, so 0xFF2196F3
                // becomes FF2196F3 or ff2196f3 depending on upperCase, and 255 becomes 000000FF.
                if (format.numberFormat.digitsOnly) {
                    // Fixed eight hex digits, most significant nibble first
                    char[] chars = {digits.charAt(iIntValue >> 28 & 0xf), digits.charAt(iIntValue >> 24 & 0xf),
                            digits.charAt(iIntValue >> 20 & 0xf), digits.charAt(iIntValue >> 16 & 0xf),
                            digits.charAt(iIntValue >> 12 & 0xf), digits.charAt(iIntValue >> 8 & 0xf),
                            digits.charAt(iIntValue >> 4 & 0xf), digits.charAt(iIntValue & 0xf)};
                    hex = new String(chars);
                } else {
                    // Widening to long sign-extends negative colours, but the shifts stop at 28,
                    // so only the original 32 bits reach the output.
                    long value = iIntValue;
                    // With no prefix or suffix the length is 0 + 0 + 8 + 0 = 8, well inside int
                    // range, so the size check passes.
                    long affixLength = 0;
                    long totalLength = affixLength + affixLength + 8 + affixLength;
                    if (0L > totalLength || totalLength > 2147483647L) {
                        throw new IllegalArgumentException("The resulting string length is too big: "
                                + NumberStrings.format(10, totalLength));
                    }
                    int length = (int) totalLength;
                    char[] chars = new char[length];
                    int shift = 32;
                    int digitIndex = 0;
                    int position = 0;
                    // shift steps through 28, 24 and so on down to 0, taking one nibble per step
                    // from the most significant end.
                    while (digitIndex < 8) {
                        shift -= 4;
                        chars[position] = digits.charAt((int) (value >> shift & 0xfL));
                        digitIndex++;
                        position++;
                    }
                    // Eight digits fill the eight-char buffer, so the whole array becomes the
                    // string.
                    if (position == length) {
                        hex = new String(chars);
                    } else {
                        b4_2.i(0, position, length);
                        hex = new String(chars, 0, position);
                    }
                }
                // The hex string only feeds this log line; the view then receives the raw int
                // colour.
                LogProvider.INSTANCE.debug("selected intervals color applied: ".concat(hex));
                ((TextView) fragmentCreateGymRecordsBinding.selectedIntervals).setTextColor(num.intValue());
                break;
            }
            case 6:
                String str2 = (String) obj;
                LogProvider.INSTANCE.debug(LayoutUtilsKt.buildWithSuffix(LogProvider.INSTANCE, "CreateGymRecordsFr", "description showed: ", str2));
                ((TextView) fragmentCreateGymRecordsBinding.description).setText(str2);
                break;
            case 7:
                String str3 = (String) obj;
                LogProvider.INSTANCE.debug(LayoutUtilsKt.buildWithSuffix(LogProvider.INSTANCE, "CreateGymRecordsFr", "create btn text applied: ", str3));
                ((MaterialButton) fragmentCreateGymRecordsBinding.createButton).setText(str3);
                break;
            default:
                // Any kind from 8 upward lands here and sets whether the create button accepts
                // clicks.
                Boolean bool4 = (Boolean) obj;
                LogProvider.INSTANCE.debug(CoroutineUtils.formatBooleanObjectMessage(LogProvider.INSTANCE, "CreateGymRecordsFr", "btn_create.isEnabled=", bool4));
                NullChecks.checkNotNull(bool4);
                ((MaterialButton) fragmentCreateGymRecordsBinding.createButton).setEnabled(bool4.booleanValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
