/*
 * Renders chat rows for a RecyclerView: ordinary, celebrity and moderator comments, system events,
 * and quiz results. Each row type is a subclass of one sealed holder, and the adapter picks one by
 * calling the matching create factory. The adapter then calls bind with the comment, optional
 * click callbacks, the viewer's user id and an optional card colour. Comment rows build styled
 * text with spans for the username, hashtags and mentions. updateCommentRow lets the adapter
 * refresh only the like state and options button on a bound row, without binding it again.
 */
package io.square1.saytvsdk.app.scenes.chat

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import coil.load
import coil.transform.CircleCropTransformation
import io.square1.saytvsdk.R
import io.square1.saytvsdk.app.model.Comment
import io.square1.saytvsdk.app.model.Event
import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.core.extension.doNothing
import io.square1.saytvsdk.core.extension.getConfigurationContext
import io.square1.saytvsdk.core.extension.getLayoutInflater
import io.square1.saytvsdk.databinding.ItemChatBinding
import io.square1.saytvsdk.databinding.ItemChatEventBinding
import io.square1.saytvsdk.databinding.ItemChatQuizResultBinding
import kotlin.math.roundToInt

/**
 * Sealed, so each row kind the adapter can create is one of the three nested holders. B is the
 * concrete ViewBinding type that a subclass works with.
 */
