/*
 * Stores consents locally: reads pass straight to the DAO, new consents get the current date and
 * user id, and full lists replace stored rows.
 */
package com.lanvalio.data.room_database.repositories

import com.lanvalio.data.models.api.AddConsentBody
import com.lanvalio.data.room_database.daos.ConsentDao
import com.lanvalio.data.room_database.entities.ConsentEntity
import com.lanvalio.internal.managers.UserManager
import com.lanvalio.internal.utilities.DateUtilities
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ConsentsRepository @Inject constructor(private val consentsDao: ConsentDao) {

    fun getAll(): Flow<List<ConsentEntity>> {
        return consentsDao.getAll()
    }

    fun addConsent(addConsentBody: AddConsentBody) {
        consentsDao.insert(
            ConsentEntity(
                createdDate = DateUtilities.formattedDateNowString,
                entity = addConsentBody.entity,
                entityId = addConsentBody.entityId,
                type = addConsentBody.type,
                userId = UserManager.userId
            )
        )
    }

    fun insertList(list: List<ConsentEntity>?) {
        // Null leaves stored rows as they are; any non-null list, even an empty one, is cleared
        // first.
        if (list != null) {
            consentsDao.deleteAll()
            consentsDao.insertItems(list)
        }
    }

    fun clearAll() {
        // Deletes on a new thread and returns at once, without signalling when it is done.
        Thread { consentsDao.deleteAll() }.start()
    }

}
