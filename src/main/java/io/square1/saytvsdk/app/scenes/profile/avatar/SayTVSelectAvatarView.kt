/*
 * Shows the user's current avatar above a list of avatars to pick from, and saves each pick
 * through SelectAvatarViewModel. Callers must call init() once the view is attached. init() shows
 * the loading state, seeds the shared avatarModel from the session cache, draws that image and
 * subscribes to the view model's LiveData streams. The avatarModel field is the state that ties
 * things together: loadUserAvatar and list clicks write it, and updateAvatar and loadAvatarImage
 * read it. When the view model reports the service as inactive, the view runs onServiceInactive
 * and removes itself from its parent.
 */
package io.square1.saytvsdk.app.scenes.profile.avatar

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import coil.Coil
import coil.request.ImageRequest
import com.google.android.material.snackbar.Snackbar
import io.square1.saytvsdk.R
import io.square1.saytvsdk.app.model.AvatarModel
import io.square1.saytvsdk.app.model.Result
import io.square1.saytvsdk.app.scenes.SayTVThemedView
import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.core.extension.readTypedArray
import io.square1.saytvsdk.core.extension.viewLifecycleOwner
import io.square1.saytvsdk.core.extension.viewModel
import io.square1.saytvsdk.core.functional.SessionManager
import io.square1.saytvsdk.databinding.SayTvProfileViewSelectAvatarBinding
import org.koin.java.KoinJavaComponent

