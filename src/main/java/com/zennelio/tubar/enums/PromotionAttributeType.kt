/*
 * Holds the single promotion attribute type LOGOTIPO, which carries id 8.
 */
package com.zennelio.tubar.enums

enum class PromotionAttributeType(val id: Int) { LOGOTIPO(8) }
