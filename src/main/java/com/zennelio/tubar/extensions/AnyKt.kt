/*
 * Finds a Kotlin member property by name through reflection and returns its getter's value cast to
 * T, or null when no property has that name.
 */
package com.zennelio.tubar.extensions

import kotlin.reflect.full.memberProperties

@Throws(IllegalAccessException::class, ClassCastException::class)
inline fun <reified T> Any.getField(fieldName: String): T? {
    this::class.memberProperties.forEach { member ->
        if (fieldName == member.name) return member.getter.call(this) as T?
    }
    return null
}
