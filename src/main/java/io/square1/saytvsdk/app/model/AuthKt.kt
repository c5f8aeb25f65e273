/*
 * Maps an AuthUser to a LoggedInUser; JvmName fixes the Java-visible class name as AuthKt.
 */
@file:JvmName("AuthKt")

package io.square1.saytvsdk.app.model

fun AuthUser.toLoggedInUser() = LoggedInUser(
        externalID = externalID,
        username = username,
        role = role,
        avatar = avatar
)
