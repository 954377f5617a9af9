/*
 * Binds view-model state into the create-records screen, with the mode chosen by the constructor
 * used. Kind 0 takes a list of CalendarItem, passes it to the fragment's adapter and shows the
 * records group only when some item is to record or ready to record. Kind 1 takes a
 * TempRecordsItem and sets each day and night switch's checked and enabled state, and its comment
 * text and colour. These come from the existing shift record, the main shift, and the expiry time
 * compared with PrefsStorageHolder's current time. Day and night follow the same rules on their
 * own fields.
 */
package brilevel;

import android.content.Context;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import calendar.CalendarItem;

import com.google.android.material.materialswitch.MaterialSwitch;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import java.util.Collection;
import java.util.List;

import records.ShiftRecordEntity;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.model.addition_shifts.BrileVelRecordStatus;
import ru.zalvevel.corpapp.core.model.wh_employee.NorleTiaShift;

import app.storage.PrefsStorageHolder;

import app.ui.helpers.UiHelpers;

import kotlin.Unit;

public final class ShiftsRecordsBinder implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final com.google.android.material.datepicker.d_2 binding;
    public final CreateRecordsFragment2 fragment;

    /**
     * Argument order picks the mode: (binding, fragment) builds kind 1, the TempRecordsItem
     * binder.
     */
    public ShiftsRecordsBinder(com.google.android.material.datepicker.d_2 binding, CreateRecordsFragment2 fragment) {
        kind = 1;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CreateRecordsFragment2 fragment = this.fragment;
        com.google.android.material.datepicker.d_2 binding = this.binding;
        // Any kind other than 0 takes the TempRecordsItem path.
        switch (kind) {
            case 0:
                {
                    List list = (List) o;
                    qv.a_2 log = qv.c_2.a;
                    log.i("CreateAddShiftsRecordsF");
                    log.e(list.toString());
                    fragment.adapter.j(list);
                    Group recordsGroup = (Group) binding.b;
                    Iterable iterable = (Iterable) list;
                    int visibility;
                    // The group is shown only when at least one item can be recorded
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        for (CalendarItem item : (Iterable<CalendarItem>) iterable) {
                            // Items that are neither to record nor ready to record are skipped;
                            // the first match shows the group and returns at once.
                            if (!item.isToRecord && !item.isReadyToRecord) {
                                continue;
                            }
                            // 0 is View.VISIBLE and the 8 below is View.GONE, so a hidden group
                            // takes no layout space.
                            visibility = 0;
                            recordsGroup.setVisibility(visibility);
                            return unit;
                        }
                    }
                    visibility = 8;
                    recordsGroup.setVisibility(visibility);
                    return unit;
                }
            default:
                {
                    // A null item fails at toString before any view is touched.
                    TempRecordsItem item = (TempRecordsItem) o;
                    qv.a_2 log = qv.c_2.a;
                    log.i("CreateAddShiftsRecordsF");
                    String text = item.toString();
                    LocalDateTime nightExpired = item.nightExpired;
                    LocalDateTime dayExpired = item.dayExpired;
                    ShiftRecordEntity nightShift = item.nightShift;
                    ShiftRecordEntity dayShift = item.dayShift;
                    NorleTiaShift mainShift = item.mainShift;
                    log.e(text);
                    // The binding fields map as e to the day switch, f_2 to the night switch, g to
                    // the day comment and h to the night comment.
                    MaterialSwitch daySwitch = (MaterialSwitch) binding.e;
                    MaterialSwitch nightSwitch = (MaterialSwitch) binding.f_2;
                    TextView nightComment = (TextView) binding.h;
                    TextView dayComment = (TextView) binding.g;
                    // Checked when the user changed it, a day record exists, or the main shift is
                    // DAY; for example, mainShift DAY with no record still shows the switch
                    // checked.
                    daySwitch.setChecked(item.isChangedDay || dayShift != null || mainShift == NorleTiaShift.DAY);
                    boolean dayEnabled;
                    // Enabled either with no day record, now not after dayExpired and a main shift
                    // other than DAY, or with a record whose status is non-null and cancelable.
                    // Example: dayShift null, now before dayExpired and mainShift NIGHT gives
                    // true.
                    dayCheck: {
                        if (dayShift == null) {
                            // compareTo <= 0 includes equality, so the exact expiry moment still
                            // counts as open.
                            if (PrefsStorageHolder.instance.nowDateTime().compareTo(dayExpired) <= 0 && mainShift != NorleTiaShift.DAY) {
                                dayEnabled = true;
                                break dayCheck;
                            }
                        }
                        BrileVelRecordStatus status;
                        // Also reached when dayShift is null but the window has passed or the main
                        // shift is DAY; the null check then gives false.
                        if (dayShift != null && (status = dayShift.status) != null && status.isCancelable()) {
                            dayEnabled = true;
                        } else {
                            dayEnabled = false;
                        }
                    }
                    daySwitch.setEnabled(dayEnabled);
                    // Night uses the same checked and enabled rules as day, applied to its own
                    // fields and to mainShift NIGHT.
                    nightSwitch.setChecked(item.isChangedNight || nightShift != null || mainShift == NorleTiaShift.NIGHT);
                    boolean nightEnabled;
                    nightCheck: {
                        if (nightShift == null) {
                            if (PrefsStorageHolder.instance.nowDateTime().compareTo(nightExpired) <= 0 && mainShift != NorleTiaShift.NIGHT) {
                                nightEnabled = true;
                                break nightCheck;
                            }
                        }
                        BrileVelRecordStatus status;
                        if (nightShift != null && (status = nightShift.status) != null && status.isCancelable()) {
                            nightEnabled = true;
                        } else {
                            nightEnabled = false;
                        }
                    }
                    nightSwitch.setEnabled(nightEnabled);
                    // Colours are resolved on every invoke from the fragment's context: red for
                    // expired or rejected, green for available, the theme's textColor for neutral
                    // notes and colorPrimary for created records.
                    Context context = fragment.V();
                    DateTimeFormatter dateFormatter = fragment.dateFormatter;
                    int colorRed = context.getColor(R.color.red);
                    int colorGreen = fragment.V().getColor(R.color.green);
                    int defaultTextColor = UiHelpers.attrColor(fragment.V(), android.R.attr.textColor);
                    int primaryColor = UiHelpers.attrColor(fragment.V(), R.attr.colorPrimary);
                    // With no day record, the main-shift note wins; otherwise the comment shows
                    // dayExpired formatted with the fragment's dateFormatter, red once past and
                    // green until then.
                    if (dayShift == null) {
                        if (mainShift == NorleTiaShift.DAY) {
                            dayComment.setText(fragment.o(R.string.add_shifts_comment_main_shift_day));
                            dayComment.setTextColor(defaultTextColor);
                        } else {
                            // This test is strictly after, so at exactly dayExpired the comment
                            // stays green, matching the <= test that enables the switch.
                            if (PrefsStorageHolder.instance.nowDateTime().compareTo(dayExpired) > 0) {
                                dayComment.setText(fragment.p(R.string.add_shifts_comment_expired, dayExpired.format(dateFormatter)));
                                dayComment.setTextColor(colorRed);
                            } else {
                                dayComment.setText(fragment.p(R.string.add_shifts_comment_available, dayExpired.format(dateFormatter)));
                                dayComment.setTextColor(colorGreen);
                            }
                        }
                    } else {
                        // With a record, CONFIRMED shows in the default colour and REJECTED in
                        // red; every other status, null included, shows the created text in
                        // colorPrimary.
                        BrileVelRecordStatus status = dayShift.status;
                        if (status == BrileVelRecordStatus.CONFIRMED) {
                            dayComment.setText(fragment.o(R.string.add_shifts_record_confirmed));
                            dayComment.setTextColor(defaultTextColor);
                        } else if (status == BrileVelRecordStatus.REJECTED) {
                            dayComment.setText(fragment.o(R.string.add_shifts_record_rejected));
                            dayComment.setTextColor(colorRed);
                        } else {
                            dayComment.setText(fragment.o(R.string.add_shifts_record_created));
                            dayComment.setTextColor(primaryColor);
                        }
                    }
                    // The night comment mirrors the day branch, using nightShift, nightExpired and
                    // mainShift NIGHT.
                    if (nightShift == null) {
                        if (mainShift == NorleTiaShift.NIGHT) {
                            nightComment.setText(fragment.o(R.string.add_shifts_comment_main_shift_night));
                            nightComment.setTextColor(defaultTextColor);
                        } else {
                            if (PrefsStorageHolder.instance.nowDateTime().compareTo(nightExpired) > 0) {
                                nightComment.setText(fragment.p(R.string.add_shifts_comment_expired, nightExpired.format(dateFormatter)));
                                nightComment.setTextColor(colorRed);
                            } else {
                                nightComment.setText(fragment.p(R.string.add_shifts_comment_available, nightExpired.format(dateFormatter)));
                                nightComment.setTextColor(colorGreen);
                            }
                        }
                    } else {
                        BrileVelRecordStatus status = nightShift.status;
                        if (status == BrileVelRecordStatus.CONFIRMED) {
                            nightComment.setText(fragment.o(R.string.add_shifts_record_confirmed));
                            nightComment.setTextColor(defaultTextColor);
                        } else if (status == BrileVelRecordStatus.REJECTED) {
                            nightComment.setText(fragment.o(R.string.add_shifts_record_rejected));
                            nightComment.setTextColor(colorRed);
                        } else {
                            nightComment.setText(fragment.o(R.string.add_shifts_record_created));
                            nightComment.setTextColor(primaryColor);
                        }
                    }
                    return unit;
                }
        }
    }

    /**
     * (fragment, binding) order builds kind 0, the CalendarItem list binder.
     */
    public ShiftsRecordsBinder(CreateRecordsFragment2 fragment, com.google.android.material.datepicker.d_2 binding) {
        kind = 0;
        this.fragment = fragment;
        this.binding = binding;
    }
}
