/*
 * Holds the five string settings that identify a Firebase project and app.
 */
package io.square1.saytvsdk.core.platform

data class FirebaseConfig(
    val projectId: String,
    val apiKey: String,
    val applicationId: String,
    val senderId: String,
    val storageBucket: String,
)
