// The rest of EventsCollectLambda.kt: data set 8 of invoke(), which only app/events/CalendarLoadTask builds, and
// nothing builds CalendarLoadTask. It calls app.draberel.AppTask.updateAddWorkStatus(), and that class is written
// nowhere in this version, so the line stays out of the build. It goes back
// into invoke()'s `when`, after data set 7, when AppTask is known; until then data set 8 falls to the else.
            8 -> repositories.appTask.updateAddWorkStatus()
