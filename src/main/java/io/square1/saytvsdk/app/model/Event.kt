/*
 * Defines the closed set of events the SDK can deliver, plus a table of integer type ids. Events
 * that carry no data are singleton objects. The others are mostly data classes whose fields
 * default to the core extension DEFAULT values, DEFAULT_DATE or the current time, so an instance
 * can be built from a payload that lacks some fields. Event.Type gives each kind an id, and its
 * companion builds one SparseArray from id to Type when the companion is first loaded.
 */
package io.square1.saytvsdk.app.model

import android.util.SparseArray
import io.square1.saytvsdk.core.exception.SayException
import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.core.extension.DEFAULT_DATE
import io.square1.saytvsdk.core.extension.now
import java.util.Date

/**
 * Sealed class describing the events the SDK can deliver.
 */
sealed class Event {
    /**
     * Singleton events have no payload, so `==` or an `is` check on them compares the one shared
     * instance.
     */
    object Default : Event()
    object NoFirebase : Event()
    data class UserJoined(val username: String = String.DEFAULT, val episodeId: Int = Int.DEFAULT) : Event()
    /**
     * The updatedAt default calls now() each time an instance is built. Two otherwise identical
     * events built with defaults at different moments therefore differ under data-class equality.
     */
    data class NewComment(
        val commentId: Long = Long.DEFAULT,
        val episodeId: Int = Int.DEFAULT,
        val likedByMe: Boolean? = null,
        val totalUpvotes: Int = Int.DEFAULT,
        val reportedByMe: Boolean? = null,
        val totalReports: Int = Int.DEFAULT,
        val message: String = String.DEFAULT,
        val createdAt: Date = DEFAULT_DATE,
        val updatedAt: Long = now().time,
        val userId: Int = Int.DEFAULT,
        val username: String = String.DEFAULT,
        val name: String = String.DEFAULT,
        val userAvatar: String = String.DEFAULT,
        val userColor: String = String.DEFAULT,
        val userRole: String = String.DEFAULT,
        val url: String = String.DEFAULT,
        val openGraphDatatype: String = String.DEFAULT,
        val image: String = String.DEFAULT,
        val title: String = String.DEFAULT,
        val description: String = String.DEFAULT
    ) :
        Event()

    @Deprecated(message = "Deprecated in favor of Event.QuizzAvailable")
    object NewQuiz : Event()
    data class CommentReported(val commentId: Long = Long.DEFAULT) : Event()
    data class CommentHidden(val commentId: Long = Long.DEFAULT) : Event()
    data class ChatIsClosed(val episodeId: Int = Int.DEFAULT) : Event()
    data class ShowIsStarting(val episodeId: Int = Int.DEFAULT) : Event()
    /**
     * As in NewComment, the updatedAt default is the construction time, so it takes part in equals
     * and hashCode.
     */
    data class CommentUpvoted(
        val commentId: Long = Long.DEFAULT,
        val episodeId: Int = Int.DEFAULT,
        val totalUpvotes: Int = Int.DEFAULT,
        val updatedAt: Long = now().time,
        val userId: Int = Int.DEFAULT
    ) :
        Event()

    data class YourCommentHidden(
        val userId: Int = Int.DEFAULT,
        val commentId: Long = Long.DEFAULT,
        val episodeId: Int = Int.DEFAULT
    ) : Event()

    data class ShowIsEnding(val episodeId: Int = Int.DEFAULT) : Event()
    data class ShowEnded(val episodeId: Int = Int.DEFAULT) : Event()
    data class ActiveUsers(val episodeId: Int = Int.DEFAULT, val activeUsers: Int = Int.DEFAULT) : Event()
    /**
     * userId has no default, so every caller must supply it even when the rest of the payload is
     * missing.
     */
    data class UserBanned(val userId: Int, val bannedUntil: String = String.DEFAULT) : Event()
    object MarketingNotification : Event()
    data class QuizAvailable(
        val episodeId: Int = Int.DEFAULT,
        val option1: String = String.DEFAULT,
        val option2: String = String.DEFAULT,
        val option3: String = String.DEFAULT,
        val option4: String = String.DEFAULT,
        val quizId: Int = Int.DEFAULT,
        val title: String = String.DEFAULT,
        val userUsername: String = String.DEFAULT,
        val userId: String = String.DEFAULT,
        val voted: Boolean = false,
        val startTime: Date = DEFAULT_DATE,
        val endTime: Date = DEFAULT_DATE,
        val option1Total: Int = Int.DEFAULT,
        val option2Total: Int = Int.DEFAULT,
        val option3Total: Int = Int.DEFAULT,
        val option4Total: Int = Int.DEFAULT
    ) : Event()