sealed class ChatViewHolder<B: ViewBinding>(private val viewBinding: ViewBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * The cast is unchecked because of type erasure. It holds because each subclass passes its own
     * generated binding type, which matches its B.
     */
    @Suppress("UNCHECKED_CAST")
    val binding: B get() = viewBinding as B

    /**
     * Every subtype receives every callback and ignores the ones it doesn't use. Overrides take
     * these null defaults, so callers can pass only what a row needs.
     */
    abstract fun bind(
        comment: Comment,
        likeButtonClickListener: ((Comment) -> Unit)? = null,
        optionsMenuClickListener: ((Comment) -> Unit)? = null,
        eventClickListener: ((Comment) -> Unit)? = null,
        linkClickListener: ((String) -> Unit)? = null,
        userId: Int? = null,
        backgroundColor: Int? = null
    )
    /**
     * A partial refresh for a row that is already bound. Event rows and quiz rows do nothing here.
     */
    abstract fun updateCommentRow(comment: Comment?, userId: Int?)

    /**
     * Chooses among moderator, celebrity and default layouts inside one ItemChatBinding by
     * toggling the visibility of the two sub-layouts.
     */
    class CommentViewHolder(binding: ItemChatBinding) : ChatViewHolder<ItemChatBinding>(binding) {

        companion object {

            /**
             * Splits only on single spaces, so a token keeps any trailing punctuation; "#goal!" is
             * coloured as a whole. fromIndex moves past each match, so repeated tags map to
             * successive occurrences. For "bob #a hi #a" the result is (4,6) and then (10,12), not
             * (4,6) twice.
             */
            private fun extractHashtags(message: String): List<Pair<Int, Int>> {
                val tokens = message.split(" ").filter { it.startsWith("#") }
                var fromIndex = 0
                return tokens.map {
                    val start = message.indexOf(it, fromIndex)
                    fromIndex = (start + it.length) + 1
                    start to start + it.length
                }
            }

            /**
             * Same search as extractHashtags, for tokens that start with "@". The indices are
             * end-exclusive, ready for setSpan.
             */
            private fun extractMentions(message: String): List<Pair<Int, Int>> {
                val tokens = message.split(" ").filter { it.startsWith("@") }
                var fromIndex = 0
                return tokens.map {
                    val start = message.indexOf(it, fromIndex)
                    fromIndex = (start + it.length) + 1
                    start to start + it.length
                }
            }

            /**
             * Inflates without attaching to the parent, because RecyclerView attaches item views
             * itself. The colour set here is applied again in bind for each row.
             */
            fun create(parent: ViewGroup, backgroundColor: Int?): CommentViewHolder {
                val context = parent.context
                val layoutInflater = context.getLayoutInflater()
                val binding = ItemChatBinding.inflate(layoutInflater, parent, false)

                backgroundColor?.let {
                    binding.rootContainer.setCardBackgroundColor(it)
                }

                return CommentViewHolder(binding)
            }

        }

        // Role checks compare the raw role value on the comment with the enum's role value.
        private fun isAdmin(comment: Comment) = comment.userRole == Comment.UserRole.ADMIN.role
        private fun isCelebrity(comment: Comment) = comment.userRole == Comment.UserRole.CELEBRITY.role
        private fun isModerator(comment: Comment) = comment.userRole == Comment.UserRole.MODERATOR.role

        // Needed because holders are recycled. A holder last used for a celebrity would otherwise
        // keep the verified badge and bordered avatar on an ordinary comment.
        private fun clearBadges() {
            binding.apply {
                ivBadge.setImageDrawable(null)
                avatarClipper.background = null
            }
        }

        // The username is prefixed to the message, so every index found by the extractors is
        // relative to the combined string. That is the same string the spans are set on.
        private fun buildCommentText(message: String, username: String, userColor: String): SpannableString {

            val done = "$username $message"

            val spans = SpannableString(done)
            val hashtags = extractHashtags(done)
            val mentions = extractMentions(done)

            // The body style covers the whole string first. The username, hashtag and mention
            // spans then layer over their ranges.
            applyBodyAppearance(spans, done)
            // The username styling is skipped when the username is empty. Moderator rows pass
            // String.DEFAULT here because their name is shown in a separate title.
            if (username.isNotEmpty()) {
                applyUsernameAppearance(spans, username, userColor)
                applyUserColorSpan(spans, username, userColor)
            }

            applyHashtagSpans(spans, hashtags)
            applyMentionSpans(spans, mentions)

            return spans
        }

        // The range runs from 0 to the full length, so the span covers the complete prefixed text.
        private fun applyBodyAppearance(spans: SpannableString, message: String) {
            spans.setSpan(
                TextAppearanceSpan(binding.root.context, R.style.Say_Text_Body2_Chat),
                0,
                message.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Color.parseColor throws IllegalArgumentException if userColor isn't a colour string it
        // accepts, such as "#RRGGBB". The same applies to every parseColor call in this holder.
        private fun applyUsernameAppearance(spans: SpannableString, username: String, userColor: String) {
            spans.setSpan(
                TextAppearanceSpan(
                    binding.root.context,
                    R.style.Say_Text_Body2_Chat_Bold,
                    Color.parseColor(userColor)
                ),
                0,
                username.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        private fun applyUserColorSpan(spans: SpannableString, username: String, userColor: String) {
            spans.setSpan(
                ForegroundColorSpan(Color.parseColor(userColor)),
                0,
                username.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Hashtags and mentions use the same colour resource. A token that matches neither
        // extractor stays in the body colour.
        private fun applyHashtagSpans(spans: SpannableString, hashtags: List<Pair<Int, Int>>) {
            hashtags.forEach {
                spans.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(binding.root.context, R.color.purple_hashtag)),
                    it.first, it.second, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        private fun applyMentionSpans(spans: SpannableString, mentions: List<Pair<Int, Int>>) {
            mentions.forEach {
                spans.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(binding.root.context, R.color.purple_hashtag)),
                    it.first, it.second, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // Admin and moderator comments use this layout. It has no avatar, like button or options
        // menu.
        private fun bindModeratorView(comment: Comment, linkClickListener: ((String) -> Unit)?) =
            with(binding) {
                // Every branch below sets visibility both ways, so a recycled holder never keeps
                // views shown for its previous comment.
                defaultCommentLayout.visibility = View.GONE
                moderatorCommentLayout.visibility = View.VISIBLE

                moderatorTitle.text = comment.name
                moderatorTitle.visibility = View.VISIBLE
                moderatorTitle.setTextColor(Color.parseColor(comment.userColor))
                moderatorComment.setTextColor(Color.WHITE)

                moderatorComment.visibility = View.VISIBLE
                moderatorComment.text = buildCommentText(comment.message, String.DEFAULT, comment.userColor)
                moderatorComment.movementMethod = LinkMovementMethod.getInstance()

                // The link description appears only when the comment carries a url. Tapping it
                // sends that url to linkClickListener.
                if (comment.url != String.DEFAULT) {
                    description.visibility = View.VISIBLE
                    description.text = comment.description
                    description.setOnClickListener { onLinkClicked(linkClickListener, comment, it) }
                } else {
                    description.visibility = View.GONE
                }

                // When a link title exists, it replaces the moderator's message text rather than
                // appearing beside it.
                if (comment.title != String.DEFAULT) {
                    moderatorComment.visibility = View.GONE
                    urlTitle.visibility = View.VISIBLE
                    urlTitle.text = comment.title
                } else {
                    urlTitle.visibility = View.GONE
                }

                // Clipping to the clipper's outline lets the Coil-loaded image follow the shape of
                // the container's background.
                if (comment.image != String.DEFAULT) {
                    urlImageClipper.setClipToOutline(true)
                    urlImageClipper.visibility = View.VISIBLE
                    urlImage.visibility = View.VISIBLE
                    urlImage.load(comment.image)
                } else {
                    urlImage.visibility = View.GONE
                    urlImageClipper.visibility = View.GONE
                }
            }

        // Used directly for ordinary users, and by bindCelebrityComment before the badge is added.
        private fun bindDefaultComment(
            comment: Comment,
            likeButtonClickListener: ((Comment) -> Unit)? = null,
            optionsMenuClickListener: ((Comment) -> Unit)? = null,
            linkClickListener: ((String) -> Unit)? = null,
            userId: Int?,
            backgroundColor: Int?
        ) {
            binding.apply {
                defaultCommentLayout.visibility = View.VISIBLE
                moderatorCommentLayout.visibility = View.GONE

                backgroundColor?.let {
                    rootContainer.setCardBackgroundColor(it)
                }

                // The avatar drawable is shown while loading and also on failure. The image is
                // cropped to a circle.
                ivAvatar.load(comment.userAvatar) {
                    placeholder(R.drawable.avatar)
                    error(R.drawable.avatar)
                    transformations(CircleCropTransformation())
                }

                binding.comment.text = buildCommentText(comment.message, comment.username, comment.userColor)
                binding.comment.movementMethod = LinkMovementMethod.getInstance()

                binding.upvotes.text = comment.totalUpvotes.toString()
                // Only an explicit true shows the filled icon. false and null both show the
                // outline icon.
                if (comment.likedByMe == true) {
                    binding.upvotes.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_like_filled,
                        0,
                        0,
                        0
                    )
                } else {
                    binding.upvotes.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_like,
                        0,
                        0,
                        0
                    )
                }

                // The options button is INVISIBLE on the viewer's own comments, so it still holds
                // its space, and VISIBLE otherwise. With a null userId the button keeps whatever
                // state the recycled view had.
                if (userId != null) {
                    if (userId == comment.userId) {
                        binding.ivThreeDots.visibility = View.INVISIBLE
                    } else {
                        binding.ivThreeDots.visibility = View.VISIBLE
                    }
                }

                binding.upvotes.setOnClickListener {
                    onLikeClicked(likeButtonClickListener, comment, it)
                }

                // The report title is read through the configuration context, so it follows the
                // SDK's language setting rather than the menu resource's default text.
                val localizedContext = root.context?.getConfigurationContext()

                // A new PopupMenu is built on every bind and anchored to the three-dots view. The
                // click handler below captures this bind's comment.
                val popupMenu = PopupMenu(binding.ivThreeDots.context, binding.ivThreeDots).apply {
                    inflate(R.menu.item_chat_options)
                    menu.findItem(R.id.report).title = localizedContext?.getString(R.string.report)
                }
                binding.ivThreeDots.setOnClickListener {
                    showOptionsMenu(popupMenu, optionsMenuClickListener, comment, it)
                }
            }
        }

        // Draws a default comment and then adds the verified badge. The badge must come after
        // bindDefaultComment, which does not touch the badge views.
        private fun bindCelebrityComment(
            comment: Comment,
            likeButtonClickListener: ((Comment) -> Unit)? = null,
            optionsMenuClickListener: ((Comment) -> Unit)? = null,
            linkClickListener: ((String) -> Unit)? = null,
            userId: Int?,
            backgroundColor: Int?
        ) = with(binding) {
            bindDefaultComment(
                comment,
                likeButtonClickListener,
                optionsMenuClickListener,
                linkClickListener,
                userId,
                backgroundColor
            )
            applyVerifiedStyle()
        }

        // Sets the badge and the bordered avatar background that clearBadges removes on the next
        // bind.
        private fun applyVerifiedStyle() = with(binding) {
            ivBadge.setImageDrawable(
                ContextCompat.getDrawable(
                    root.context,
                    R.drawable.ic_verify
                )
            )

            avatarClipper.background = AppCompatResources.getDrawable(
                root.context,
                R.drawable.rounded_image_clipper_with_border
            )
        }

        private fun onLinkClicked(
            linkClickListener: ((String) -> Unit)?,
            comment: Comment,
            it: View
        ) = linkClickListener?.invoke(comment.url)

        // Only the report item invokes the callback and returns true to consume the click. Any
        // other item returns false.
        private fun showOptionsMenu(
            popupMenu: PopupMenu,
            optionsMenuClickListener: ((Comment) -> Unit)?,
            comment: Comment,
            it: View
        ) {
            popupMenu.setOnMenuItemClickListener { item ->
                when (item?.itemId) {
                    R.id.report -> {
                        optionsMenuClickListener?.invoke(comment)
                        true
                    }
                    else -> false
                }
            }
            popupMenu.show()
        }

        private fun onLikeClicked(
            likeButtonClickListener: ((Comment) -> Unit)?,
            comment: Comment,
            it: View
        ) = likeButtonClickListener?.invoke(comment)

        // Repeats the like-icon, options-button and count logic of bindDefaultComment without
        // rebuilding the text or menu, for when only likes change.
        override fun updateCommentRow(comment: Comment?, userId: Int?) {
            if (comment?.likedByMe == true) {
                binding.upvotes.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_like_filled,
                    0,
                    0,
                    0
                )
            } else {
                binding.upvotes.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_like,
                    0,
                    0,
                    0
                )
            }

            if (userId != null) {
                if (userId == comment?.userId) {
                    binding.ivThreeDots.visibility = View.INVISIBLE
                } else {
                    binding.ivThreeDots.visibility = View.VISIBLE
                }
            }

            binding.upvotes.text = comment?.totalUpvotes.toString()
        }

        // Applies the background, enables avatar clipping, and clears badges before choosing a
        // layout. This lets every branch start from a clean recycled view.
        override fun bind(
            comment: Comment,
            likeButtonClickListener: ((Comment) -> Unit)?,
            optionsMenuClickListener: ((Comment) -> Unit)?,
            eventClickListener: ((Comment) -> Unit)?,
            linkClickListener: ((String) -> Unit)?,
            userId: Int?,
            backgroundColor: Int?,
        ) {
            backgroundColor?.let {
                binding.rootContainer.setCardBackgroundColor(it)
            }

            // Clips the avatar to the outline of avatarClipper's background. That outline is
            // circular by default, or bordered for celebrities.
            binding.avatarClipper.setClipToOutline(true)

            clearBadges()

            // Admins and moderators are checked first. Any role other than admin, moderator or
            // celebrity falls through to the default layout.
            when {
                isAdmin(comment) || isModerator(comment) -> bindModeratorView(comment, linkClickListener)

                isCelebrity(comment) -> bindCelebrityComment(
                    comment,
                    likeButtonClickListener,
                    optionsMenuClickListener,
                    linkClickListener,
                    userId,
                    backgroundColor
                )

                else -> bindDefaultComment(
                    comment,
                    likeButtonClickListener,
                    optionsMenuClickListener,
                    linkClickListener,
                    userId,
                    backgroundColor
                )
            }
        }
    }

    /**
     * Shows one line of system text for an event comment. Tapping the line passes the comment to
     * eventClickListener.
     */
    class EventViewHolder(binding: ItemChatEventBinding) : ChatViewHolder<ItemChatEventBinding>(binding) {

        companion object {
            fun create(parent: ViewGroup, backgroundColor: Int? = null): EventViewHolder {
                val context = parent.context
                val layoutInflater = context.getLayoutInflater()
                val binding = ItemChatEventBinding.inflate(layoutInflater, parent, false)

                backgroundColor?.let {
                    binding.rootContainer.setCardBackgroundColor(it)
                }

                return EventViewHolder(binding)
            }
        }

        override fun bind(
            comment: Comment,
            likeButtonClickListener: ((Comment) -> Unit)?,
            optionsMenuClickListener: ((Comment) -> Unit)?,
            eventClickListener: ((Comment) -> Unit)?,
            linkClickListener: ((String) -> Unit)?,
            userId: Int?,
            backgroundColor: Int?
        ) {
            val context = binding.root.context

            binding.apply {
                backgroundColor?.let { rootContainer.setCardBackgroundColor(it) }

                // The when yields a CharSequence: plain strings for most types and a styled
                // SpannableString for hidden comments. An unlisted type shows String.DEFAULT.
                val message = when(comment.localType) {
                    // A join event shows only the username carried on the comment.
                    Event.Type.USER_JOINED -> comment.username
                    Event.Type.SHOW_IS_ENDING -> context.getConfigurationContext().getString(R.string.event_message_show_is_ending)
                    Event.Type.SHOW_ENDED -> context.getConfigurationContext().getString(R.string.event_message_show_ended)
                    Event.Type.CHAT_IS_CLOSED -> context.getConfigurationContext().getString(R.string.event_message_chat_is_closed)
                    Event.Type.ROOM_CLOSED -> context.getConfigurationContext().getString(R.string.event_message_room_closed)
                    // The hidden-comment message is the only event text with styling.
                    Event.Type.YOUR_COMMENT_HIDDEN -> styleHiddenNotice(context.getConfigurationContext().getString(R.string.event_message_your_comment_hidden))
                    Event.Type.COMMENT_REPORTED -> context.getConfigurationContext().getString(R.string.event_message_comment_reported)
                    Event.Type.USER_BANNED -> context.getConfigurationContext().getString(R.string.event_message_user_banned)
                    else -> String.DEFAULT
                }

                this.message.text = message

                this.message.setOnClickListener { onEventClicked(eventClickListener, comment, it) }
            }
        }

        /**
         * Bolds the text before the first ':' and colours blue everything after the last ','. For
         * "Hidden: text, tap here", "Hidden" is bold and " tap here" is blue. With no ',' the blue
         * range starts at 0 and covers the whole string.
         */
        private fun styleHiddenNotice(comment: String): SpannableString {
            val spannable = SpannableString(comment)
            val headerSpan = (0 to comment.indexOf(':'))
            val footerSpan = (comment.lastIndexOf(',') + 1) to comment.length
            applyBoldSpan(spannable, headerSpan)
            applyForegroundSpan(spannable, footerSpan)
            return spannable
        }

        private fun applyBoldSpan(spannable: SpannableString, span: Pair<Int, Int>) =
            spannable.setSpan(
                TextAppearanceSpan(
                    binding.root.context,
                    R.style.Say_Text_Body2_Chat_Bold
                ),
                span.first,
                span.second,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        private fun applyForegroundSpan(spannable: SpannableString, span: Pair<Int, Int>) =
            spannable.setSpan(
                ForegroundColorSpan(Color.BLUE),
                span.first,
                span.second,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        /**
         * Event rows have no like or options state to refresh.
         */
        override fun updateCommentRow(comment: Comment?, userId: Int?) = doNothing()
        private fun onEventClicked(
            eventClickListener: ((Comment) -> Unit)?,
            comment: Comment,
            it: View
        ) = eventClickListener?.invoke(comment)
    }

    /**
     * Shows a single text line summarising quiz votes, sorted from most to least votes.
     */
    class QuizResultsViewHolder(binding: ItemChatQuizResultBinding) : ChatViewHolder<ItemChatQuizResultBinding>(binding) {
        companion object {
            fun create(parent: ViewGroup, backgroundColor: Int?): QuizResultsViewHolder {
                val context = parent.context
                val layoutInflater = context.getLayoutInflater()
                val binding = ItemChatQuizResultBinding.inflate(layoutInflater, parent, false)

                backgroundColor?.let {
                    binding.rootContainer.setCardBackgroundColor(it)
                }

                return QuizResultsViewHolder(binding)
            }
        }


        /**
         * Options 3 and 4 are included only when their text differs from String.DEFAULT. The map
         * is keyed by option text.
         */
        private fun buildQuizResultText(
            comment: Comment,
            context: Context
        ): SpannableString {
            // mutableMapOf keeps insertion order. The sort below is stable, so tied options keep
            // their order from 1 to 4.
            val votes = mutableMapOf(
                comment.quizOption1 to comment.quizOption1Total,
                comment.quizOption2 to comment.quizOption2Total,
            )

            // The total counts only the options that are included. It is the denominator for every
            // percentage.
            var totalVotes = comment.quizOption1Total + comment.quizOption2Total
            val coordinatesSpans = mutableListOf<Pair<Int, Int>>()

            if (comment.quizOption3 != String.DEFAULT) {
                votes.put(comment.quizOption3, comment.quizOption3Total)
                totalVotes += comment.quizOption3Total
            }

            if (comment.quizOption4 != String.DEFAULT) {
                votes.put(comment.quizOption4, comment.quizOption4Total)
                totalVotes += comment.quizOption4Total
            }

            // associate builds an insertion-ordered map, so iteration follows the descending vote
            // order.
            val sortedVotes = votes.entries
                .sortedByDescending { it.value }
                .associate { it.key to it.value }

            var text = "${context.getConfigurationContext().getString(R.string.quiz_result_text_4_options)} ${comment.question} "
            sortedVotes.forEach {
                val key = it.key
                val value = it.value

                val option = context.getConfigurationContext().getString(R.string.option)

                // The bold span starts right after "<option> <key>: "
                val optionNameStart = text.length + option.length + key.length + 2

                // With totals 3 and 1 the percentages are 75.0 and 25.0. If no one voted, 0/0
                // gives NaN, which the next branch shows as 0%.
                val votePercentage = (value.toDouble() / totalVotes) * 100

                val formattedText = if (votePercentage.isNaN()) {
                    "$option $key: 0%, "
                } else {
                    "$option $key: ${votePercentage.toFloat().roundToInt()}%, "
                }

                text = text.plus(formattedText)

                // Each entry appends "<option> <key>: NN%, ". With option "Option", key "A" and
                // text length 40 before the append, the start is 40+6+1+2=49 and the end is
                // 40+15=55, so the bold range after the -2 below is 49 to 53.
                val optionNameEnd = text.length

                coordinatesSpans.add(optionNameStart to optionNameEnd)
            }

            // Removes the trailing ", " of the last entry. The last span's end minus 2 then equals
            // the new text length and stays in range.
            text = text.dropLast(2)

            val spans = SpannableString(text)

            // The -2 keeps each ", " separator out of the bold range. Flags 0 are passed as given.
            coordinatesSpans.forEach {
                spans.setSpan(
                    StyleSpan(Typeface.BOLD),
                    it.first,
                    it.second - 2,
                    0
                )
            }

            return spans
        }

        /**
         * Only the background and the result text depend on the comment. All callbacks and the
         * userId are unused.
         */
        override fun bind(
            comment: Comment,
            likeButtonClickListener: ((Comment) -> Unit)?,
            optionsMenuClickListener: ((Comment) -> Unit)?,
            eventClickListener: ((Comment) -> Unit)?,
            linkClickListener: ((String) -> Unit)?,
            userId: Int?,
            backgroundColor: Int?
        ) {
            val context = binding.root.context

            backgroundColor?.let {
                binding.rootContainer.setCardBackgroundColor(it)
            }

            binding.apply {
                tvQuizResult.text = buildQuizResultText(comment, context)
            }
        }

        /**
         * Quiz rows have no per-row state to refresh after binding.
         */
        override fun updateCommentRow(comment: Comment?, userId: Int?) = doNothing()
    }


}
