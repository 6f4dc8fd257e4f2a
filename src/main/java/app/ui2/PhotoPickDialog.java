/*
 * Offers a bottom sheet with three actions (take a photo, pick from the gallery, or view the
 * current photo) plus a full-screen viewer for that photo, and static helpers that turn a picked
 * image Uri into a file-system path. The constructor requests storage and camera permissions and
 * builds the sheet only when that request reports success; showPickDialog retries the build.
 * Camera shots go to a timestamped file under the app's files directory whose path is kept in the
 * static pendingPhotoPath, shared by all instances, while gallery picks use request code 100 and
 * the system camera uses 1000.
 */
package app.ui2;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.chrisbanes.photoview.PhotoView;
import com.my.freight.R;
import com.my.freight.common.util.ImageGlideUtil;
import com.my.freight.common.util.PermissionsUtils;
import com.my.freight.common.util.PickImage;
import com.my.freight.common.util.ToastUtils;

import java.util.ArrayList;

import win.smartown.android.library.certificateCamera.CameraActivity;

public class PhotoPickDialog implements View.OnClickListener {

    /**
     * Built by initDialog; stays null while permissions are refused, which showPickDialog checks
     * before showing it.
     */
    public Dialog pickDialog;
    /**
     * Full-screen viewer, created on the first showPhotoViewer call and reused afterwards.
     */
    public Dialog photoDialog;
    public Activity activity;
    public TextView takePhotoView;
    public TextView takePicView;
    public TextView lookPhotoView;
    public TextView cancelView;
    /**
     * Storage and camera permissions checked before building the sheet and before taking a photo;
     * initDialog appends both each time it runs.
     */
    public ArrayList<String> permissions = new ArrayList<>();
    public PhotoView photoView;
    /**
     * Url or path of the current photo, set by showPickDialog and opened by the look-photo action.
     */
    public String photoPath = "";
    /**
     * 0 selects the system camera; any other value is passed to the certificate camera as its
     * type.
     */
    public int cameraType = 0;
    //手机相机拍照后的照片文件地址
    public static String pendingPhotoPath;

    /**
     * The sheet is built at once, so permissions are requested as soon as this object is created.
     */
    public PhotoPickDialog(Activity activity) {
        this.activity = activity;
        initDialog(activity);
    }

    /**
     * 通过uri和selection来获取真实的图片路径
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        // Queries only the DATA column and returns its value from the first row; gives null when
        // the cursor is null or empty, or when the query throws.
        Cursor cursor = null;
        String column = MediaStore.Images.Media.DATA;
        String[] projection = {column};
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(column_index);
            }
        } catch (Exception e) {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Handles three kinds of Uri: a document Uri from the media or downloads provider, a plain
     * content Uri, and a file Uri; any other scheme, and documents from other providers, give
     * null.
     */
    public static String getRealPathFromUri(Context context, Uri contentUri) {
        if (DocumentsContract.isDocumentUri(context, contentUri)) {
            String docId = DocumentsContract.getDocumentId(contentUri);
            if (isMediaDocument(contentUri)) {
                // A media document id such as image:42 splits into image and 42, and the part
                // after the colon is matched against the _ID column of the external images table;
                // an id without a colon throws ArrayIndexOutOfBoundsException.
                String[] split = docId.split(":");
                String imageId = split[1];
                String selection = MediaStore.Images.Media._ID + "=?";
                String[] selectionArgs = {imageId};
                return getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection, selectionArgs);
            } else if (isDownloadsDocument(contentUri)) {
                // The downloads document id is parsed as a long and appended to the public
                // downloads content Uri; a non-numeric id throws NumberFormatException.
                contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                return getDataColumn(context, contentUri, null, null);
            }
        } else if ("content".equalsIgnoreCase(contentUri.getScheme())) {
            return getDataColumn(context, contentUri, null, null);
        } else if ("file".equals(contentUri.getScheme())) {
            // A file Uri already carries the path, so no query is needed.
            return contentUri.getPath();
        }

