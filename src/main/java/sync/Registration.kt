package sync

import java.util.concurrent.Semaphore
import platform.InputOwner

/**
 * Stands for Compose's internal record of a running text-input session that R8 merged into
 * app/sessions/SessionsCoroutine (kind 22); the program never constructs it: the tracker it is
 * stored in and the token it holds.
 */
class Registration(@JvmField val tracker: InputOwner.Tracker, @JvmField val token: Semaphore)
