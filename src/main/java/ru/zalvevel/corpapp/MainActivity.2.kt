// The rest of MainActivity.kt (onCreate's binding block): statements written against a view model and user storage of
// another version. MainViewModel (app/di2) and UserStorage of this version have no syncRepository with
// loadEducationCatalog/loadPaymentSchedule, no onHuaweiServicesOk, no *Loaded flags or hide/showCard, and no isParent,
// in either layer; this version posts only codes 2 and 3 to huaweiServicesStatus and nothing to loadingState. They go
// back into onCreate, where they stood (after `with(binding) {`, in the Huawei observer's SUCCESS branch, and before
// the restaurantsState observer), when those members join.
            // Both loads run in lifecycleScope and are cancelled when the activity is destroyed.
            // They run on both fresh and restored creation.
            lifecycleScope.launch {
                viewModel.syncRepository.loadEducationCatalog()
            }
            lifecycleScope.launch {
                if (userStorage.student == true) {
                    viewModel.syncRepository.loadPaymentSchedule()
                }
            }

                    viewModel.onHuaweiServicesOk()

            // The card stays until every load is done. Parents do not need the picture or user
            // details.
            viewModel.loadingState.observe(this@MainActivity) {
                if (
                    viewModel.parentOnlineEventsLoaded
                    && viewModel.notificationsLoaded
                    && (
                            userStorage.isParent
                                    || (
                                    viewModel.pictureLoaded
                                            && viewModel.userDetailsLoaded
                                    )
                            )
                )
                    viewModel.hideCard()
                else
                    viewModel.showCard()
            }
