/*
 * Intent extra keys read by PromotionsActivity: PROMOTION_TYPE as an Int, WITH_RRSS as a Boolean.
 */
package com.zennelio.tubar.activities

const val PROMOTION_TYPE = "promotion_type"

const val WITH_RRSS = "with_rrss"
