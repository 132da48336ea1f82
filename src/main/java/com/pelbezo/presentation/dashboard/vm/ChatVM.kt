/*
 * A chat view model with no members of its own; interactor is only a constructor parameter and is
 * not stored.
 */
package com.pelbezo.presentation.dashboard.vm

import com.pelbezo.presentation.base.BaseVM
import app.di.Interactors

class ChatVM(interactor: Interactors) : BaseVM()
