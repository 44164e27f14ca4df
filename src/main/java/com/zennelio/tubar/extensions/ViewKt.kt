package com.zennelio.tubar.extensions

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

private val View.inputMethodManager: InputMethodManager
    get() = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

/**
 * The view only lends its window token, so it need not be the focused one.
 */
fun View.hideKeyboard() {
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * The view should already have focus (callers request it first), or the keyboard does not open.
 */
fun View.showKeyboard() {
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Forms for dialogs and fragments that pass the edited view; the receiver only picks the form.
 */
fun Dialog.hideKeyboard(view: View) = view.hideKeyboard()

fun Fragment.showKeyboard(view: View) = view.showKeyboard()
