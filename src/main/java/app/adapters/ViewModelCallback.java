package app.adapters;

import kotlin.jvm.functions.Function1;

import app.factory.EmployersSearchViewModel;
import kotlin.NoWhenBranchMatchedException;

/**
 * A view model's result callback, its step chosen by kind. 2 is the employers search's
 * (app/birthdays/selection/InputTextWatcher kind 2): the list found for the query is posted to
 * the view model's pending results, which the search screen shows.
 */
public final class ViewModelCallback implements Function1<Object, Object> {
    public final int kind;
    public final Object viewModel;

    public ViewModelCallback(int kind, Object viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 2) {
            throw new NoWhenBranchMatchedException();
        }
        ((EmployersSearchViewModel) viewModel).pending.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
