package lambdas;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import app.contacts.EmployeeDaos;
import app.contacts.EmployeeItem;
import app.employers.Employee;
import app.employers.EmployersGroup;
import app.profile.address.AddressDependencies;
import ru.zalvevel.corpapp.core.network.api.employees.AddressesResp;
import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApiDefaults;
import kotlin.NoWhenBranchMatchedException;

/**
 * A lambda with its captured values, its step chosen by kind. 12 is the employers search's
 * (app/birthdays/selection/InputTextWatcher kind 2): the departments found for the query, then the
 * people whose name or phone matches it, as the search screen's rows. 22 is the address save's (app
 * .profile.address.ChangeAddressViewModel): the contacts just fetched go back to the server with
 * post_address replaced by the selected suggestion's parts (Поле1 to Поле10, a missing part as an
 * empty string), and the single gives those parts once the server accepts them.
 */
public final class CapturingLambda implements Function1<Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public CapturingLambda(int kind, Object first) {
        this(kind, first, null);
    }

    public CapturingLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object value) {
        if (kind == 12) {
            List<EmployeeItem> items = new ArrayList<>();
            for (Object group : (List<?>) value) {
                items.add(new EmployeeItem((EmployersGroup) group, null, 2));
            }
            for (Object employee : (List<?>) ((EmployeeDaos) first).employeeDao.searchEmployers((String) second).blockingFirst()) {
                items.add(new EmployeeItem(null, (Employee) employee, 1));
            }
            return items;
        }
        if (kind != 22) {
            throw new NoWhenBranchMatchedException();
        }
        AddressesResp.Item.Params params = ((AddressesResp.Item) first).getParams();
        AddressDependencies dependencies = (AddressDependencies) second;
        Map<String, Object> contacts = new LinkedHashMap<>((Map<String, Object>) value);
        // Parts in the order the profile shows them (Поле1 region ... Поле8 postal code).
        String[] parts = {params.getRegion(), params.getCity(), params.getArea(), params.getStreet(), params.getHouse(),
                params.getBlock(), params.getFlat(), params.getPostCode(), null, null};
        Map<String, String> address = new LinkedHashMap<>();
        for (int i = 0; i < parts.length; i++) {
            address.put("Поле" + (i + 1), parts[i] != null ? parts[i] : "");
        }
        contacts.put("post_address", address);
        String body = new JSONObject(contacts).toString();
        return EmployeesApiDefaults.saveEmployeeContacts$default(dependencies.employeesApi, null, body, 1, null).toSingleDefault(address);
    }
}
