package lookup;

import app.employers.EmployerGroupsRepository;
import app.employers.EmployersRepository;

/**
 * The employee card's group-names source: app/callables/MultiTaskCallable kind 0 walks from the
 * employee's group up through its parents with these two repositories. The employee card's
 * view-model factory builds it empty and sets both.
 */
public final class EmployeesLookup {
    public EmployersRepository employeeDao;
    public EmployerGroupsRepository employersGroupDao;
}
