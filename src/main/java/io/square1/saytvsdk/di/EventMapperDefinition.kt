package io.square1.saytvsdk.di

import com.google.gson.Gson
import io.square1.saytvsdk.mapper.EventMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for EventMapper; it reads link previews with the graph's Gson.
 */
object EventMapperDefinition : Function2<Scope, ParametersHolder, EventMapper> {
    /**
     * Takes whichever Gson the graph resolves, so a later module's Gson replaces an earlier one's.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): EventMapper {
        return EventMapper(
            p1.get<Gson>()
        )
    }
}
