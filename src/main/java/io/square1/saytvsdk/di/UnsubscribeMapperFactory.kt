/*
 * Returns a newly built UnsubscribeMapper each time it is invoked, without resolving anything from
 * the Koin scope.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.mapper.UnsubscribeMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UnsubscribeMapperFactory : (Scope, ParametersHolder) -> UnsubscribeMapper {
    fun create(scope: Scope, parameters: ParametersHolder): UnsubscribeMapper = UnsubscribeMapper()
    override fun invoke(scope: Scope, parameters: ParametersHolder): UnsubscribeMapper = create(scope, parameters)
    /**
     * There is one shared factory, and each call still yields a separate mapper.
     */
    companion object { val instance = UnsubscribeMapperFactory() }
}
