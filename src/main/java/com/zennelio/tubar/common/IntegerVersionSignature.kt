/*
 * A Glide cache Key that ties cached entries to an integer version: equal versions give equal keys
 * and hashes, and a new version gives a new disk cache key.
 */
package com.zennelio.tubar.common

import com.bumptech.glide.load.Key
import java.nio.ByteBuffer
import java.security.MessageDigest

class IntegerVersionSignature(private val currentVersion: Int): Key {

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Hashes a 32-byte buffer whose first four bytes hold the version.
        messageDigest
            .update(ByteBuffer.allocate(32).putInt(currentVersion).array())
    }

    override fun equals(other: Any?): Boolean {
        return other is IntegerVersionSignature && currentVersion == other.currentVersion
    }

    override fun hashCode(): Int {
        return currentVersion
    }
}
