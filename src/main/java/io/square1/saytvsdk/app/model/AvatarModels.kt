/*
 * Wraps a nullable list of avatars that defaults to the shared empty list.
 */
package io.square1.saytvsdk.app.model

data class AvatarModels(
        val data: List<AvatarModel>? = AvatarModel.DEFAULT_LIST
) {
    companion object {
        val DEFAULT = AvatarModels()
    }
}
