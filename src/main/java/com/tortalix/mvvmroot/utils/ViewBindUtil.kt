/*
 * Creates ViewBinding objects by reflection. withBottomVBDialogFragmentGenericBindingClass is
 * given the activity or fragment and a block that receives a binding Class. The block then calls
 * that class's static inflate method. JvmName fixes the Java class of these functions as
 * ViewBindUtilKt.
 */
@file:JvmName("ViewBindUtilKt")

package com.tortalix.mvvmroot.utils

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.dalvovex.common.utils.withBottomVBDialogFragmentGenericBindingClass

/**
 * 用第二个泛型参数（如 BaseVmVbActivity<VM, VB> 的 VB）的 inflate(LayoutInflater) 创建绑定
 */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> inflateBinding(activity: Activity, inflater: LayoutInflater): VB =
    withBottomVBDialogFragmentGenericBindingClass(activity) {
        // The receiver is null because inflate is a static method on generated binding classes.
        it.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB
    }

/**
 * 用第二个泛型参数的 inflate(LayoutInflater, ViewGroup, boolean) 创建绑定
 */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> inflateBinding(fragment: Fragment, inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): VB =
    withBottomVBDialogFragmentGenericBindingClass(fragment) {
        // Boolean::class.java is the primitive boolean class, matching the inflate(LayoutInflater,
        // ViewGroup, boolean) signature. A boxed Boolean would not be found.
        it.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, inflater, container, attachToParent) as VB
    }
