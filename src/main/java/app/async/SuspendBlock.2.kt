// The rest of SuspendBlock.kt: kind 6 of invoke(), which no caller builds. It reads StateDispatcher.before/after and
// a non-generic MutableUiState.update(dispatcher), which app.dispatch.StateDispatcher and app.continuation.MutableUiState
// (generic, no update) of this version do not have, so the branch stays out of the build.
// It goes back into invoke()'s `when`, after kind 5, when those members are known; until then kind 6 falls
// to the else.
            6 -> run {
                val dispatcher = callback as StateDispatcher
                try {
                    // The after hook finishes even when start or update throws, and either hook
                    // may be absent.
                    dispatcher.before?.start()
                    (payload as MutableUiState).update(dispatcher)
                } finally {
                    dispatcher.after?.finish()
                }
                Unit
            }

