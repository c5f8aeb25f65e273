/*
 * Creates a new CrossEventCommentMapper on each invocation and leaves the Koin scope and
 * parameters passed in unused.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.mapper.CrossEventCommentMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CrossEventCommentMapperFactory : (Scope, ParametersHolder) -> CrossEventCommentMapper {
    fun create(scope: Scope, parameters: ParametersHolder): CrossEventCommentMapper = CrossEventCommentMapper()
    override fun invoke(scope: Scope, parameters: ParametersHolder): CrossEventCommentMapper = create(scope, parameters)
    /**
     * One factory object is shared, but create never caches, so callers get distinct mappers.
     */
    companion object { val instance = CrossEventCommentMapperFactory() }
}
