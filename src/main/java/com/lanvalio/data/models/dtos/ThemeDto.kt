/*
 * Describes one theme: drawable ids for its logo and preview, a name, and colour ints for its
 * gradient and controls.
 */
package com.lanvalio.data.models.dtos

import com.lanvalio.R
import com.lanvalio.internal.extensions.getColor
import com.lanvalio.internal.extensions.getString

/**
 * Each omitted argument calls getString or getColor anew at construction, so a bare ThemeDto()
 * gets the default resources, theme_id 1 and both flags false.
 */
data class ThemeDto(
    var theme_id: Int = 1,
    var theme_logo: Int = R.drawable.ic_logo,
    var theme_preview: Int = R.drawable.ic_default_preview,
    var theme_name: String = getString(R.string.lanvalio_theme),
    var gradient_start: Int = getColor(R.color.gradient_orange_start),
    var gradient_center: Int = getColor(R.color.gradient_orange_center),
    var gradient_end: Int = getColor(R.color.gradient_orange_end),
    var selected_item_color: Int = getColor(R.color.selected_item_color),
    var button_text_color: Int = getColor(R.color.button_text_color),
    var selected_indicator_page: Int = getColor(R.color.selected_page),
    var section_separator_color: Int = getColor(R.color.section_separator_color),
    var is_default: Boolean = false,
    var selected: Boolean = false,
)
