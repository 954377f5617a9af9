// The rest of RestaurantCartAction.kt: kind 0 of a(), which no caller builds. It builds ViewModelFactory kind 15
// (itself waiting in ViewModelFactory.2.java) over fragment.assistedFactory and fragment.activityViewModel, the cart
// screen's settings view model over the activity's cart view model, which RestaurantCartFragment.kt does not join yet
// (it has no activityViewModel), so it stays out of the build (lead's decisions (B)/(H), session 9). The branch goes
// back as the first branch of a()'s `when`, before else, once the fragment's view models are joined.
            0 -> {
                fragment.analytics.logEvent("screen opened", "RestaurantCartFr")
                return ViewModelFactory(15, fragment.assistedFactory, fragment.activityViewModel)
            }
