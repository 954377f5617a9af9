package ru.zalvevel.slp.helper

/**
 * What [SlpOAuthAuthenticator.handleAuthResult] returns once the sign-in redirect was handled; a
 * failed sign-in throws. Its caller (SlpOAuthActivity) reads nothing of it.
 */
class SlpLoginResult
