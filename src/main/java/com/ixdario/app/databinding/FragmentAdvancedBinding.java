/*
 * Wraps the fragment_advanced layout, whose only exposed view is a RecyclerView. Inflate overloads
 * build the layout, and bind overloads wrap a view already inflated from it. The overloads without
 * a component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated forms,
 * which call the library with R.layout.fragment_advanced.
 */
package com.ixdario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdario.app.R;

public abstract class FragmentAdvancedBinding extends ViewDataBinding {
  /**
   * The binding attaches no adapter to this list; whatever fills it has to do so through this
   * field.
   */
  @NonNull
  public final RecyclerView rvItemlist;

  protected FragmentAdvancedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvItemlist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItemlist = rvItemlist;
  }

  @NonNull
  public static FragmentAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so that both inflate-with-parent paths share one library
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which layout to inflate and which binding type to build for
    // it.
    return ViewDataBinding.<FragmentAdvancedBinding>inflateInternal(inflater, R.layout.fragment_advanced, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The returned root is therefore unattached,
    // and the caller must add it to a container.
    return ViewDataBinding.<FragmentAdvancedBinding>inflateInternal(inflater, R.layout.fragment_advanced, null, false, component);
  }

  public static FragmentAdvancedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdvancedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view that was inflated from fragment_advanced.
    return (FragmentAdvancedBinding)bind(component, view, R.layout.fragment_advanced);
  }
}
