package j0

import androidx.compose.ui.Modifier

/**
 * Stands for Compose foundation's bring-into-view responder node, a library internal type that R8
 * merged into app/coroutines/TaskCoroutine (kind 23); the program never constructs it. o is the
 * responder (the scrolling container's content-in-view node).
 */
abstract class h_2 : Modifier.Node() {
    abstract val o: c0.h_2
}
