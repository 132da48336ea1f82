/*
 * Waits three seconds, then shows the dashboard's game tooltip.
 */
package com.pelbezo.presentation.dashboard.view

import kotlinx.coroutines.delay

suspend fun DashboardAct.DashboardInitCoroutine() {
    delay(3000)
    showGameTooltip()
}
