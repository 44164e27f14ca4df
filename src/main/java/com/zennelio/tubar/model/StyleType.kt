/*
 * Enumerates the two style variants; exhaustive when-expressions over it must handle both.
 */
package com.zennelio.tubar.model

enum class StyleType {
    DEFAULT,
    DIGITAL
}
