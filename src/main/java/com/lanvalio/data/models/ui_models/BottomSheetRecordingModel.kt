/*
 * A bottom sheet entry for recording; it always passes false to the base as isArticle.
 */
package com.lanvalio.data.models.ui_models

data class BottomSheetRecordingModel (
    private val idRecording: String,
    private val titleRecording: String,
    val hasRecording: Boolean
): BottomSheetModel(idRecording, titleRecording, false)
