/*
 * Pairs a fixed integer id with a mutable flag and string.
 */
package com.lanvalio.data.models.dtos

data class ManipulationModel(val id: Int, var flag: Boolean, var exceptionViewModel: String)
