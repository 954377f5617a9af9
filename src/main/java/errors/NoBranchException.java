package errors;

import kotlin.NoWhenBranchMatchedException;

/**
 * Kotlin's NoWhenBranchMatchedException under its renamed name, thrown when a when over an enum
 * meets a value it has no branch for; the argument only tells the call sites apart.
 */
public final class NoBranchException extends NoWhenBranchMatchedException {
    public NoBranchException(int site) {
        super();
    }
}
