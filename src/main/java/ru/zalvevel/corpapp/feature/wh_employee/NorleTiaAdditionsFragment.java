/*
 * Turns the cached employee info into a flat list of rows for one section and shows it in a
 * RecyclerView. onCreate logs a screen-opened event. onCreateView inflates the layout and checks
 * each required child view before building the binding. onViewCreated sets the title and header,
 * wires the close icon, and builds Header, Addition and Penalty rows for NorleTiaAdapter. The
 * binding exists only from onCreateView until onDestroyView, and the analytics and
 * norleTiaInfoUpdater fields must be assigned before onCreate and onViewCreated read them, or
 * those methods throw.
 */
package ru.zalvevel.corpapp.feature.wh_employee;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsTracker;
import bindings.WhEmployeeAdditionsBinding;
import app.ui2.ClickHandler;
import app.zalvevel.dispatch.CollectionUtils;
import dates.DateFormatter;
import app.ui.dialog.FlagStore;
import kotlin.NoWhenBranchMatchedException;
import kotlin.LazyKt;
import schedule3.ArgumentsProvider;
import kotlin.Lazy;
import androidx.navigation.NavArgsLazy;
import app.factories.FactoryProvider;
import kotlin.jvm.internal.Intrinsics;
import support2.Reflection;
import app.util.MiscUtilsKt;
import util.ViewFinder;
import ru.zalvevel.corpapp.feature.wh_employee.ContentItem.Addition;
import app.norletia.BaseHiltFragment;
import ru.zalvevel.corpapp.feature.wh_employee.ContentItem.Header;
import ru.zalvevel.corpapp.feature.wh_employee.ContentItem.Penalty;
import app.norletia.RatingComparator;
import app.norletia.NorleTiaSection;
import app.norletia.NorleTiaAdapter;
import app.norletia.NorleTiaAdditionsFragmentArgs;
import app.norletia.NorleTiaRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaInfoResp;

/**
 * Shows one section of the cached employee info (additions, returns or penalties), chosen by
 * section$delegate. Rows are built only from NorleTiaRepository.cachedInfo (the stats screen's last load); this screen never
 * fetches data itself.
 */
public final class NorleTiaAdditionsFragment extends BaseHiltFragment {

