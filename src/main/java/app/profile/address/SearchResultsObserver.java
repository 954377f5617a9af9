/*
 * Updates the address search views from two view-model streams, with the kind fixed by which
 * constructor is used. Kind 0 shows a suggestion list, and kind 1 colours the query field for a
 * search error. The holder's second view is the query EditText, and its third is a TextView shown
 * for empty results.
 */
package app.profile.address;

import android.widget.EditText;
import android.widget.TextView;

import app.continuation.CoroutineUtils;


import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import logging.LogProvider;
import logging.Logger;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.profile.change_address.ChangeAddressFragment;

import app.ui.helpers.UiHelpers;

import app.util.MiscUtilsKt;

import app.viewholder.ComponentHolder;

public final class SearchResultsObserver implements Function1 {
    public final int kind;
    public final ComponentHolder holder;
    public final ChangeAddressFragment fragment;

    /**
     * Holder-first argument order gives kind 1, the search-error observer; the other constructor
     * gives kind 0.
     */
    public SearchResultsObserver(ComponentHolder componentHolder, ChangeAddressFragment changeAddressFragment) {
        this.kind = 1;
        this.holder = componentHolder;
        this.fragment = changeAddressFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                Logger logger = LogProvider.logger;
                logger.tag("ChangeAddressFr");
                logger.log(MiscUtilsKt.concatInt(list.size(), "suggestions showed: "));
                AddressSuggestionAdapter addressSuggestionAdapter = this.fragment.adapter;
                addressSuggestionAdapter.getClass();
                ArrayList arrayList = addressSuggestionAdapter.items;
                // The adapter's list is replaced in place and fully refreshed, so old suggestions
                // never stay on screen beside new ones.
                arrayList.clear();
                arrayList.addAll((Collection) list);
                addressSuggestionAdapter.notifyDataSetChanged();
                // Example: an empty result for "abc" (3 characters) sets VISIBLE (0), while for
                // "ab", or for any non-empty list, it sets GONE (8).
                ComponentHolder componentHolder = this.holder;
                // "no matches" is shown only for an empty result of a query longer than two characters
                ((TextView) componentHolder.third)
                        .setVisibility(!list.isEmpty() || ((EditText) componentHolder.second).getText().length() <= 2 ? 8 : 0);
                return Unit.INSTANCE;
            default:
                Boolean bool = (Boolean) obj;
                Logger logger2 = LogProvider.logger;
                logger2.log(CoroutineUtils.formatBooleanObjectMessage(logger2, "ChangeAddressFr", "isSearchError=", bool));
                boolean booleanValue = bool;
                ComponentHolder componentHolder2 = this.holder;
                var hostFragment = this.fragment;
                // True turns the query text red. False restores the theme's primary text colour,
                // so a new search that clears searchError also resets the colour.
                if (booleanValue) {
                    ((EditText) componentHolder2.second).setTextColor(hostFragment.requireContext().getColor(R.color.red));
                } else {
                    ((EditText) componentHolder2.second).setTextColor(UiHelpers.resolveThemeColor(hostFragment.requireContext(), android.R.attr.textColorPrimary));
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Fragment-first argument order gives kind 0, the suggestion-list observer.
     */
    public SearchResultsObserver(ChangeAddressFragment changeAddressFragment, ComponentHolder componentHolder) {
        this.kind = 0;
        this.fragment = changeAddressFragment;
        this.holder = componentHolder;
    }
}
