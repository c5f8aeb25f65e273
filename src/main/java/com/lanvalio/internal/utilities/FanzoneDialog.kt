/*
 * Creates the binding in onCreateView, then colours the frame and title from ThemeManager's
 * selected theme in onViewCreated, and drops the binding in onDestroyView. The cancel text records
 * the visit through FlowUtilities and then dismisses the dialog.
 */
package com.lanvalio.internal.utilities

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanvalio.databinding.FanzoneDialogBinding
import com.lanvalio.internal.managers.AnalyticsManager
import com.lanvalio.internal.managers.ThemeManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Introduces the fan zone, in the colours of the selected theme. Closing it marks the fan zone as
 * visited, so it is shown once.
 */
@AndroidEntryPoint
class FanzoneDialog : Hilt_FanzoneDialog() {

    @Inject
    lateinit var themeManager: ThemeManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Set in onCreateView and cleared in onDestroyView. Reading binding outside that span throws a
     * NullPointerException.
     */
    private var _binding: FanzoneDialogBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // ColorDrawable(0) is fully transparent, so only the layout's own drawing shows around its
        // content. The safe calls skip this when there is no dialog or window.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        _binding = FanzoneDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val theme = themeManager.getSelectedTheme()
        binding.clTheme.setStrokeColor(theme.selected_indicator_page)
        binding.tvTheme.setTextColor(theme.selected_item_color)
        binding.tvCancel.setOnClickListener {
            // The visit is stored before dismiss() tears the view down.
            FlowUtilities.setFanzoneVisited()
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
