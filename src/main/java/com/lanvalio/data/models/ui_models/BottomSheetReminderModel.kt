/*
 * A bottom sheet entry for reminders, with a hasReminder flag added beside the base id, title and
 * article fields.
 */
package com.lanvalio.data.models.ui_models

data class BottomSheetReminderModel (
    private val idReminder: String,
    private val titleReminder: String,
    private val isArticleReminder: Boolean,
    val hasReminder: Boolean
): BottomSheetModel(idReminder, titleReminder, isArticleReminder)
