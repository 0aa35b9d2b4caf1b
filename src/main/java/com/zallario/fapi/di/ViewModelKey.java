/*
 * Annotation whose value names the ViewModel class under which a provider method's binding is
 * stored in Dagger's multibound map.
 */
package com.zallario.fapi.di;

import androidx.lifecycle.ViewModel;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import dagger.MapKey;

/**
 * Map key of the view model bindings in ViewModelModule.
 */
@Documented
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@MapKey
@interface ViewModelKey {
    // The map key itself; Dagger rejects two bindings that use the same class.
    Class<? extends ViewModel> value();
}
