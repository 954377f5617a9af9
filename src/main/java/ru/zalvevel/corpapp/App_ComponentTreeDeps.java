/*
 * Carries only its @ComponentTreeDeps annotation; the class body is empty.
 */
package ru.zalvevel.corpapp;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

@ComponentTreeDeps
public final class App_ComponentTreeDeps {
}
