/*
 * Shared UI helpers for text display, confirmation dialogs, navigation, server error dialogs and
 * bulk enabling or disabling of views. showErrors parses a Retrofit error body with Gson into
 * ErrorResponse and picks a dialog by HTTP status, falling back to a generic server error dialog
 * when parsing or building the message fails. enableViewGroup walks a view tree and hands single
 * views to enableView, which dims them and switches their input.
 */
package com.zennelio.tubar.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.zennelio.tubar.R
import com.zennelio.tubar.activities.MainActivity
import com.zennelio.tubar.alertdialogs.CustomAlertDialog
import com.zennelio.tubar.responses.ErrorResponse
import com.zennelio.tubar.views.CustomNumberPicker
import retrofit2.Response

object UI {

    /**
     * Alpha given to disabled views by enableView; enabled views go back to 1.
     */
    const val MIN_ALPHA = .6f

    const val BRANDS_GRID_LAYOUT_COLUMNS_NUMBER_PORTRAIT = 5
    const val BRANDS_GRID_LAYOUT_COLUMNS_NUMBER_LANDSCAPE = 7

    // shows the text; if it is empty, shows the warning text in red instead; hides the view if both are empty
    fun showTextViewIfTextNotEmpty(textView: TextView, text: String?, warningText: String? = null) {
        textView.apply {
            // Branches are checked in order, so a non-empty text wins over a warning; null and
            // empty strings count alike.
            this.text = when {
                !text.isNullOrEmpty() -> {
                    visibility = View.VISIBLE
                    text
                }
                !warningText.isNullOrEmpty() -> {
                    visibility = View.VISIBLE
                    setTextColor(ContextCompat.getColor(context, R.color.redWarning))
                    warningText
                }
                else -> {
                    // Empty text is still set, so no stale content stays in the hidden view.
                    visibility = View.GONE
                    ""
                }
            }
        }
    }

    /**
     * onConfirm runs only on confirm; the cancel action does nothing.
     */
    fun askForExit(context: Context, onConfirm: () -> Unit) {
        CustomAlertDialog(context, context.getString(R.string.salir_de_la_aplicacion),
            context.getString(R.string.seguro_salir_de_la_aplicacion), { onConfirm() }, {})
            .show()
    }

    fun backToMainMenu(activity: Activity) {
        // Finishing the caller removes it from the back stack, so Back does not return to it.
        goToActivity(activity, MainActivity::class.java, true)
    }

    fun goToActivity(currentActivity: Activity, targetActivityClass: Class<out Any>, finishCurrent: Boolean = false) {
        val intent = Intent(currentActivity, targetActivityClass)
        currentActivity.startActivity(intent)
        if (finishCurrent)
            currentActivity.finish()
    }

    fun <T> showErrors(context: Context, response: Response<T>, exit: Boolean = false) {
        try {
            with(context) {
                // Gson returns null for a null body, and the ?: throw sends that case, like any
                // parse failure, to the catch block's generic dialog.
                Gson().fromJson(response.errorBody()?.string(), ErrorResponse::class.java)?.let { errorResponse ->
                    var anyError = true
                    val errors = when (response.code()) {
                        422 -> { // unprocessable entity
                            // Flattens every field's message list into one bullet per line, e.g.
                            // name:[a] and mail:[b, c] give the three lines · a, · b, · c.
                            errorResponse.errors?.flatMap { it.value }?.joinToString("\n") { "\u00B7 $it" }
                        }
                        505 -> { // update required: offer the update link
                            anyError = false
                            CustomAlertDialog(
                                this, getString(R.string.Atencion),
                                        errorResponse.msg!! + if (App.login==null) "" else (getString(R.string.guarda_el_pedido_antes_de_actualizar_para_no_perder_los_datos) ?: ""),
                                { errorResponse.update_link?.let {
                                        // Opens the update link in a viewer; a null update_link
                                        // shows a load-failure dialog instead.
                                        startActivity(Intent(Intent.ACTION_VIEW).apply {
                                            data = Uri.parse(it)
                                        })
                                    } ?: CustomAlertDialog(
                                            this, getString(R.string.Atencion),
                                            getString(R.string.no_se_ha_podido_cargar_los_datos)).show()
                                }, {},
                                acceptButtonText = getString(R.string.actualizar)
                            ).show()
                            null
                        }
                        else -> null
                    }
                    // Message priority: the 422 bullet list, then the server msg, then the generic
                    // server error text; other status codes go straight to msg.
                    if (anyError)
                        CustomAlertDialog(this, getString(R.string.Atencion), errors ?: errorResponse.msg
                            ?: getString(R.string.error_de_servidor), exit = exit).show()
                } ?: throw Exception()
            }
        } catch (e: Exception) {
            // Also reached when a 505 response has no msg, since errorResponse.msg!! throws.
            with(context) {
                CustomAlertDialog(
                    this, getString(R.string.Atencion),
                    getString(R.string.error_de_servidor), exit = exit
                ).show()
            }
        }
    }

    /**
     * Exceptions apply only at this level, since the recursive call passes none.
     */
    fun enableViewGroup(viewGroup: ViewGroup, enabled: Boolean, exceptions: List<View>? = null) {
        viewGroup.let {
            for (i in 0 until it.childCount) {
                val childView = it.getChildAt(i)
                if(exceptions == null || childView !in exceptions) {
                    // RecyclerView and CustomNumberPicker are ViewGroups but are handled as single
                    // views, so their children are not visited.
                    if (childView is ViewGroup && childView !is RecyclerView && childView !is CustomNumberPicker) {
                        enableViewGroup(childView, enabled)
                    } else {
                        enableView(childView, enabled)
                    }
                }
            }
        }
    }

    fun enableView(view: View, enabled: Boolean) {
        view.apply {
            // Alpha changes for every view, but enabled state changes only for the four listed
            // types; other views are only dimmed.
            alpha = if(enabled) 1f else MIN_ALPHA
            // RecyclerView toggles clickability and ViewPager2 toggles swipe input instead of
            // isEnabled.
            if (this is EditText) isEnabled = enabled
            else if (this is CustomNumberPicker) isEnabled = enabled
            else if (this is RecyclerView) isClickable = enabled
            else if (this is ViewPager2) isUserInputEnabled = enabled
        }
    }


}
