/*
 * Keeps the launcher's dynamic pass-card shortcut in step with the stored profile and user. The
 * shortcut is removed when no profile exists or a main user id is stored, and it is added when
 * neither holds and it is not already there. The work runs only when the Completable from
 * updateAsync is subscribed, and it blocks on the profile query on whichever thread that is.
 */
package ru.zalvevel.corpapp.feature.shortcuts

import android.content.Context
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.internal.operators.completable.CompletableFromCallable
import javax.inject.Inject
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.profile.ProfileDao
import ru.zalvevel.corpapp.core.storage.items.UserStorage

class ShortcutsUpdater @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userStorage: UserStorage,
    private val profileDao: ProfileDao
) {

    fun updateAsync(): CompletableFromCallable = CompletableFromCallable {
        updateShortcuts()
    }

    private fun updateShortcuts() {
        val shortcuts = ShortcutManagerCompat.getShortcuts(context, ShortcutManagerCompat.FLAG_MATCH_DYNAMIC)

        // blockingGet waits for the query to finish, and an empty result counts as hidden.
        val isHidden = profileDao.findProfile().isEmpty().blockingGet()
        val isAuthorizedChild = userStorage.hasMainUserId()
        // The same id string names the shortcut, selects it for removal and marks the launch
        // intent, so all three must stay equal.
        val shortcutInfoCompat = shortcuts.firstOrNull { it.id == "SHORTCUT_PASS_CARD" }
        // Removal happens only when the shortcut is present and creation only when it is absent,
        // so repeated calls with unchanged state change nothing.
        if (isHidden || isAuthorizedChild) {
            if (shortcutInfoCompat != null) {
                ShortcutManagerCompat.removeDynamicShortcuts(context, listOf("SHORTCUT_PASS_CARD"))
            }
        } else if (shortcutInfoCompat == null) {
            // Opening the shortcut starts MainActivity with a true boolean extra under the
            // shortcut id and clears the existing task.
            val shortcut = ShortcutInfoCompat.Builder(context, "SHORTCUT_PASS_CARD")
                .setShortLabel(context.getString(R.string.common_pass_card_title))
                .setLongLabel(context.getString(R.string.common_pass_card_title))
                .setIcon(IconCompat.createWithResource(context, R.drawable.ic_qr_code))
                .setIntent(
                    Intent(Intent.ACTION_VIEW).setClassName(context, "ru.zalvevel.corpapp.MainActivity")
                        .putExtra("SHORTCUT_PASS_CARD", true)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
                .build()
            ShortcutManagerCompat.pushDynamicShortcut(context, shortcut)
        }
    }

    companion object
}
