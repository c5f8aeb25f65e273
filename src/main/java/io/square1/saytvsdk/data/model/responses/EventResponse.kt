/*
 * Models each realtime event kind as one variant of a sealed class, so a when over EventResponse
 * can be checked for exhaustiveness. Kinds that carry data are data classes whose properties are
 * nullable and default to null, so Gson can bind a payload that lacks some keys. Kinds with no
 * data are singleton objects. The nested Type enum ties a numeric payload id to a kind, and its
 * companion builds the id table once so each lookup is a single get. Error has no Type entry and
 * holds a message and throwable instead of payload keys.
 */
package io.square1.saytvsdk.data.model.responses

import android.util.SparseArray
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Events as they arrive in a websocket or push payload ("data" object). Gson binds each payload to
 * the class its "type" id names, so every field is nullable; the payload's keys are the
 * SerializedName values below.
 */
sealed class EventResponse {
    /**
     * Objects hold no fields, so one shared instance stands for every such event, nothing from the
     * payload is kept, and equality is identity.
     */
    object Default : EventResponse()
    object NoFirebase : EventResponse()

    /**
     * The joined user comes only as a username, with no numeric user id.
     */
    data class UserJoined(
        @SerializedName("user_username") val username: String? = null,
        @SerializedName("episode_id") val episodeId: Int? = null,
    ) : EventResponse()

    /**
     * open_graph_data holds the link preview as a JSON text, read with Gson into OpenGraphData.
     */
    data class NewComment(
        @SerializedName("comment_id") val commentId: Long? = null,
        @SerializedName("episode_id") val episodeId: Int? = null,
        @SerializedName("liked_by_me") val likedByMe: Boolean? = null,
        @SerializedName("total_upvotes") val totalUpvotes: Int? = null,
        @SerializedName("reported_by_me") val reportedByMe: Boolean? = null,
        @SerializedName("total_reports") val totalReports: Int? = null,
        @SerializedName("message") val message: String? = null,
        @SerializedName("created_at") val createdAt: Date? = null,
        @SerializedName("user_id") val userId: Int? = null,
        @SerializedName("user_username") val username: String? = null,
        @SerializedName("user_name") val name: String? = null,
        @SerializedName("user_avatar") val userAvatar: String? = null,
        @SerializedName("user_color") val userColor: String? = null,
        @SerializedName("user_role") val userRole: String? = null,
        @SerializedName("open_graph_data") val openGraphDataResponse: String? = null,
    ) : EventResponse()

    /**
     * NewQuiz carries no quiz data; QuizAvailable is the variant that holds the question, options
     * and totals.
     */
    object NewQuiz : EventResponse()

    /**
     * Only comment_id is read; Gson skips any other keys in the payload.
     */
    data class CommentReported(@SerializedName("comment_id") val commentId: Long? = null) : EventResponse()

    /**
     * Same single key as CommentReported; the two variants differ only by type id.
     */
    data class CommentHidden(@SerializedName("comment_id") val commentId: Long? = null) : EventResponse()

    /**
     * episode_id is the only key read.
     */
    data class ChatIsClosed(@SerializedName("episode_id") val episodeId: Int? = null) : EventResponse()

    data class ShowIsStarting(@SerializedName("episode_id") val episodeId: Int? = null) : EventResponse()

    /**
     * comment_id is a Long while episode_id and user_id are Int, the same types NewComment uses.
     */
    data class CommentUpvoted(
        @SerializedName("comment_id") val commentId: Long? = null,
        @SerializedName("episode_id") val episodeId: Int? = null,
        @SerializedName("total_upvotes") val totalUpvotes: Int? = null,
        @SerializedName("user_id") val userId: Int? = null,
    ) : EventResponse()

    /**
     * The same comment_id and episode_id keys as CommentHidden, plus user_id.
     */
    data class YourCommentHidden(
        @SerializedName("user_id") val userId: Int? = null,
        @SerializedName("comment_id") val commentId: Long? = null,
        @SerializedName("episode_id") val episodeId: Int? = null,
    ) : EventResponse()

    data class ShowIsEnding(@SerializedName("episode_id") val episodeId: Int? = null) : EventResponse()

    data class ShowEnded(@SerializedName("episode_id") val episodeId: Int? = null) : EventResponse()

    /**
     * active_users is a count for the episode named by episode_id; either is null if its key is
     * missing.
     */
    data class ActiveUsers(
        @SerializedName("episode_id") val episodeId: Int? = null,
        @SerializedName("active_users") val activeUsers: Int? = null,
    ) : EventResponse()

    /**
     * banned_until is kept as raw text, while the quiz variants bind their times as Date.
     */
    data class UserBanned(
        @SerializedName("user_id") val userId: Int? = null,
        @SerializedName("banned_until") val bannedUntil: String? = null,
    ) : EventResponse()

    /**
     * Fieldless like NewQuiz, so none of the payload's keys are read into this variant.
     */
    object MarketingNotification : EventResponse()

