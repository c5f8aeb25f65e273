/*
 * Creates a new ChatRulesMapper on each call; neither the scope nor the parameters affect the
 * result.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.mapper.ChatRulesMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ChatRulesMapperFactory : (Scope, ParametersHolder) -> ChatRulesMapper {
    fun create(scope: Scope, parameters: ParametersHolder): ChatRulesMapper = ChatRulesMapper()
    /**
     * invoke lets the object be passed wherever a function of a Koin scope and parameters is
     * expected.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ChatRulesMapper = create(scope, parameters)
    companion object { val instance = ChatRulesMapperFactory() }
}
