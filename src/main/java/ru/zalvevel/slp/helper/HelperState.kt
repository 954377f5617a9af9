package ru.zalvevel.slp.helper

/** Another version's helper state (app.animation.ListCollector reads it only as a type); no caller of this version builds this case; kept so the merged hub compiles. */
class HelperState
