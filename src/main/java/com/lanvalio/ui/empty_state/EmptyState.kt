/*
 * Builds a placeholder view for a screen that has no content, hit an error or needs a login, and
 * picks the layout, image, texts, background and button for each StateType. The constructor
 * inflates the view. NotLoggedIn, GamePredictionsNotLoggedIn and GamesNotLoggedIn get their own
 * layouts with only the button wired. Every other type shares one layout that setData fills at
 * once. attach then either re-themes the view through refresh or applies the login styling in
 * setUpEmptyState, and adds the single view object to root. Button taps reach the caller through
 * Listener.clickedButton.
 */
package com.lanvalio.ui.empty_state

import android.content.Context
import android.content.res.Resources
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanvalio.R
import com.lanvalio.internal.extensions.getColor
import com.lanvalio.internal.extensions.getString
import com.lanvalio.internal.extensions.hide
import com.lanvalio.internal.extensions.zeplinHeightDpToPx
import com.lanvalio.internal.extensions.zeplinWidthDpToPx
import com.lanvalio.ui.components.themes.ThemedButton
import com.lanvalio.ui.components.themes.ThemedImageView
import com.lanvalio.ui.empty_state.EmptyState.Companion.StateType
import java.util.Locale

/**
 * Holds one inflated view for a fixed type. root is the parent used to inflate the view and later
 * to hold it. When root is null, attach and detach add or remove nothing, and the caller must
 * place view itself.
 */
