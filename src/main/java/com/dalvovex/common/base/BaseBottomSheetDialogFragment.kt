/*
 * Bottom sheet base that inflates its binding in onCreateView through a generic helper that reads
 * the type argument. It then calls initView from onViewCreated, so subclass code in initView
 * always finds mBinding set.
 */
package com.dalvovex.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalvovex.common.utils.inflateBindingWithBottomSheetDialogFragmentGeneric
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet whose content is the view binding given as its type argument; subclasses fill
 * the views in initView, which runs once the binding exists.
 */
abstract class BaseBottomSheetDialogFragment<VB : ViewBinding> : BottomSheetDialogFragment() {

    /**
     * Being lateinit, reading this before onCreateView has run throws.
     */
    lateinit var mBinding: VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        mBinding = inflateBindingWithBottomSheetDialogFragmentGeneric(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    open fun initView() {}
}
