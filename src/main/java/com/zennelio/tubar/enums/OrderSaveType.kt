/*
 * Gives a fixed numeric id to each way an order can be saved.
 */
package com.zennelio.tubar.enums

enum class OrderSaveType(val id: Int) {
    SAVE(1),
    PREV(2),
    CLOUD(3),
    ORDER_INFORMATION_PRICE(4),
}
