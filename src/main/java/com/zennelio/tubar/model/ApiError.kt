/*
 * Holds an error message with a code and a separate status code.
 */
package com.zennelio.tubar.model

data class ApiError ( val msg: String,
                      val code: Int,
                      val status_code:Int ){

}
