/*
 * Base for Room DAOs. The annotated methods get generated bodies in each DAO's implementation, and
 * the *Item methods are plain default wrappers over insert, update and delete.
 */
package com.lanvalio.data.room_database.daos

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

/**
 * The writes every DAO shares; an insert replaces the row with the same key.
 */
interface BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: T)

    /**
     * insertList and insertItems are the same REPLACE insert under two names.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(entities: List<T>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertItems(entities: List<T>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(entity: T)

    @Delete
    fun delete(entity: T)

    fun insertItem(entity: T) = insert(entity)

    fun updateItem(entity: T) = update(entity)

    fun deleteItem(entity: T) = delete(entity)
}