    data class QuizPartialResult(
        val episodeId: Int = Int.DEFAULT,
        val option1: String = String.DEFAULT,
        val option2: String = String.DEFAULT,
        val option3: String = String.DEFAULT,
        val option4: String = String.DEFAULT,
        val quizId: Int = Int.DEFAULT,
        val title: String = String.DEFAULT,
        val userUsername: String = String.DEFAULT,
        val userId: String = String.DEFAULT,
        val voted: Boolean = false,
        val startTime: Date = DEFAULT_DATE,
        val endTime: Date = DEFAULT_DATE,
        val option1Total: Int = Int.DEFAULT,
        val option2Total: Int = Int.DEFAULT,
        val option3Total: Int = Int.DEFAULT,
        val option4Total: Int = Int.DEFAULT
    ) : Event()

    data class QuizFinalResult(val commentId: Long = Long.DEFAULT, val episodeId: Int = Int.DEFAULT, val quizId: Int = Int.DEFAULT) :
        Event()

    object ShowOver : Event()
    /**
     * RoomClosed is a plain class, not a data class, so equality is by reference and it has no
     * generated copy or field-based toString.
     */
    class RoomClosed(val episodeId: Int = Int.DEFAULT) : Event()
    /**
     * The description and image types allow null, but the defaults are the string default rather
     * than null. Null only appears when a caller passes it.
     */
    data class EarnedBadge(
        val badgeTitle: String = String.DEFAULT,
        val badgeDescription: String? = String.DEFAULT,
        val badgeImage: String? = String.DEFAULT
    ) :
        Event()

    data class ReactionReceived(
        val type: String = String.DEFAULT,
        val episodeId: String = String.DEFAULT,
        val userID: String = String.DEFAULT,
        val quickReactionId: String = String.DEFAULT
    ) :
        Event()

    /**
     * connectionState holds an enum constant's name as a String. It defaults to the name of
     * DISCONNECTED.
     */
    data class ConnectionStateChanged(val type: String? = String.DEFAULT, val connectionState: String = ConnectionState.DISCONNECTED.name) :
        Event()

    /**
     * Both fields are nullable and default to null, so an Error may carry neither a message nor a
     * throwable.
     */
    data class Error(val message: String? = null, val throwable: SayException? = null) : Event()


    /**
     * Ids are not unique: DEFAULT and SHOW_OVER share -1, and REACTION_RECEIVED and EARNED_BADGE
     * share 30. In the companion table, a lookup of -1 yields SHOW_OVER and a lookup of 30 yields
     * EARNED_BADGE. No entry uses 18 or 20 through 29.
     */
    enum class Type(val typeId: Int) {
        COMMENT(-2),
        DEFAULT(-1),
        NO_FIREBASE(0),
        USER_JOINED(1),
        NEW_COMMENT(2),
        NEW_QUIZ(3),
        COMMENT_REPORTED(4),
        COMMENT_HIDDEN(5),
        CHAT_IS_CLOSED(6),
        SHOW_STARTING(7),
        COMMENT_UPVOTED(8),
        YOUR_COMMENT_HIDDEN(9),
        SHOW_IS_ENDING(10),
        SHOW_ENDED(11),
        ACTIVE_USERS(12),
        USER_BANNED(13),
        MARKETING_NOTIFICATION(14),
        QUIZ_AVAILABLE(15),
        QUIZ_PARTIAL_RESULT(16),
        QUIZ_FINAL_RESULT(17),
        ROOM_CLOSED(19),
        REACTION_RECEIVED(30),
        SHOW_OVER(typeId = -1),
        EARNED_BADGE(typeId = 30),
        CONNECTION_STATE_CHANGED(typeId = 31);

        companion object {
            // Lookup by typeId; for shared ids the later entry wins.
            val values =
                SparseArray<Type>().also {
                    // Inside the also block, values() is the enum's built-in array, not the
                    // companion property, and it lists constants in declaration order. Each put on
                    // an existing key replaces the earlier entry, so the order of declaration
                    // decides which duplicate id wins.
                    values().forEach { event ->
                        it.put(event.typeId, event)
                    }
                }
        }
    }
}
