/*
 * Wraps a ComponentActivity as a no-argument function that returns its ViewModelStore, for code
 * that takes the store lazily as a lambda.
 */
package com.renrilin.stepward.module.dialog.newUser.redpacket

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.internal.Lambda

class LoadingActivityViewModelStore(
    private val activity: ComponentActivity
) : Lambda<ViewModelStore>(0),
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Read on each call, not captured at construction.
        return activity.viewModelStore
    }
}
