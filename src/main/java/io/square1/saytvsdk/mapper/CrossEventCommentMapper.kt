/*
 * Turns incoming chat events into Comment objects, choosing a builder in toUI by the event's
 * subtype and tagging each result with an Event.Type as localType. Events about a real comment
 * (NewComment, CommentUpvoted, CommentHidden, YourCommentHidden, CommentReported) keep the event's
 * commentId. Status notices (show ending or ended, chat or room closed, user joined or banned) get
 * a fresh id from randomCommentId(). Quiz results and the chat-closed error have their own public
 * builders, because they need input that a plain Event passed to toUI does not carry. The reverse
 * direction is not supported.
 */
package io.square1.saytvsdk.mapper

import io.square1.saytvsdk.app.model.Comment
import io.square1.saytvsdk.app.model.Event
import io.square1.saytvsdk.app.model.quiz.Quiz
import io.square1.saytvsdk.core.extension.fromUTC
import io.square1.saytvsdk.core.extension.now
import io.square1.saytvsdk.core.extension.randomCommentId

class CrossEventCommentMapper : Mapper<Comment, Event> {

    /**
     * Throws IllegalStateException for every input, so calling toData through the Mapper interface
     * fails at run time and the mapping only goes one way.
     */
    @Deprecated("Can't map Comment to an Event")
    override fun toData(obj: Comment): Event {
        throw(IllegalStateException("Can't map Comment to an Event"))
    }

    /**
     * Any Event subtype not matched below falls through to Comment.DEFAULT, so an unhandled event
     * gives a default Comment instead of an exception.
     */
    override fun toUI(obj: Event): Comment =
        when (obj) {
            is Event.NewComment -> obj.toComment()
            is Event.ShowIsEnding -> obj.toShowIsEndingComment()
            is Event.ShowEnded -> obj.toShowEndedComment()
            is Event.ChatIsClosed -> obj.toChatIsClosedComment()
            is Event.RoomClosed -> obj.toRoomClosedComment()
            is Event.CommentUpvoted -> obj.toCommentUpvoted()
            is Event.CommentHidden -> obj.toCommentHidden()
            is Event.YourCommentHidden -> obj.toYourCommentHidden()
            is Event.CommentReported -> obj.toCommentReported()
            is Event.UserJoined -> obj.toUserJoined()
            is Event.UserBanned -> obj.toUserBanned()
            else -> Comment.DEFAULT
        }

    /**
     * Takes the ids from the event and the title, four options and per-option totals from the
     * quiz. The like and report flags are forced to false and the report count to 0. createdAt is
     * the local time at mapping, not a time taken from the event. Both type (as typeId) and
     * localType are set to QUIZ_FINAL_RESULT.
     */
    fun quizFinalResultEventToComment(event: Event.QuizFinalResult, quiz: Quiz) =
        Comment(
            commentId = event.commentId,
            type = Event.Type.QUIZ_FINAL_RESULT.typeId,
            episodeId = event.episodeId,
            likedByMe = false,
            reportedByMe = false,
            totalReports = 0,
            createdAt = now().fromUTC(),
            question = quiz.title,
            quizOption1 = quiz.option_1,
            quizOption2 = quiz.option_2,
            quizOption3 = quiz.option_3,
            quizOption4 = quiz.option_4,
            quizOption1Total = quiz.option1Total,
            quizOption2Total = quiz.option2Total,
            quizOption3Total = quiz.option3Total,
            quizOption4Total = quiz.option4Total,
            localType = Event.Type.QUIZ_FINAL_RESULT
        )

    /**
     * Builds a notice without any server event, so the caller supplies episodeId and the commentId
     * is random. It shares the CHAT_IS_CLOSED localType with toChatIsClosedComment and differs
     * only in where episodeId comes from.
     */
    fun chatIsClosedErrorToComment(randomEpisodeId: Int): Comment {
        return Comment(
            commentId = randomCommentId(),
            episodeId = randomEpisodeId,
            createdAt = now().fromUTC(),
            localType = Event.Type.CHAT_IS_CLOSED
        )
    }

