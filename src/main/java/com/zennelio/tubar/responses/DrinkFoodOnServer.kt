/*
 * One category and its products, mapped into DrinkFoodCategory when an order is converted.
 */
package com.zennelio.tubar.responses

data class DrinkFoodOnServer(val id: Int, val name: String, val position: Int, val description: String?,
                                  val otherProducts: List<DrinkFoodProductOnServer>)
