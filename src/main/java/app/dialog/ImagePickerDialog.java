/*
 * Centered dialog that shows a 3-column grid of image URLs for viewing or, when editable, for
 * adding and removing images. Callers load a comma-separated URL string with setImages or
 * showWithImages into the shared imageUrls list, which the adapter displays directly. The grid's
 * add cell asks the PhotoPickDialog presenter to pick a photo. A file path passed to addImage is
 * compressed, watermarked and uploaded, and the URL returned by the server is appended to the
 * list. After each upload or delete, the list is joined back into one comma-separated string and
 * sent to the ImageSelectionListener.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.model.HttpParams;
import com.my.freight.R;
import com.my.freight.adapter.AddImageAdapterNew;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.https.enpty.QueryMsg;
import com.my.freight.common.util.PickImage;
import com.my.freight.common.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.net.LoadingCallback;
import app.codec.ApiUrls;
import app.model.HttpResult;
import app.ui2.PhotoPickDialog;
import http.HttpClient;

public class ImagePickerDialog extends Dialog {
    public Window window;
    public WindowManager.LayoutParams layoutParams;
    public RecyclerView recyclerView;
    public AddImageAdapterNew adapter;
    /**
     * The same list instance is held by the adapter, so changes made here show up after a notify
     * call; the split-based loaders never add empty strings.
     */
    public List<String> imageUrls = new ArrayList<>();
    public PhotoPickDialog presenter;
    public ImageSelectionListener listener;
    /**
     * Read by showWithImages and pushed into the adapter; setImages is the only method that
     * changes it.
     */
    public boolean editable = false;
    public String contractHint;
    public TextView contractHintView;
    public TextView dialogHintView;
    public String dialogHint;

    public interface ImageSelectionListener {
        void onImagesSelected(String imageUrl);
    }

    public ImagePickerDialog(Context context, PhotoPickDialog presenter) {
        super(context, R.style.dialog);
        this.presenter = presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_show_picture);
        window = getWindow();
        layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        setCanceledOnTouchOutside(true);
        initViews();
    }

    public final void initViews() {
        recyclerView = findViewById(R.id.rlv_image);
        contractHintView = findViewById(R.id.tv_contract_hint);
        dialogHintView = findViewById(R.id.tv_hint_dialog);
        // Hints set before the first show replace the layout text; a null or empty hint keeps the
        // layout's default.
        if (contractHint != null && !contractHint.isEmpty()) {
            contractHintView.setText(contractHint);
        }
        if (dialogHint != null && !dialogHint.isEmpty()) {
            dialogHintView.setText(dialogHint);
        }

        // 设置GridLayoutManager，每行3列
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter receives this same list instance, not a copy made here; the other arguments
        // are passed as the adapter defines them.
        adapter = new AddImageAdapterNew(getContext(), imageUrls, true, 5);
        recyclerView.setAdapter(adapter);
        adapter.setEditable(editable);

        adapter.setOnItemClickListener(new AddImageAdapterNew.ImageActionListener() {
            @Override
            public void onAddClick() {
                presenter.showPickDialog(null);
            }

            @Override
            public void onDeleteClick(int position) {
                // Removing by position from the shared list keeps the data and the grid in step,
                // and notifyItemRemoved updates only that cell.
                imageUrls.remove(position);
                adapter.notifyItemRemoved(position);
                notifyListener(imageUrls); // 通知监听器图片集合变化
            }
        });
    }

    public final void notifyListener(List<String> imageUrls) {
        if (listener != null) {
            // Example: [a, b] builds "a,b," and the trailing comma is cut to give "a,b"; an empty
            // list sends "".
            String result = "";
            for (String imageUrl : imageUrls) {
                result += imageUrl + ",";
            }
            // 去掉末尾的逗号；列表为空时传空字符串
            listener.onImagesSelected(result.isEmpty() ? result : result.substring(0, result.length() - 1));
        }
    }

    // 设置图片List
    public ImagePickerDialog setImages(String imagesUrl, boolean editable) {
        imageUrls.clear();
        // Splitting "a,,b" yields an empty middle piece, which the check below drops; splitting ""
        // yields one empty piece, so the list stays empty.
        String[] strings = imagesUrl.split(",");
        for (int i = 0; i < strings.length; i++) {
            if (!strings[i].isEmpty()) {
                imageUrls.add(strings[i]);
            }
        }
        this.editable = editable;
        // Before onCreate the adapter does not exist yet; initViews later picks up editable and
        // the already filled list.
        if (adapter != null) {
            adapter.setEditable(editable);
            adapter.notifyDataSetChanged();
        }
        return this;
    }


    public void setListener(ImageSelectionListener listener) {
        this.listener = listener;
    }

    public ImagePickerDialog setContractHint(String hint) {
        this.contractHint = hint; // 设置提示文本
        return this;
    }


    public void showWithImages(String imagesUrl) {
        // Refuses to open a read-only dialog with nothing to show: with editable false and "", the
        // call only shows a toast.
        if (editable == false && imagesUrl.isEmpty()) {
            ToastUtils.showToast(getContext(), "没有图片且不可编辑");
            return;
        }
        // show() runs onCreate on first use, so the adapter exists by the time the list is
        // refilled below.
        super.show();
        imageUrls.clear();
        String[] strings = imagesUrl.split(",");
        for (int i = 0; i < strings.length; i++) {
            if (!strings[i].isEmpty()) {
                imageUrls.add(strings[i]);
            }
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public final void uploadImage(String filePath) {
        HttpParams params = new HttpParams();
        // The picked file is compressed and watermarked before upload; 200 is passed through to
        // that utility as it defines it.
        params.put("file", PickImage.compressAndWatermark(getContext(), filePath, 200));
        params.put("type", 100);
        HttpClient.<QueryMsg<SelfHashMap<String, Object>>>post(ApiUrls.uploadUrl)
                .params(params)
                .execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(getContext(), true) {
                    @Override
                    public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> response, String orginal) {
                        SelfHashMap<String, Object> data = response.getData().getData();
                        // Only a non-null data map with code 1 counts as success; anything else
                        // shows a retry toast and leaves the list unchanged.
                        if (data != null && response.getData().getCode() == 1) {
                            // 上传成功，更新Adapter
                            imageUrls.add(data.getAllString("url"));
                            adapter.notifyDataSetChanged();
                            notifyListener(imageUrls);
                        } else {
                            // 处理上传失败的情况
                            ToastUtils.showToast(ImagePickerDialog.this.getContext(), "图片上传失败，请重试");
                        }
                    }

                    @Override
                    public void onError(String error) {
                        // Both failure hooks defer to LoadingCallback's own handling and leave the
                        // list and listener untouched.
                        super.onError(error);
                    }

                    @Override
                    public void onFail(int errorCode, String message) {
                        super.onFail(errorCode, message);
                    }
                });
    }


    /**
     * The upload is asynchronous, so the new image appears in the grid only after the server
     * answers.
     */
    public void addImage(String filePath) {
        uploadImage(filePath);
    }
}
