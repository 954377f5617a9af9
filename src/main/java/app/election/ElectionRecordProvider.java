/*
 * Lazy provider for ElectionRecordFragment whose kind picks what it yields. Kind 0 builds a
 * ViewModelFactory from the injected assistedFactory and the record id in the fragment's
 * navigation args. Every other kind handles a refused location permission: it asks again when
 * Android says a rationale should be shown, and otherwise opens the app's settings screen.
 */
package app.election;

import app.birthdays.selection.ViewModelFactory;
import androidx.core.app.ActivityCompat;
import app.di2.ComponentRefL0;
import l5.z_2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.ui.helpers.UiHelpers;

import java.time.format.DateTimeFormatter;

import support2.NullChecks;

import ru.zalvevel.corpapp.feature.election.record.ElectionRecordFragment;

public final class ElectionRecordProvider implements Function0 {
    public final int kind;
    public final ElectionRecordFragment fragment;

    public ElectionRecordProvider(ElectionRecordFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ElectionRecordFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                ComponentRefL0 assistedFactory = fragment.assistedFactory;
                if (assistedFactory == null) {
                    NullChecks.throwUninitialized("assistedFactory");
                    // Reached only if throwUninitialized returns; throw null then throws a
                    // NullPointerException.
                    throw null;
                }
                // The record id comes from the fragment's navigation args, so the factory's view
                // model targets that record.
                String recordId = ((ElectionRecordFragmentArgs) fragment.viewModelDelegate.getValue()).recordId;
                return new ViewModelFactory(26, assistedFactory, recordId);
            default:
                DateTimeFormatter dateFormatter = ElectionRecordFragment.WEEKDAY_FORMATTER;
                z_2 host = fragment.v;
                // When fragment.v is null the rationale check counts as false, so the user is sent
                // to settings.
                if (host != null ? ActivityCompat.shouldShowRequestPermissionRationale(host.j, "android.permission.ACCESS_FINE_LOCATION") : false) {
                    fragment.requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 1);
                } else {
                    // When no rationale is due, a new request would not show a dialog, so settings
                    // is the remaining way to grant it.
                    UiHelpers.openAppSettings(fragment.requireContext());
                }
                // Kind 0 returns the factory; this path returns Unit.
                return Unit.INSTANCE;
        }
    }
}
