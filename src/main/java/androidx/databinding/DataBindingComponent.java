package androidx.databinding;

import com.zallario.fapi.binding.FragmentBindingAdapters;

/**
 * The app's binding component: the generated bindings reach the instance adapters through it
 * (item layouts call {@code getFragmentBindingAdapters()} for logos, scores, colours and event
 * icons).
 */
public interface DataBindingComponent {
    FragmentBindingAdapters getFragmentBindingAdapters();
}
