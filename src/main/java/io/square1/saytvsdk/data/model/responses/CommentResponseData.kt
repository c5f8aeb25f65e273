/*
 * Holds one comment as it arrives in JSON, with Gson filling each property from the snake_case key
 * named in its SerializedName annotation. It carries the comment text, vote and report counters,
 * the author's profile fields, room and episode identifiers, and optional nested quiz and
 * link-preview objects.
 */
package io.square1.saytvsdk.data.model.responses

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every property is nullable with a null default, so a key missing from the payload leaves that
 * property null and readers must handle it; since all parameters have defaults, Kotlin also
 * generates a no-argument constructor.
 */
data class CommentResponseData(
    @SerializedName("type") val type:Int? = null,
    @SerializedName("is_moderator") val isModerator:Boolean? = null,
    @SerializedName("comment_id") val commentId:Long? = null,
    @SerializedName("episode_id") val episodeId:Int? = null,
    @SerializedName("room_id") val roomId:String? = null,
    @SerializedName("room_hashtag") val roomHashtag:String? = null,
    @SerializedName("liked_by_me") val likedByMe:Boolean? = null,
    @SerializedName("total_upvotes") val totalUpvotes:Int? = null,
    @SerializedName("reported_by_me") val reportedByMe:Boolean? = null,
    @SerializedName("total_reports") val totalReports:Int? = null,
    @SerializedName("message") val message:String? = null,
    @SerializedName("created_at") val createdAt:Date? = null,
    @SerializedName("user_id") val userId:Int? = null,
    @SerializedName("user_username") val userUsername:String? = null,
    @SerializedName("user_name") val userName:String? = null,
    @SerializedName("user_avatar") val userAvatar:String? = null,
    @SerializedName("user_badge") val userBadge:String? = null,
    @SerializedName("user_color") val userColor:String? = null,
    @SerializedName("user_premium") val userPremium:Boolean? = null,
    @SerializedName("quiz_id") val quizId:String? = null,
    @SerializedName("user_role") val userRole:String? = null,
    @SerializedName("quiz") val quiz: QuizDataResponse? = null,
    @SerializedName("open_graph_data") val openGraphDataResponse: OpenGraphDataResponse? = null,
)