        return null;
    }

    /**
     * api<24 时使用的方法
     */
    public static String getPathPreKitKat(Context context, Uri uri) {
        // Unlike getDataColumn, failures are rethrown after the cursor is closed: a null cursor
        // raises NullPointerException, and an empty result makes getString throw since the
        // moveToFirst result is not checked.
        Cursor cursor = null;
        String imagePath;
        try {
            String[] projection = new String[]{MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(uri, projection, null, null, null);
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            imagePath = cursor.getString(columnIndex);
        } catch (Throwable e) {
            if (cursor != null) {
                cursor.close();
            }
            throw e;
        }
        cursor.close();
        return imagePath;
    }

    /**
     * Authority checks compare exactly, so a Uri with a null authority gives false.
     */
    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }


    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * 根据uri获取照片的真实路径
     */
    public static String getImagePath(Context context, Uri uri) {
        //根据系统版本选择获取路径的方式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 the document-aware lookup is used, which returns null for Uris it cannot
            // resolve.
            return getRealPathFromUri(context, uri);
        } else {
            // Below API 24 the Uri is queried directly, which throws rather than returning null on
            // failure.
            return getPathPreKitKat(context, uri);
        }
    }

    /**
     * Asks for the permissions and, only when requestPermission returns true, builds the bottom
     * sheet; its four text views all send clicks to onClick.
     */
    public final void initDialog(Activity activity) {
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.CAMERA);

        if (PermissionsUtils.requestPermission(activity, permissions)) {
            // The null check keeps a second call from replacing a sheet that already exists.
            if (pickDialog == null) {
                pickDialog = new Dialog(activity, R.style.Dialog);
                View view = View.inflate(activity, R.layout.dialog_custom_layout, null);
                pickDialog.setContentView(view);
                pickDialog.setCanceledOnTouchOutside(true);
                //获取Dialog所在的窗体
                Window dialogWindow = pickDialog.getWindow();
                //设置Dialog从窗体底部弹出
                dialogWindow.setGravity(Gravity.BOTTOM);
                //设置窗口动画
                dialogWindow.setWindowAnimations(R.style.dialogAnim);

                //设置窗口高度为包裹内容
                dialogWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                takePhotoView = (TextView) view.findViewById(R.id.tv_take_photo);
                takePicView = (TextView) view.findViewById(R.id.tv_take_pic);
                lookPhotoView = (TextView) view.findViewById(R.id.tv_look_photo);
                cancelView = (TextView) view.findViewById(R.id.tv_cancel);

                takePhotoView.setOnClickListener(this);
                takePicView.setOnClickListener(this);
                lookPhotoView.setOnClickListener(this);
                cancelView.setOnClickListener(this);
            }
        } else {
            ToastUtils.showToast(activity, "需要照相机权限");
        }

    }

    /**
     * Builds the viewer on first use, sized to the display in pixels and sliding in from the
     * right, then loads url into the PhotoView unless it is empty; a null url throws at isEmpty.
     */
    public void showPhotoViewer(String url) {
        if (photoDialog == null) {
            photoDialog = new Dialog(activity, R.style.Dialog_Fullscreen);
            View view = View.inflate(activity, R.layout.dialog_photo_viewer, null);
            photoView = (PhotoView) view.findViewById(R.id.photo_show);
            ImageView back = (ImageView) view.findViewById(R.id.iv_back_photoviewer);
            back.setOnClickListener(this);
            //设置view显示的尺寸
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    activity.getResources().getDisplayMetrics().widthPixels,
                    activity.getResources().getDisplayMetrics().heightPixels);
            view.setLayoutParams(layoutParams);
            photoDialog.setContentView(view);
            //设置位置
            Window window = photoDialog.getWindow();
            window.setGravity(Gravity.RIGHT);
            //获取向右滑动渐变动画效果
            window.setWindowAnimations(R.style.rightDialog_Animation);
        }

        if (!url.isEmpty()) {
            ImageGlideUtil.instance(activity).loadCamera(url, photoView);
        }
        photoDialog.show();
    }

    /**
     * 默认0 系统相机
     */
    public void setCameraType(int cameraType) {
        this.cameraType = cameraType;
    }

    /**
     * Returns without showing anything when the sheet still cannot be built. The look-photo action
     * is visible only for a non-empty photoUrl, and the url is kept for that action.
     */
    public void showPickDialog(String photoUrl) {
        if (pickDialog == null) initDialog(activity); // built once the permissions are granted
        if (pickDialog == null) return;
        pickDialog.show();
        if (photoUrl != null && !photoUrl.isEmpty()) {
            lookPhotoView.setVisibility(View.VISIBLE);
        } else {
            lookPhotoView.setVisibility(View.GONE);
        }
        this.photoPath = photoUrl;
    }

    @Override
    public void onClick(View v) {
        // Every branch falls through to the final pickDialog.dismiss, so the sheet closes after
        // any click, including cancel and the viewer's back button.
        switch (v.getId()) {
            case R.id.tv_take_photo:
                if (PermissionsUtils.requestPermission(activity, permissions)) {
                    // A fresh path for each shot, named by System.currentTimeMillis with a .png
                    // suffix, is stored in the static field before either camera is launched.
                    pendingPhotoPath = activity.getFilesDir().getAbsolutePath() + "/" + System.currentTimeMillis() + ".png";
                    // cameraType 0 launches the system camera with request code 1000; other values
                    // open the certificate camera with that type.
                    if (cameraType != 0) {
                        CameraActivity.openCertificateCamera(activity, cameraType, pendingPhotoPath);
                    } else {
                        PickImage.pickImageFromCamera(activity, pendingPhotoPath, 1000);
                    }
                    pickDialog.dismiss();

                } else {
                    ToastUtils.ToastMessage(activity, "", "需要照相机权限", -1);
                }
                break;
            case R.id.tv_take_pic:
                // The gallery branch checks a new list of the same two permissions rather than the
                // shared field.
                ArrayList<String> uploadPermission = new ArrayList<>();
                uploadPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                uploadPermission.add(Manifest.permission.CAMERA);
                if (PermissionsUtils.requestPermission(activity, uploadPermission)) {
                    PickImage.pickImageFromPhoto(activity, 100);
                    pickDialog.dismiss();
                } else {
                    ToastUtils.showToast(activity, "需要照相机权限");
                }
                break;
            case R.id.tv_look_photo:
                showPhotoViewer(photoPath);
                break;
            // This id comes from the back button wired inside showPhotoViewer, so photoDialog
            // already exists when it arrives.
            case R.id.iv_back_photoviewer:
                photoDialog.dismiss();
                break;
            case R.id.tv_cancel:
                break;
        }
        pickDialog.dismiss();
    }


}
