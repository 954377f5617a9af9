/*
 * Fetches the employer directory and turns its nested group and employee responses into flat lists
 * of EmployersGroup and Employee rows. collectGroupsAndEmployees maps one level and appends it to
 * the caller's two lists. It then recurses into each child group with that group's id as parent,
 * so every row keeps a link to its parent. Phones, e-mails and optional text fields are normalized
 * along the way, with normalizePhone reducing business and private numbers to bare digits.
 * downloadEmployers only assembles the request chain, and a caller must subscribe to it.
 */
package app.contacts;

import app.analytics.AnalyticsTracker;
import app.zalvevel.dispatch.CollectionUtils;
import app.zalvevel.dispatch.CollectionsUtils;
import app.zalvevel.dispatch.EmptyLists;
import app.coroutines.LambdaDispatcher;
import app.employers.Employee;
import app.employers.EmployerGroupsRepository;
import app.employers.EmployersGroup;
import app.foodrecord.ui.MultiCallback;
import app.storage.AppClock;
import app.support.ReportingComponents;
import app.text2.StringUtils;
import app.viewholder.ComponentHolder;
import java.time.LocalDate;
import prefs.ContactsPrefs;
import io.reactivex.Single;
import reactive.completable.CompletableFromSource;
import io.reactivex.SingleOperator;
import ru.zalvevel.corpapp.core.network.api.employees.EmployeeResp;
import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApi;
import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApiDefaults;
import ru.zalvevel.corpapp.core.network.api.employees.EmployersGroupResp;
import support2.NullChecks;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class EmployersRepository {

    public final EmployeesApi employeesApi;

    /**
     * Fully qualified because its simple name matches this class; it is a different type in
     * app.employers.
     */
    public final app.employers.EmployersRepository employeeDao;

    public final EmployerGroupsRepository employersGroupDao;

    public final ContactsPrefs employeesStorage;

    public final AppClock currentDateWrapper;

    public final ComponentHolder componentHolder;

    public final ReportingComponents errorHandler;

    public final AnalyticsTracker analytics;

    /**
     * Only six parameters are null-checked; componentHolder and errorHandler are stored as given.
     */
    public EmployersRepository(EmployeesApi employeesApi, app.employers.EmployersRepository employeeDao, EmployerGroupsRepository employersGroupDao, ContactsPrefs employeesStorage, AppClock currentDateWrapper, ComponentHolder componentHolder, ReportingComponents errorHandler, AnalyticsTracker analytics) {
        NullChecks.checkNotNullParameter(employeesApi, "employeesApi");
        NullChecks.checkNotNullParameter(employeeDao, "employeeDao");
        NullChecks.checkNotNullParameter(employersGroupDao, "employersGroupDao");
        NullChecks.checkNotNullParameter(employeesStorage, "employeesStorage");
        NullChecks.checkNotNullParameter(currentDateWrapper, "currentDateWrapper");
        NullChecks.checkNotNullParameter(analytics, "analytics");
        this.employeesApi = employeesApi;
        this.employeeDao = employeeDao;
        this.employersGroupDao = employersGroupDao;
        this.employeesStorage = employeesStorage;
        this.currentDateWrapper = currentDateWrapper;
        this.componentHolder = componentHolder;
        this.errorHandler = errorHandler;
        this.analytics = analytics;
    }

    // Walks the group tree and collects flattened groups and employees, all linked to their parent group id.
    public static final void collectGroupsAndEmployees(ArrayList groups, ArrayList employees, List groupResps, List employeeResps, String parentId) throws IOException {
        // groups and employees are output lists owned by the caller and are only appended to. A
        // null groupResps or employeeResps adds nothing for that side.
        ArrayList groupEntities;
        ArrayList employeeEntities;
        if (groupResps != null) {
            List<EmployersGroupResp> groupList = groupResps;
            // Each response group becomes an EmployersGroup carrying parentId, so the top-level
            // call decides what the root groups point to.
            ArrayList mappedGroups = new ArrayList(CollectionsUtils.sizeOrDefault(groupList, 10));
            Iterator<EmployersGroupResp> it = groupList.iterator();
            while (it.hasNext()) {
                EmployersGroupResp groupResp = it.next();
                mappedGroups.add(new EmployersGroup(groupResp.getId(), parentId, groupResp.getName()));
            }
            groupEntities = mappedGroups;
        } else {
            groupEntities = null;
        }
        if (employeeResps != null) {
            List<EmployeeResp> employeeList = employeeResps;
            employeeEntities = new ArrayList(CollectionsUtils.sizeOrDefault(employeeList, 10));
            Iterator<EmployeeResp> it2 = employeeList.iterator();
            while (it2.hasNext()) {
                EmployeeResp next = it2.next();
                List<String> internalPhones = next.getInternalPhones();
                if (internalPhones == null) {
                    // A missing list is treated as empty, so the employee still gets a row with no
                    // internal phones; the business, private and e-mail lists below are handled
                    // the same way.
                    internalPhones = EmptyLists.EMPTY;
                }
                List<String> internalList = internalPhones;
                ArrayList trimmedInternal = new ArrayList(CollectionsUtils.sizeOrDefault(internalList, 10));
                Iterator<String> it3 = internalList.iterator();
                while (it3.hasNext()) {
                    // Internal numbers are only trimmed, not passed through normalizePhone, so
                    // their own formatting is kept; duplicates collapse in the set built next.
                    trimmedInternal.add(StringUtils.trim(it3.next()).toString());
                }
                Set internalSet = CollectionUtils.toSet(trimmedInternal);
                List<String> businessPhones = next.getBusinessPhones();
                if (businessPhones == null) {
                    businessPhones = EmptyLists.EMPTY;
                }
                List<String> businessList = businessPhones;
                ArrayList normalizedBusiness = new ArrayList(CollectionsUtils.sizeOrDefault(businessList, 10));
                Iterator<String> it4 = businessList.iterator();
                while (it4.hasNext()) {
                    // Business numbers go through normalizePhone, so '+7 900 000-00-01' and '8 900
                    // 000 00 01' both become '9000000001' and count once in businessSet.
                    normalizedBusiness.add(normalizePhone(it4.next()));
                }
                Set businessSet = CollectionUtils.toSet(normalizedBusiness);
                List<String> privatePhones = next.getPrivatePhones();
                if (privatePhones == null) {
                    privatePhones = EmptyLists.EMPTY;
                }
                List<String> privateList = privatePhones;
                ArrayList normalizedPrivate = new ArrayList(CollectionsUtils.sizeOrDefault(privateList, 10));
                Iterator<String> it5 = privateList.iterator();
                while (it5.hasNext()) {
                    normalizedPrivate.add(normalizePhone(it5.next()));
                }
                Iterable privateSet = CollectionUtils.toSet(normalizedPrivate);
                // private phones that are not already listed as business phones
                ArrayList privateOnly = new ArrayList();
                // Example: business {9000000001} and private {9000000001, 9000000002} leave only
                // 9000000002. Because both sides are normalized the same way, a number never
                // appears in both lists.
                for (Object obj : privateSet) {
                    if (!businessSet.contains((String) obj)) {
                        privateOnly.add(obj);
                    }
                }
                List<String> emails = next.getEmails();
                if (emails == null) {
                    emails = EmptyLists.EMPTY;
                }
                List<String> emailList = emails;
                ArrayList normalizedEmails = new ArrayList(CollectionsUtils.sizeOrDefault(emailList, 10));
                Iterator<String> it6 = emailList.iterator();
                while (it6.hasNext()) {
                    // Each address is lower-cased with the device's default locale and then
                    // trimmed, so differences in case or surrounding spaces do not produce
                    // duplicates in emailSet.
                    Locale locale = Locale.getDefault();
                    NullChecks.checkNotNullExpressionValue(locale, "getDefault(...)");
                    String lowerCase = it6.next().toLowerCase(locale);
                    NullChecks.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    normalizedEmails.add(StringUtils.trim(lowerCase).toString());
                }
                Set emailSet = CollectionUtils.toSet(normalizedEmails);
                String id = next.getId();
                String name = next.getName();
                String position = next.getPosition();
                String managerId = next.getManagerId();
                // Blank manager id, manager name and barcode are stored as null, so an empty value
                // and a missing one end up the same.
                if (managerId != null && StringUtils.isBlank(managerId)) {
                    managerId = null;
                }
                String managerName = next.getManagerName();
                if (managerName != null && StringUtils.isBlank(managerName)) {
                    managerName = null;
                }
                String barcode = next.getBarcode();
                if (barcode != null && StringUtils.isBlank(barcode)) {
                    barcode = null;
                }
                // A null or blank birthday, or the value '0001-01-01T00:00:00Z', gives no date.
                // Otherwise '1990-05-12T00:00:00Z' (20 characters) keeps its first 10,
                // '1990-05-12', for LocalDate.parse. That call throws DateTimeParseException if
                // the kept part is not an ISO date.
                String birthday = next.getBirthday();
                // drops the trailing 10 characters of the timestamp, keeping only the date part
                LocalDate date = birthday != null
                        ? !(StringUtils.isBlank(birthday) || birthday.equals("0001-01-01T00:00:00Z")) ? LocalDate.parse(StringUtils.take(Math.max(birthday.length() - 10, 0), birthday)) : null : null;
                // The sets become lists for the Employee entity; privatePhoneList comes from
                // privateOnly, which already holds distinct values because it was filled from a
                // set.
                List internalPhoneList = CollectionUtils.toList(internalSet);
                List businessPhoneList = CollectionUtils.toList(businessSet);
                List privatePhoneList = CollectionUtils.toList(privateOnly);
                List emailAddressList = CollectionUtils.toList(emailSet);
                Employee employee = new Employee(id, parentId, name, position, managerId, managerName, barcode, date, internalPhoneList, businessPhoneList, privatePhoneList, emailAddressList);
                employeeEntities.add(employee);
            }
        } else {
            employeeEntities = null;
        }
        // This level's rows are appended before any recursion, so a group is always added before
        // its subgroups and their employees.
        if (groupEntities != null) {
            groups.addAll(groupEntities);
        }
        if (employeeEntities != null) {
            employees.addAll(employeeEntities);
        }
        // Groups with neither children nor employers are skipped. The rest recurse with their own
        // id as parentId, so the depth follows the nesting of the response.
        if (groupResps != null) {
            for (EmployersGroupResp employersGroupResp : (List<EmployersGroupResp>) groupResps) {
                Collection children = (Collection) employersGroupResp.getChildren();
                if (children == null || children.isEmpty()) {
                    Collection employers = (Collection) employersGroupResp.getEmployers();
                    if (employers == null || employers.isEmpty()) {
                        continue;
                    }
                }
                collectGroupsAndEmployees(groups, employees, employersGroupResp.getChildren(), employersGroupResp.getEmployers(), employersGroupResp.getId());
            }
        }
    }

    // Strips the country prefix, keeps only digits and limits the result to 10 digits.
    public static final String normalizePhone(String phone) throws IOException {
        // Prefixes are removed in order, '8', then '7', then '+7', each applied to the previous
        // result. Example: '+7 (900) 000-00-01' matches neither '8' nor '7' and loses '+7',
        // leaving ' (900) 000-00-01'.
        String withoutPrefix = StringUtils.removePrefix(StringUtils.removePrefix(StringUtils.removePrefix(phone, "8"), "7"), "+7");
        StringBuilder builder = new StringBuilder();
        int length = withoutPrefix.length();
        // Spaces, brackets, dashes and any other non-digits are dropped. Character.isDigit also
        // accepts non-ASCII digits.
        for (int i = 0; i < length; i++) {
            char charAt = withoutPrefix.charAt(i);
            if (Character.isDigit(charAt)) {
                ((Appendable) builder).append(charAt);
            }
        }
        // Only the first 10 digits are kept, so any trailing extra digit is cut off. Input with no
        // digits returns an empty string.
        return StringUtils.take(10, builder.toString());
    }

    public final CompletableFromSource downloadEmployers() {
        // Calls getEmployers with its first parameter left at its default, which is the Kotlin
        // $default bridge with mask 1.
        Single employersRequest = EmployeesApiDefaults.getEmployers$default(this.employeesApi, null, 1, null);
        // Response handling is bound to this repository through LambdaDispatcher kind 20, wrapped
        // in MultiCallback kind 27 and attached to the request.
        LambdaDispatcher dispatcher = new LambdaDispatcher(20, this);
        MultiCallback callback = new MultiCallback(27, dispatcher);
        li.c_2 operator = new li.c_2(employersRequest, callback, 2);
        // EmployersViewModel.downloadEmployees subscribes to the returned source on its work
        // scheduler and observes it on the main scheduler.
        return new CompletableFromSource(3, operator);
    }
}
