/*
 * Shared supertype so brands and models can be handled as one kind of item.
 */
package ru.zalvevel.corpapp.core.network.api.applications

abstract class CarDataItem
