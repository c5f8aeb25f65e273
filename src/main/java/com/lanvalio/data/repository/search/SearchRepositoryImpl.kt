/*
 * An empty SearchRepository that the injector can build through its @Inject constructor.
 */
package com.lanvalio.data.repository.search

import javax.inject.Inject

class SearchRepositoryImpl @Inject constructor() : SearchRepository
