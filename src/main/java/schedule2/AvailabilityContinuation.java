/*
 * Carries the suspended state of WhShiftsAvailabilityRepository.loadAvailability: r keeps the
 * resumed value in result, sets the sign bit of label, then passes this same object back into
 * loadAvailability to continue.
 */
package schedule2;

// Continuation state for WhShiftsAvailabilityRepository.loadAvailability.
public final class AvailabilityContinuation extends cj.c_2 {

    public Object result;

    public int label;

    public final WhShiftsAvailabilityRepository repository;

    public AvailabilityContinuation(WhShiftsAvailabilityRepository whShiftsAvailabilityRepository, cj.c_2 baseContinuation) {
        super(baseContinuation);
        this.repository = whShiftsAvailabilityRepository;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadAvailability(this);
    }
}
