/*
 * Declares one setter that tells an implementing fragment whether to save before leaving.
 */
package com.zennelio.tubar.fragments

interface FragmentSaveableContract {

    fun setSaveBeforeLeave(value: Boolean)
}
