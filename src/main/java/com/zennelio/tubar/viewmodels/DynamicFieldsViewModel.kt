/*
 * Implementers expose a mutable map from Int keys to nullable strings, so an entry can exist with
 * a null value.
 */
package com.zennelio.tubar.viewmodels

interface DynamicFieldsViewModel {

    var dynamicFieldsValues: MutableMap<Int, String?>

}
