/*
 * Returns a new CommentMapper on every invocation and looks nothing up in the Koin scope.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.mapper.CommentMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CommentMapperFactory : (Scope, ParametersHolder) -> CommentMapper {
    fun create(scope: Scope, parameters: ParametersHolder): CommentMapper = CommentMapper()
    override fun invoke(scope: Scope, parameters: ParametersHolder): CommentMapper = create(scope, parameters)
    /**
     * This is a shared factory instance, and each call through it still builds its own mapper.
     */
    companion object { val instance = CommentMapperFactory() }
}
