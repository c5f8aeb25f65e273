/*
 * Shows a user's profile badges as a paged list inside a themed ConstraintLayout, switching
 * between a progress bar, the list, and an error message with a retry button. A caller starts it
 * through init(userID), which stores the id before setupList first reads the lazily created view
 * model, so the model is built with that id. Paging load states decide which of the three states
 * is visible. View model LiveData supplies page data, error snackbars and an inactive-service
 * signal that detaches the view from its parent.
 */
package io.square1.saytvsdk.app.scenes.profile.badges

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.google.android.material.snackbar.Snackbar
import io.square1.saytvsdk.R
import io.square1.saytvsdk.app.model.ProfileBadge
import io.square1.saytvsdk.app.model.Result
import io.square1.saytvsdk.app.scenes.SayTVThemedView
import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.core.extension.readTypedArray
import io.square1.saytvsdk.core.extension.viewLifecycleOwner
import io.square1.saytvsdk.core.extension.viewModel
import io.square1.saytvsdk.databinding.SaytvProfileViewBadgesBinding
import org.koin.core.parameter.parametersOf

internal class SayTVProfileBadgesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs),
    SayTVThemedView<ProfileBadgesViewTheme> {
    /**
     * Called just before the view removes itself after the view model reports an inactive service;
     * it does nothing unless a caller replaces it.
     */
    internal var onServiceInactive: () -> Unit = {}

    val binding: SaytvProfileViewBadgesBinding =
        SaytvProfileViewBadgesBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    override val themeResolver = object : SayTVThemedView.ThemeResolver<ProfileBadgesViewTheme>() {
        override val defaultTheme: ProfileBadgesViewTheme
            get() = context.readTypedArray(
                attrs,
                R.styleable.SayTVProfileBadgesView
            ) { attributes ->
                DefaultProfileBadgesViewTheme(context, attributes)
            }
        // The setter wraps every assigned theme in ObservableProfileBadgesTheme with the binding,
        // so a theme set from outside is handled the same way as the default one.
        override var currentTheme: ProfileBadgesViewTheme = ObservableProfileBadgesTheme(defaultTheme, binding)
            set(value) {
                field = ObservableProfileBadgesTheme(value, binding)
            }
        // Built anew on each read, layered over whatever currentTheme holds at that moment.
        override val overlayTheme: ProfileBadgesViewTheme
            get() = OverlayProfileBadgesTheme(context, currentTheme, binding)
    }

    override var theme by themeResolver.themeDelegate

    override var isOverlay by themeResolver.isOverlayDelegate

    var userID: Int = Int.DEFAULT

    /**
     * The model is created on first access with userID as its parameter, so userID must already
     * hold the real id by then; init assigns it before setupList reads the model.
     */
    private val viewModel: ProfileBadgesViewModel by viewModel(parameters = { parametersOf(userID) })
    private val adapter by lazy { ProfileBadgeAdapter() }

    init {

        // The background attribute is read from the SayTVProfileView styleable, not from
        // SayTVProfileBadgesView, which the theme uses.
        context.readTypedArray(attrs, R.styleable.SayTVProfileView) { attributes ->
            applyBackground(attributes)
        }
    }

    fun init(userID: Int) {
        this.userID = userID

        showLoading()
        setupList()
    }

    private fun showLoading() {
        binding.apply {
            profileBadgesProgressBar.visibility = View.VISIBLE
            badges.visibility = View.GONE
            profileBadgesError.visibility = View.GONE
            retryButton.visibility = View.GONE
        }
    }

    private fun setupList() {
        binding.badges.adapter = adapter
        binding.retryButton.setOnClickListener(this::onRetryClick)

        // The header and footer rows show the paging load state and retry through the same adapter
        // that holds the badges.
        binding.badges.adapter =
            adapter.withLoadStateHeaderAndFooter(
                header = ProfileBadgesLoadStateAdapter { adapter.retry() },
                footer = ProfileBadgesLoadStateAdapter { adapter.retry() },
            )

        adapter.addLoadStateListener { loadState ->
            if (loadState.source.refresh is LoadState.NotLoading) {

                binding.profileBadgesProgressBar.visibility = View.GONE

                // Example: the refresh finishes, the end of pagination is reached and the badge
                // adapter holds 0 items, so the error text and retry button replace an empty list.
                if (loadState.append.endOfPaginationReached && adapter.itemCount < 1) {
                    binding.badges.visibility = View.GONE
                    binding.profileBadgesError.visibility = View.VISIBLE
                    binding.retryButton.visibility = View.VISIBLE
                } else {
                    binding.badges.visibility = View.VISIBLE
                    binding.profileBadgesError.visibility = View.GONE
                    binding.retryButton.visibility = View.GONE
                }
            } else if (loadState.source.refresh is LoadState.Error) {
                binding.profileBadgesProgressBar.visibility = View.GONE
                binding.badges.visibility = View.GONE
                binding.profileBadgesError.visibility = View.VISIBLE
                binding.retryButton.visibility = View.VISIBLE
            }
        }

        // All three observers are tied to the view's lifecycle owner, so updates stop when that
        // lifecycle ends.
        viewModel.pagedBadge.observe(viewLifecycleOwner()) {
            submitPagingData(it)
        }

        viewModel.apiErrors.observe(viewLifecycleOwner()) {
            showApiError(it)
        }

        viewModel.onServiceInactive.observe(viewLifecycleOwner()) {
            handleServiceInactive(it)
        }
    }

    private fun onRetryClick(view: View) {
        adapter.retry()
    }

    private fun submitPagingData(data: PagingData<ProfileBadge>) {
        val viewLifecycleOwner = viewLifecycleOwner().lifecycle
        // The adapter collects the paging data while the given lifecycle is active.
        adapter.submitData(viewLifecycleOwner, data)
    }

    private fun showApiError(@StringRes messageRes: Int) {
        Snackbar
            .make(this, context.getString(messageRes), Snackbar.LENGTH_SHORT)
            .show()
    }

    /**
     * The callback runs first, then the view detaches from its parent.
     */
    private fun handleServiceInactive(inactive: Result.Error.ServiceInactive) {
        onServiceInactive()

        (parent as ViewGroup).removeView(this)
    }

    /**
     * If the badges background attribute is not set, the bundled profile_badge_activity_background
     * drawable is used instead.
     */
    fun applyBackground(typedArray: TypedArray) {
        typedArray.getDrawable(R.styleable.SayTVProfileView_profileBadgesBackground)
            .also {
                if (it == null) {
                    binding.background.setBackgroundResource(R.drawable.profile_badge_activity_background)
                } else {
                    binding.background.background = it
                }
            }
    }
}
