/*
 * Receipts list screen for one date. C inflates the layout and collects its required views into a
 * ComponentHolder, throwing if any is missing. O then wires the close and no-data buttons, sets
 * the title from the lazily computed date, styles the swipe refresher and attaches receiptsAdapter
 * to the list. It also passes the view model's receipts, refreshing and navigateBack fields to
 * ReceiptsConsumer variants 0, 1 and 2. E clears the holder. C must run before O, and O
 * dereferences the holder, so it fails once E has run.
 */
package ru.zalvevel.corpapp.feature.balance.receipts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.i0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import app.di2.LoggerHolder;

import java.time.LocalDate;

import kotlin.LazyKt;

import app.util.MiscUtilsKt;

import l5.w0_2;

import support2.f;

import support2.NullChecks;
import support2.Reflection;

import schedule3.ArgumentsProvider;
import schedule3.ObserverDelegate;

import navigation.ViewModelDelegate;

import ru.zalvevel.corpapp.R;

import app.factories.GymRecordProvider;

import app.norletia.KindDispatcher;

import ui.receipts.BaseReceiptsFragment;
import ui.receipts.ReceiptsAdapter;
import ui.receipts.ReceiptsClickListener;
import ui.receipts.ReceiptsConsumer;
import ui.receipts.ReceiptsFragmentArgs;
import ui.receipts.ReceiptsSupplier;
import ui.receipts.ReceiptsViewModel;

import app.notifications.groups.StoreLambda;

import util.ViewFinder;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import dates.DateFormatter;

import app.viewholder.ComponentHolder;

import app.ui.helpers.UiHelpers;

import app.flow2.BaseViewModel;

import app.base.ui.BaseErrorHandler;

public final class ReceiptsFragment extends BaseReceiptsFragment {
    /**
     * Non-null only between C and E; each access in O is guarded by checkNotNull, which throws
     * outside that window.
     */
    public ComponentHolder binding;
    public LoggerHolder loggerHolder;
    public final ViewModelDelegate sharedViewModel = new ViewModelDelegate(Reflection.getKotlinClass(ReceiptsFragmentArgs.class), new ArgumentsProvider(13, this));
    /**
     * The default lazy mode is synchronized; the date is computed on its first read in O and then
     * reused for the fragment's lifetime.
     */
    public final Lazy date = LazyKt.lazy(new ReceiptsSupplier(this, 0));
    public final ViewModelLazy viewModel;
    public final ReceiptsAdapter receiptsAdapter;

    public ReceiptsFragment() {
        // Supplier variant 1 produces the view model factory, while variant 0 of the same class
        // produces the date.
        ReceiptsSupplier factoryProducer = new ReceiptsSupplier(this, 1);
        GymRecordProvider ownerProducer = new GymRecordProvider(12, this);
        // NONE mode takes no lock, so the first access must come from a single thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new GymRecordProvider(13, ownerProducer));
        f viewModelClass = Reflection.getKotlinClass(ReceiptsViewModel.class);
        StoreLambda storeProducer = new StoreLambda(owner, 8);
        StoreLambda extrasProducer = new StoreLambda(owner, 9);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // The adapter is created once per fragment instance and is attached again in O each time a
        // view is built.
        receiptsAdapter = new ReceiptsAdapter(ReceiptsAdapter.ITEM_CALLBACK);
    }

    public final ReceiptsViewModel getViewModel() {
        return (ReceiptsViewModel) viewModel.getValue();
    }

