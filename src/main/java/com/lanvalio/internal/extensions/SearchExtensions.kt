package com.lanvalio.internal.extensions

import com.lanvalio.internal.managers.RoomManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Forgets the searches kept on the device; the database work runs off the caller's thread. */
fun clearRecentSearches() {
    // The scope belongs to no screen, so the clearing still finishes if the caller goes away.
    CoroutineScope(Dispatchers.IO).launch { RoomManager.recentSearchesRepository.clearAll() }
}
