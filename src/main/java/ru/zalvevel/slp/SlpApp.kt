package ru.zalvevel.slp

import android.app.Application
import ru.zalvevel.slp.helper.StringResources
import ru.zalvevel.slp.helper.StringResourcesImpl

/**
 * Base application of the slp module: keeps the app-wide string resources that view models
 * format their messages with.
 */
abstract class SlpApp : Application() {

    override fun onCreate() {
        super.onCreate()
        stringResources = StringResourcesImpl(this)
    }

    companion object {
        lateinit var stringResources: StringResources
    }
}
