/*
 * Carries code and msg plus an addresses list that may be null rather than empty.
 */
package com.zennelio.tubar.responses

import com.zennelio.tubar.model.searchmaps.Address

data class SearchMapsResponse(val code:Int, val msg:String,val addresses:List<Address>?)