    /**
     * The server timestamp becomes createdAt, but updatedAt is the local receive time, so the
     * two can differ.
     */
    private fun Event.NewComment.toComment(): Comment {
        // episodeId, totalUpvotes and totalReports are converted with toInt() to fit Comment's
        // fields. Fields not passed here keep Comment's own defaults.
        return Comment(
            commentId = commentId,
            episodeId = episodeId.toInt(),
            likedByMe = likedByMe,
            totalUpvotes = totalUpvotes.toInt(),
            reportedByMe = reportedByMe,
            totalReports = totalReports.toInt(),
            message = message,
            createdAt = createdAt.fromUTC(),
            updatedAt = now().time,
            userId = userId,
            username = username,
            name = name,
            userAvatar = userAvatar,
            userColor = userColor,
            userRole = userRole,
            url = url,
            openGraphDatatype = openGraphDatatype,
            image = image,
            title = title,
            description = description,
            localType = Event.Type.NEW_COMMENT
        )
    }

    /**
     * Notice with a random commentId and a createdAt stamped at mapping time; only episodeId comes
     * from the event.
     */
    private fun Event.ShowIsEnding.toShowIsEndingComment(): Comment =
        Comment(
            commentId = randomCommentId(),
            episodeId = episodeId,
            createdAt = now().fromUTC(),
            localType = Event.Type.SHOW_IS_ENDING
        )

    /**
     * Same shape as the show-ending notice, differing only in localType.
     */
    private fun Event.ShowEnded.toShowEndedComment(): Comment =
        Comment(
            commentId = randomCommentId(),
            episodeId = episodeId,
            createdAt = now().fromUTC(),
            localType = Event.Type.SHOW_ENDED
        )

    /**
     * Same shape again, tagged CHAT_IS_CLOSED.
     */
    private fun Event.ChatIsClosed.toChatIsClosedComment(): Comment =
        Comment(
            commentId = randomCommentId(),
            episodeId = episodeId,
            createdAt = now().fromUTC(),
            localType = Event.Type.CHAT_IS_CLOSED
        )

    private fun Event.RoomClosed.toRoomClosedComment(): Comment =
        Comment(
            commentId = randomCommentId(),
            episodeId = episodeId,
            createdAt = now().fromUTC(),
            localType = Event.Type.ROOM_CLOSED
        )

    /**
     * Sets no localType or createdAt, so both keep Comment's defaults. The event supplies only the
     * new upvote count and the user, and updatedAt is the local time of receipt.
     */
    private fun Event.CommentUpvoted.toCommentUpvoted(): Comment =
        Comment(
            commentId = commentId,
            episodeId = episodeId.toInt(),
            totalUpvotes = totalUpvotes.toInt(),
            updatedAt = now().time,
            userId = userId
        )

    /**
     * Only commentId and localType are set, and every other field keeps its Comment default.
     */
    private fun Event.CommentHidden.toCommentHidden(): Comment =
        Comment(
            commentId = commentId,
            localType = Event.Type.COMMENT_HIDDEN
        )

    /**
     * Unlike CommentHidden, this keeps episodeId and stamps createdAt as well.
     */
    private fun Event.YourCommentHidden.toYourCommentHidden(): Comment =
        Comment(
            commentId = commentId,
            episodeId = episodeId,
            createdAt = now().fromUTC(),
            localType = Event.Type.YOUR_COMMENT_HIDDEN
        )

    private fun Event.CommentReported.toCommentReported(): Comment =
        Comment(
            commentId = commentId,
            localType = Event.Type.COMMENT_REPORTED
        )

    /**
     * Carries the joining user's username, the only user field among the notices.
     */
    private fun Event.UserJoined.toUserJoined(): Comment =
        Comment(
            commentId = randomCommentId(),
            episodeId = episodeId,
            createdAt = now().fromUTC(),
            username = username,
            localType = Event.Type.USER_JOINED
        )

    /**
     * Unlike the other notices, sets neither episodeId nor createdAt.
     */
    private fun Event.UserBanned.toUserBanned(): Comment =
        Comment(
            commentId = randomCommentId(),
            localType = Event.Type.USER_BANNED
        )
}
