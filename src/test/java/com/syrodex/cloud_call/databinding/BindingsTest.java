/*
 * Inflates each listed layout through the static inflate(LayoutInflater, ViewGroup, boolean) of
 * its generated binding class, called by reflection. A layout that fails to inflate, or lacks a
 * view its binding requires, throws and fails the test.
 */
package com.syrodex.cloud_call.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import com.syrodex.cloud_call.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every layout inflates through its own binding, which finds each view it binds.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyLayoutInflatesThroughItsBinding() throws Exception {
        // A new layout's binding is covered only once it is added to this array by hand.
        Class<?>[] bindings = {ActivityCleanRecordBinding.class, ActivityLoginBinding.class,
                ActivityLoginVerifyCodeBinding.class, ActivityMainBinding.class, ActivityPhoneInfoBinding.class,
                ActivitySelectSiteBinding.class, ActivityWelcomeBinding.class, DialogCallRecordBottomViewBinding.class,
                DialogUpdateAppBinding.class, FragmentCallRecordBinding.class, FragmentMyAccountBinding.class,
                ItemCallRecordBinding.class, ItemCallRecordBottomBinding.class, ItemSelectSiteBinding.class,
                LayoutItemTabLayoutBinding.class, LayoutMyTabLayoutBinding.class};
        // AppTheme is applied so the theme attribute references in the layouts resolve during
        // inflation.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (Class<?> binding : bindings) {
            // A fresh FrameLayout parent supplies layout params for the root, and false leaves the
            // root unattached. A failure inside inflate surfaces wrapped in an
            // InvocationTargetException.
            ViewBinding bound = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, new FrameLayout(context), false);
            // The class name is the assertion message, so a failure names its binding.
            assertNotNull(binding.getSimpleName(), bound.getRoot());
        }
    }
}
