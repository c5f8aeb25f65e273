/*
 * Implements the load state binding with no variables and no observed fields, so running the
 * bindings only clears a dirty flag. The constructor maps the layout's views into a four-slot
 * array. It hands slots one to three to the superclass fields and keeps slot zero as the root
 * LinearLayout.
 */
package io.square1.saytvsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import io.square1.saytvsdk.R;

public class LoadStateAdapterBindingImpl extends LoadStateAdapterBinding {

	@Nullable
	public static final IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Maps each child id to its slot in the bindings array; slot 0 is left for the root.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.error_msg, 1);
		sViewsWithIds.put(R.id.progress_bar, 2);
		sViewsWithIds.put(R.id.retry_button, 3);
	}
	// views
	@NonNull
	public final LinearLayout mboundView0;

	public LoadStateAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings fills four slots, matching the three ids above plus the root.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	public LoadStateAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.TextView) bindings[1]
			, (android.widget.ProgressBar) bindings[2]
			, (android.widget.Button) bindings[3]
			);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		// The root's tag is cleared, then setRootTag stores this binding on the root, so later
		// bind calls on the same view can find it.
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Marks everything dirty and schedules a rebind, so hasPendingBindings reports true until
		// executeBindings runs.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	public  long mDirtyFlags = 0xffffffffffffffffL;
}
