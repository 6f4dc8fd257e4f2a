/*
 * Binds an InputItemEntity to one input row of a nested RecyclerView and keeps the entity in step
 * with what the user enters. On each input change it looks up the enclosing GroupTableAdapter,
 * finds the group whose tables hold this entity, and writes the view's tag and content back into
 * the matching entity. It then sets up the row according to inputLayoutType: plain text with an
 * optional unit, a selection dialog, or a date or date-time picker. Last, it shows the stored
 * value, either as an editable selection or as plain message text.
 */
package com.dalvovex.common.common.providers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.formatDate
import app.ui.showDatePicker
import app.ui.showDateTimePicker
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.dalvovex.common.R
import com.dalvovex.common.common.adapter.GroupTableAdapter
import com.dalvovex.common.databinding.ViewTypeInputBinding
import com.dalvovex.common.entity.common.InputItemEntity
import com.dalvovex.common.entity.common.InputLayoutType
import com.dalvovex.common.ext.DateFormatType
import ext.onClick as setOnSingleClickListener

class InputBinder : QuickViewBindingItemBinder<InputItemEntity, ViewTypeInputBinding>() {
    override fun convert(holder: BinderVBHolder<ViewTypeInputBinding>, data: InputItemEntity) {
        val binding = holder.viewBinding
        val inputViewType = binding.inputData
        inputViewType.setOnInputChangeListener {text ->
            // The group list is the RecyclerView two levels above this item's list
            val groupTableAdapter =
                (adapter.recyclerView.parent.parent as? RecyclerView)?.adapter as? GroupTableAdapter
            groupTableAdapter?.apply {
                // The lookup uses contains, so matching goes by equals. If no group holds the
                // entity, nothing is written back.
                val group = this.data.firstOrNull { it.tables.contains(data) }
                // Among entities equal to this one, only the last in the group receives the
                // update.
                val lastData = group?.tables?.filterIsInstance<InputItemEntity>()?.findLast {
                    it == data
                }
                lastData?.apply {
                    // The tag wins over the typed text, and empty text becomes null. For example,
                    // tag "3" with content "Apple" gives "3", and a null tag with content "" gives
                    // null.
                    result = inputViewType.getContentTag()?:inputViewType.getContent().takeIf { !it.isNullOrEmpty() }
                    selectId = inputViewType.getContentTag()
                    selectContent = inputViewType.getContent()
                }
            }
        }

        // Passes the focus state and the current content to the entity's optional callback.
        inputViewType.setOnFocusChangeListener {
            data.onFocusChangeListener?.invoke(it,inputViewType.getContent())
        }

        // 根据不同的类型setupInputLayout
        when (data.inputLayoutType){
            // Only DEFAULT_UNIT turns on the unit flag, so unitContent is shown. Here a null
            // isCanEdit counts as editable.
            InputLayoutType.DEFAULT, InputLayoutType.DEFAULT_UNIT -> {
                // Default 和的 DEFAULT_UNIT 都比较相似
                inputViewType.setupInputLayout(
                    data.lableName, data.isRequireds?:false
                    , data.isCanInput?:true, false, data.textInputText,
                    inputViewType.context.getString(R.string.please_input)+data.lableName,
                    inputViewType.context.getString(R.string.please_select)+data.lableName, data.inputLayoutType == InputLayoutType.DEFAULT_UNIT, data.unitContent
                    , false, false, data.isCanEdit!=false, showBottomLine = data.showBottomLine?:true
                )
            }
            InputLayoutType.DEFAULT_DIALOG -> {
                // Typing is turned off and the dialog flag is on, so the value can only come from
                // the selection list.
                inputViewType.setupInputLayout(data.lableName,data.isRequireds?:false, false,
                    true, data.textInputText, inputViewType.context.getString(R.string.please_select)+data.lableName
                    , data.selectContent, false, data.unitContent, showDialog = true
                    , isShowSearchBox = data.isShowSearchBox?:false, isCanEdit = true
                    , showBottomLine = data.showBottomLine?:true
                )
                // The dialog hint uses specialLableHint when it is non-empty, and lableName
                // otherwise.
                inputViewType.setupDialogLayout(
                    inputViewType.context.getString(R.string.please_select) + if (!data.specialLableHint.isNullOrEmpty()) {
                        data.specialLableHint
                    } else {
                        data.lableName
                    },data.dialogListInfo,data.dialogFromId,data.postServerKey,data.selectId)
            }

            InputLayoutType.DIALOG_DATE_YMD, InputLayoutType.DIALOG_DATE_YMDHMS -> {
                // 选择日期
                inputViewType.setupInputLayout(data.lableName,data.isRequireds?:false, false,
                    true, data.textInputText, inputViewType.context.getString(R.string.please_select)+data.lableName
                    , data.selectContent, false, data.unitContent
                    , showDialog = false, isShowSearchBox = false
                    , isCanEdit = true, showBottomLine = data.showBottomLine?:true
                )
                // A click opens a date picker for DIALOG_DATE_YMD and a date-time picker
                // otherwise. The picked value is formatted to match and written with setDateValue.
                inputViewType.setOnSingleClickListener {
                    if(data.inputLayoutType == InputLayoutType.DIALOG_DATE_YMD){
                        inputViewType.context.showDatePicker {
                            binding.inputData.setDateValue(formatDate(it, DateFormatType.TYPE_YMD))
                        }
                    }else{
                        inputViewType.context.showDateTimePicker {
                            binding.inputData.setDateValue(formatDate(it, DateFormatType.TYPE_YMDHMS))
                        }
                    }
                }
            }

            else -> {}
        }

        // Only an explicit true is editable here, so a null isCanEdit takes the read-only branch,
        // unlike the DEFAULT case above.
        if (data.isCanEdit == true) {
            inputViewType.setSelectedValue(data.selectContent,data.selectId)
        }else{
            inputViewType.setMessageText(data.selectContent)
        }

    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ViewTypeInputBinding {
        // The view is not attached to parent, because RecyclerView attaches item views itself.
        val inflate = ViewTypeInputBinding.inflate(layoutInflater, parent, false)
        return inflate
    }
}
