/*
 * Lists the three outcomes an operation can report: success, error, or no network available.
 */
package com.zennelio.tubar.enums

enum class GenericResponse { SUCCESS, ERROR, NETWORK_NOT_AVAILABLE }
