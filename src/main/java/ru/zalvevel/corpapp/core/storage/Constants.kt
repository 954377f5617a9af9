/*
 * Declares an empty singleton object that has no members.
 */
package ru.zalvevel.corpapp.core.storage

object Constants
