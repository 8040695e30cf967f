/*
 * AES helper for request bodies sent in encrypted form (RequestBodyFactory's multipart field
 * "data"). The backend stand-in server (stubs/backend, not the real backend) decrypts with this
 * same object and KEY, so the key is one shared setting. AES/CBC/PKCS5Padding with a random IV for
 * each message, sent in front of the cipher text; text in UTF-8 and IV plus cipher text in standard
 * Base64. Pure JVM.
 */
package com.pelratix.zhiu.biz.tools

import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesUtil {
    /** Shared by the app and the backend stand-in; exactly 16 characters (AES-128). */
    const val KEY = "k3Vq8ZtP1wRx6LmB"

    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"

    private fun cipher(mode: Int, key: String, iv: ByteArray): Cipher {
        val bytes = key.toByteArray(Charsets.UTF_8)
        require(bytes.size == 16 || bytes.size == 24 || bytes.size == 32) { "AES key must be 16, 24 or 32 bytes" }
        return Cipher.getInstance(TRANSFORMATION).apply {
            init(mode, SecretKeySpec(bytes, "AES"), IvParameterSpec(iv))
        }
    }

    fun encrypt(data: String, key: String): String {
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        return Base64.getEncoder().encodeToString(iv + cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(data.toByteArray(Charsets.UTF_8)))
    }

    fun decrypt(data: String, key: String): String {
        val bytes = Base64.getDecoder().decode(data.trim())
        return String(cipher(Cipher.DECRYPT_MODE, key, bytes.copyOf(16)).doFinal(bytes, 16, bytes.size - 16), Charsets.UTF_8)
    }
}
