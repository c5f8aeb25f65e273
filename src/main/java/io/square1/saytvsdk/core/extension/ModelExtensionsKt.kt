/*
 * Supplies sentinel defaults for non-null model fields and turns them back into null when models
 * are mapped to data objects. It also converts between user, quiz and error types and bridges
 * Resource to Result. Sentinels are written where a value is missing, as ErrorResponse.toUi does
 * for a missing code or message. Each itOrNull overload compares the receiver with its matching
 * sentinel, then either returns null or hands the value to a mapper's data conversion. The
 * model-level checks rely on each model's DEFAULT or DEFAULT_LIST, so the null path fires only for
 * values equal to those constants.
 */
package io.square1.saytvsdk.core.extension

import io.square1.saytvsdk.app.model.ActiveUser
import io.square1.saytvsdk.app.model.AdBannerData
import io.square1.saytvsdk.app.model.AuthUser
import io.square1.saytvsdk.app.model.AvatarModel
import io.square1.saytvsdk.app.model.Campaign
import io.square1.saytvsdk.app.model.Category
import io.square1.saytvsdk.app.model.Channel
import io.square1.saytvsdk.app.model.Comment
import io.square1.saytvsdk.app.model.Episode
import io.square1.saytvsdk.app.model.ErrorData
import io.square1.saytvsdk.app.model.Event
import io.square1.saytvsdk.app.model.Links
import io.square1.saytvsdk.app.model.Meta
import io.square1.saytvsdk.app.model.ProfileBadge
import io.square1.saytvsdk.app.model.QuickReaction
import io.square1.saytvsdk.app.model.Result
import io.square1.saytvsdk.app.model.Show
import io.square1.saytvsdk.app.model.User
import io.square1.saytvsdk.app.model.quiz.Quiz
import io.square1.saytvsdk.data.model.responses.ErrorResponse
import io.square1.saytvsdk.data.services.resource.Resource
import io.square1.saytvsdk.mapper.ActiveUserMapper
import io.square1.saytvsdk.mapper.AdBannerDataMapper
import io.square1.saytvsdk.mapper.AuthUserMapper
import io.square1.saytvsdk.mapper.AvatarMapper
import io.square1.saytvsdk.mapper.CampaignMapper
import io.square1.saytvsdk.mapper.CategoryMapper
import io.square1.saytvsdk.mapper.ChannelMapper
import io.square1.saytvsdk.mapper.CommentMapper
import io.square1.saytvsdk.mapper.EpisodeMapper
import io.square1.saytvsdk.mapper.LinksMapper
import io.square1.saytvsdk.mapper.Mapper
import io.square1.saytvsdk.mapper.MetaMapper
import io.square1.saytvsdk.mapper.ProfileBadgeMapper
import io.square1.saytvsdk.mapper.QuickReactionMapper
import io.square1.saytvsdk.mapper.ShowMapper
import io.square1.saytvsdk.mapper.UserMapper

import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.UUID

const val DEFAULT_USER_COLOR = "#FFFFFF"

// default values
val Int.Companion.DEFAULT: Int
    get() = Int.MIN_VALUE

/**
 * Long.MIN_VALUE, like Int.MIN_VALUE above, marks an absent number and is mapped back to null by
 * itOrNull, so a real value equal to the minimum cannot survive the round trip.
 */
val Long.Companion.DEFAULT: Long
    get() = Long.MIN_VALUE

/**
 * Empty string is the String sentinel, so String.itOrNull turns every empty string into null,
 * whether it came from a default or from real data.
 */
val String.Companion.DEFAULT: String
    get() = ""

/**
 * A fresh Any instance is equal only to itself, so Any.itOrNull nulls this exact object and passes
 * every other value through; DEFAULT_ANY exposes it read-only.
 */
private val defaultAnySentinel = Any()
val DEFAULT_ANY: Any
    get() = defaultAnySentinel


/**
 * Widens the Int hash to Long, so ids stay within the Int range, e.g. a hash of -12 gives -12L.
 */
fun randomCommentId(): Long = randomEpisodeId().toLong()
/**
 * The id is the hash code of a random UUID's string, so it can be any Int, including negative
 * values and zero.
 */
fun randomEpisodeId(): Int {
    val string = UUID.randomUUID().toString()
    return string.hashCode()
}

