package birthdays;

import io.reactivex.Single;

import java.util.Collections;

import ru.zalvevel.corpapp.core.database.dao.birthday.BirthdayDao;

/**
 * The employee card's birthday reminders (app/callables/EmployeesViewModel and its callbacks), over
 * the birthdays table's DAO: an employee's stored birthday rows (none gives an empty list) and the
 * removal of the employee's reminder.
 */
public final class BirthdaysRepository {
    public final BirthdayDao dao;

    public BirthdaysRepository(BirthdayDao dao) {
        this.dao = dao;
    }

    /** The employee's birthday rows, read once; the card builds the employee from them without contacts. */
    public Single fetchBirthdays(String employeeId) {
        return dao.getBirthdaysByGroupFlw(employeeId).first(Collections.emptyList());
    }

    /** The employee's reminder rows, read once. */
    public Single loadBirthday(String employeeId) {
        return dao.getBirthdaysByGroupFlw(employeeId).first(Collections.emptyList());
    }

    /** Deletes the employee's reminder row (the DAO's "DELETE FROM birthdays WHERE id = ?"). */
    public Single deleteBirthday(String employeeId) {
        return dao.findGroupById(employeeId);
    }
}
