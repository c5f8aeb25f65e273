/*
 * Room row that caches a carousel response as raw JSON with an expiry time. toCarouselElementsList
 * parses that text back into a response model.
 */
package com.lanvalio.data.room_database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.GsonBuilder
import com.lanvalio.data.models.api.carousel_items.CarouselItemsResponseModel
import com.lanvalio.data.models.api.carousel_items.Content
import com.lanvalio.data.models.api.carousel_items.ContentDeserializer
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

/**
 * With this composite key, the same carouselId can be stored once for each categoryId. Rows added
 * without a categoryId get 0 in that column.
 */
@Polymorphic
@Serializable
@Entity(primaryKeys = ["carouselId" ,"categoryId"], tableName = "CarouselElementsNew")
data class CarouselElementsEntity(var carouselId: Int,
                                  @ColumnInfo(defaultValue = "0") var categoryId: Int = 0,

                                  var dashboardId: Int? =null ,
                                  var expiryTime: Long,
                                  var responseText: String
)
{
    fun toCarouselElementsList(): CarouselItemsResponseModel {
        // A new Gson is built on each call, with ContentDeserializer registered to decode every
        // Content value in the response.
        val gson = GsonBuilder()
            .registerTypeAdapter(Content::class.java,  ContentDeserializer())
            .create()

        return   gson.fromJson(responseText, CarouselItemsResponseModel::class.java)

    }

}
