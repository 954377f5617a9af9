package c0

/**
 * Stands for the nested-scroll scope of Compose foundation's scrolling logic, a library internal type
 * that R8 merged into app/coroutines/TaskCoroutine (kind 10, a drag's scroll); the program never
 * constructs it. scrollByWithOverscroll scrolls by one drag delta through the logic.
 */
abstract class c2_2 {
    abstract fun scrollByWithOverscroll(logic: e2_2, delta: Any?)
}
