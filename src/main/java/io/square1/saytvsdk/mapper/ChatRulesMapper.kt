/*
 * Maps chat rules between the Rules model and a response that nests the id, name and rules text
 * inside a data envelope.
 */
package io.square1.saytvsdk.mapper

import io.square1.saytvsdk.app.model.Rules
import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.data.model.responses.ChatRulesTextData
import io.square1.saytvsdk.data.model.responses.ChatRulesTextResponse

class ChatRulesMapper : Mapper<Rules, ChatRulesTextResponse> {

    override fun toData(obj: Rules): ChatRulesTextResponse {
        return ChatRulesTextResponse(
            data = ChatRulesTextData(id = obj.id, name = obj.name, rules = obj.rules)
        )
    }

    /**
     * A response with no data envelope still yields a Rules object, with every field set to its
     * type's DEFAULT.
     */
    override fun toUI(obj: ChatRulesTextResponse): Rules {
        return Rules(
            obj.data?.id ?: Int.DEFAULT,
            name = obj.data?.name ?: String.DEFAULT,
            rules = obj.data?.rules ?: String.DEFAULT
        )
    }
}
