/*
 * Reports the running environment: getEnvironment returns PRODUCTION unconditionally, so
 * inProduction always returns true and inDevelopment always returns false.
 */
package com.zennelio.tubar.enums

enum class Environment {
    DEVELOPMENT,
    PRODUCTION;
    companion object {
        fun getEnvironment() : Environment {
            return PRODUCTION
        }
        fun inDevelopment() : Boolean {
            return getEnvironment() == DEVELOPMENT
        }
        fun inProduction() : Boolean {
            return getEnvironment() == PRODUCTION
        }

    }
}
