package shared;

import app.base.ui.BaseActivity;
import app.birthdays.selection.ViewModelFactory;

import ru.zalvevel.corpapp.feature.themes.ThemesFragment;

/**
 * A screen's view-model factory producer as R8 merged it under this name (the ViewModelLazy's
 * factory lambda); kind 26 (the only one the files build) is the themes screen's: the program's
 * factory, kind 31, over the fragment's injected holder and the hosting activity the themes view
 * model navigates through.
 */
public final class FragmentProducer implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object fragment;

    public FragmentProducer(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        ThemesFragment themesFragment = (ThemesFragment) fragment;
        return new ViewModelFactory(31, themesFragment.viewModelFactory, (BaseActivity) themesFragment.requireActivity());
    }
}
