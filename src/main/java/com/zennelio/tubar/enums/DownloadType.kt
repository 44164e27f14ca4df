/*
 * Enumerates download timing modes by numeric id, with a lookup that returns null when no mode has
 * the given id, such as 4.
 */
package com.zennelio.tubar.enums

enum class DownloadType(val id: Int) {
    IMMEDIATELY(1),
    BACKGROUND(2),
    ON_DEMAND(3);

    companion object {
        fun getById(id: Int): DownloadType? {
            for (e in values()) { if (e.id == id) return e }
            return null
        }
    }
}
