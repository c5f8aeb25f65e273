/*
 * Holds a nullable name, description and link, each defaulting to empty.
 */
package com.lanvalio.data.models.dtos

data class PublicLinkModel(var name: String? = "", var description: String? = "", var link: String? = "")
