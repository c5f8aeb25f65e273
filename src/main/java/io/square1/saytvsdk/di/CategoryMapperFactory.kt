/*
 * Makes a new CategoryMapper on every invocation and ignores the Koin scope and parameters it is
 * handed.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.mapper.CategoryMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CategoryMapperFactory : (Scope, ParametersHolder) -> CategoryMapper {
    fun create(scope: Scope, parameters: ParametersHolder): CategoryMapper = CategoryMapper()
    override fun invoke(scope: Scope, parameters: ParametersHolder): CategoryMapper = create(scope, parameters)
    /**
     * There is one shared factory object, but the mappers it creates are not shared.
     */
    companion object { val instance = CategoryMapperFactory() }
}
