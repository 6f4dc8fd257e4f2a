/*
 * Shows a list of image paths as thumbnails in a RecyclerView, with an optional trailing add slot.
 * Tapping a thumbnail opens a full-screen zoomable viewer in a dialog that is built once and then
 * reused. The editable flag and maxCount decide both the item count and the view types, and
 * together they decide whether the add slot and the delete buttons appear. Every clickable view
 * routes to this adapter's single onClick, which tells them apart by view id and reads the image
 * path from the view's tag. Add and delete taps are only forwarded to the ImageActionListener;
 * this adapter never changes imagePaths itself.
 */
package com.my.freight.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;
import com.my.freight.R;
import com.my.freight.common.util.ImageGlideUtil;

import java.util.List;

public class AddImageAdapterNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    public List<String> imagePaths;
    public LayoutInflater inflater;
    public Context context;
    public Dialog photoDialog;
    public PhotoView photoView;
    public ImageActionListener itemListener;

    /**
     * When true, each thumbnail shows its delete button, and an add slot is appended while the
     * list is below maxCount.
     */
    public boolean editable;

    /**
     * A full notifyDataSetChanged is needed because the flag changes the item count and view
     * types, not just row content.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
        notifyDataSetChanged();
    }

    /**
     * The default of 5 is always replaced by the constructor argument.
     */
    public int maxCount = 5;

    /**
     * The list is kept by reference, so the caller's later edits to it show up only after a notify
     * call on this adapter.
     */
    public AddImageAdapterNew(Context context, List<String> imagePaths, boolean editable, int maxCount) {
        inflater = LayoutInflater.from(context);
        this.imagePaths = imagePaths;
        this.editable = editable;
        this.context = context;
        this.maxCount = maxCount;
    }

    @Override
    public int getItemCount() {
        // Example with maxCount 5: when editable with 3 paths, this returns 4 (three thumbnails
        // plus the add slot). When editable with 5 paths, it returns 5 and there is no add slot.
        // When not editable, it is simply the path count.
        return editable && imagePaths.size() < maxCount ? (imagePaths == null ? 1 : imagePaths.size() + 1) : (imagePaths == null ? 1 : imagePaths.size());
    }

    // View type 2 is the trailing "add image" slot while editing and below the limit
    @Override
    public int getItemViewType(int position) {
        // The add slot's position equals imagePaths.size(), right after the last image. Every
        // other position keeps the default type, which onCreateViewHolder maps to the thumbnail
        // layout.
        if (editable) return imagePaths.size() < maxCount ? (imagePaths.size() == position ? 2 : super.getItemViewType(position)) : super.getItemViewType(position);
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The path is stored as the tag of both the row and its delete button, so onClick can
        // identify the image without needing a position.
        if (holder instanceof AddViewholder) {
            AddViewholder addViewholder = (AddViewholder) holder;
            String imgUrl = imagePaths.get(position);
            ImageGlideUtil.instance(context).loadCamera(imgUrl, addViewholder.imageView);
            addViewholder.itemView.setOnClickListener(this);
            addViewholder.itemView.setTag(imgUrl);
            // Visibility is set in both branches because a recycled holder may last have been
            // bound in the other mode.
            if (editable) {
                addViewholder.deleteView.setVisibility(View.VISIBLE);
                addViewholder.deleteView.setOnClickListener(this);
                addViewholder.deleteView.setTag(imgUrl);
            } else {
                addViewholder.deleteView.setVisibility(View.GONE);
            }
        }
        if (holder instanceof Add2Viewholder) {
            ((Add2Viewholder)holder).itemView.setOnClickListener(this);
        }
    }

    public void showPhotoViewer(String url){
        // The dialog and its PhotoView are created only on the first call; later calls just load
        // the new url into the same view and show the dialog again.
        if (photoDialog == null) {
            photoDialog = new Dialog(context, R.style.Dialog_Fullscreen);
            View photoView = inflater.inflate(R.layout.dialog_photo_viewer, null);
            this.photoView = photoView.findViewById(R.id.photo_show);
            ImageView button = photoView.findViewById(R.id.iv_back_photoviewer);
            button.setOnClickListener(this);
            // Sizes the viewer's root to the full screen in pixels, using the display metrics.
            photoView.setLayoutParams(new ViewGroup.LayoutParams(context.getResources().getDisplayMetrics().widthPixels, context.getResources().getDisplayMetrics().heightPixels));
            photoDialog.setContentView(photoView);
            photoDialog.getWindow().setGravity(5);
            photoDialog.getWindow().setWindowAnimations(R.style.rightDialog_Animation);
        }
        // This reads the PhotoView field assigned above, not the local inflated root that has the
        // same name.
        ImageGlideUtil.instance(context).loadCamera(url, this.photoView);
        photoDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back_photoviewer:
                photoDialog.dismiss();
                break;
            case R.id.rl_image_layout:
                showPhotoViewer((String) v.getTag());
                break;
            case R.id.iv_del:
                if (itemListener == null) return;
                String url = (String) v.getTag();

                // Every index whose path equals the tagged path is reported, so a path that
                // appears twice in the list produces two onDeleteClick calls.
                for (int i = 0; i < imagePaths.size(); i++){
                    if (imagePaths.get(i).equals(url)) {
                        itemListener.onDeleteClick(i);
                    }
                }
                break;
            case R.id.rl_add_layout:
                if (itemListener == null) return;
                itemListener.onAddClick();
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 2 gets the add-slot layout; any other type gets the thumbnail layout.
        if (viewType==2) return new Add2Viewholder(inflater.inflate(R.layout.item_add_image_new2, parent, false));
        return new AddViewholder(inflater.inflate(R.layout.item_show_image_new, parent, false));
    }

    public class AddViewholder extends RecyclerView.ViewHolder {

        public ImageView imageView, deleteView;

        public AddViewholder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_img);
            deleteView = itemView.findViewById(R.id.iv_del);
        }
    }

    public class Add2Viewholder extends RecyclerView.ViewHolder {

        public ImageView imageView, deleteView;

        /**
         * The add slot reuses the thumbnail ids but hides the delete icon and fixes the add icon
         * once, at creation. As a result, binding it only needs a click listener.
         */
        public Add2Viewholder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_img);
            deleteView = itemView.findViewById(R.id.iv_del);
            deleteView.setVisibility(View.GONE);
            imageView.setImageResource(R.mipmap.icon_add_imgs2);
        }
    }

    /**
     * Callbacks for the owner of imagePaths. onDeleteClick receives the index in imagePaths, not
     * the adapter position.
     */
    public interface ImageActionListener {
        void onAddClick();
        void onDeleteClick(int index);
    }

    public void setOnItemClickListener(ImageActionListener listener){
        itemListener = listener;
    }
}
