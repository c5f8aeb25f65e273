package io.square1.saytvsdk;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.square1.saytvsdk.databinding.LoadStateAdapterBindingImpl;

/**
 * The chat SDK's data binding mapper, in the shape the data binding compiler generates for each module: it makes the
 * binding of each data-binding layout of the SDK (only load_state_adapter). androidx.databinding.DataBinderMapperImpl
 * (stubs/) merges it, so LoadStateAdapterBinding.bind and inflate reach it through DataBindingUtil. The layout's root
 * carries the tag "layout/load_state_adapter_0", as the data binding compiler writes it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Returns null for layouts of other modules, so the merged mapper asks the next module's
    // mapper.
    if (layoutId != R.layout.load_state_adapter) return null;
    Object tag = view.getTag();
    // A view that is untagged or wrongly tagged is thrown on and never bound as this layout.
    if (tag == null) throw new RuntimeException("view must have a tag");
    if ("layout/load_state_adapter_0".equals(tag)) return new LoadStateAdapterBindingImpl(component, view);
    throw new IllegalArgumentException("The tag for load_state_adapter is invalid. Received: " + tag);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // no layout of the SDK has a merge root
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for any other tag, since no other layout of this module uses data binding.
    return "layout/load_state_adapter_0".equals(tag) ? R.layout.load_state_adapter : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // the SDK's layouts declare no variables: BR has only _all
    return localId == 0 ? "_all" : null;
  }
}
