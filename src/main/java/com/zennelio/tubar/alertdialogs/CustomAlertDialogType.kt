/*
 * Chooses whether CustomAlertDialog shows a message or a text prompt.
 */
package com.zennelio.tubar.alertdialogs

enum class CustomAlertDialogType {
    ALERT_DIALOG,
    PROMPT
}