class EmptyState(val type: StateType,
                 val context: Context,
                 val root: ViewGroup?,
                 val listener: Listener) {

    /**
     * Every branch of the when in init assigns this exactly once. Each attach re-adds the same
     * instance rather than inflating a new one.
     */
    var view: View
    /**
     * Full display width in pixels from the system resources, read once at construction. The
     * width-scaling helpers in setUpEmptyState receive it, so a later change of display width is
     * not reflected in those sizes.
     */
    private val screenWidth = Resources.getSystem().displayMetrics.widthPixels

    companion object {
        /**
         * Each value chooses the layout in init and the content in setData or setUpEmptyState.
         */
        enum class StateType { SomethingWentWrong, NoInternet, Login, Webview, Dashboard, Reminders, Favorites, Followings, Search,
            MaxUsers, NPVR, Channels, Statistics, NoNews, ChatNotLoggedIn, NotLoggedIn, GamePredictionsNotLoggedIn, GamesNotLoggedIn, ChatFailed, ChatFailedBottomSheet, NoHighlights }
    }

    /**
     * The method and its parameter both have defaults, so an implementation that does not override
     * it ignores taps. Only the MaxUsers button passes true; every other wiring passes the default
     * false.
     */
    interface Listener { fun clickedButton(isBackToHome: Boolean? = false) {} }

    init {
        // The login-required types receive only a click listener here. Their title, subtitle and
        // logo sizes are applied later by setUpEmptyState, so until attach runs they show whatever
        // their layout holds.
        val inflater = LayoutInflater.from(context)
        when (type) {
            StateType.GamePredictionsNotLoggedIn -> {
                // attachToRoot is false, so root supplies only layout params here. The view joins
                // root only in attach, after detach has run.
                view = inflater.inflate(R.layout.predictions_state, root,false)
                val button = view.findViewById<ThemedButton>(R.id.btRefresh)
                button.setOnClickListener { listener.clickedButton() }
            }
            StateType.NotLoggedIn -> {
                view = inflater.inflate(R.layout.fantasy_state, root,false)
                val button = view.findViewById<ThemedButton>(R.id.btRefresh)
                button.setOnClickListener { listener.clickedButton() }
            }
            StateType.GamesNotLoggedIn -> {
                view = inflater.inflate(R.layout.games_state, root,false)
                val button = view.findViewById<ThemedButton>(R.id.btRefresh)
                button.setOnClickListener { listener.clickedButton() }
            }
            else -> {
                view = inflater.inflate(R.layout.empty_state, root,false)
                // Called only in this shared-layout branch, so setData depends on the ids that
                // empty_state provides.
                setData()
            }
        }

    }

    /**
     * NotLoggedIn always takes setUpEmptyState. GamePredictionsNotLoggedIn and GamesNotLoggedIn
     * take it only when shouldRefresh is false. For example, attach() on GamesNotLoggedIn only
     * re-themes the view and leaves the log-in texts and logo sizes unapplied, while attach(false)
     * applies them.
     */
    fun attach(shouldRefresh: Boolean = true) {
        if (type != StateType.NotLoggedIn && shouldRefresh) {
            refresh()
        } else {
            setUpEmptyState()
        }

        // Removing the view from root first lets repeated attach calls on the same root work.
        // addView throws IllegalStateException for a child that already has a parent.
        detach()
        root?.addView(view)
    }

    /**
     * Looks up the shared layout's views once and fills them by type. After that it settles the
     * subtitle visibility and re-themes the button and image, in that order after the content is
     * set.
     */
    private fun setData() {
        val imageView = view.findViewById<ThemedImageView>(R.id.imageView)
        val button = view.findViewById<ThemedButton>(R.id.btRefresh)
        val emptyState = view.findViewById<ConstraintLayout>(R.id.emptyState)
        val title = view.findViewById<AppCompatTextView>(R.id.tvTitle)
        val subtitle = view.findViewById<TextView>(R.id.tvSubtitle)
        when (type) {
            StateType.Login -> {
                imageView.setImageSource(R.drawable.ic_warning_sign)
                button.text = getString(R.string.try_again, context)
                emptyState.setBackgroundColor(getColor(R.color.colorPrimary))
                // Locale.ROOT makes the uppercasing independent of the device language, so a
                // locale with special casing rules cannot change the result.
                title.text = getString(R.string.empty_state_error_title, context).uppercase(Locale.ROOT)
                subtitle.text = getString(R.string.empty_state_login_subtitle, context)
                button.setOnClickListener { listener.clickedButton() }
            }
            StateType.ChatFailed -> {
                imageView.setImageSource(R.drawable.ic_chat)
                button.text = getString(R.string.try_again, context)
                emptyState.setBackgroundColor(getColor(R.color.colorPrimary))
                title.text = getString(R.string.empty_state_chat_fail_error_title, context).uppercase(Locale.ROOT)
                subtitle.text = getString(R.string.empty_state_chat_fail_subtitle, context)
                button.setOnClickListener { listener.clickedButton() }
            }
            StateType.ChatFailedBottomSheet -> {
                imageView.setImageSource(R.drawable.ic_chat)
                button.text = getString(R.string.try_again, context)
                // Uses a drawable background rather than a flat colour. The button is hidden and
                // gets no listener, so this state offers no action to the user.
                emptyState.setBackgroundResource(R.drawable.saytv_bottomsheet_bg)
                title.text = getString(R.string.empty_state_chat_fail_error_title, context).uppercase(Locale.ROOT)
                subtitle.text = getString(R.string.empty_state_chat_fail_subtitle, context)
                hide(button)
            }
            StateType.ChatNotLoggedIn -> {
                imageView.setImageSource(R.drawable.ic_warning_sign)
                // The image source is set and then hidden, so nothing is shown in its place.
                hide(imageView)
                button.text = getString(R.string.log_in, context)
                emptyState.setBackgroundColor(getColor(R.color.colorPrimary))
                val text1 = getString(R.string.empty_state_chat_not_logged_title, context).uppercase(Locale.ROOT)
                val text2 = getString(R.string.empty_state_chat_not_logged_title_2, context).uppercase(Locale.ROOT)
                // The title becomes two lines, text1, a newline, then text2 coloured orange across
                // its whole length. With text1 "AB" and text2 "CD", the result is "AB\nCD" with
                // only "CD" orange. The span is set on text2 alone, so its indices 0..text2.length
                // stay valid after appending.
                title.setText(SpannableStringBuilder().append(text1).append("\n").append(
                    SpannableString(text2).apply { setSpan(ForegroundColorSpan(getColor(R.color.colorOrange)), 0, text2.length, 0) }
                ), TextView.BufferType.SPANNABLE)
                subtitle.text = getString(R.string.empty_state_chat_not_logged_subtitle, context)
                button.setOnClickListener { listener.clickedButton() }
            }
            StateType.GamePredictionsNotLoggedIn -> {
                imageView.setImageSource(R.drawable.ic_warning_sign)
                button.text = getString(R.string.log_in, context)
                emptyState.setBackgroundColor(getColor(R.color.colorPrimary))
                title.text = getString(R.string.empty_state_notlogin_title, context).uppercase(Locale.ROOT)
                subtitle.text = getString(R.string.empty_state_notlogin_subtitle, context)
                button.setOnClickListener { listener.clickedButton() }
            }
            StateType.GamesNotLoggedIn -> {
                imageView.setImageSource(R.drawable.ic_warning_sign)
                button.text = getString(R.string.log_in, context)
                emptyState.setBackgroundColor(getColor(R.color.colorPrimary))
                title.text = getString(R.string.empty_state_games_not_loggedin_title, context).uppercase(Locale.ROOT)
                subtitle.text = getString(R.string.empty_state_notlogin_subtitle, context)
                button.setOnClickListener { listener.clickedButton() }
            }
            StateType.NotLoggedIn -> {
                imageView.setImageSource(R.drawable.ic_warning_sign)
                button.text = getString(R.string.log_in, context)
                emptyState.setBackgroundColor(getColor(R.color.colorPrimary))
                title.text = getString(R.string.empty_state_notlogin_title, context).uppercase(Locale.ROOT)
                subtitle.text = getString(R.string.empty_state_notlogin_subtitle, context)
                button.setOnClickListener { listener.clickedButton() }
            }
            StateType.Webview -> {
                imageView.setImageSource(R.drawable.ic_warning_sign)
                button.text = getString(R.string.try_again, context)
                emptyState.setBackgroundColor(getColor(R.color.colorPrimary))
                title.text = getString(R.string.empty_state_error_title, context).uppercase(Locale.ROOT)
                // An empty subtitle makes the visibility rule below hide the view.
                subtitle.text = ""
                button.setOnClickListener { listener.clickedButton() }
            }
            StateType.Dashboard -> {
                // No button text is set here, so the button keeps the text from the layout.
                emptyState.setBackgroundColor(getColor(R.color.colorPrimary))
                hide(imageView)
                title.text = getString(R.string.empty_state_dashboard_title, context).uppercase(Locale.ROOT)
                subtitle.text = getString(R.string.empty_state_dashboard_subtitle, context)
                button.setOnClickListener { listener.clickedButton() }
            }
            StateType.NoNews -> {
                emptyState.setBackgroundColor(getColor(R.color.colorPrimary))
                hide(imageView)
                // Only the title stays visible here: the image, the button and the subtitle are
                // hidden.
                hide(button)
                hide(subtitle)
                title.text = getString(R.string.empty_state_no_news_title, context).uppercase(Locale.ROOT)
            }
            StateType.NoHighlights -> {
                emptyState.setBackgroundColor(getColor(R.color.colorPrimary))
                imageView.setImageSource(R.drawable.ic_no_highlights)
                hide(button)
                hide(subtitle)
                title.text = getString(R.string.empty_state_no_highlights_title, context).uppercase(Locale.ROOT)
            }
            StateType.Reminders -> {
                emptyState.setBackgroundColor(getColor(R.color.colorPrimary))
                imageView.setImageSource(R.drawable.empty_state_bell)
                button.text = getString(R.string.back_to_home, context)
                title.text = getString(R.string.empty_state_reminders_title, context).uppercase(Locale.ROOT)
                subtitle.text = getString(R.string.empty_state_reminders_subtitle, context)
                button.setOnClickListener { listener.clickedButton() }
            }
            // No subtitle text is set, so the subtitle keeps the layout's text, and that text
            // alone decides its visibility below.
            StateType.Statistics -> {
                imageView.setImageSource(R.drawable.ic_warning_sign)
                button.text = getString(R.string.back_to_home, context)
                emptyState.setBackgroundColor(getColor(R.color.colorPrimary))
                title.text = getString(R.string.empty_state_statistics_title, context).uppercase(Locale.ROOT)
                button.setOnClickListener { listener.clickedButton() }
            }
            StateType.NPVR -> {
                emptyState.setBackgroundColor(getColor(R.color.colorPrimary))
                imageView.setImageSource(R.drawable.ic_npvr)
                button.text = getString(R.string.back_to_home, context)
                title.text = getString(R.string.empty_state_npvr_title, context).uppercase(Locale.ROOT)
                subtitle.text = getString(R.string.empty_state_npvr_subtitle, context)
                button.setOnClickListener { listener.clickedButton() }
            }
            StateType.Favorites -> {
                emptyState.setBackgroundColor(getColor(R.color.colorPrimary))
                imageView.setImageSource(R.drawable.empty_state_favorite)
                button.text = getString(R.string.back_to_home, context)
                title.text = getString(R.string.empty_state_favorites_title, context).uppercase(Locale.ROOT)
                subtitle.text = getString(R.string.empty_state_favorites_subtitle, context)
                button.setOnClickListener { listener.clickedButton() }
            }
            StateType.Followings -> {
                emptyState.setBackgroundColor(getColor(R.color.colorPrimary))
                imageView.setImageSource(R.drawable.ic_add_followings)
                button.text = getString(R.string.add_league_team, context)
                title.text = getString(R.string.empty_state_followings_title, context).uppercase(Locale.ROOT)
                subtitle.text = getString(R.string.empty_state_followings_subtitle, context)
                button.setOnClickListener { listener.clickedButton() }
            }
            StateType.NoInternet -> {
                imageView.setImageSource(R.drawable.ic_no_net)
                button.text = getString(R.string.try_again, context)
                emptyState.setBackgroundColor(getColor(R.color.colorPrimary))
                title.text = getString(R.string.empty_state_internet_title, context).uppercase(Locale.ROOT)
                subtitle.text = getString(R.string.empty_state_internet_subtitle, context)
                button.setOnClickListener { listener.clickedButton() }
            }
            StateType.SomethingWentWrong -> {
                imageView.setImageSource(R.drawable.ic_warning_sign)
                button.text = getString(R.string.try_again, context)
                emptyState.setBackgroundColor(getColor(R.color.colorPrimary))
                title.text = getString(R.string.empty_state_error_title, context).uppercase(Locale.ROOT)
                subtitle.text = getString(R.string.empty_state_error_subtitle, context)
                button.setOnClickListener { listener.clickedButton() }
            }
            // Neither a background colour is set nor the title uppercased here, unlike most other
            // types.
            StateType.Search -> {
                imageView.setImageSource(R.drawable.search)
                button.text = getString(R.string.back_to_home, context)
                title.text = getString(R.string.empty_state_no_results, context)
                subtitle.text = getString(R.string.empty_state_different_keywords, context)

                button.setOnClickListener { listener.clickedButton() }
            }
            StateType.MaxUsers -> {
                imageView.setImageSource(R.drawable.empty_state_max_users)
                emptyState.setBackgroundColor(getColor(R.color.colorPrimary))
                button.text = getString(R.string.empty_state_back_to_home, context)
                title.text = getString(R.string.empty_state_max_users_title, context).uppercase(Locale.ROOT)
                subtitle.text = getString(R.string.empty_state_max_users_subtitle, context)
                // The only place that reports isBackToHome as true to the listener.
                button.setOnClickListener { listener.clickedButton(true) }
            }
            StateType.Channels -> {
                emptyState.setBackgroundColor(getColor(R.color.colorPrimary))
                imageView.setImageSource(R.drawable.ic_live_screen)
                button.text = getString(R.string.try_again, context)
                title.text = getString(R.string.empty_state_channels_title, context).uppercase(Locale.ROOT)
                subtitle.text = getString(R.string.empty_state_error_subtitle, context)
                button.setOnClickListener { listener.clickedButton() }
            }
        }
        // Visibility is decided by the text alone, whatever visibility a branch above set. Empty
        // text, as in Webview, gives GONE, and any other text gives VISIBLE.
        subtitle.visibility = if (subtitle.text.toString().isNotEmpty()) View.VISIBLE else View.GONE

        button.refreshButton()
        imageView.refresh()
    }

    /**
     * Applies the default button theme for every type. For the three login-required types it also
     * sets the log-in texts and resizes the two logos. For all other types it resets only the
     * image theme.
     */
    private fun setUpEmptyState() {
        val button = view.findViewById<ThemedButton>(R.id.btRefresh)
        // Runs before the type check, so every type's button gets the default theme.
        button.setDefaultThemeButton()
        if (type == StateType.NotLoggedIn || type == StateType.GamePredictionsNotLoggedIn || type == StateType.GamesNotLoggedIn) {
            button.text = getString(R.string.log_in, context)
            val miniLogo = view.findViewById<ImageView>(R.id.ivMiniLogo)
            val miniLayout = miniLogo.layoutParams as ConstraintLayout.LayoutParams
            // Widths and the top margin are scaled against the screenWidth captured at
            // construction, while heights use the helper alone. Layout params are mutated in
            // place, so requestLayout is needed for the new sizes to take effect.
            miniLayout.width = zeplinWidthDpToPx(180, screenWidth)
            miniLayout.height = zeplinHeightDpToPx(100)
            miniLogo.requestLayout()
            val titleLogo = view.findViewById<ImageView>(R.id.ivTitleLogo)
            val titleLayout = titleLogo.layoutParams as ConstraintLayout.LayoutParams
            titleLayout.width = zeplinWidthDpToPx(185, screenWidth)
            titleLayout.height = zeplinHeightDpToPx(100)
            titleLayout.topMargin = zeplinWidthDpToPx(5, screenWidth)
            titleLogo.requestLayout()
            val title = view.findViewById<AppCompatTextView>(R.id.tvTitle)
            val subtitle = view.findViewById<TextView>(R.id.tvSubtitle)
            val titleTextLayout = titleLogo.layoutParams as ConstraintLayout.LayoutParams
            titleTextLayout.topMargin = zeplinWidthDpToPx(10, screenWidth)
            title.requestLayout()


            // The final else is reached only by GamesNotLoggedIn, because it is the only other
            // type that enters this branch.
            val titleText = if (type == StateType.GamePredictionsNotLoggedIn) {
                getString(R.string.empty_state_game_predictions_notlogin_title, context)
            } else if (type == StateType.NotLoggedIn) {
                getString(R.string.empty_state_notlogin_title, context)
            } else {
                getString(R.string.empty_state_games_not_loggedin_title, context)
            }

            title.text = titleText
            // All three login-required types share this subtitle; only the title differs.
            subtitle.text = getString(R.string.empty_state_notlogin_subtitle, context)


            // Reads the width again rather than using screenWidth, and compares raw pixels. The
            // float setter of textSize uses scaled-pixel units, so 16f means 16sp.
            if (Resources.getSystem().displayMetrics.widthPixels < 500) {
                title.textSize = 16f
                subtitle.textSize = 16f
            }
        } else {
            // Any type other than the three login-required ones lands here and only has its image
            // reset to the default theme.
            val imageView = view.findViewById<ThemedImageView>(R.id.imageView)
            imageView.setDefaultTheme()
        }
    }

    /**
     * Removes the view from root only. A null root makes this a no-op, and removeView ignores a
     * view that root does not hold.
     */
    fun detach() { if (view.rootView != null) root?.removeView(view) }

    /**
     * Looks the views up again on each call rather than caching them, then re-themes the image
     * before the button. attach calls it in place of setUpEmptyState when shouldRefresh is true
     * and the type is not NotLoggedIn.
     */
    fun refresh() {
        val imageView = view.findViewById<ThemedImageView>(R.id.imageView)
        val button = view.findViewById<ThemedButton>(R.id.btRefresh)
        imageView.refresh()
        button.refreshButton()
    }

}
