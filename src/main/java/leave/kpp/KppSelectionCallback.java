/*
 * Holds three callbacks for the KPP selection screen, chosen by variant: loading items into the
 * fragment's adapter, navigating back once per RunOnce event, and recording a tapped KPP in the
 * shared CreateLeaveViewModel before navigating back.
 */
package leave.kpp;

import androidx.lifecycle.i0_2;

import app.base.CreateLeaveViewModel;
import app.employees.MultiTypeAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.logging.LogProvider;
import app.logging.Logger;

import java.util.List;

import ru.zalvevel.corpapp.core.network.api.applications.KppResp;
import ru.zalvevel.corpapp.feature.applications.create_leave_company.kpp_selection.SelectLeaveCompanyKppFragment;
import ru.zalvevel.slp.helper.RunOnce;

import support2.NullChecks;

public final class KppSelectionCallback implements Function1 {
    public final int variant;
    public final SelectLeaveCompanyKppFragment fragment;

    public KppSelectionCallback(SelectLeaveCompanyKppFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                return onItemsLoaded((List) obj);
            case 1:
                return onNavigateBack(obj);
            default:
                return onItemClicked((KppResp) obj);
        }
    }

    /**
     * Replaces the adapter's whole item list and calls notifyDataSetChanged, so every row rebinds.
     * Only the first ten items are logged.
     */
    private final Unit onItemsLoaded(List items) {
        Logger logger = LogProvider.LOGGER;
        logger.tag("SelectLeaveCompanyKppFr");
        NullChecks.checkNotNull(items);
        logger.log("items.take(10): " + kotlin.collections.CollectionsKt.take((Iterable) items, 10));
        MultiTypeAdapter adapter = this.fragment.adapter;
        adapter.getClass();
        adapter.items = items;
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }

    private final Unit onNavigateBack(Object result) {
        final RunOnce runOnce = (RunOnce) result;
        // The flag is set before navigating, so a redelivered event is ignored.
        if (!runOnce.executed) {
            runOnce.executed = true;
            this.fragment.navigateBack();
        }
        return Unit.INSTANCE;
    }

    /**
     * The KPP is passed to kppSelection only when a CreateLeaveViewModel instance exists and
     * kppSelection's d() value differs from it. The fragment navigates back in every case, even
     * when there is no instance.
     */
    private final Unit onItemClicked(KppResp kpp) {
        NullChecks.checkNotNullParameter(kpp, "kpp");
        Logger logger = LogProvider.LOGGER;
        logger.tag("SelectLeaveCompanyKppFr");
        logger.log("onItemClicked: " + kpp);
        CreateLeaveViewModel companion = CreateLeaveViewModel.instance;
        if (companion != null) {
            i0_2 data = companion.kppSelection;
            if (!NullChecks.areEqual(data.d(), kpp)) {
                data.j(kpp);
            }
        }
        this.fragment.navigateBack();
        return Unit.INSTANCE;
    }
}
