/*
 * Holds a VoiceCallInteractor and an Interactors instance on top of BaseVM, adding no logic of its
 * own.
 */
package com.pelbezo.presentation.main.pre_auth.vm

import com.pelbezo.presentation.base.BaseVM
import app.di.Interactors
import oo.VoiceCallInteractor

class SplashVm(val voiceCallInteractor: VoiceCallInteractor, val interactor: Interactors) : BaseVM()
