// The rest of SuspendingTask.kt: id 25 of invokeSuspend, which no caller builds (app/meeting2/RecordViewModel builds
// only id 26; create's copy line for id 25 stays). It reads another version's record view model: recordDao, recordKey,
// showRecord() and an Employee-typed record, which the decompiled app.meeting2.RecordViewModel (a MeetingRecord record)
// does not have, so the branch stays out of the build. It goes back into
// invokeSuspend()'s `when`, after id 24, when that view model's members are known; until then id 25 falls to the else.
            25 -> {
                val viewModel = target as RecordViewModel
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    value = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val dao = viewModel.recordDao
                    val key = viewModel.recordKey
                    label = 1
                    value = ul.d_2.t(this, dao.db, DaoQueryLambda(19, key, dao), true, false)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // A null record leaves the view model unchanged.
                val record = value as Employee?
                if (record != null) {
                    viewModel.record = record
                    viewModel.showRecord()
                }
                Unit
            }
