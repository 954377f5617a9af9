package equipment;

import java.util.ArrayList;
import java.util.List;

import app.employers.EmployersGroup;
import kotlin.jvm.functions.Function1;
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentMovement;
import ru.zalvevel.corpapp.core.network.api.equipment.EquipmentApiDefaults;
import ru.zalvevel.corpapp.core.network.api.equipment.EquipmentDataResp;
import ru.zalvevel.corpapp.core.network.api.equipment.GetEquipmentDataReq;

/**
 * The two steps of EquipmentRepository.loadEquipment after the places are saved. Kind 0 requests
 * the equipment data: a user id asks for that user's items, otherwise the department's (leader)
 * request runs. Kind 1 saves the response's items and movements and groups them for the screen:
 * the user's own items, the department's items, the other employees' items and the departments
 * listed, each but the one asked for as its child.
 */
public final class EquipmentDataLoader implements Function1<Object, Object> {
    public final String departmentId;
    public final String responsibleId;
    public final EquipmentRepository repository;
    public final int kind;

    public EquipmentDataLoader(String departmentId, String responsibleId, EquipmentRepository repository, int kind) {
        this.departmentId = departmentId;
        this.responsibleId = responsibleId;
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        GetEquipmentDataReq request = new GetEquipmentDataReq(departmentId, responsibleId);
        if (kind == 0) {
            return responsibleId != null
                    ? EquipmentApiDefaults.getEquipmentData$default(repository.equipmentApi, null, request, 1, null)
                    : EquipmentApiDefaults.getEquipmentDataLeader$default(repository.equipmentApi, null, request, 1, null);
        }
        EquipmentDataResp.Data data = ((EquipmentDataResp) value).getData();
        ArrayList movementItems = new ArrayList();
        ArrayList incoming = new ArrayList();
        ArrayList outgoing = new ArrayList();
        ArrayList rejected = new ArrayList();
        if (data.getAwait().getIncomingList() != null) {
            EquipmentRepository.mergeMovements(incoming, movementItems, departmentId, data.getAwait().getIncomingList(), EquipmentMovement.Type.INCOMING);
        }
        if (data.getAwait().getOutgoingList() != null) {
            EquipmentRepository.mergeMovements(outgoing, movementItems, departmentId, data.getAwait().getOutgoingList(), EquipmentMovement.Type.OUTGOING);
        }
        if (data.getRejected() != null) {
            EquipmentRepository.mergeMovements(rejected, movementItems, departmentId, data.getRejected(), EquipmentMovement.Type.REJECTED);
        }
        // Every group is merged into the one list that holds the movements' items, so an item that
        // travels keeps its movement (mergeItems copies it from the entry already listed).
        ArrayList items = new ArrayList(movementItems);
        ArrayList departmentsItems = new ArrayList();
        ArrayList childrenDepartments = new ArrayList();
        if (data.getDepartments() != null) {
            for (EquipmentDataResp.DepartmentItem department : data.getDepartments()) {
                if (department.getItems() != null) {
                    int from = items.size();
                    EquipmentRepository.mergeItems(items, departmentId, department.getItems(), department.getDepartmentId(), department.getDepartmentName(), null, null, 0);
                    departmentsItems.addAll(items.subList(from, items.size()));
                }
                if (departmentId != null) {
                    // The department asked for is under none of those listed; the others are under it.
                    String parentId = departmentId.equals(department.getDepartmentId()) ? "" : departmentId;
                    childrenDepartments.add(new EmployersGroup(department.getDepartmentId(), parentId, department.getDepartmentName()));
                }
            }
        }
        ArrayList userItems = new ArrayList();
        ArrayList employersItems = new ArrayList();
        if (data.getEmployers() != null) {
            for (EquipmentDataResp.EmployeeItem employee : data.getEmployers()) {
                if (employee.getItems() != null) {
                    int from = items.size();
                    EquipmentRepository.mergeItems(items, departmentId, employee.getItems(), null, null, employee.getEmployeeId(), employee.getEmployeeName(), 0);
                    (employee.getEmployeeId().equals(responsibleId) ? userItems : employersItems).addAll(items.subList(from, items.size()));
                }
            }
        }
        ArrayList movements = new ArrayList(incoming);
        movements.addAll(outgoing);
        movements.addAll(rejected);
        // As the screen's updater does: a department asked for alone adds to the saved rows,
        // any other request replaces them.
        if (departmentId != null && responsibleId == null) {
            repository.equipmentDao.insertItems(items);
            repository.equipmentDao.insertMovements(movements);
        } else {
            repository.equipmentDao.replaceItems(items);
            repository.equipmentDao.replaceMovements(movements);
        }
        return new EquipmentData(incoming, outgoing, rejected, userItems, departmentsItems, childrenDepartments, employersItems);
    }
}
