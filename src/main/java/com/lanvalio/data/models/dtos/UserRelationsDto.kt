/*
 * Holds three lists of integer ids: npvrs, favorites and notifications.
 */
package com.lanvalio.data.models.dtos

data class UserRelationsDto(
  val npvrs: List<Int>,
    val favorites: List<Int>,
    val notifications: List<Int>
)