internal class SayTVSelectAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs),
    SayTVThemedView<SelectAvatarViewTheme> {

    /**
     * This is the default for onServiceInactive, so the callback can be invoked without a null
     * check.
     */
    private object NoOpAction : () -> Unit {
        override fun invoke() {
        }
    }

    /**
     * The click listener passes this to updateAvatar, so the result of that save is ignored.
     */
    private object NoOpBooleanCallback : (Boolean) -> Unit {
        override fun invoke(p1: Boolean) {
        }

    }

    /**
     * This runs just before the view detaches itself, so it must be assigned before the view model
     * can report an inactive service.
     */
    internal var onServiceInactive: () -> Unit = NoOpAction

    val binding = SayTvProfileViewSelectAvatarBinding.inflate(LayoutInflater.from(context), this, true)
    override val themeResolver = object : SayTVThemedView.ThemeResolver<SelectAvatarViewTheme>() {
        override var currentTheme: SelectAvatarViewTheme =
            ObservableSelectAvatarTheme(defaultTheme, binding)
            set(value) {
                // Each assigned theme is wrapped with the binding before it is stored, so the
                // stored value is never the object the caller passed in.
                field = ObservableSelectAvatarTheme(value, binding)
            }

        // This is rebuilt from the styleable attributes on every read, so each access creates a
        // new DefaultSelectAvatarViewTheme.
        override val defaultTheme: SelectAvatarViewTheme
            get() = context.readTypedArray(attrs, R.styleable.SayTVSelectAvatarView) {
                DefaultSelectAvatarViewTheme(context, it)
            }
        // This is built from currentTheme at the moment of each read, so it follows later theme
        // changes.
        override val overlayTheme: SelectAvatarViewTheme
            get() = OverlaySelectAvatarTheme(context, currentTheme, binding)
    }

    override var theme: SelectAvatarViewTheme by themeResolver.themeDelegate
    override var isOverlay: Boolean by themeResolver.isOverlayDelegate

    private val sessionManager: SessionManager by KoinJavaComponent.inject(SessionManager::class.java)

    /**
     * This holds the avatar that updateAvatar sends. loadUserAvatar only changes its image, while
     * a list click replaces the whole object.
     */
    private var avatarModel: AvatarModel = AvatarModel()

    private val viewModel: SelectAvatarViewModel by viewModel()

    init {
        // The background comes from the SayTVProfileView attributes, not from the
        // SayTVSelectAvatarView ones that the default theme reads.
        context.readTypedArray(attrs, R.styleable.SayTVProfileView) {
            applyBackground(it)
        }
    }

    private fun applyBackground(typedArray: TypedArray) {
        val background = typedArray.getDrawable(R.styleable.SayTVProfileView_profileSelectAvatarBackground)
        // When the attribute is unset, the view falls back to the built-in badge background
        // drawable.
        if (background == null) {
            binding.background.setBackgroundResource(R.drawable.profile_badge_activity_background)
        } else {
            binding.background.background = background
        }

    }

    private val adapter by lazy {
        AvatarAdapter()
    }

    fun init() {
        showLoading()
        loadUserAvatar()
        setupObservers()
    }

    private fun setupObservers() {
        with(binding) {
            avatars.adapter = adapter
            // A click marks the avatar as selected, using the default string when it has no image
            // URL. It then makes that avatar the model, saves it and redraws the large image at
            // once, without waiting for the save to finish.
            adapter.setAvatarClickListener {
                adapter.notifyDataSetChanged()
                adapter.setSelectedAvatarURL(it.image ?: String.DEFAULT)
                avatarModel = it
                updateAvatar(NoOpBooleanCallback)
                loadAvatarImage()
            }

            viewModel.isAvatarUpdated.observe(viewLifecycleOwner()) {
                onAvatarUpdated(it)
            }

            viewModel.uiState.observe(viewLifecycleOwner()) {
                onUiStateChanged(it)
            }

            viewModel.apiErrors.observe(viewLifecycleOwner()) {
                onApiError(it)
            }

            viewModel.onServiceInactive.observe(viewLifecycleOwner()) {
                onServiceInactiveChanged(it)
            }
        }
    }

    /**
     * Only true triggers a reload. The reload reads sessionManager.userCache, so the new image
     * appears only if the cache already holds it.
     */
    private fun onAvatarUpdated(refresh: Boolean) {
        if (refresh) {
            loadUserAvatar()
        }
    }

    private fun onUiStateChanged(uiState: SelectAvatarViewModel.UIState) {
        with(binding) {
            // The progress bar is hidden for every state first, and the LOADING branch turns it
            // back on through showLoading.
            avatarProgressBar.visibility = GONE
            when (uiState.loadState) {
                SelectAvatarViewModel.LoadState.LOADING -> {
                    showLoading()
                }

                SelectAvatarViewModel.LoadState.SUCCESS -> {
                    // A SUCCESS state with null avatars changes nothing except hiding the progress
                    // bar.
                    uiState.avatars?.let {
                        if (it.isEmpty()) {
                            avatars.visibility = GONE
                            header.visibility = GONE
                            avatarError.visibility = VISIBLE
                            avatarError.text = "There are no avatars at this time"
                        } else {
                            adapter.submitList(it)
                            avatars.visibility = VISIBLE
                            header.visibility = VISIBLE
                            avatarError.visibility = GONE
                        }
                    }
                }

                SelectAvatarViewModel.LoadState.ERROR -> {
                    avatars.visibility = GONE
                    header.visibility = GONE
                    avatarError.visibility = VISIBLE
                    // When errorMessage is null, the view shows the generic text instead.
                    avatarError.text = uiState.errorMessage ?: "An error occurred"
                }

                else -> {
                }
            }
        }
    }

    /**
     * The message is a string resource id, which is resolved here before the Snackbar is shown.
     */
    private fun onApiError(message: Int) {
        val text = context.getString(message)
        Snackbar.make(this, text, Snackbar.LENGTH_SHORT).show()
    }

    private fun onServiceInactiveChanged(error: Result.Error.ServiceInactive) {
        // The error's contents are not used; any emission runs the callback and detaches the view.
        onServiceInactive()
        (parent as ViewGroup).removeView(this)
    }

    private fun showLoading() {
        with(binding) {
            avatarProgressBar.visibility = VISIBLE
            header.visibility = GONE
            avatars.visibility = GONE
            avatarError.visibility = GONE
            retryButton.visibility = GONE
        }
    }

    fun loadUserAvatar() {
        // If there is no cached user or avatar, avatarModel keeps its previous image, and
        // loadAvatarImage still draws that image.
        sessionManager.userCache?.let {
            it.avatar?.let { avatar ->
                avatarModel.apply {
                    image = avatar
                    adapter.setSelectedAvatarURL(avatar)
                }

            }
        }
        loadAvatarImage()
    }

    private fun loadAvatarImage() {
        // The clipper is cut to its outline shape, so the loaded image takes that shape.
        binding.avatarClipper.clipToOutline = true
        // When the image is null, no request is made and the view keeps whatever it showed. Both
        // the placeholder and the error image are the default avatar drawable.
        avatarModel.image?.let { url ->
            binding.avatar.apply {
                Coil.imageLoader(context).enqueue(ImageRequest.Builder(context)
                    .data(url)
                    .target(this)
                    .placeholder(R.drawable.avatar)
                    .error(R.drawable.avatar)
                    .build())
            }
        }
    }

    fun updateAvatar(completion: (Boolean) -> Unit) {
        // The boolean from the view model's callback is passed to completion unchanged.
        viewModel.updateAvatar(avatarModel) { completion(it) }
    }
}
