// The rest of DispatchLambda.kt: kind 11, which no caller builds, with its import. It launches, undispatched, the
// renamed library coroutine interaction.TrackerBlock over the pending-interaction tracker; TrackerBlock exists nowhere,
// its library body is not identified, and as a coroutine body it can't take the fields-only form of the 14:40 rule, so
// the kind stays out of the build. The import goes back among DispatchLambda's imports
// and the branch into invoke()'s `when`, after kind 10, when TrackerBlock is known.
import interaction.TrackerBlock
            11 -> {
                val coroutine = first as CoroutineScope
                val tracker = second as InteractionTracker
                BlockingRunner.launch(coroutine, null, CoroutineStart.UNDISPATCHED, TrackerBlock(tracker, null), 1)
                return NoopDisposable()
            }
