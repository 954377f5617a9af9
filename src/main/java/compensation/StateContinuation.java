/*
 * Continuation frame for CompensationViewModel's template-loading suspend function. It keeps a
 * CompensationTemplate, the resumed result and state bits, and r re-enters the function through
 * access$loadSavedTemplate with itself as the continuation.
 */
package compensation;

import ru.zalvevel.corpapp.core.model.transport.CompensationTemplate;

public final class StateContinuation extends cj.c_2 {
    public CompensationTemplate compensationTemplate;
    public Object result;
    public int stateBits;
    public final CompensationViewModel owner;

    public StateContinuation(CompensationViewModel owner, cj.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object r(Object param) {
        this.result = param;
        // Marks the continuation as resumed before re-entering the suspend function
        this.stateBits |= 0x80000000;
        return CompensationViewModel.access$loadSavedTemplate(this.owner, this);
    }
}
