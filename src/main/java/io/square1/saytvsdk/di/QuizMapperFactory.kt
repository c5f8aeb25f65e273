/*
 * Creates a new QuizMapper on each invocation and ignores the Koin scope and parameters supplied.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.mapper.QuizMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class QuizMapperFactory : (Scope, ParametersHolder) -> QuizMapper {
    fun create(scope: Scope, parameters: ParametersHolder): QuizMapper = QuizMapper()
    override fun invoke(scope: Scope, parameters: ParametersHolder): QuizMapper = create(scope, parameters)
    /**
     * The factory object is shared, and it keeps no mapper between calls.
     */
    companion object { val instance = QuizMapperFactory() }
}
