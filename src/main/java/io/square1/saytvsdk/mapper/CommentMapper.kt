/*
 * Converts chat comments between the app's Comment model and the network CommentResponseData, and
 * holds two inner mappers, one for the wrapped comment response and one for report confirmations.
 * The outer toUI is where response fields become a Comment. CommentResponseMapper only unwraps or
 * wraps the data field and delegates to the outer methods, so both paths stay in step. toUI
 * accepts null, and it uses quizId to choose between a plain comment and a quiz result.
 */
package io.square1.saytvsdk.mapper

import io.square1.saytvsdk.app.model.Comment
import io.square1.saytvsdk.app.model.Event
import io.square1.saytvsdk.app.model.ReportComment
import io.square1.saytvsdk.core.extension.fromUTC
import io.square1.saytvsdk.core.extension.DEFAULT_DATE
import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.core.extension.itOrNull
import io.square1.saytvsdk.core.extension.now
import io.square1.saytvsdk.core.extension.toUTC
import io.square1.saytvsdk.data.model.responses.CommentResponse
import io.square1.saytvsdk.data.model.responses.CommentResponseData
import io.square1.saytvsdk.data.model.responses.ReportCommentResponse

class CommentMapper : Mapper<Comment, CommentResponseData?> {

    /**
     * Created once per CommentMapper; as an inner instance it calls back into this CommentMapper's
     * own toData and toUI.
     */
    val responseMapper = CommentResponseMapper()
    val reportCommentMapper = ReportCommentMapper()

    /**
     * Declared inner so that this@CommentMapper resolves to the enclosing mapper; it adds nothing
     * but the CommentResponse envelope.
     */
    inner class CommentResponseMapper : Mapper<Comment, CommentResponse> {

        override fun toData(obj: Comment) = CommentResponse(
            this@CommentMapper.toData(obj)
        )

        override fun toUI(obj: CommentResponse) = this@CommentMapper.toUI(obj.data)
    }

    /**
     * Only the message is carried; a report response without one becomes a ReportComment holding
     * String.DEFAULT.
     */
    inner class ReportCommentMapper : Mapper<ReportComment, ReportCommentResponse> {

        override fun toData(obj: ReportComment) = ReportCommentResponse(
            message = obj.message
        )

        override fun toUI(obj: ReportCommentResponse) = ReportComment(
            message = obj.message ?: String.DEFAULT
        )
    }

    /**
     * Mirrors toUI for the fields both sides share, turning createdAt back into UTC text with
     * toUTC. No value is passed for the quiz, open graph, display name or updatedAt fields, so a
     * toUI then toData round trip does not carry them.
     */
    override fun toData(obj: Comment): CommentResponseData {
        return CommentResponseData(
            type = obj.type.itOrNull(),
            isModerator = obj.isModerator,
            commentId = obj.commentId.itOrNull(),
            episodeId = obj.episodeId.itOrNull(),
            roomId = obj.roomID.itOrNull(),
            roomHashtag = obj.roomHashtag.itOrNull(),
            likedByMe = obj.likedByMe,
            totalUpvotes = obj.totalUpvotes.itOrNull(),
            reportedByMe = obj.reportedByMe,
            totalReports = obj.totalReports.itOrNull(),
            message = obj.message.itOrNull(),
            createdAt = obj.createdAt.toUTC().itOrNull(),
            userId = obj.userId.itOrNull(),
            userUsername = obj.username.itOrNull(),
            userAvatar = obj.userAvatar.itOrNull(),
            userBadge = obj.userBadge.itOrNull(),
            userColor = obj.userColor.itOrNull(),
            userPremium = obj.userPremium,
            quizId = obj.quizID.itOrNull(),
            userRole = obj.userRole.itOrNull()
        )
    }

    override fun toUI(obj: CommentResponseData?): Comment {
        // Comments tied to a quiz are shown as the quiz's final result
        val type = if (obj?.quizId != null) Event.Type.QUIZ_FINAL_RESULT.typeId else obj?.type
        // Uses the same quizId test as type, so the two always agree. With quizId set and type 5,
        // the Comment gets QUIZ_FINAL_RESULT's typeId and localType QUIZ_FINAL_RESULT. With quizId
        // null, it keeps type 5 and localType COMMENT. A null obj gives Int.DEFAULT and COMMENT.
        val eventType = if (obj?.quizId != null) Event.Type.QUIZ_FINAL_RESULT else Event.Type.COMMENT

        // Nullable Boolean flags such as isModerator and likedByMe pass through as null, while
        // every other field falls back to a DEFAULT. createdAt is parsed with fromUTC or becomes
        // DEFAULT_DATE, and updatedAt is stamped with the time of mapping rather than read from
        // the response.
        return Comment(
            commentId = obj?.commentId ?: Long.DEFAULT,
            type = type ?: Int.DEFAULT,
            isModerator = obj?.isModerator,
            episodeId = obj?.episodeId ?: Int.DEFAULT,
            roomID = obj?.roomId ?: String.DEFAULT,
            roomHashtag = obj?.roomHashtag ?: String.DEFAULT,
            likedByMe = obj?.likedByMe,
            totalUpvotes = obj?.totalUpvotes ?: Int.DEFAULT,
            reportedByMe = obj?.reportedByMe,
            totalReports = obj?.totalReports ?: Int.DEFAULT,
            message = obj?.message ?: String.DEFAULT,
            createdAt = obj?.createdAt?.fromUTC() ?: DEFAULT_DATE,
            updatedAt = now().time,
            userId = obj?.userId ?: Int.DEFAULT,
            username = obj?.userUsername ?: String.DEFAULT,
            name = obj?.userName ?: String.DEFAULT,
            userAvatar = obj?.userAvatar ?: String.DEFAULT,
            userBadge = obj?.userBadge ?: String.DEFAULT,
            userColor = obj?.userColor ?: String.DEFAULT,
            userRole = obj?.userRole ?: String.DEFAULT,
            userPremium = obj?.userPremium,
            quizID = obj?.quizId ?: String.DEFAULT,
            question = obj?.quiz?.title ?: String.DEFAULT,
            quizOption1 = obj?.quiz?.option_1 ?: String.DEFAULT,
            quizOption2 = obj?.quiz?.option_2 ?: String.DEFAULT,
            quizOption3 = obj?.quiz?.option_3 ?: String.DEFAULT,
            quizOption4 = obj?.quiz?.option_4 ?: String.DEFAULT,
            quizOption1Total = obj?.quiz?.option1Total ?: Int.DEFAULT,
            quizOption2Total = obj?.quiz?.option2Total ?: Int.DEFAULT,
            quizOption3Total = obj?.quiz?.option3Total ?: Int.DEFAULT,
            quizOption4Total = obj?.quiz?.option4Total ?: Int.DEFAULT,
            url = obj?.openGraphDataResponse?.url ?: String.DEFAULT,
            openGraphDatatype = obj?.openGraphDataResponse?.type ?: String.DEFAULT,
            image = obj?.openGraphDataResponse?.image ?: String.DEFAULT,
            title = obj?.openGraphDataResponse?.title ?: String.DEFAULT,
            description = obj?.openGraphDataResponse?.description ?: String.DEFAULT,
            localType = eventType
        )
    }
}