/**
 * Captured once when this file's top-level properties are initialized, so DEFAULT_DATE is a fixed
 * moment rather than the time of each read.
 */
private val defaultDate: Date = now()
val DEFAULT_DATE: Date
    get() = defaultDate

// value nulls'ing

fun Int.itOrNull() = if (this == Int.DEFAULT) null else this

fun Long.itOrNull() = if (this == Long.DEFAULT) null else this

fun String.itOrNull() = if (this == String.DEFAULT) null else this
fun Any.itOrNull() = if (this == defaultAnySentinel) null else this
/**
 * Date equality compares milliseconds, so any Date holding the same time as defaultDate, not only
 * this instance, returns null.
 */
fun Date.itOrNull() = if (this == defaultDate) null else this
/**
 * List equality is element by element, so any list equal to Comment.DEFAULT_LIST yields null;
 * otherwise each comment is mapped in order and the result keeps the same size.
 */
fun List<Comment>.itOrNull(commentsMapper: CommentMapper) =
    if (this == Comment.DEFAULT_LIST) null else map { commentsMapper.toData(it) }
/**
 * Declared infix so callers can write links itOrNull linksMapper; the mapper runs only when the
 * value is not Links.DEFAULT.
 */
infix fun Links.itOrNull(linksMapper: LinksMapper) = if (this == Links.DEFAULT) null else linksMapper.toData(this)
infix fun Meta.itOrNull(metaMapper: MetaMapper) = if (this == Meta.DEFAULT) null else metaMapper.toData(this)
fun AuthUser.itOrNull(authUserMapper: AuthUserMapper) = if (this == AuthUser.DEFAULT) null else authUserMapper.toData(this)
fun Show.itOrNull(showMapper: ShowMapper) = if (this == Show.DEFAULT) null else showMapper.toData(this)
/**
 * Internal, and uses the mapper's episode-specific conversion instead of toData, so only code in
 * this module can call it.
 */
internal infix fun List<Episode>.itOrNull(episodeMapper: EpisodeMapper) =
    if (this == Episode.DEFAULT_LIST) null else map { episodeMapper.toDataEpisodeInternal(it) }

fun Channel.itOrNull(channelMapper: ChannelMapper) = if (this == Channel.DEFAULT) null else channelMapper.toData(this)
fun Category.itOrNull(categoryMapper: CategoryMapper) =
    if (this == Category.DEFAULT) null else categoryMapper.toData(this)
fun List<ProfileBadge>.itOrNull(profileBadgeMapper: ProfileBadgeMapper) =
    if (this == ProfileBadge.DEFAULT_LIST) null else map { profileBadgeMapper.toData(it) }

fun List<AvatarModel>.itOrNull(avatarMapper: AvatarMapper) =
    if (this == AvatarModel.DEFAULT_LIST) null else map { avatarMapper.toData(it) }

/**
 * User entries go through toDataFromUser, not toData.
 */
fun List<User>.itOrNull(userMapper: UserMapper) =
    if (this == User.DEFAULT_LIST) null else map { userMapper.toDataFromUser(it) }

fun List<ActiveUser>.itOrNull(activeUserMapper: ActiveUserMapper) =
    if (this == ActiveUser.DEFAULT_LIST) null else map { activeUserMapper.toData(it) }

fun List<QuickReaction>.itOrNull(quickReactionMapper: QuickReactionMapper) =
    if (this == QuickReaction.DEFAULT_LIST) null else map { quickReactionMapper.toData(it) }

fun List<Campaign>.itOrNull(campaignMapper: CampaignMapper) =
    if (this == Campaign.DEFAULT_LIST) null else map { campaignMapper.toData(it) }

fun List<AdBannerData>.itOrNull(adBannerDataMapper: AdBannerDataMapper) =
    if (this == AdBannerData.DEFAULT_LIST) null else map { adBannerDataMapper.toData(it) }

/**
 * Copies the five shared fields by name, with no transformation of any value.
 */
fun User.toAuthUser(): AuthUser = AuthUser(
    id = id,
    username = username,
    role = role,
    avatar = avatar,
    userColor = userColor
)

/**
 * Inverse of toAuthUser over the same five fields, so User to AuthUser and back keeps id,
 * username, role, avatar and userColor.
 */
fun AuthUser.toUser(): User = User(
    id = id,
    username = username,
    role = role,
    avatar = avatar,
    userColor = userColor
)

