package employers;

import androidx.lifecycle.LiveData;

/**
 * Stands for another version's employers search repository as app/continuation/ResumeDispatcher
 * kind 12 (never built) reads it: its employee DAO, whose findByQuery holds the employees matching
 * a query. This version searches through feature/employers/search/EmployersFinder.
 */
public final class EmployersSearchRepository {
    public EmployeeQuery employeeDao;

    /** The employee DAO's search as the kind calls it. */
    public interface EmployeeQuery {
        LiveData findByQuery(String query);
    }
}
