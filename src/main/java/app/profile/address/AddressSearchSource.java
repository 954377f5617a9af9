/*
 * Turns a text query into an address lookup against the employees API, optionally scoped to a
 * KLADR id, and wraps the resulting Single in a MappedResult for the search stream.
 */
package app.profile.address;

import io.reactivex.Single;
import birthdays.DelegatingCallback;
import callbacks.SharedHandler;

import java.util.ArrayList;

import app.zalvevel.dispatch.ListFactory;

import kotlin.Pair;

import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApi;
import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApiDefaults;
import ru.zalvevel.corpapp.core.network.api.employees.FindAddressesReq;


import rxresults.MappedResult;

import support2.NullChecks;

public final class AddressSearchSource {

    public final EmployeesApi employeesApi;

    public AddressSearchSource(EmployeesApi employeesApi) {
        NullChecks.checkNotNullParameter(employeesApi, "employeesApi");
        this.employeesApi = employeesApi;
    }

    /**
     * count goes into the request unchanged, and the view model passes 5. Example:
     * searchAddresses(5, "main st", null) sends query "main st" with an empty filter list and
     * count 5. A non-null kladrId adds one filter holding the single pair kladr_id to that id.
     */
    public final MappedResult searchAddresses(int count, String query, String kladrId) {
        NullChecks.checkNotNullParameter(query, "query");
        ArrayList arrayList = new ArrayList();
        // narrows the search to the currently selected KLADR entry
        if (kladrId != null) {
            arrayList.add(ListFactory.of(new Pair("kladr_id", kladrId)));
        }
        FindAddressesReq findAddressesReq = new FindAddressesReq(query, arrayList, count);
        Single singleResult = EmployeesApiDefaults.findAddresses$default(this.employeesApi, null, findAddressesReq, 1, null);
        SharedHandler sharedHandler = new SharedHandler(4);
        DelegatingCallback delegatingCallback = new DelegatingCallback(sharedHandler, 8);
        singleResult.getClass();
        return new MappedResult(singleResult, delegatingCallback, 1);
    }
}
