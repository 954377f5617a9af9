// The rest of SuspendTaskRunner.kt: two methods that no kind of the block runs (it starts only kind 0), written against
// classes of another version. loadRestaurantMenus reads the restaurant menus of app/events/EventsViewModel.kt (out of
// the build as a copy, buildlist/versions.wip), members the built events view model lacks; collectRippleInteractions
// collects through the hub app/flow/StateCollector.kt, which is not built (the classes it names stand nowhere). They go
// back into the class, after invoke and after loadApplications, with the import of app.flow.StateCollector, when
// those join.
import app.flow.StateCollector

    /**
     * The loading flag is set first and always cleared in finally, whatever the outcome.
     */
    suspend fun loadRestaurantMenus(viewModel: EventsViewModel) {
        viewModel.loadingState.postValue(true)
        try {
            // Sync finishes before the query below is built, so the menus read come after it.
            withContext(Dispatchers.IO) { viewModel.syncMenus() }
            val menus = RoomFlows.k(viewModel.restaurantDao.db, arrayOf("restaurant_menus"), MenuQueries(14))
            // first() takes a single emission and stops collecting; later table changes are not
            // picked up here.
            viewModel.events = menus.first()
            viewModel.selectedDay.postValue(RunOnce())
        } catch (e: Throwable) {
            viewModel.handleError(e, true, true)
        } finally {
            viewModel.loadingState.postValue(false)
        }
    }

    suspend fun collectRippleInteractions(node: RippleNode, scope: CoroutineScope) {
        node.o.a.collect(StateCollector(6, node, scope))
    }
