package applications.averagesalary;

import rxops.SingleCompletion;

/**
 * The rest of CreateAverageSalaryHandler: kind 1's last line as written, which wraps the create
 * request in the renamed SingleCompletion (RxJava's ignoreElement; the class exists nowhere). invoke now calls
 * request.ignoreElement() in its place.
 */
final class CreateAverageSalaryHandler {
    public final Object invoke(Object obj) {
                return new SingleCompletion(3, request);
    }
}
