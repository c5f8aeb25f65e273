/*
 * A profile view that loads its data only after setUserId. That call sets the locale, stores the
 * id, shows the spinner and then starts observing the view model's user, badge, error and
 * service-state streams. showUser replaces the spinner with either the profile or an error block
 * and wires the badge and avatar clicks. showBadges fills the four badge slots. The custom
 * activity colours and texts are only stored by their setters and are read when a click starts an
 * activity. Badge clicks are also reported to the registered ProfileActionListeners.
 */
package io.square1.saytvsdk.app.scenes.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import coil.load
import com.google.android.material.snackbar.Snackbar
import io.square1.saytvsdk.R
import io.square1.saytvsdk.SayTVSdk
import io.square1.saytvsdk.app.model.ProfileBadges
import io.square1.saytvsdk.app.model.User
import io.square1.saytvsdk.app.scenes.SayTVThemedView
import io.square1.saytvsdk.app.scenes.profile.avatar.SelectAvatarActivity
import io.square1.saytvsdk.app.scenes.profile.badges.ProfileBadgesActivity
import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.core.extension.getConfigurationContext
import io.square1.saytvsdk.core.extension.readTypedArray
import io.square1.saytvsdk.core.extension.viewLifecycleOwner
import io.square1.saytvsdk.core.extension.viewModel
import io.square1.saytvsdk.core.utility.DateHelper
import io.square1.saytvsdk.core.utility.setLocale
import io.square1.saytvsdk.data.actions.ProfileActionListener
import io.square1.saytvsdk.data.actions.ProfileActionListenerQueue
import io.square1.saytvsdk.databinding.BadgeLayoutBinding
import io.square1.saytvsdk.databinding.SaytvProfileViewBinding
import org.koin.core.parameter.parametersOf

/**
 * A SayTV user's profile: avatar, name, member-since date, SayBucks balance and the first four
 * earned badges. "See all earned badges" opens ProfileBadgesActivity and, on the signed-in user's
 * own profile, the avatar opens SelectAvatarActivity; both take the custom colours set here.
 */
class SayTVProfileView @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), SayTVThemedView<ProfileViewTheme> {

    /**
     * The host sets this hook. It runs when the view model reports the service inactive, right
     * before the view removes itself from its parent.
     */
    internal var onServiceInactive: () -> Unit = {}

    val binding = SaytvProfileViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The default theme is read from the XML attributes. Any theme assigned to currentTheme is
     * wrapped in ObservableProfileTheme tied to binding, and the overlay theme is built from
     * whatever theme is current.
     */
    override val themeResolver = object : SayTVThemedView.ThemeResolver<ProfileViewTheme>() {
        override val defaultTheme: ProfileViewTheme
            get() = context.readTypedArray(attrs, R.styleable.SayTVProfileView) {
                DefaultProfileViewTheme(context, it)
            }
        override var currentTheme: ProfileViewTheme = ObservableProfileTheme(defaultTheme, binding)
            set(value) {
                field = ObservableProfileTheme(value, binding)
            }
        override val overlayTheme: ProfileViewTheme
            get() = OverlayProfileTheme(context, currentTheme, binding)
    }

    override var theme by themeResolver.themeDelegate

    override var isOverlay by themeResolver.isOverlayDelegate

    /**
     * Listeners get eventViewBadges with the user id before ProfileBadgesActivity starts.
     */
    private val actionListeners = ProfileActionListenerQueue()

    /**
     * Int.MIN_VALUE is the signed-in user's own profile (see ProfileViewModel).
     */
    private var userId: Int = Int.MIN_VALUE

    /**
     * The parameters lambda reads userId when the model is built, so setUserId assigns the field
     * before it first touches viewModel.
     */
    private val viewModel: ProfileViewModel by viewModel(parameters = { parametersOf(userId) })

    /**
     * Null means the setter was never called. These values are read when a button is clicked, so a
     * setter called after setUserId still applies to later clicks.
     */
    private var customProfileBadgesActivityBackgroundColor: Int? = null
    private var customProfileBadgesActivityToolBarColor: Int? = null
    private var customProfileBadgesActivityToolBarTextColor: Int? = null
    private var customProfileBadgesActivityToolBarText: String? = null
    private var customSelectAvatarActivityBackgroundColor: Int? = null
    private var customSelectAvatarActivityToolBarColor: Int? = null
    private var customSelectAvatarActivityToolBarTextColor: Int? = null
    private var customSelectAvatarActivityToolBarText: String? = null

    /**
     * Slots in display order; slot i shows badges.data[i]. The list is rebuilt on each access.
     */
    private val badgeViews: List<BadgeLayoutBinding>
        get() = listOf(binding.badgeOne, binding.badgeTwo, binding.badgeThree, binding.badgeFour)

    init {
        // Koin is started here, before any setUserId call can resolve the viewModel delegate.
        SayTVSdk.KoinStarter.start(context)
    }

    fun addProfileActionListener(profileActionListener: ProfileActionListener) {
        actionListeners.add(profileActionListener)
    }

    fun removeProfileActionListener(profileActionListener: ProfileActionListener) {
        actionListeners.remove(profileActionListener)
    }

