/*
 * Supplies the quiz view model on demand by resolving a shared Koin view model for the given
 * qualifier from the view.
 */
package io.square1.saytvsdk.app.scenes.chat

import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import io.square1.saytvsdk.app.scenes.quiz.QuizViewModel
import io.square1.saytvsdk.core.extension.getSharedViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class QuizViewModelProvider(
    private val view: View,
    private val qualifier: Qualifier,
    private val owner: () -> ViewModelStoreOwner,
    private val parameters: (() -> ParametersHolder)?
) : () -> QuizViewModel {
    /**
     * The owner is wrapped rather than called here, and parameters pass through unchanged because
     * this lambda cannot return null.
     */
    override operator fun invoke(): QuizViewModel =
        view.getSharedViewModel(qualifier, QuizViewModel::class, { ViewModelOwner.from(owner()) }, parameters)
}
