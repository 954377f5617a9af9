/*
 * The three states a load can report: in progress, succeeded or failed.
 */
package ru.zalvevel.slp.network

enum class LoadState {
    PROGRESS,
    SUCCESS,
    ERROR
}
