/*
 * The two answers a user can give to a two-factor request.
 */
package ru.zalvevel.corpapp.feature.two_factor_auth

enum class TwoFaAction {
    CONFIRM,
    DECLINE
}
