/*
 * Backs the theme settings screen. At construction it reads the stored night mode and UI theme,
 * exposes them and a progress flag as LiveData, and writes changes back through UiThemeSettings. A
 * night mode change is saved and applied at once. A theme change is saved, the list is rebuilt and
 * the hosting activity is recreated. The activity comes in by assisted injection, so instances are
 * built through provideFactory.
 */
package ru.zalvevel.corpapp.feature.themes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import ru.zalvevel.corpapp.core.model.theme.Theme
import ru.zalvevel.corpapp.core.storage.items.UiThemeSettings
import ru.zalvevel.corpapp.core.ui.base.AppBaseActivity
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel

internal class ThemesViewModel @AssistedInject constructor(
    @Assisted private val activity: AppBaseActivity,
    private val themeSettings: UiThemeSettings,
    private val nightModeSwitcher: NightModeSwitcher
) : AppBaseViewModel() {

    private val selectedThemeIndex = MutableLiveData<Int>()
    private val progressVisible = MutableLiveData<Boolean>()
    private val themeItems = MutableLiveData<List<ThemeItem>>()
    val themeItemsLD: LiveData<List<ThemeItem>>
        get() = themeItems

    init {
        // The stored night mode value itself serves as the selected index, so the UI must map
        // modes to positions the same way.
        selectedThemeIndex.value = themeSettings.getNightMode()

        buildThemeItems()
    }

    fun getSelectedThemeIndex(): LiveData<Int> = selectedThemeIndex

    fun getProgressVisible(): LiveData<Boolean> = progressVisible

    fun showProgress() {
        progressVisible.value = true
    }

    fun selectNightMode(nightMode: Int) {
        selectedThemeIndex.value = nightMode
        // Hides any progress started by showProgress, saves the mode so it survives restarts, and
        // only then applies it app-wide.
        progressVisible.value = false
        themeSettings.saveNightMode(nightMode)
        nightModeSwitcher.setNightMode(nightMode)
    }

    fun selectTheme(theme: Theme) {
        // Picking the current theme is a no-op, which avoids a needless activity recreate.
        if (themeSettings.getUiTheme() != theme) {
            themeSettings.saveUiTheme(theme)
            buildThemeItems()
            activity.recreate()
        }
    }

    private fun buildThemeItems() {
        val theme = themeSettings.getUiTheme()
        // SIMA_LIFE is never offered, so if it is the saved theme no item is checked.
        themeItems.value = Theme.entries.filterNot { it == Theme.SIMA_LIFE }.map {
            ThemeItem(
                theme = it,
                isChecked = it == theme
            )
        }
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(activity: AppBaseActivity): ThemesViewModel
    }

    companion object {
        fun provideFactory(
            factory: AssistedFactory,
            activity: AppBaseActivity
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return factory.create(activity) as T
                }
            }
        }
    }
}
