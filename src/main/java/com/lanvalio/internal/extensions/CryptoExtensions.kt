package com.lanvalio.internal.extensions

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Key and IV shared with the games and predictions pages, which decrypt the user token they are
 * given. Settings, so a run can use another pair; each must be 16 bytes.
 */
private val gamesAesKey: String get() = System.getProperty("lanvalio.games.aesKey") ?: "LanvaLioGamesKey"
/**
 * The fallbacks apply only while the property is unset. The UTF-8 bytes of key and IV must be 16
 * long, or cipher.init throws.
 */
private val gamesAesIv: String get() = System.getProperty("lanvalio.games.aesIv") ?: "LanvaLioGamesIv0"

/**
 * Encrypts this text with AES-128 in CBC mode with PKCS5 padding, as URL-safe Base64 without
 * line breaks, so the result can go straight into a query parameter.
 */
fun String.applyAESEncryption(): String {
    val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
    cipher.init(
        Cipher.ENCRYPT_MODE,
        SecretKeySpec(gamesAesKey.toByteArray(Charsets.UTF_8), "AES"),
        IvParameterSpec(gamesAesIv.toByteArray(Charsets.UTF_8))
    )
    // URL_SAFE uses - and _ in place of + and /, and keeps the = padding. The pages must decode
    // with that same alphabet.
    return Base64.encodeToString(cipher.doFinal(toByteArray(Charsets.UTF_8)), Base64.URL_SAFE or Base64.NO_WRAP)
}

@JvmName("applyAESEncryptionTo")
fun applyAESEncryption(value: String): String = value.applyAESEncryption()
