/*
 * Inflates a ViewBinding for a BottomSheetDialogFragment by finding the binding class among the
 * generic type arguments of its superclasses and calling that class's static
 * inflate(LayoutInflater, ViewGroup, Boolean) by reflection. The two extensions differ only in
 * which finder they use, reading the first or the second type argument. Each finder passes every
 * candidate class to a callback that does the inflation and keeps searching upward when a
 * candidate fails. Data-binding results are tied to the fragment's viewLifecycleOwner, so it must
 * be readable when they run.
 */
package com.dalvovex.common.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

fun <VB : ViewBinding> BottomSheetDialogFragment.inflateBindingWithBottomVBDialogFragmentGeneric(
    layoutInflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
): VB {
    // Index 1 is used here, so a subclass of Foo<A, SomeBinding> inflates SomeBinding.
    val viewBinding = withBottomVBDialogFragmentGenericBindingClass<VB>(this) {
        it.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        ).invoke(null, layoutInflater, parent, attachToParent) as VB
    }
    (viewBinding as? ViewDataBinding)?.lifecycleOwner = viewLifecycleOwner
    return viewBinding
}

fun <VB : ViewBinding> BottomSheetDialogFragment.inflateBindingWithBottomSheetDialogFragmentGeneric(
    layoutInflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
): VB {
    val viewBinding = withBottomSheetDialogFragmentGenericBindingClass<VB>(this) {
        // The receiver is null because inflate is static, and a class lacking this signature makes
        // getMethod throw NoSuchMethodException, which the finder treats as a miss.
        it.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        ).invoke(null, layoutInflater, parent, attachToParent) as VB
    }
    (viewBinding as? ViewDataBinding)?.lifecycleOwner = viewLifecycleOwner
    return viewBinding
}

// The binding class is the first generic type argument of the nearest parameterized superclass.
fun <VB : ViewBinding> withBottomSheetDialogFragmentGenericBindingClass(
    any: Any,
    onCreate: (viewBindingClass: Class<VB>) -> VB
): VB {
    var type: Type? = any.javaClass.genericSuperclass
    var superClass: Class<*>? = any.javaClass.superclass
    while (superClass != null) {
        if (type is ParameterizedType) {
            try {
                val viewBindingClass: Type = type.actualTypeArguments[0]
                // Only the raw Class cast is checked at runtime, so a type argument that is not a
                // plain Class, such as a type variable, throws ClassCastException here.
                return onCreate(viewBindingClass as Class<VB>)
            } catch (e: NoSuchMethodException) {
                // not a binding class; try the next superclass
            } catch (e: ClassCastException) {
                // not a binding class; try the next superclass
            } catch (e: InvocationTargetException) {
                // The reflective wrapper is removed so callers see the exception that inflate
                // itself threw.
                throw e.targetException
            }
        }
        // Both values advance together to describe the next parent, and the loop ends once the
        // parent of Object, which is null, is reached.
        type = superClass.genericSuperclass
        superClass = superClass.superclass
    }
    throw IllegalArgumentException("There is no generic of ViewBinding.")
}

// The binding class is the second generic type argument of the nearest parameterized superclass.
fun <VB : ViewBinding> withBottomVBDialogFragmentGenericBindingClass(
    any: Any,
    onCreate: (viewBindingClass: Class<VB>) -> VB
): VB {
    var type: Type? = any.javaClass.genericSuperclass
    var superClass: Class<*>? = any.javaClass.superclass
    while (superClass != null) {
        if (type is ParameterizedType) {
            try {
                val viewBindingClass: Type = type.actualTypeArguments[1]
                return onCreate(viewBindingClass as Class<VB>)
            } catch (e: NoSuchMethodException) {
                // not a binding class; try the next superclass
            } catch (e: ClassCastException) {
                // not a binding class; try the next superclass
            } catch (e: InvocationTargetException) {
                throw e.targetException
            }
        }
        type = superClass.genericSuperclass
        superClass = superClass.superclass
    }
    throw IllegalArgumentException("There is no generic of ViewBinding.")
}
