/*
 * Assembles a CommentPageMapper on each call from three mappers resolved in the given Koin scope.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.mapper.CommentMapper
import io.square1.saytvsdk.mapper.CommentPageMapper
import io.square1.saytvsdk.mapper.LinksMapper
import io.square1.saytvsdk.mapper.MetaMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CommentPageMapperFactory : (Scope, ParametersHolder) -> CommentPageMapper {
    /**
     * The comment, links and meta mappers are fetched in constructor order; if any of them has no
     * definition in the scope, Koin's get fails and no mapper is built.
     */
    fun create(scope: Scope, parameters: ParametersHolder): CommentPageMapper = CommentPageMapper(
        scope.get(CommentMapper::class), scope.get(LinksMapper::class), scope.get(MetaMapper::class)
    )
    override fun invoke(scope: Scope, parameters: ParametersHolder): CommentPageMapper = create(scope, parameters)
    companion object { val instance = CommentPageMapperFactory() }
}
