package com.blizzard.tool.base.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Stand-in for the maker's base library (not served): the base of the app's view models, an androidx ViewModel.
 */
public abstract class AbstractViewModel extends ViewModel {
}
