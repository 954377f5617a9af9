/*
 * Declares the request code shared by the camera permission request and the scanner launch.
 */
package ru.zalvevel.slp.ui

internal const val REQUEST_CODE = 0
