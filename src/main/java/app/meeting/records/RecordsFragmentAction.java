/*
 * One-argument callback for the records screen, where an action code decides what the argument is.
 * Code 0 takes a row position and opens that record's detail screen. Any other code takes a fresh
 * records list, logs its size and hands it to the fragment's adapter.
 */
package app.meeting.records;

import android.os.Bundle;

import x5.u_2;
import x5.y_2;
import kotlin.jvm.functions.Function1;
import app.log.LogProvider;
import app.log.Logger;
import app.meeting.MeetingRecord;
import kotlin.Unit;
import app.util.MiscUtilsKt;

import java.util.List;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.meeting.create_record.records.RecordsFragment;

public final class RecordsFragmentAction implements Function1 {

    public final int action;

    public final RecordsFragment fragment;

    public RecordsFragmentAction(RecordsFragment recordsFragment, int i) {
        this.action = i;
        this.fragment = recordsFragment;
    }

    @Override
    public final Object invoke(Object param) {
        switch (this.action) {
            case 0:
                // The cast follows the action code, so a callback built with the wrong code fails
                // here with a ClassCastException.
                return invoke((Integer) param);
            default:
                return invoke((List) param);
        }
    }

    public final Unit invoke(Integer param) {
        int position = param;
        RecordsFragment recordsFragment = this.fragment;
        // The position indexes the list the view model currently holds; a position outside that
        // list makes get throw IndexOutOfBoundsException.
        List list = (List) recordsFragment.getRecordsViewModel().records.d();
        MeetingRecord meetingRecord = (MeetingRecord) list.get(position);
        Logger logger = LogProvider.logger;
        logger.tag(recordsFragment.tag);
        logger.debug("onItemClick: " + meetingRecord);
        y_2 navigator = com.bumptech.glide.e_2.k(recordsFragment);
        long id = meetingRecord.getId();
        u_2 entry = navigator.b.f();
        // Navigate only while the records screen is the current destination
        if (entry != null && entry.b.a == R.id.recordsFragment) {
            Bundle bundle = new Bundle();
            // From this screen roomId is always 0; only recordId identifies the record.
            bundle.putLong("recordId", id);
            bundle.putLong("roomId", 0L);
            navigator.navigate(R.id.action_recordsFragment_to_recordFragment, bundle, null);
        }
        return Unit.INSTANCE;
    }

    public final Unit invoke(List param) {
        Logger logger = LogProvider.logger;
        RecordsFragment recordsFragment = this.fragment;
        logger.tag(recordsFragment.tag);
        logger.debug(MiscUtilsKt.concatInt(param.size(), "recordsSize="));
        RecordsAdapter adapter = recordsFragment.adapter;
        // The adapter now refers to this same list object, and notifyDataSetChanged redraws every
        // row because no finer change information is given.
        adapter.records = param;
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }

}
