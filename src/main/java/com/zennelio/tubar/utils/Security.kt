/*
 * Encrypts and decrypts passwords with AES-GCM under a single key derived from a constant.
 * encryptPassword returns Base64 strings under "iv" and "encryptedPassword", and decryptPassword
 * needs that same map back. Both call getSecretKey, so changing the constant makes every stored
 * value undecryptable.
 */
package com.zennelio.tubar.utils

import android.util.Base64
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

object Security {

    private const val SECRET = "YOUR_SECRET_KEY"

    /**
     * Creates the secret key
     */
    @Throws(NoSuchAlgorithmException::class)
    fun getSecretKey(): SecretKeySpec {
        val digest = MessageDigest.getInstance("SHA-256")
        // SHA-256 always yields 32 bytes, so the key is AES-256 whatever the constant's length.
        val key = digest.digest(SECRET.toByteArray(Charsets.UTF_8))
        return SecretKeySpec(key, "AES")
    }

    /**
     * Encrypts a user password
     *
     * @param cleanPwd clean password
     *
     * @return map with the encrypted password and the iv
     */
    fun encryptPassword(cleanPwd: String): Map<String, String> {

        val secretKey = getSecretKey()

        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // No IV is passed, so the provider generates a fresh one on each call. It has to be read
        // from the cipher and stored, because decryption cannot work without it.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)

        // The encrypted string also carries the 128-bit GCM tag that doFinal appends.
        return mapOf(
            "iv" to Base64.encodeToString(cipher.iv, Base64.NO_WRAP).toString(),
            "encryptedPassword" to Base64.encodeToString(
                cipher.doFinal(cleanPwd.toByteArray(Charsets.UTF_8)),
                Base64.NO_WRAP
            ).toString()
        )
    }

    /**
     * Decrypts a user password
     *
     * @param encryptedPwd encrypted password and the iv
     *
     * @return clean password
     */
    fun decryptPassword(encryptedPwd: Map<String, String>): String {
        return try {
            val secretKey = getSecretKey()

            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(
                Cipher.DECRYPT_MODE,
                secretKey,
                GCMParameterSpec(128, Base64.decode(encryptedPwd["iv"]!!, Base64.NO_WRAP))
            )

            String(
                cipher.doFinal(
                    Base64.decode(
                        encryptedPwd["encryptedPassword"]!!,
                        Base64.NO_WRAP
                    )
                ), Charsets.UTF_8
            )
        } catch (_: Exception) {
            ""
        }
    }

}
