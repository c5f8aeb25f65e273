/*
 * Converts a category's id and name between Category and CategoryResponse.
 */
package io.square1.saytvsdk.mapper

import io.square1.saytvsdk.app.model.Category
import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.core.extension.itOrNull
import io.square1.saytvsdk.data.model.responses.CategoryResponse

class CategoryMapper:Mapper<Category,CategoryResponse> {
    override fun toData(obj: Category): CategoryResponse {
        with(obj){
            // Both fields pass through itOrNull on the way to the response.
            return CategoryResponse(
                id.itOrNull(),
                name.itOrNull()
            )
        }
    }

    override fun toUI(obj: CategoryResponse): Category {
        with(obj){
            // A null id or name becomes its type's DEFAULT constant.
            return Category(
                id ?: Int.DEFAULT,
                name ?: String.DEFAULT
            )
        }
    }
}
