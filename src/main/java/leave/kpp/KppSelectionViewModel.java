/*
 * Holds the KPP list for the selection screen and filters it by a search query. If
 * SharedListHolder.cachedItems holds a list when the view model is built, that list becomes
 * allKpps and is filtered at once. Otherwise loadState goes to registerLifecycleHelper and allKpps
 * stays unset. filterKpps hands filteredKpps the full list for an empty query, or the KPPs whose
 * names contain the query, ignoring case.
 */
package leave.kpp;

import androidx.lifecycle.i0_2;

import app.base.SharedListHolder;
import app.base.ui.BaseErrorHandler;
import app.draberel.LayoutUtilsKt;
import app.text2.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ru.zalvevel.corpapp.core.network.api.applications.KppResp;

import support2.NullChecks;

public final class KppSelectionViewModel extends BaseErrorHandler {

    /**
     * An empty string means no filter. A new value takes effect only when filterKpps runs again.
     */
    public String query;

    public List<KppResp> allKpps;

    public final i0_2 filteredKpps;

    public final i0_2 loadState;

    public KppSelectionViewModel() {
        this.query = "";
        this.filteredKpps = new i0_2();
        this.loadState = new i0_2();
        List<KppResp> list = SharedListHolder.cachedItems;
        if (list == null) {
            LayoutUtilsKt.registerLifecycleHelper(this.loadState);
        } else {
            this.allKpps = list;
            filterKpps();
        }
    }

    /**
     * Must not run before allKpps is set, because a null list throws through throwUninitialized.
     * Both sides are lowercased with Locale.ROOT, so matching does not depend on the device
     * locale. Example: query "Nor" matches a KPP named "North gate", because "north gate" contains
     * "nor".
     */
    public final void filterKpps() {
        List<KppResp> list;
        if (this.query.length() == 0) {
            List<KppResp> list2 = this.allKpps;
            if (list2 == null) {
                NullChecks.throwUninitialized("allKpp");
                throw null;
            }
            list = list2;
        } else {
            List<KppResp> list3 = this.allKpps;
            if (list3 == null) {
                NullChecks.throwUninitialized("allKpp");
                throw null;
            }
            Iterable<KppResp> iterable = list3;
            List<KppResp> arrayList = new ArrayList<>();
            for (KppResp kppResp : iterable) {
                KppResp kppResp2 = kppResp;
                String name = kppResp2.getName();
                Locale locale = Locale.ROOT;
                String lowercase = name.toLowerCase(locale);
                NullChecks.checkNotNullExpressionValue(lowercase, "toLowerCase(...)");
                String lowercase2 = this.query.toLowerCase(locale);
                NullChecks.checkNotNullExpressionValue(lowercase2, "toLowerCase(...)");
                if (StringUtils.contains(lowercase, lowercase2, false)) {
                    arrayList.add(kppResp);
                }
            }
            list = arrayList;
        }
        this.filteredKpps.j(list);
    }
}
