/*
 * Turns paged Comment items into chat rows of three kinds: event notices, user comments and quiz
 * results. getItemViewType maps each comment's localType to a layout id, and onCreateViewHolder
 * uses that id as the view type to build the matching ChatViewHolder. Binding hands the holder the
 * comment, the four listeners, the current user id and the background colour for its kind.
 * DiffComparator turns changes into payloads that trigger either a full rebind or only a refresh
 * of the comment row. Listeners and the user id are read at bind time, so set them before the rows
 * appear.
 */
package io.square1.saytvsdk.app.scenes.chat

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import io.square1.saytvsdk.R
import io.square1.saytvsdk.app.model.Comment
import io.square1.saytvsdk.app.model.Event

class ChatAdapter : PagingDataAdapter<Comment, ChatViewHolder<*>>(DiffComparator) {

    /**
     * Each of the three colour setters calls notifyDataSetChanged, so every row rebinds with the
     * new value. A null colour is passed on to the holder unchanged.
     */
    var chatItemBackgroundColor: Int? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var chatEventItemBackgroundColor: Int? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var quizResultItemBackgroundColor: Int? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private var likeButtonClickListener: ((Comment) -> Unit)? = null
    private var optionsMenuClickListener: ((Comment) -> Unit)? = null
    private var eventClickListener: ((Comment) -> Unit)? = null
    private var linkClickListener: ((String) -> Unit)? = null
    /**
     * Null until setUserId is called; it is passed to every bind and to updateCommentRow.
     */
    private var userId: Int? = null

    override fun getItemViewType(position: Int): Int {
        // Layout ids double as view types. A null item (a paging placeholder) or an unlisted type
        // falls to super, which returns 0, and onCreateViewHolder builds a plain event holder for
        // 0.
        return when (getItem(position)?.localType) {
            Event.Type.SHOW_IS_ENDING,
            Event.Type.SHOW_ENDED,
            Event.Type.CHAT_IS_CLOSED,
            Event.Type.USER_JOINED,
            Event.Type.ROOM_CLOSED,
            Event.Type.YOUR_COMMENT_HIDDEN,
            Event.Type.USER_BANNED,
            Event.Type.COMMENT_REPORTED -> R.layout.item_chat_event

            Event.Type.COMMENT,
            Event.Type.NEW_COMMENT -> R.layout.item_chat

            Event.Type.QUIZ_FINAL_RESULT -> R.layout.item_chat_quiz_result

            else -> super.getItemViewType(position)
        }
    }

    fun setEventClickListener(eventClickListener: (Comment) -> Unit) {
        this.eventClickListener = eventClickListener
    }

    fun setLinkClickListener(linkClickListener: (String) -> Unit) {
        this.linkClickListener = linkClickListener
    }

    fun setOnLikeButtonClickListener(likeButtonClickListener: (Comment) -> Unit) {
        this.likeButtonClickListener = likeButtonClickListener
    }

    fun setOptionsMenuClickListener(optionsMenuClickListener: (Comment) -> Unit) {
        this.optionsMenuClickListener = optionsMenuClickListener
    }

    fun setUserId(userId: Int) {
        this.userId = userId
    }

    /**
     * Goes through the property setter, so it also refreshes every row.
     */
    fun setQuizResultItemBackgroundColor(backgroundColor: Int) {
        this.quizResultItemBackgroundColor = backgroundColor
    }

    object DiffComparator : DiffUtil.ItemCallback<Comment>() {
        enum class Payload {
            NEW_CREATED_COMMENT_ID,
            UPVOTES;
        }

        override fun areItemsTheSame(oldItem: Comment, newItem: Comment): Boolean {
            // Also matches when the old commentId equals the new localId. For example, old
            // commentId 5 and new commentId 42 with localId 5 count as the same row, and
            // getChangePayload then reports NEW_CREATED_COMMENT_ID.
            return oldItem.commentId == newItem.commentId ||
                    oldItem.commentId == newItem.localId
        }

        /**
         * Only these six fields are compared, so a change in any other Comment field does not
         * update the row.
         */
        override fun areContentsTheSame(oldItem: Comment, newItem: Comment): Boolean {
            return oldItem.commentId == newItem.commentId &&
                    oldItem.username == newItem.username &&
                    oldItem.message == newItem.message &&
                    oldItem.likedByMe == newItem.likedByMe &&
                    oldItem.totalUpvotes == newItem.totalUpvotes &&
                    oldItem.localType == newItem.localType
        }

        /**
         * The first differing field wins. A commentId change asks for a full rebind. An upvote or
         * localType change asks only for the row refresh. Null means the default full bind.
         */
        override fun getChangePayload(oldItem: Comment, newItem: Comment): Any? {
            return when {
                oldItem.commentId != newItem.commentId -> Payload.NEW_CREATED_COMMENT_ID
                oldItem.totalUpvotes != newItem.totalUpvotes -> Payload.UPVOTES
                oldItem.localType != newItem.localType -> Payload.UPVOTES
                else -> null
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder<*> {
        return when (viewType) {
            R.layout.item_chat_event -> ChatViewHolder.EventViewHolder.create(
                parent,
                backgroundColor = chatEventItemBackgroundColor
            )
            R.layout.item_chat -> ChatViewHolder.CommentViewHolder
                .create(parent, backgroundColor = chatItemBackgroundColor)
            R.layout.item_chat_quiz_result -> ChatViewHolder.QuizResultsViewHolder
                .create(parent, backgroundColor = quizResultItemBackgroundColor)
            // Reached for the 0 fallback from getItemViewType; this holder gets no background
            // colour.
            0 -> ChatViewHolder.EventViewHolder.create(parent)
            else -> {
                // Reached only if getItemViewType returns a type other than the three layouts or
                // 0.
                throw IllegalStateException("Chat ViewType unknown!")
            }
        }
    }

    override fun onBindViewHolder(holder: ChatViewHolder<*>, position: Int) {
        val comment = getItem(position)
        // For a null placeholder the holder is left showing whatever it was last bound to.
        if (comment != null) {
            // Kotlin accepts this when without an else branch only because these three cases cover
            // every ChatViewHolder subtype.
            val backgroundColor = when (holder) {
                is ChatViewHolder.EventViewHolder -> chatEventItemBackgroundColor
                is ChatViewHolder.CommentViewHolder -> chatItemBackgroundColor
                is ChatViewHolder.QuizResultsViewHolder -> quizResultItemBackgroundColor
            }

            holder.bind(
                comment,
                likeButtonClickListener,
                optionsMenuClickListener,
                eventClickListener,
                linkClickListener,
                userId,
                backgroundColor,
            )
        }
    }

    /**
     * Each payload is handled in turn, and unknown payloads are ignored. An empty payload list,
     * which is what a null change payload produces, falls back to the full bind.
     */
    override fun onBindViewHolder(holder: ChatViewHolder<*>, position: Int, payloads: MutableList<Any>) {
        val item = getItem(position)
        if (payloads.isNotEmpty()) {
            payloads
                .forEach { payload ->
                    when (payload) {
                        DiffComparator.Payload.NEW_CREATED_COMMENT_ID -> {
                            onBindViewHolder(holder, position)
                        }
                        DiffComparator.Payload.UPVOTES -> {
                            // The item is passed on even when getItem returns null for a
                            // placeholder.
                            holder.updateCommentRow(item, userId)
                        }
                    }
                }
        } else {
            onBindViewHolder(holder, position)
        }
    }
}
