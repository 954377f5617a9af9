// The rest of SuspendDispatcher.kt: kind 16 of dispatch(), which no caller builds, and subscribeUpdates, which only
// that kind calls. It calls transportRepository.applySelection(value), which this version's TransportViewModel
// repository (selectroute.RoutesSource) does not have, so both stay out of the build (lead's decisions (B)/(H),
// session 8). The branch line goes back into dispatch()'s `when` after kind 15, the function before
// refreshUserRoles, when that member is known; until then kind 16 falls to the else.
        16 -> subscribeUpdates(first as TransportViewModel, second as String)

    internal suspend fun subscribeUpdates(vm: TransportViewModel, value: String) {
        val loading = vm.loadingState
        loading.value = true
        try {
            vm.transportRepository.applySelection(value)
        } catch (e: Throwable) {
            vm.handleError(e, true, true)
        } finally {
            loading.value = false
        }
    }

