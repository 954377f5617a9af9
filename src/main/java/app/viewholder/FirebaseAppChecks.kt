package app.viewholder

import com.google.firebase.FirebaseApp

/**
 * FirebaseApp keeps its checkNotDeleted private; its public name getter runs that check, so this
 * throws IllegalStateException once the app is deleted (app.viewholder.ComponentHolder kind 13).
 */
internal fun FirebaseApp.checkNotDeleted() {
    name
}
