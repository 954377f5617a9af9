/*
 * Callbacks of the equipment view model for the select-target flow, one class with the branch
 * chosen by kind. Kinds 0, 1, 2 and the default update view model state: the item list, error
 * handling, the department ids that mark departments available followed by search, and the loading
 * flag. Kind 3 builds department and employee rows, and kind 4 builds employee rows for the
 * profile's department. Kind 5 stores the profile and builds the departments request, so it must
 * run before kind 4, which reads profile.
 */
package app.equipment2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.employers.Employee;
import app.employers.EmployerGroupsRepository;
import app.employers.EmployersGroup;
import app.profile.Profile;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.core.network.api.equipment.EquipmentApiDefaults;
import ru.zalvevel.corpapp.core.network.api.equipment.EquipmentIdsResp;

public final class SelectTargetLoader implements Function1 {
    public final int kind;
    public final EquipmentViewModel viewModel;

    public SelectTargetLoader(EquipmentViewModel equipmentViewModel, int kind) {
        this.kind = kind;
        this.viewModel = equipmentViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        EquipmentViewModel equipmentViewModel = this.viewModel;
        switch (i) {
            case 0: {
                List items = (List) obj;
                equipmentViewModel.targetItems.setValue(items);
                break;
            }
            case 1: {
                Throwable it = (Throwable) obj;
                Intrinsics.checkNotNull(it);
                // The throwable goes to handleError with the flags false and true; a null value
                // fails checkNotNull before that call.
                equipmentViewModel.handleError(it, false, true);
                break;
            }
            case 2: {
                List<String> data = ((EquipmentIdsResp) obj).getData();
                // The new ids replace the old list whole, and kind 3 reads this field to set each
                // department's isAvailable flag.
                equipmentViewModel.items = data;
                equipmentViewModel.search();
                break;
            }
            case 3: {
                List rootDepartments = (List) obj;
                Intrinsics.checkNotNullParameter(rootDepartments, "rootDepartments");
                // The group id comes from the view model's employeeId field; when it is set, the
                // incoming departments are kept as they are and that group's employees are
                // appended.
                String departmentId = equipmentViewModel.employeeId;
                // without a department the children of the root departments are shown
                if (departmentId == null) {
                    EmployerGroupsRepository employerGroupsRepository = equipmentViewModel.employersGroupDao;
                    Iterable<EmployersGroup> iterable = rootDepartments;
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (EmployersGroup employersGroup : iterable) {
                        arrayList.add(employersGroup.id);
                    }
                    // Only one level below the roots is fetched, and the result of blockingGet() is
                    // used directly as the list.
                    rootDepartments = (List) employerGroupsRepository.observeGroupsByParentIds(arrayList).blockingGet();
                }
                Object employees;
                if (departmentId != null) {
                    // blockingFirst blocks the calling thread until the employee stream emits, and
                    // only that first snapshot is used.
                    Iterable departmentEmployees = (Iterable) equipmentViewModel.employeeDao.observeEmployersByGroup(departmentId).blockingFirst();
                    ArrayList withBirthday = new ArrayList();
                    employees = withBirthday;
                    for (Object item : departmentEmployees) {
                        // Employees without a birthday are dropped, so a group of 5 with 2
                        // birthdays missing yields 3 employee rows.
                        if (((Employee) item).getBirthday() != null) {
                            withBirthday.add(item);
                        }
                    }
                } else {
                    employees = EmptyList.INSTANCE;
                }
                Intrinsics.checkNotNull(rootDepartments);
                Iterable<EmployersGroup> iterable2 = rootDepartments;
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                for (EmployersGroup employersGroup2 : iterable2) {
                    List list = equipmentViewModel.items;
                    // z is true only when items is non-null and holds a string equal to the
                    // group's id; a null or empty items marks every department unavailable. With
                    // items ["a","b"], group "b" is available and group "c" is not.
                    boolean z = false;
                    if (list != null) {
                        Iterable iterable3 = list;
                        if ((iterable3 instanceof Collection) && ((Collection) iterable3).isEmpty()) {
                            z = false;
                        } else {
                            Iterator it2 = iterable3.iterator();
                            while (true) {
                                if (!it2.hasNext()) {
                                    z = false;
                                    break;
                                }
                                if (Intrinsics.areEqual((String) it2.next(), employersGroup2.id)) {
                                    z = true;
                                    break;
                                }
                            }
                        }
                    }
                    arrayList2.add(new DepartmentItem(employersGroup2, z));
                }
                Iterable<Employee> iterable4 = (Iterable) employees;
                ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable4, 10));
                for (Employee employee : iterable4) {
                    arrayList3.add(new EmployeeItem(employee));
                }
                // The result is a new list with departments first, then employees; 2 departments
                // and 3 employees give 5 items, with the employees at indices 2 to 4.
                return CollectionsKt.plus(arrayList2, arrayList3);
            }
            case 4: {
                List empl = (List) obj;
                Intrinsics.checkNotNullParameter(empl, "empl");
                Iterable iterable5 = empl;
                ArrayList arrayList4 = new ArrayList();
                for (Object obj2 : iterable5) {
                    Employee employee2 = (Employee) obj2;
                    // An employee is kept only with a birthday, a group id equal to the profile's
                    // departmentId and an id different from the profile's id, so the profile's own
                    // entry never appears.
                    if (employee2.getBirthday() != null) {
                        String str2 = employee2.getGroupId();
                        Profile profile = equipmentViewModel.profile;
                        if (profile == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("profile");
                            throw null;
                        }
                        if (Intrinsics.areEqual(str2, profile.departmentId)) {
                            String str3 = employee2.getId();
                            Profile profile2 = equipmentViewModel.profile;
                            if (profile2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("profile");
                                throw null;
                            }
                            if (!Intrinsics.areEqual(str3, profile2.id)) {
                                arrayList4.add(obj2);
                            }
                        }
                    }
                }
                Iterable<Employee> iterable6 = arrayList4;
                ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable6, 10));
                for (Employee employee3 : iterable6) {
                    arrayList5.add(new EmployeeItem(employee3));
                }
                return arrayList5;
            }
            case 5: {
                Profile it3 = (Profile) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                // The profile is stored as a side effect; this branch returns the request object,
                // not Unit.
                equipmentViewModel.profile = it3;
                // The $default call leaves the API method's optional argument at its default
                // value.
                io.reactivex.Single departmentsRequest = EquipmentApiDefaults.getEquipmentMovementDepartments$default(equipmentViewModel.equipmentApi, null, 1, null);
                EquipmentIdsResp fallback = new EquipmentIdsResp(EmptyList.INSTANCE);
                // falls back to an empty list of department ids on error
                return new gi.o_2(2, departmentsRequest, fallback);
            }
            default: {
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
                // The Disposable is only cast, never stored; loadingState goes true here, and
                // SelectTargetDispatcher kind 7 sets it back to false.
                equipmentViewModel.loadingState.setValue(Boolean.TRUE);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
