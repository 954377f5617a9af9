/*
 * Empty directions holder with a private constructor and bare companion, defining no actions.
 */
package ru.zalvevel.corpapp.feature.support

class SupportFragmentDirections private constructor() {
    companion object
}
