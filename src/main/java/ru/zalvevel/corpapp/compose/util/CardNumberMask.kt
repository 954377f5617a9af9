/*
 * Declares CardNumberMask as a Kotlin singleton object with no members.
 */
package ru.zalvevel.corpapp.compose.util

object CardNumberMask
