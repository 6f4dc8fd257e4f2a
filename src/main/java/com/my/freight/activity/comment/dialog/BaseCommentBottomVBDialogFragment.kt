/*
 * Provides a base bottom-sheet dialog fragment. It inflates a view binding, obtains a
 * fragment-scoped view model, and sizes and expands the Material sheet container. onCreate picks
 * the dimmed or undimmed theme, and onCreateView inflates the binding. onViewCreated creates
 * mViewModel and then calls initView, initData and setupObservers in that order, so subclasses can
 * use both the binding and the view model in all three hooks. onActivityCreated configures the
 * sheet behaviour from the open getters, and onDestroyView drops the binding and clears the cache.
 */
package com.my.freight.activity.comment.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalvovex.common.utils.inflateBindingWithBottomVBDialogFragmentGeneric
import com.my.freight.R
import com.tortalix.mvvmroot.base.appContext
import com.tortalix.mvvmroot.base.viewmodel.BaseViewModel
import com.my.freight.common.util.DpUtil as ScreenUtils
import generic.GenericClassUtils

abstract class BaseCommentBottomVBDialogFragment<out VM : BaseViewModel, VB : ViewBinding> :
    BottomSheetDialogFragment() {
    val viewCache = mutableMapOf<Int, View?>()

    private var _binding: VB? = null
    /**
     * Non-null only between inflateBinding and onDestroyView; reading it outside that window
     * throws NullPointerException.
     */
    val mViewBind get() = _binding!!

    lateinit var mViewModel: @UnsafeVariance VM

    /**
     * When false, the sheet behaviour does not allow the sheet to be hidden by dragging it down.
     */
    open fun isHideable() = true

    /**
     * 默认底边距离
     */
    open fun getPeekHeight() = context?.let { ScreenUtils.getScreenHeight(it) }

    /**
     * 默认高度比例,0则相当于未设置，默认使用自定义布局高
     */
    open fun getHeightRatio() = 0f

    /**
     * 背景是否变灰色
     */
    open fun isDimmed(): Boolean = true

    /**
     * 清除缓存
     */
    open fun clearViewCache() {
        viewCache.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isDimmed())
            // setStyle only takes effect if it is called before the dialog is created, which is
            // why it runs in onCreate.
            setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogFragmentTheme)
        else setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogFragmentThemeDim)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflateBinding(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = createViewModel()
        initView()
        initData()
        setupObservers()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val dialog = dialog as BottomSheetDialog
        // Material puts the sheet content inside the container with id design_bottom_sheet; if
        // that view is not found, the method returns without configuring anything.
        val view = dialog.delegate.findViewById<View>(R.id.design_bottom_sheet)
            ?: return
        // Made transparent so only the inflated layout's own background is drawn.
        view.setBackgroundColor(Color.TRANSPARENT)
        val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(view)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isHideable = isHideable()
        // getPeekHeight yields null without a context, which leaves the behaviour's peek height
        // unchanged.
        getPeekHeight()?.let {
            behavior.peekHeight = it
        }
        // A ratio of 0 means full parent height; otherwise height is screen height times ratio,
        // e.g. 2000 px × 0.6 = 1200 px.
        view.layoutParams.also { layoutParams ->
            layoutParams.height =
                if (getHeightRatio() == 0f) ViewGroup.LayoutParams.MATCH_PARENT else
                    ((context?.let { ScreenUtils.getScreenHeight(it) } ?: 0) * getHeightRatio()).toInt()
            view.layoutParams = layoutParams
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            attributes = attributes
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is released here.
        _binding = null
        clearViewCache()
    }

    abstract fun setupObservers()

    open fun initView() {}

    open fun initData() {}

    /**
     * Scoped to this fragment, so repeated calls while the fragment lives return the same
     * instance; the class comes from GenericClassUtils.getGenericClass(this).
     */
    fun createViewModel(): VM {
        return ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(appContext())
        ).get(GenericClassUtils.getGenericClass(this))
    }

    fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): View? {
        // Assigned before mViewBind is read, since mViewBind throws while _binding is null; attach
        // is false because the dialog adds the returned root itself.
        _binding =
            inflateBindingWithBottomVBDialogFragmentGeneric(inflater, container, false)
        return mViewBind.root
    }

}