    @Override
    public final View C(LayoutInflater inflater, ViewGroup container) {
        View view = MiscUtilsKt.inflateView(inflater, "i", container, R.layout.balance_fragment_receipts, container);
        // Tracks the view being looked up so a missing one can be reported by name.
        int missingId = R.id.btn_no_data;
        // Lookups run in a fixed order, and missingId is advanced just before each one, so the
        // exception names the first absent view; for example, if the refresher is missing,
        // missingId is R.id.refresher when the throw is reached.
        MaterialButton noDataButton = (MaterialButton) ViewFinder.findChild(view, R.id.btn_no_data);
        if (noDataButton != null) {
            missingId = R.id.iv_close;
            ImageView closeIcon = (ImageView) ViewFinder.findChild(view, R.id.iv_close);
            if (closeIcon != null) {
                missingId = R.id.no_data_layout;
                LinearLayout noDataLayout = (LinearLayout) ViewFinder.findChild(view, R.id.no_data_layout);
                if (noDataLayout != null) {
                    missingId = R.id.refresher;
                    SwipeRefreshLayout refresher = (SwipeRefreshLayout) ViewFinder.findChild(view, R.id.refresher);
                    if (refresher != null) {
                        missingId = R.id.rv_receipts;
                        RecyclerView receiptsList = (RecyclerView) ViewFinder.findChild(view, R.id.rv_receipts);
                        if (receiptsList != null) {
                            missingId = R.id.space_status_bar;
                            // The two spaces and top_panel are only checked for presence and are
                            // not kept in the holder.
                            if ((Space) ViewFinder.findChild(view, R.id.space_status_bar) != null) {
                                missingId = R.id.space_title;
                                if ((Space) ViewFinder.findChild(view, R.id.space_title) != null) {
                                    missingId = R.id.top_panel;
                                    if (ViewFinder.findChild(view, R.id.top_panel) != null) {
                                        missingId = R.id.tv_title;
                                        TextView titleView = (TextView) ViewFinder.findChild(view, R.id.tv_title);
                                        if (titleView != null) {
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            // Six views are kept; O reads them back by casting the
                                            // holder's fields.
                                            binding = new ComponentHolder(noDataButton, closeIcon, noDataLayout, refresher, receiptsList, titleView);
                                            return view;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full resource name of the missing id for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        // Inflation fails outright rather than returning a partly bound view.
        throw new NullPointerException(message);
    }

    @Override
    public final void E() {
        // The base class runs first, then the holder is dropped so it no longer holds the
        // destroyed view's children.
        super.E();
        binding = null;
    }

    @Override
    public final void O(View view) {
        NullChecks.checkParameter(view, "view");
        ComponentHolder closeBinding = this.binding;
        // Throws if C has not run or E already cleared the holder.
        NullChecks.checkNotNull(closeBinding);
        ((ImageView) closeBinding.fourth).setOnClickListener(new ReceiptsClickListener(this, 0));
        ComponentHolder titleBinding = this.binding;
        NullChecks.checkNotNull(titleBinding);
        TextView titleView = (TextView) titleBinding.third;
        Object value = date.getValue();
        // A null lazy date fails here, before it reaches the formatter.
        NullChecks.checkExpression(value, "getValue(...)");
        titleView.setText(DateFormatter.format((LocalDate) value, k(), false));
        ComponentHolder refreshBinding = this.binding;
        NullChecks.checkNotNull(refreshBinding);
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) refreshBinding.fifth;
        // The false argument means the spinner is not scaled; it stops at the end offset given by
        // the _38sdp dimension.
        swipeRefreshLayout.setProgressViewEndTarget(false, swipeRefreshLayout.getResources().getDimensionPixelSize(R.dimen._38sdp));
        // Both colors are resolved from theme attributes, so the refresher follows whichever theme
        // is active.
        swipeRefreshLayout.setColorSchemeColors(UiHelpers.resolveThemeColor(V(), R.attr.colorPrimary));
        swipeRefreshLayout.setProgressBackgroundColorSchemeColor(UiHelpers.resolveThemeColor(V(), R.attr.cardBgColor));
        swipeRefreshLayout.setOnRefreshListener(new KindDispatcher(11, this));
        ComponentHolder buttonBinding = this.binding;
        NullChecks.checkNotNull(buttonBinding);
        ((MaterialButton) buttonBinding.first).setOnClickListener(new ReceiptsClickListener(this, 1));
        ComponentHolder listBinding = this.binding;
        NullChecks.checkNotNull(listBinding);
        RecyclerView recyclerView = (RecyclerView) listBinding.sixth;
        V();
        // A LinearLayoutManager built this way lays the list out vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(receiptsAdapter);
        i0_2 receiptsData = getViewModel().receipts;
        w0_2 receiptsOwner = q();
        ReceiptsConsumer receiptsConsumer = new ReceiptsConsumer(this, 0);
        // Each field is handed its own ReceiptsConsumer wrapped in ObserverDelegate variant 17,
        // together with q(); because O runs for every new view, these registrations are made again
        // each time.
        receiptsData.e(receiptsOwner, new ObserverDelegate(receiptsConsumer, 17));
        i0_2 refreshingData = getViewModel().refreshing;
        w0_2 refreshingOwner = q();
        ReceiptsConsumer refreshingConsumer = new ReceiptsConsumer(this, 1);
        refreshingData.e(refreshingOwner, new ObserverDelegate(refreshingConsumer, 17));
        i0_2 navigateBackData = getViewModel().navigateBack;
        w0_2 navigateBackOwner = q();
        ReceiptsConsumer navigateBackConsumer = new ReceiptsConsumer(this, 2);
        navigateBackData.e(navigateBackOwner, new ObserverDelegate(navigateBackConsumer, 17));
    }

    @Override
    public final BaseViewModel getBaseViewModel() {
        // getBaseViewModel and getErrorHandler both return the single lazily created
        // ReceiptsViewModel.
        return getViewModel();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getViewModel();
    }
}