/**
 * Maps the event's camelCase fields one to one onto Quiz's snake_case names, including the four
 * running option totals.
 */
fun Event.QuizAvailable.toQuiz(): Quiz = Quiz(
    episode_id = episodeId,
    option_1 = option1,
    option_2 = option2,
    option_3 = option3,
    option_4 = option4,
    quiz_id = quizId,
    title = title,
    user_username = userUsername,
    user_id = userId,
    voted = voted,
    startTime = startTime,
    endTime = endTime,
    option1Total = option1Total,
    option2Total = option2Total,
    option3Total = option3Total,
    option4Total = option4Total
)
/**
 * Reverse of QuizAvailable.toQuiz over the same sixteen fields, so a round trip preserves every
 * value.
 */
fun Quiz.toQuizAvailableEvent(): Event.QuizAvailable = Event.QuizAvailable(
    episodeId = episode_id,
    option1 = option_1,
    option2 = option_2,
    option3 = option_3,
    option4 = option_4,
    quizId = quiz_id,
    title = title,
    userUsername = user_username,
    userId = user_id,
    voted = voted,
    startTime = startTime,
    endTime = endTime,
    option1Total = option1Total,
    option2Total = option2Total,
    option3Total = option3Total,
    option4Total = option4Total
)
fun Event.QuizPartialResult.toQuiz(): Quiz = Quiz(
    episode_id = episodeId,
    option_1 = option1,
    option_2 = option2,
    option_3 = option3,
    option_4 = option4,
    quiz_id = quizId,
    title = title,
    user_username = userUsername,
    user_id = userId,
    voted = voted,
    startTime = startTime,
    endTime = endTime,
    option1Total = option1Total,
    option2Total = option2Total,
    option3Total = option3Total,
    option4Total = option4Total
)
/**
 * Recasts a partial result as a QuizAvailable event, carrying the voted flag and option totals
 * over unchanged.
 */
fun Event.QuizPartialResult.toQuizAvailableEvent(): Event.QuizAvailable = Event.QuizAvailable(
    episodeId = episodeId,
    option1 = option1,
    option2 = option2,
    option3 = option3,
    option4 = option4,
    quizId = quizId,
    title = title,
    userUsername = userUsername,
    userId = userId,
    voted = voted,
    startTime = startTime,
    endTime = endTime,
    option1Total = option1Total,
    option2Total = option2Total,
    option3Total = option3Total,
    option4Total = option4Total
)

/**
 * Current moment with a zero UTC offset.
 */
fun nowInUTC(): OffsetDateTime = OffsetDateTime.now(ZoneOffset.UTC)
fun nowInUTC2(): Date {
    val now = Date()
    val calendar = Calendar.getInstance()
    calendar.time = now.toUTC()
    calendar.timeZone = TimeZone.getTimeZone("UTC")
    return calendar.time
}

/**
 * Also seeds defaultDate, so the sentinel date is whatever the clock reads when this file
 * initializes.
 */
fun now(): Date = Date()

fun Any.doNothing() {}

/**
 * contentMapper is invoked only on the Content branch, so no mapper is built for errors. Every
 * error case keeps its throwable except ServiceInactive, which carries none. As a when expression
 * over Resource, each subtype must be handled here.
 */
inline fun <reified UI, reified DATA> Resource<DATA>.toUI(contentMapper: () -> Mapper<UI, DATA>): Result<UI> {
    return when (this) {
        is Resource.Content -> Result.Success(contentMapper().toUI(content))

        is Resource.Error.NoInternet -> {
            Result.Error.NoInternet(throwable)
        }

        is Resource.Error.Server -> {
            // The server's ErrorResponse is converted first, so a missing code or message arrives
            // as the Int and String sentinels.
            Result.Error.Server(
                errorResponse.toUi(),
                throwable
            )
        }

        is Resource.Error.Unknown -> {
            Result.Error.Unknown(throwable)
        }

        is Resource.Error.ServiceInactive -> {
            Result.Error.ServiceInactive
        }
    }
}

/**
 * A null code becomes Int.MIN_VALUE and a null message becomes an empty string, e.g. code 404 with
 * no message gives ErrorData(404, ""); itOrNull on each field restores the nulls.
 */
fun ErrorResponse.toUi(): ErrorData = ErrorData(
    code = code ?: Int.DEFAULT,
    error = message ?: String.DEFAULT
)
