// The rest of SuspendDispatcher.kt: kind 16 of dispatch(), which no caller builds, and subscribeUpdates, which only
// that kind calls. It calls transportRepository.applySelection(value), which this version's TransportViewModel
// repository (selectroute.RoutesSource) does not have, so both stay out of the build.
// The branch line goes back into dispatch()'s `when` after kind 15, the function before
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


// Kind 22: the OAuth redirect's handling, which no caller builds: OAuthActivity stands on its base
// SlpOAuthActivity, whose own result callback trades the redirect for the session and opens the main screen. Its
// field reads clash there with the base's Kotlin properties (progressBar, authBtn, errorTv). The branch line goes back
// into dispatch()'s `when` after kind 21 if the screen's decompiled result callback is joined.
        22 -> performAuth(first as OAuthActivity, second as Intent)

    suspend fun performAuth(activity: OAuthActivity, intent: Intent) {
        activity.progressBar.visibility = View.VISIBLE
        activity.authBtn.isEnabled = false
        try {
            OAuthSessionManager.handleAuthResponse(activity.authenticator, intent)
            LogProvider.logger.info("AuthActivity")
            LogProvider.logger.error("navigate to MainActivity")
            Navigator.openMainActivity(activity)
            activity.finish()
        } catch (e: Throwable) {
            activity.errorTv.text = activity.getString(R.string.oauth_error) + "\n" + e.message
            activity.errorTv.visibility = View.VISIBLE
        } finally {
            // These run after success as well, while the activity is finishing.
            activity.progressBar.visibility = View.GONE
            activity.authBtn.isEnabled = true
        }
    }

