/*
 * Persists a quiz as a Room row with a DAO to store it and fetch it by episode and quiz id. The
 * row holds the quiz's four options, vote totals, voted and dismissed flags and start and end
 * times.
 */
package io.square1.saytvsdk.app.model.quiz

import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.core.extension.DEFAULT_DATE
import java.util.Date

/**
 * The key pairs episode_id with quiz_id, so the same quiz_id may recur across episodes.
 */
@Entity(tableName = "quizzes", primaryKeys = ["episode_id", "quiz_id"])
data class Quiz (
    val episode_id: Int=Int.DEFAULT,
    val option_1: String=String.DEFAULT,
    val option_2: String=String.DEFAULT,
    val option_3: String=String.DEFAULT,
    val option_4: String=String.DEFAULT,
    val quiz_id: Int=Int.DEFAULT,
    val title: String=String.DEFAULT,
    val user_username: String=String.DEFAULT,
    val user_id: String=String.DEFAULT,
    var voted: Boolean=false,
    var isDismissed : Boolean=false,
    val startTime: Date = DEFAULT_DATE,
    val endTime: Date = DEFAULT_DATE,
    var option1Total: Int = Int.DEFAULT,
    var option2Total: Int = Int.DEFAULT,
    var option3Total: Int =Int.DEFAULT,
    var option4Total: Int = Int.DEFAULT) {

     @androidx.room.Dao
     interface Dao { //multiple primary keys for a quiz so overwrite to ensure no duplicate entry
     /**
      * Re-inserting a quiz with changed voted, isDismissed or option totals therefore updates the
      * stored row in place.
      */
     @Insert(onConflict = OnConflictStrategy.REPLACE)
     suspend fun insertQuiz(quiz: Quiz)

     @Query("SELECT * FROM quizzes WHERE episode_id = :episode_id AND quiz_id = :quiz_id")
     suspend fun getQuiz(episode_id: Int, quiz_id: Int): Quiz?
  }
}
