package ru.zalvevel.slp.helper

/**
 * What [SlpLoginPasswordAuthenticator.authenticate] returns once the login and password were
 * accepted; a failed sign-in throws. Its caller (SlpLoginPasswordAuthActivity) reads nothing of it.
 */
class LoginPasswordAuthenticationResult
