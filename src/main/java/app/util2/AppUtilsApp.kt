@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.util2

// The part of AppUtilsKt that names the application class; it joins AppUtilsKt once App compiles.
// App stores itself as app, and the rest of the program reads it as instance.

import ru.zalvevel.corpapp.App

@JvmField
var instance: App? = null

var app: App?
    get() = instance
    set(value) {
        instance = value
    }
