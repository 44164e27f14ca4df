/*
 * Replaces back-button handling for an activity with a callback bound to that activity's
 * lifecycle. With exit set, back asks for confirmation and then ends the process with status 1;
 * otherwise it returns to the main menu.
 */
package com.zennelio.tubar.activities

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.zennelio.tubar.common.UI
import kotlin.system.exitProcess

object BackPressedActivity {

    fun onBackPressedDispatcher(activity: AppCompatActivity, exit: Boolean = false) {
        activity.onBackPressedDispatcher.addCallback(
            activity,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (exit) {
                        UI.askForExit(activity) { exitProcess(1) }
                    } else {
                        UI.backToMainMenu(activity)
                    }
                }
            })
    }

}
