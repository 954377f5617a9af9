package callbacks

/**
 * The effect result that app/ui/dispatch/CallbackDispatcher kind 2 returns (a merged hub case that no
 * caller of this version builds; the class stands nowhere else and nothing reads its members): kind
 * is the merged lambda's number, target what it was built on.
 */
class EffectCallback(val kind: Int, val target: Any?)
