/*
 * Declares the data binding type for the load state layout, exposing its error text, progress bar
 * and retry button as fields. Instances come from the data binding framework. The inflate
 * overloads pass R.layout.load_state_adapter to inflateInternal, and bind resolves an existing
 * view through the framework's bind lookup. Both paths use the default binding component when the
 * caller gives none.
 */
package io.square1.saytvsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.square1.saytvsdk.R;

public abstract class LoadStateAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button retryButton;

  /**
   * _localFieldCount is handed to ViewDataBinding and sets how many observable local fields the
   * binding tracks.
   */
  public LoadStateAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorMsg, ProgressBar progressBar, Button retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMsg = errorMsg;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
  }

  @NonNull
  public static LoadStateAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with no parent, so the inflated root is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoadStateAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadStateAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoadStateAdapterBinding>inflateInternal(inflater, R.layout.load_state_adapter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LoadStateAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoadStateAdapterBinding>inflateInternal(inflater, R.layout.load_state_adapter, null, false, component);
  }

  public static LoadStateAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadStateAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the framework mapping this layout id to a LoadStateAdapterBinding
    // subclass for the given view.
    return (LoadStateAdapterBinding)bind(component, view, R.layout.load_state_adapter);
  }
}
