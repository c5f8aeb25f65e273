/*
 * Holds the search responses for the all, watch and stories tabs; each starts null.
 */
package com.lanvalio.data.models.ui_models

import com.lanvalio.data.models.api.SearchResultResponse

data class SearchResultsScreenData(
    var allResult: SearchResultResponse?=null,
    var watchResult: SearchResultResponse?=null,
    var storiesResult: SearchResultResponse?=null,
)