    /**
     * Despite its name, this field holds the navigation arguments
     * (NorleTiaAdditionsFragmentArgs), not a view model.
     */
    public final NavArgsLazy viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(NorleTiaAdditionsFragmentArgs.class), new ArgumentsProvider(11, this));
    /**
     * Resolved on the first getValue and then cached, so the several reads in onViewCreated
     * (title, header visibility, row building) all see the same section.
     */
    public final Lazy section$delegate = LazyKt.lazy(new FactoryProvider(1, this));
    /**
     * Holds only the four views this screen uses later; it is non-null between a successful
     * onCreateView and onDestroyView, and null otherwise.
     */
    public WhEmployeeAdditionsBinding binding;
    /**
     * Read in onCreate; a null value there makes onCreate throw an uninitialized-property
     * exception.
     */
    public AnalyticsTracker analytics;
    /**
     * Source of cachedInfo for onViewCreated; like analytics it must be assigned before use, or
     * onViewCreated throws.
     */
    public NorleTiaRepository norleTiaInfoUpdater;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsTracker analyticsTracker = this.analytics;
        if (analyticsTracker == null) {
            // The helper always throws, so the throw null below is never reached; it only ends the
            // branch for Java's flow analysis.
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
            throw null;
        }
        ((ru.zalvevel.corpapp.core.analytics.Analytics) analyticsTracker).logEvent("screen opened", "NorleTiaAdditionsFr");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root must be a ConstraintLayout, since it is cast to one once every child
        // view is found.
        View root = MiscUtilsKt.inflateView(inflater, "i", container, R.layout.wh_employee_fragment_additions, container);
        // missingId is set to each id right before its lookup, so a null result leaves it naming
        // the absent view; for example, if iv_close exists but rv_content does not, the exception
        // names rv_content.
        int missingId = R.id.iv_close;
        ImageView imageView = (ImageView) ViewFinder.findChildView(root, R.id.iv_close);
        if (imageView != null) {
            missingId = R.id.rv_content;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(root, R.id.rv_content);
            if (recyclerView != null) {
                missingId = R.id.space_status_bar;
                // space_status_bar, top_panel, tv_header_count and tv_header_name are only checked
                // for presence and are not kept in the binding.
                if (((Space) ViewFinder.findChildView(root, R.id.space_status_bar)) != null) {
                    missingId = R.id.top_panel;
                    if (ViewFinder.findChildView(root, R.id.top_panel) != null) {
                        missingId = R.id.tv_header_count;
                        if (((TextView) ViewFinder.findChildView(root, R.id.tv_header_count)) != null) {
                            missingId = R.id.tv_header_name;
                            if (((TextView) ViewFinder.findChildView(root, R.id.tv_header_name)) != null) {
                                missingId = R.id.tv_header_sum;
                                TextView textView = (TextView) ViewFinder.findChildView(root, R.id.tv_header_sum);
                                if (textView != null) {
                                    missingId = R.id.tv_screen_title;
                                    TextView textView2 = (TextView) ViewFinder.findChildView(root, R.id.tv_screen_title);
                                    if (textView2 != null) {
                                        // The cast throws ClassCastException if the root is any
                                        // other view type.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) root;
                                        this.binding = new WhEmployeeAdditionsBinding(imageView, recyclerView, textView, textView2);
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup in the chain returned null; getResourceName turns missingId
        // into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        // Cleared so the fragment holds no views after its view is destroyed; a later onCreateView
        // builds a fresh binding.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        int suffix;
        Intrinsics.checkNotNullParameter(view, "view");
        WhEmployeeAdditionsBinding norleTiaAdditionsBinding = this.binding;
        // Throws if onViewCreated runs without a successful onCreateView, since every view access
        // below goes through this binding.
        Intrinsics.checkNotNull(norleTiaAdditionsBinding);
        FlagStore.setFlag(false);
        TextView textView = norleTiaAdditionsBinding.tvScreenTitle;
        Lazy section = this.section$delegate;
        // Ordinal 0 is additions, 1 is returns and 2 is penalties. Any other value throws, so a
        // new NorleTiaSection needs a branch here and in the row-building switch below.
        int ordinal = ((NorleTiaSection) section.getValue()).ordinal();
        if (ordinal == 0) {
            suffix = R.string.wh_employee_details_additions_title;
        } else if (ordinal == 1) {
            suffix = R.string.wh_employee_details_returns_title;
        } else {
            if (ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            suffix = R.string.wh_employee_details_penalties_title;
        }
        textView.setText(suffix);
        // Penalties have no sum column header
        norleTiaAdditionsBinding.tvHeaderSum.setVisibility(section.getValue() == NorleTiaSection.PENALTIES ? 8 : 0);
        norleTiaAdditionsBinding.ivClose.setOnClickListener(new ClickHandler(19, this));
        RecyclerView recyclerView = norleTiaAdditionsBinding.rvContent;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Starts empty and stays empty when nothing is cached, in which case the adapter shows no
        // rows.
        ArrayList arrayList = new ArrayList();
        NorleTiaRepository updater = this.norleTiaInfoUpdater;
        if (updater == null) {
            Intrinsics.throwUninitializedPropertyAccessException("norleTiaInfoUpdater");
            throw null;
        }
        NorleTiaInfoResp norleTiaInfoResp = updater.cachedInfo;
        // When the stats screen has cached nothing, no rows are added.
        if (norleTiaInfoResp == null) {
            com.bumptech.glide.e_2.k(this).b();
        } else {
            // Uses the same ordinals as the title: 0 and 1 share the container-based rows, and 2
            // builds penalty rows.
            int sectionOrdinal = ((NorleTiaSection) section.getValue()).ordinal();
            if (sectionOrdinal == 0 || sectionOrdinal == 1) {
                // Ordinal 0 reads additions and ordinal 1 reads returns; both are lists of dated
                // containers of items.
                List<NorleTiaInfoResp.ItemsContainer> returns = section.getValue() == NorleTiaSection.ADDITIONS ? norleTiaInfoResp.getAdditions() : norleTiaInfoResp.getReturns();
                // Counts items across all containers. For example, containers with 1 and 2 items
                // give 3, so the header and totals rows are added; a single item in total gives 1
                // and they are skipped.
                int itemCount = 0;
                for (NorleTiaInfoResp.ItemsContainer itemsContainer : returns) {
                    itemCount += itemsContainer.getItems().size();
                }
                // A totals row is shown only when there is more than one item
                if (itemCount > 1) {
                    // This header takes the date of the first container in the list's own order,
                    // before the sort below. It is reached only when itemCount is above 1, so the
                    // list has at least one container.
                    arrayList.add(new Header(DateFormatter.formatDate(((NorleTiaInfoResp.ItemsContainer) CollectionUtils.first(returns)).getDate(), getContext(), false)));
                    // Item sums are added per container and then across containers; for example,
                    // containers holding sums 100.5 and 50, and 20, give 170.5.
                    double totalSum = 0.0d;
                    Iterator<NorleTiaInfoResp.ItemsContainer> sumIterator = returns.iterator();
                    while (sumIterator.hasNext()) {
                        double containerSum = 0.0d;
                        for (NorleTiaInfoResp.ItemsContainer.Item item : ((NorleTiaInfoResp.ItemsContainer) sumIterator.next()).getItems()) {
                            containerSum += item.getSum();
                        }
                        totalSum += containerSum;
                    }
                    Iterator<NorleTiaInfoResp.ItemsContainer> amountIterator = returns.iterator();
                    // Item amounts are added the same way; amounts 2 and 1 in one container and 3
                    // in another give 6.
                    int totalAmount = 0;
                    while (amountIterator.hasNext()) {
                        Iterator<NorleTiaInfoResp.ItemsContainer.Item> itemIterator = ((NorleTiaInfoResp.ItemsContainer) amountIterator.next()).getItems().iterator();
                        int count = 0;
                        while (itemIterator.hasNext()) {
                            count += itemIterator.next().getAmount();
                        }
                        totalAmount += count;
                    }
                    // The totals row reuses the Addition row type with a fixed label, the summed
                    // amount and the summed sum.
                    arrayList.add(new Addition("Итого", totalAmount, totalSum));
                }
                // Containers are reordered with RatingComparator(0). Each one adds a date Header
                // row and then one Addition row per item, so a container with no items still shows
                // its header.
                Iterator containerIterator = CollectionUtils.sortedWith(returns, new RatingComparator(0)).iterator();
                while (containerIterator.hasNext()) {
                    NorleTiaInfoResp.ItemsContainer container = (NorleTiaInfoResp.ItemsContainer) containerIterator.next();
                    arrayList.add(new Header(DateFormatter.formatDate(container.getDate(), getContext(), false)));
                    for (NorleTiaInfoResp.ItemsContainer.Item item : container.getItems()) {
                        String name = item.getName();
                        int amount = item.getAmount();
                        arrayList.add(new Addition(name, amount, item.getSum()));
                    }
                }
            } else {
                if (sectionOrdinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                Iterable<NorleTiaInfoResp.SumItem> penalties = norleTiaInfoResp.getPenalties();
                // Penalties are reordered with RatingComparator(1) and give one Penalty row each,
                // with a formatted date and its sum; this section has no header or totals row.
                Iterator penaltyIterator = CollectionUtils.sortedWith(penalties, new RatingComparator(1)).iterator();
                while (true) {
                    if (!penaltyIterator.hasNext()) {
                        break;
                    }
                    NorleTiaInfoResp.SumItem sumItem = (NorleTiaInfoResp.SumItem) penaltyIterator.next();
                    String date = DateFormatter.formatDate(sumItem.getDate(), getContext(), false);
                    double sum = sumItem.getSum();
                    arrayList.add(new Penalty(date, sum));
                }
            }
        }
        // The adapter gets the finished list once per view creation; nothing here updates it
        // afterwards, so newer cachedInfo shows only after the view is created again.
        recyclerView.setAdapter(new NorleTiaAdapter(arrayList));
    }
}
