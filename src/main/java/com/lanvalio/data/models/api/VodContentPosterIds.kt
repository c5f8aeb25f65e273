package com.lanvalio.data.models.api

/**
 * The poster ids of a search result.
 */
class VodContentPosterIds
