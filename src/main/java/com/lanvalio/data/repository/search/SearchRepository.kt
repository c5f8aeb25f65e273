package com.lanvalio.data.repository.search

/**
 * Search screens' repository; the searches themselves go through DataRepository.
 */
interface SearchRepository