    /**
     * The quiz fields use the same keys as QuizDataResponse.
     */
    data class QuizAvailable(
        @SerializedName("episode_id") val episodeId: Int? = null,
        @SerializedName("option_1") val option1: String? = null,
        @SerializedName("option_2") val option2: String? = null,
        @SerializedName("option_3") val option3: String? = null,
        @SerializedName("option_4") val option4: String? = null,
        @SerializedName("quiz_id") val quizId: Int? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("user_username") val userUsername: String? = null,
        @SerializedName("user_id") val userId: String? = null,
        @SerializedName("voted") val voted: Boolean? = null,
        @SerializedName("start_time") val startTime: Date? = null,
        @SerializedName("end_time") val endTime: Date? = null,
        @SerializedName("option_1_total") val option1Total: Int? = null,
        @SerializedName("option_2_total") val option2Total: Int? = null,
        @SerializedName("option_3_total") val option3Total: Int? = null,
        @SerializedName("option_4_total") val option4Total: Int? = null,
    ) : EventResponse()

    /**
     * Same keys and types as QuizAvailable, so one payload shape binds to either and only the type
     * id decides which; user_id is read as String here but as Int in CommentUpvoted.
     */
    data class QuizPartialResult(
        @SerializedName("episode_id") val episodeId: Int? = null,
        @SerializedName("option_1") val option1: String? = null,
        @SerializedName("option_2") val option2: String? = null,
        @SerializedName("option_3") val option3: String? = null,
        @SerializedName("option_4") val option4: String? = null,
        @SerializedName("quiz_id") val quizId: Int? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("user_username") val userUsername: String? = null,
        @SerializedName("user_id") val userId: String? = null,
        @SerializedName("voted") val voted: Boolean? = null,
        @SerializedName("start_time") val startTime: Date? = null,
        @SerializedName("end_time") val endTime: Date? = null,
        @SerializedName("option_1_total") val option1Total: Int? = null,
        @SerializedName("option_2_total") val option2Total: Int? = null,
        @SerializedName("option_3_total") val option3Total: Int? = null,
        @SerializedName("option_4_total") val option4Total: Int? = null,
    ) : EventResponse()

    /**
     * Names the comment, episode and quiz by id only; no option totals are read from this payload.
     */
    data class QuizFinalResult(
        @SerializedName("comment_id") val commentId: Long? = null,
        @SerializedName("episode_id") val episodeId: Int? = null,
        @SerializedName("quiz_id") val quizId: Int? = null,
    ) : EventResponse()

    /**
     * Fieldless; it is also the kind that id -1 resolves to in Type's table.
     */
    object ShowOver : EventResponse()

    /**
     * Reads the same single key as ChatIsClosed and ShowEnded.
     */
    data class RoomClosed(@SerializedName("episode_id") val episodeId: Int? = null) : EventResponse()

    /**
     * The description arrives as one default and three language-specific fields, and this class
     * does not choose between them.
     */
    data class EarnedBadge(
        @SerializedName("badge_title") val badgeTitle: String? = null,
        @SerializedName("badge_description") val badgeDescription: String? = null,
        @SerializedName("badge_description_english") val badgeDescriptionEnglish: String? = null,
        @SerializedName("badge_description_french") val badgeDescriptionFrench: String? = null,
        @SerializedName("badge_description_spanish") val badgeDescriptionSpanish: String? = null,
        @SerializedName("badge_image") val badgeImage: String? = null,
    ) : EventResponse()

    /**
     * All ids of a reaction arrive as text.
     */
    data class ReactionReceived(
        @SerializedName("type") val type: String? = null,
        @SerializedName("episode_id") val episodeId: String? = null,
        @SerializedName("user_id") val userId: String? = null,
        @SerializedName("quick_reaction_id") val quickReactionId: String? = null,
    ) : EventResponse()

    /**
     * Built locally by the websocket from Pusher's connection changes.
     */
    data class ConnectionStateChanged(
        @SerializedName("type") val type: String? = null,
        @SerializedName("connection_state") val connectionState: String? = null,
    ) : EventResponse()

    /**
     * A payload that could not be read or dispatched.
     */
    data class Error(val message: String? = null, val throwable: Throwable? = null) : EventResponse()

    /**
     * The payload "type" ids; the same table as Event.Type, so for a shared id the later entry
     * wins.
     */
    enum class Type(val typeId: Int) {
        // Declaration order is the table's fill order: DEFAULT(-1) is put before SHOW_OVER(-1),
        // and REACTION_RECEIVED(30) before EARNED_BADGE(30), so a lookup of -1 gives SHOW_OVER and
        // a lookup of 30 gives EARNED_BADGE. Reordering these entries changes which kind those ids
        // resolve to.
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

        // Built once when Type is first loaded and shared afterwards; get for an id with no entry,
        // such as 18, returns null.
        companion object {
            /**
             * values() inside also is the enum's constant array, not this property; each put
             * replaces any earlier constant that has the same typeId.
             */
            val values = SparseArray<Type>().also { table ->
                values().forEach { table.put(it.typeId, it) }
            }
        }
    }
}
