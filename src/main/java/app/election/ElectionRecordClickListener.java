/*
 * One click listener class whose kind picks the action for an ElectionRecordFragment. Kind 0
 * leaves the screen: it finishes the host when that is an ElectionActivity, and otherwise calls
 * com.bumptech.glide.e_2.k on the fragment. Every other kind centers the map on the user's
 * location when fine location is granted, and asks for that permission with request code 1 when it
 * is not. Both paths first log the click.
 */
package app.election;

import android.app.Activity;
import android.view.View;

import java.time.format.DateTimeFormatter;

import support2.NullChecks;

import androidx.core.content.ContextCompat;
import app.ui.helpers.UiHelpers;

import ru.zalvevel.corpapp.feature.election.ElectionActivity;
import ru.zalvevel.corpapp.feature.election.record.ElectionRecordFragment;

public final class ElectionRecordClickListener implements View.OnClickListener {
    public final int kind;
    public final ElectionRecordFragment fragment;

    public ElectionRecordClickListener(ElectionRecordFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ElectionRecordFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                DateTimeFormatter dateFormatter = ElectionRecordFragment.WEEKDAY_FORMATTER;
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "ElectionRecordFr");
                // Inside ElectionActivity the whole activity closes; elsewhere the fragment-level
                // call below is used.
                if (fragment.getActivity() instanceof ElectionActivity) {
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                        return;
                    }
                    return;
                }
                com.bumptech.glide.e_2.k(fragment).b();
                return;
            default:
                DateTimeFormatter formatter = ElectionRecordFragment.WEEKDAY_FORMATTER;
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "ElectionRecordFr");
                // Without a map there is nothing to center, so the click is ignored.
                if (fragment.mapView != null) {
                    // 0 is PackageManager.PERMISSION_GRANTED.
                    if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.ACCESS_FINE_LOCATION") == 0) {
                        fragment.centerOnLocation();
                        return;
                    } else {
                        // Request code 1 is what the fragment's permission result handling must
                        // match.
                        fragment.requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 1);
                        return;
                    }
                }
                return;
        }
    }
}
