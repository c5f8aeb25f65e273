/*
 * Holds the single message text that a comment report carries.
 */
package io.square1.saytvsdk.app.model

data class ReportComment(
    val message: String
)
