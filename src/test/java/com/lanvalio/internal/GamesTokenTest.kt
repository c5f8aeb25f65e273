/*
 * Encrypts a sample user query string with the app's AES extension and checks the token has no
 * '+', '/' or whitespace. It then decrypts the token here with AES/CBC/PKCS5Padding, using the
 * same key and IV, and expects the original text back.
 */
package com.lanvalio.internal

import android.app.Application
import android.util.Base64
import com.lanvalio.internal.extensions.applyAESEncryption
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The user token the games and predictions pages get in their URL decrypts back to the user's data. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GamesTokenTest {

    @Test
    fun tokenRoundTripsWithTheSharedKey() {
        val plain = "GUID=c-42&Lang=FR&Firstname=Zoé"
        val token = plain.applyAESEncryption()
        // Standard Base64 can emit '+', '/' and line breaks, which would break the token inside a
        // URL query.
        assertFalse(token.any { it == '+' || it == '/' || it.isWhitespace() })

        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // Key and IV come from system properties when set, else from built-in defaults. The round
        // trip passes only if the extension encrypted with this same pair. The CBC IV must be 16
        // bytes.
        cipher.init(
            Cipher.DECRYPT_MODE,
            SecretKeySpec((System.getProperty("lanvalio.games.aesKey") ?: "LanvaLioGamesKey").toByteArray(), "AES"),
            IvParameterSpec((System.getProperty("lanvalio.games.aesIv") ?: "LanvaLioGamesIv0").toByteArray())
        )
        // The token is decoded with the URL_SAFE flag before decryption, and the bytes are read as
        // UTF-8 so the accented name compares equal.
        assertEquals(plain, String(cipher.doFinal(Base64.decode(token, Base64.URL_SAFE)), Charsets.UTF_8))
    }
}
