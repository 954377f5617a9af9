/*
 * Holds the employee repository and the employee-group repository together, rejecting null for
 * either at construction.
 */
package app.contacts;

import app.employers.EmployerGroupsRepository;
import app.employers.EmployersRepository;

import support2.NullChecks;

public final class EmployeeDaos {
    public final EmployersRepository employeeDao;
    public final EmployerGroupsRepository employeeGroupDao;

    /**
     * Every value of i runs the same checks and assignments; i changes only the name reported when
     * the group repository is null, "employeeGroupDao" for 1 and "employersGroupDao" for any other
     * value.
     */
    public EmployeeDaos(EmployersRepository employeeDao, EmployerGroupsRepository employersGroupDao, int i) {
        switch (i) {
            case 1:
                NullChecks.checkParameterIsNotNull(employeeDao, "employeeDao");
                NullChecks.checkParameterIsNotNull(employersGroupDao, "employeeGroupDao");
                this.employeeDao = employeeDao;
                this.employeeGroupDao = employersGroupDao;
                return;
            default:
                NullChecks.checkParameterIsNotNull(employeeDao, "employeeDao");
                NullChecks.checkParameterIsNotNull(employersGroupDao, "employersGroupDao");
                this.employeeDao = employeeDao;
                this.employeeGroupDao = employersGroupDao;
                return;
        }
    }
}
