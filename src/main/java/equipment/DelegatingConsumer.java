package equipment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.norletia.NorleTiaViewModel;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import ru.zalvevel.corpapp.feature.wh_employee.NorleTiaFragment;

/**
 * The Rx callbacks that the shrinker merged into classes of this shape, as the view models build
 * them: each hands the value on to the function it wraps (accept drops the result, apply returns
 * it, test reads it as the answer, run calls a function of no arguments); kind only tells the
 * wrapping sites apart. As a refresh listener it wraps the rating screen, whose pull-to-refresh
 * loads the employee's info and rating again.
 */
public final class DelegatingConsumer implements Consumer<Object>, Function<Object, Object>,
        Predicate<Object>, Action, SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object target;

    public DelegatingConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        apply(value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Object value) {
        return ((Function1<Object, Object>) target).invoke(value);
    }

    @Override
    public boolean test(Object value) {
        return (Boolean) apply(value);
    }

    @Override
    public void run() {
        ((Function0<?>) target).invoke();
    }

    @Override
    public void onRefresh() {
        NorleTiaViewModel viewModel = ((NorleTiaFragment) target).getStatsViewModel();
        viewModel.loadInfo();
        viewModel.loadRating();
    }
}
