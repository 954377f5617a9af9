package norletia;

import java.text.DecimalFormat;

import app.norletia.NorleTiaFragmentActions;
import app.norletia.NorleTiaRatingsAdapter;
import app.norletia.NorleTiaViewModel;

import kotlin.jvm.functions.Function0;

import prefs.UserStorage;

import databinding.WhEmployeeBinding;

import kotlin.jvm.functions.Function1;

import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaInfoResp;
import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaRatingResp;
import ru.zalvevel.corpapp.feature.wh_employee.NorleTiaFragment;

import kotlin.Unit;

/**
 * The employee stats screen's observers of its view model's data, by kind: 0 the rating (the view
 * model's snackbar field: a NorleTiaRatingResp, null when it failed), 1 whether the rating loads
 * (its navigation field), 2 the employee info (employeeInfo).
 */
public final class FragmentBindingObserver implements Function1 {
    public final WhEmployeeBinding binding;
    public final NorleTiaFragment fragment;
    public final int kind;

    public FragmentBindingObserver(WhEmployeeBinding binding, NorleTiaFragment fragment, int kind) {
        this.binding = binding;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        NorleTiaViewModel viewModel = this.fragment.getStatsViewModel();
        switch (this.kind) {
            case 0:
                // A rating that arrives while it still loads is shown when the load ends.
                if (!Boolean.TRUE.equals(viewModel.navigation.d())) {
                    showRating((NorleTiaRatingResp) value);
                }
                break;
            case 1:
                if (Boolean.TRUE.equals(value)) {
                    this.binding.ratingGroup.setVisibility(8);
                    this.binding.ivRatingError.setVisibility(8);
                } else {
                    showRating((NorleTiaRatingResp) viewModel.snackbar.d());
                }
                break;
            default:
                showInfo((NorleTiaInfoResp) value);
                break;
        }
        showPager((NorleTiaInfoResp) viewModel.employeeInfo.d());
        return Unit.INSTANCE;
    }

    /** The rating place, or the retry icon (NorleTiaClickListener 3) when there is no rating. */
    private void showRating(NorleTiaRatingResp rating) {
        this.binding.ratingGroup.setVisibility(rating == null ? 8 : 0);
        this.binding.ivRatingError.setVisibility(rating == null ? 0 : 8);
        if (rating != null) {
            this.binding.tvRatingPlace.setText(String.valueOf(rating.getCurrent()));
        }
    }

    /**
     * The pager's pages show the info, rating and loading state as they are now: each change builds
     * the adapter anew (it reads its state once), and the screen keeps it for a recreated view. The
     * page titles open additions (1), returns (2) and penalties (3), the ratings page retries (4).
     */
    private void showPager(NorleTiaInfoResp info) {
        if (info == null) {
            return;
        }
        NorleTiaViewModel viewModel = this.fragment.getStatsViewModel();
        NorleTiaRatingsAdapter adapter = new NorleTiaRatingsAdapter(this.fragment.requireContext(), info,
                (NorleTiaRatingResp) viewModel.snackbar.d(), Boolean.TRUE.equals(viewModel.navigation.d()),
                UserStorage.instance.hasMainUserId(), action(1), action(2), action(3), action(4));
        int page = this.binding.pager.getCurrentItem();
        this.fragment.pagerAdapter = adapter;
        this.binding.pager.setAdapter(adapter);
        this.binding.tabs.setupWithViewPager(this.binding.pager);
        this.binding.pager.setCurrentItem(page, false);
    }

    private Function0 action(int kind) {
        return new NorleTiaFragmentActions(this.fragment, kind);
    }

    private void showInfo(NorleTiaInfoResp info) {
        if (info == null) {
            return;
        }
        DecimalFormat number = new DecimalFormat("0.##");
        this.binding.tvUsername.setText(info.getUsername());
        this.binding.tvPosition.setText(info.getPosition());
        this.binding.tvArea.setText(info.getPositionArea());
        this.binding.tvHours.setText(number.format(info.getHours()));
        this.binding.tvShifts.setText(number.format(info.getShifts()));
    }
}
