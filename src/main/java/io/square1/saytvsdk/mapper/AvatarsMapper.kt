/*
 * Converts avatar lists by passing each element to AvatarMapper.
 */
package io.square1.saytvsdk.mapper

import io.square1.saytvsdk.app.model.AvatarModel
import io.square1.saytvsdk.app.model.AvatarModels
import io.square1.saytvsdk.core.extension.itOrNull
import io.square1.saytvsdk.data.model.responses.AvatarResponse

class AvatarsMapper(private val avatarMapper: AvatarMapper):Mapper<AvatarModels,AvatarResponse> {
    override fun toData(obj: AvatarModels): AvatarResponse {
        with(obj){
            // A null app list gives a response with null data.
            return AvatarResponse(
                data?.itOrNull(avatarMapper)
            )
        }
    }

    override fun toUI(obj: AvatarResponse): AvatarModels {
        with(obj){
            // A null list becomes AvatarModel.DEFAULT_LIST; because AvatarMapper.toUI accepts
            // null, every element is mapped and none is filtered out.
            return AvatarModels(
                data?.map { avatarMapper.toUI(it)} ?: AvatarModel.DEFAULT_LIST
            )
        }
    }

}