    /**
     * Loads the profile of userId, or of the signed-in user when it is null, in the given language.
     * Call it once: the view model keeps the first user id.
     */
    fun setUserId(userId: Int?, language: String) {
        // The locale is set first, so error texts and snackbar messages fetched later through
        // getConfigurationContext come in that language.
        setLocale(context, language)
        // A null id is stored as the Int.MIN_VALUE sentinel for the signed-in user.
        this.userId = userId ?: Int.MIN_VALUE
        // The spinner stays up until the user stream delivers.
        showLoading()
        viewModel.user.observe(viewLifecycleOwner()) { showUser(it) }
        viewModel.badgesState.observe(viewLifecycleOwner()) { showBadges(it) }
        // Each error is a string resource id, looked up in the configured language and shown
        // briefly.
        viewModel.apiErrors.observe(viewLifecycleOwner()) { message ->
            Snackbar.make(this, context.getConfigurationContext().getString(message), Snackbar.LENGTH_SHORT).show()
        }
        // After the hook runs, the view detaches itself; without a ViewGroup parent only the hook
        // runs.
        viewModel.onServiceInactive.observe(viewLifecycleOwner()) {
            onServiceInactive()
            (parent as? ViewGroup)?.removeView(this)
        }
    }

    /**
     * Each of these setters only stores its value; nothing is applied until the matching activity
     * is started.
     */
    fun setCustomProfileBadgesActivityBackgroundColor(colorRes: Int) {
        customProfileBadgesActivityBackgroundColor = colorRes
    }

    fun setCustomProfileBadgesActivityToolBarColor(colorRes: Int) {
        customProfileBadgesActivityToolBarColor = colorRes
    }

    fun setCustomProfileBadgesActivityToolBarTextColor(colorRes: Int) {
        customProfileBadgesActivityToolBarTextColor = colorRes
    }

    fun setCustomProfileBadgesActivityToolBarText(text: String) {
        customProfileBadgesActivityToolBarText = text
    }

    fun setCustomSelectAvatarActivityBackgroundColor(colorRes: Int) {
        customSelectAvatarActivityBackgroundColor = colorRes
    }

    fun setCustomSelectAvatarActivityToolBarColor(colorRes: Int) {
        customSelectAvatarActivityToolBarColor = colorRes
    }

    fun setCustomSelectAvatarActivityToolBarTextColor(colorRes: Int) {
        customSelectAvatarActivityToolBarTextColor = colorRes
    }

    fun setCustomSelectAvatarActivityToolBarText(text: String) {
        customSelectAvatarActivityToolBarText = text
    }

    /**
     * Hides both the profile and the error block, so only the spinner shows.
     */
    private fun showLoading() {
        binding.profileProgressBar.visibility = View.VISIBLE
        binding.scrollView.visibility = View.GONE
        binding.profileError.root.visibility = View.GONE
    }

    /**
     * A null user is a failed load: the error text replaces the profile.
     */
    private fun showUser(user: User?) {
        binding.profileProgressBar.visibility = View.GONE
        if (user == null) {
            binding.scrollView.visibility = View.GONE
            binding.profileError.root.visibility = View.VISIBLE
            binding.profileError.title.text = context.getConfigurationContext().getString(R.string.error)
            binding.profileError.description.text =
                context.getConfigurationContext().getString(R.string.error_retrieve_profile)
            return
        }
        binding.scrollView.visibility = View.VISIBLE
        binding.profileError.root.visibility = View.GONE
        binding.name.text = user.username
        binding.memberSince.text = DateHelper.formatJoinDate(context, user.memberSince)
        // A balance equal to the Int.DEFAULT sentinel is shown as "0"; any other value, for
        // example 250, is shown as "250".
        binding.saybucksBalance.text = if (user.saybucksBalance == Int.DEFAULT) "0" else user.saybucksBalance.toString()
        // Clips the avatar to the outline of its container.
        binding.imageClipper.clipToOutline = true
        // An avatar equal to String.DEFAULT is passed as null instead of being fetched;
        // placeholder and error drawables are the default avatar.
        binding.avatar.load(user.avatar.takeIf { it != String.DEFAULT }) {
            placeholder(R.drawable.avatar)
            error(R.drawable.avatar)
        }
        // Each user emission replaces this listener, so the click always uses the latest user's
        // id.
        binding.seeAllEarnedBadgesButton.setOnClickListener {
            actionListeners.eventViewBadges(user.id)
            ProfileBadgesActivity.start(
                context, user.id, customProfileBadgesActivityBackgroundColor, null,
                customProfileBadgesActivityToolBarColor, customProfileBadgesActivityToolBarTextColor,
                customProfileBadgesActivityToolBarText, null
            )
        }
        // Only the signed-in user's own avatar can be changed.
        binding.changeAvatarLayout.setOnClickListener(if (userId != Int.MIN_VALUE) null else View.OnClickListener {
            // Reached only on the signed-in user's own profile, with the stored select-avatar
            // colours and text.
            SelectAvatarActivity.start(
                context, customSelectAvatarActivityBackgroundColor, null,
                customSelectAvatarActivityToolBarColor, customSelectAvatarActivityToolBarTextColor,
                customSelectAvatarActivityToolBarText, null
            )
        })
    }

    private fun showBadges(badges: ProfileBadges) {
        // Slots with no badge become INVISIBLE, which keeps their space in the layout. Two badges
        // leave slots three and four invisible, and badges past the fourth are not shown.
        badgeViews.forEachIndexed { index, badgeView ->
            val badge = badges.data.getOrNull(index)
            badgeView.root.visibility = if (badge == null) View.INVISIBLE else View.VISIBLE
            if (badge != null) {
                badgeView.badgeClipper.clipToOutline = true
                badgeView.badge.load(badge.image) {
                    placeholder(R.drawable.badge_2)
                    error(R.drawable.badge_2)
                }
                badgeView.badgeLabel.text = badge.name
            }
        }
    }
}
