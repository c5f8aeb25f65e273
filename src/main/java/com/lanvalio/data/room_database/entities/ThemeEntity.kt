/*
 * Room row for one theme in table ThemeNew, keyed by theme_id, whose fields also carry Gson
 * serialized names so JSON can fill it directly. toThemeDto turns the stored name strings into
 * Android resources through toDrawableResource and toColorResource.
 */
package com.lanvalio.data.room_database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.lanvalio.data.models.dtos.ThemeDto
import com.lanvalio.internal.extensions.toColorResource
import com.lanvalio.internal.extensions.toDrawableResource

@Entity(tableName = "ThemeNew")
data class ThemeEntity(

    @PrimaryKey(autoGenerate = false)
    var theme_id:Int=0,

    @SerializedName("theme_name")
    var theme_name:String="",

   @SerializedName("theme_logo")
    var theme_logo:String="",

   @SerializedName("theme_preview")
    var theme_preview:String="",

   @SerializedName("gradient_start")
    var gradient_start:String="",

   @SerializedName("gradient_center")
    var gradient_center:String="",

   @SerializedName("gradient_end")
    var gradient_end:String="",

   @SerializedName("selected_item_color")
    var selected_item_color:String="",

   @SerializedName("button_text_color")
    var button_text_color:String="",

   @SerializedName("selected_indicator_page")
    var selected_indicator_page:String="",

   @SerializedName("section_separator_color")
    var section_separator_color:String="",

   @SerializedName("is_default")
    var is_default:Boolean=false,

    @SerializedName("selected")
    var selected:Boolean=false,


    @SerializedName("deleted")
    var deleted:Boolean=false,

    ){
    fun toThemeDto(): ThemeDto {
        // Arguments are positional, so their order must match ThemeDto's constructor. The deleted
        // flag is not passed on.
        return ThemeDto(
            theme_id,
            theme_logo.toDrawableResource(),
            theme_preview.toDrawableResource(),
            theme_name,
            gradient_start.toColorResource(),
            gradient_center.toColorResource(),
            gradient_end.toColorResource(),
            selected_item_color.toColorResource(),
            button_text_color.toColorResource(),
            selected_indicator_page.toColorResource(),
            section_separator_color.toColorResource(),
            is_default,
            selected
        )
    }
}
