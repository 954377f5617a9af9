@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.util2

import ru.zalvevel.corpapp.App

// App stores itself as app, and the rest of the program reads it as instance.
var instance: App? = null

var app: App?
    get() = instance
    set(value) {
        instance = value
    }
