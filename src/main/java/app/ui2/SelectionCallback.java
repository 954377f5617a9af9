/*
 * Supplies the two callbacks SelectSzsFragment needs, chosen by kind. Kind 0 receives the loaded
 * list and puts it into the fragment's adapter. Any other kind handles a tapped TaxiSzsResp: it
 * stores the tapped item in the create-taxi view model when it differs from the current value and
 * then closes the fragment's dialog. Both log under the fragment's tag and return Unit.
 */
package app.ui2;

import android.app.Dialog;

import androidx.lifecycle.i0_2;

import app.employees.MultiTypeAdapter;

import java.util.List;

import support2.NullChecks;

import ru.zalvevel.corpapp.core.network.api.taxi.TaxiSzsResp;

import kotlin.Unit;


import app.taxi.create.CreateTaxiRecordViewModel;

import logging.Logger;
import logging.LogProvider;

import kotlin.jvm.functions.Function1;

public final class SelectionCallback implements Function1 {
    public final int kind;
    public final SelectSzsFragment fragment;

    public SelectionCallback(SelectSzsFragment targetFragment, int i) {
        this.kind = i;
        this.fragment = targetFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        switch (i) {
            case 0: {
                List items = (List) obj;
                Logger logger = LogProvider.logger;
                SelectSzsFragment fragment = this.fragment;
                logger.tag(fragment.tag);
                NullChecks.checkNotNull(items);
                // Only the first 10 items are logged; a list of 25 logs 10, and the list itself is
                // not changed.
                logger.log("items.take(10): " + kotlin.collections.CollectionsKt.take((Iterable) items, 10));
                MultiTypeAdapter multiTypeAdapter = fragment.adapter;
                // Calling getClass() throws NullPointerException when adapter is null, before the
                // list is assigned.
                multiTypeAdapter.getClass();
                // The adapter holds this same list object, and notifyDataSetChanged redraws every
                // row because no difference is computed.
                multiTypeAdapter.items = items;
                multiTypeAdapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }
            default: {
                TaxiSzsResp sz = (TaxiSzsResp) obj;
                NullChecks.checkNotNullParameter(sz, "sz");
                Logger logger2 = LogProvider.logger;
                SelectSzsFragment fragment = this.fragment;
                String tag2 = fragment.tag;
                logger2.tag(tag2);
                logger2.log("onItemClicked: " + sz);
                CreateTaxiRecordViewModel createTaxiRecordViewModel = (CreateTaxiRecordViewModel) fragment.viewModel.getValue();
                i0_2 szsLiveData = createTaxiRecordViewModel.szsResultLiveData;
                // Only a different selection is stored and triggers persistDraftAsync. Clicking the
                // current one just closes the dialog.
                if (!NullChecks.areEqual(szsLiveData.d(), sz)) {
                    // The new value is set before persistDraftAsync runs, so the saved draft
                    // includes this selection.
                    szsLiveData.j(sz);
                    createTaxiRecordViewModel.persistDraftAsync();
                }
                // The tag is set again because the logger is a shared static and may have been
                // retagged since the first log line.
                logger2.tag(tag2);
                logger2.log("navigateBack");
                // The dialog is cancelled whether or not the selection changed, and a null D0 is
                // skipped.
                Dialog dialog = fragment.D0;
                if (dialog != null) {
                    dialog.cancel();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
