/*
 * Converts Open Graph metadata (url, type, image, title, description) between the app model and
 * its response form.
 */
package io.square1.saytvsdk.mapper

import io.square1.saytvsdk.app.model.quiz.OpenGraphData
import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.data.model.responses.OpenGraphDataResponse

class OpenGraphDataMapper: Mapper<OpenGraphData, OpenGraphDataResponse> {

    /**
     * The arguments are positional, so the five values must stay in the order the constructor
     * declares.
     */
    override fun toData(obj: OpenGraphData): OpenGraphDataResponse =
        OpenGraphDataResponse(obj.url, obj.type, obj.image,
            obj.title, obj.description)


    override fun toUI(obj: OpenGraphDataResponse): OpenGraphData {
        // Each null field becomes String.DEFAULT on its own, independently of the others.
        return OpenGraphData(
            obj.url ?: String.DEFAULT,
            obj.type ?: String.DEFAULT,
            obj.image ?: String.DEFAULT,
            obj.title ?: String.DEFAULT,
            obj.description ?: String.DEFAULT)
    }
}
