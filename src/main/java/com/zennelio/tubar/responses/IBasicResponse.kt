/*
 * Declares a read-only integer code and string message for implementers to expose.
 */
package com.zennelio.tubar.responses

interface IBasicResponse {
    val code: Int
    val msg: String
}
