package com.pelbezo.presentation.entrymodule.vm

import com.pelbezo.presentation.base.BaseVM
import app.di.Interactors

/**
 * viewModel of the mainAct
 */
class MainActVM(interactor: Interactors) : BaseVM()
