/*
 * Converts single avatar store items; the response side of the Mapper is nullable, so toUI accepts
 * a null item.
 */
package io.square1.saytvsdk.mapper

import io.square1.saytvsdk.app.model.AvatarModel
import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.data.model.responses.AvatarResponseData

class AvatarMapper:Mapper<AvatarModel, AvatarResponseData?> {
    override fun toData(obj: AvatarModel): AvatarResponseData {
        with(obj){
            return AvatarResponseData(storeItemId,purchased,category,image,saybucks,fanzoneId)
        }
    }

    override fun toUI(obj: AvatarResponseData?): AvatarModel {
        // When obj is null, every safe call yields null, so the result is an AvatarModel built
        // entirely from fallbacks: DEFAULT numbers and strings, with purchased set to false.
        return AvatarModel(
            obj?.storeItemId ?: Int.DEFAULT,
            obj?.purchased ?: false,
            obj?.category ?: String.DEFAULT,
            obj?.image ?: String.DEFAULT,
            obj?.saybucks ?: Int.DEFAULT,
            obj?.fanzoneId ?: String.DEFAULT
        )
    }
}
