/*
 * Binds a file entry into a list row, showing its label and hint, loading its address as an image
 * only when flagged as a picture, and passing taps on that image to an optional listener.
 */
package com.dalvovex.common.common.providers

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.dalvovex.common.R
import com.dalvovex.common.databinding.ViewTypeFileBinding
import com.dalvovex.common.entity.common.FileItemEntity
import app.image.ImageOptions
import imageloader.loadUrl
import ext.onClick

class FileBinder(private val imageClickListener: ((ImageView) -> Unit)?) :
    QuickViewBindingItemBinder<FileItemEntity, ViewTypeFileBinding>() {

    override fun convert(
        holder: BinderVBHolder<ViewTypeFileBinding>, data: FileItemEntity
    ) {
        val binding = holder.viewBinding
        binding.contractFileDesc.text = data.lableName
        binding.uploadHint.text = data.hintContent
        // Anything other than an explicit true takes the else branch.
        if (data.fileIsPic == true) {
            binding.ivContractFile.loadUrl(
                data.fileAddress, ImageOptions().apply {
                    placeholderRes = R.drawable.ic_upload_pic
                    errorRes = R.drawable.ic_upload_pic
                    fallbackRes = R.drawable.ic_upload_pic
                })
        } else {
            // Setting the icon explicitly also replaces any image left in a recycled row by an
            // earlier binding.
            binding.ivContractFile.setImageResource(R.drawable.ic_upload_pic)
        }

        binding.ivContractFile.onClick {
            // The listener gets the view, not the entry, and a null listener makes the tap do
            // nothing.
            imageClickListener?.let { it(binding.ivContractFile) }
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ViewTypeFileBinding {
        // The parent is passed only for layout parameters, because the list attaches the row
        // itself.
        return ViewTypeFileBinding.inflate(layoutInflater, parent, false)
    }
}
