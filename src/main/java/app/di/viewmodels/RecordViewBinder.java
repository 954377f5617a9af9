/*
 * Observer callbacks that push record-screen state into the bound views, with the branch chosen by
 * actionId. Id 0 takes a Boolean and drives the swipe-refresh indicator. Any other id takes a
 * MeetingRecord and fills the name, the date-time range, the room, the link text, the link button
 * label and the switch. The binding's fields are cast at use to the widget each one holds.
 */
package app.di.viewmodels;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;

import promotions.layout.PromotionLayoutViews;
import support2.NullChecks;
import app.continuation.CoroutineUtils;
import logging.LogProvider;
import logging.Logger;
import app.meeting.MeetingRecord;
import app.text2.StringUtils;

import java.time.Instant;
import java.time.format.DateTimeFormatter;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.meeting.create_record.record.RecordFragment;

import kotlin.Unit;

public final class RecordViewBinder implements kotlin.jvm.functions.Function1 {
    public final int actionId;
    public final RecordFragment fragment;
    public final PromotionLayoutViews binding;


    public RecordViewBinder(RecordFragment fragment, PromotionLayoutViews binding, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0: {
                Boolean refreshing = (Boolean) obj;
                Logger logTag4 = LogProvider.logger;
                logTag4.log(CoroutineUtils.formatBooleanObjectMessage(
                        logTag4,
                        fragment.tag,
                        "refreshing=",
                        refreshing
                ));
                Object refreshing2 = binding.previewIcon;
                // A null Boolean fails this check before setRefreshing.
                NullChecks.checkNotNull(refreshing);
                ((SwipeRefreshLayout) refreshing2).setRefreshing(refreshing.booleanValue());

                return Unit.INSTANCE;
            }
            default: {
                // The record must be non-null, since its getters are called without a check.
                MeetingRecord record = (MeetingRecord) obj;

                Logger logTag = LogProvider.logger;
                logTag.tag(fragment.tag);
                logTag.log("record=" + record);
                ((TextView) binding.statusIcon).setText(
                        StringUtils.trimText(record.getName()).toString()
                );
                DateTimeFormatter dateFormatter = fragment.dateFormatter;
                Instant instant = record.getStartInstant();
                String dateStr = dateFormatter.format(instant);
                DateTimeFormatter timeFormatter = fragment.timeFormatter;
                // The text reads "<date>, <start time> - <end time>". The end gets only the time
                // formatter, so a range that ends on another day shows no second date.
                String str3 = dateStr + ", " + timeFormatter.format(instant) + " - " + timeFormatter.format(record.getEndInstant());

                binding.titleView.setText(str3);
                binding.dateView.setText(
                        StringUtils.trimText(record.getRoomName()).toString()
                );
                ((LinearLayout) binding.shareIcon).setVisibility(
                        record.isRoomVirtual() ? View.VISIBLE : View.GONE
                );
                TextView textView = binding.subtitleView;
                String str4 = record.getLink();
                // The link is shown trimmed, and a null link sets null text.
                textView.setText(str4 != null ? StringUtils.trimText(str4).toString() : null);

                TextView textView2 = binding.subtitleView;
                String str5 = record.getLink();
                // A null or blank link hides the link view, so a link of only spaces shows
                // nothing.
                textView2.setVisibility(
                        (str5 == null || StringUtils.isBlank(str5))
                                ? View.GONE
                                : View.VISIBLE
                );

                TextView textView3 = (MaterialButton) binding.card;
                String str6 = record.getLink();
                boolean linkEmpty = (str6 == null || StringUtils.isBlank(str6));
                // The button reads as "add link" when the link is null or blank, and as "change
                // link" otherwise.
                int buttonText = linkEmpty ? R.string.meeting_add_link_btn : R.string.meeting_change_link_btn;
                textView3.setText(buttonText);

                Object nameMaterialSwitch = binding.progressBar;
                // setChecked is called only when the switch differs from the record's
                // declineReasonRequired, so an unchanged value causes no call.
                if (((MaterialSwitch) nameMaterialSwitch).isChecked() !=
                        record.getDeclineReasonRequired()) {
                    ((MaterialSwitch) nameMaterialSwitch).setChecked(
                            record.getDeclineReasonRequired()
                    );
                }
                return Unit.INSTANCE;
            }
        }
    }
}
