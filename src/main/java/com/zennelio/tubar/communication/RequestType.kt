/*
 * Picks the client settings in TuBarApiService.create: INFOAPP gets longer timeouts, and LOGIN
 * clients are never cached.
 */
package com.zennelio.tubar.communication

enum class RequestType {
    DEFAULT,
    LOGIN,
    INFOAPP
}
