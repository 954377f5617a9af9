package schedule

import phones.Phone

/**
 * The incoming-call lookup's mapping (DispatchLambda kind 17 builds it with kind 15): the found
 * phone gives the caller's name, which the call window (ActionDispatcher kind 8) shows.
 */
class Selector(kind: Int) : (Any) -> Any {
    override fun invoke(phone: Any): Any = (phone as Phone).name
}
