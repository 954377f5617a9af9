package lambdas;

import android.view.View;

import app.flow2.SlpBaseMainActivity;
import app.ui.helpers.UiHelpers;
import databinding.ExtraBinding;
import kotlin.Unit;

import ru.zalvevel.corpapp.feature.extra.ExtraFragment;

/**
 * The "more" screen's update row (kind 14, the one its screen builds): a click forces the update
 * check of the host activity, whose result shows the update dialog there, and then redraws the row
 * from the updater's new version info.
 */
public final class BindingClickListener implements View.OnClickListener {
    public final int kind;
    public final ExtraFragment fragment;
    public final ExtraBinding binding;

    public BindingClickListener(int kind, ExtraFragment fragment, ExtraBinding binding) {
        this.kind = kind;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        UiHelpers.logViewClick(view, "ExtraFragment");
        ExtraFragment fragment = this.fragment;
        ExtraBinding binding = this.binding;
        ((SlpBaseMainActivity) fragment.requireActivity()).runRequest(true, (version, error) -> {
            ExtraFragment.renderUpdateButton(fragment, binding);
            return Unit.INSTANCE;
        });
    }
}
