package aq

/**
 * Stands for the bounds provider (() -> Rect?) of Compose foundation's bring-into-view requests, a
 * library type that R8 merged into app/coroutines/TaskCoroutine (kind 23); a reads the bounds (a
 * z1.c_2 rect, or null once the child is gone).
 */
fun interface n_2 {
    fun a(): Any?
}
