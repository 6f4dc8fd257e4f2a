/*
 * Static helpers that start the camera, gallery and crop activities and then shrink the chosen
 * picture into a JPEG. compressImage and compressAndWatermark follow one path. They read the EXIF
 * rotation with readPictureDegree, read only the image bounds to pick a power-of-two sample size,
 * decode, and rotate with rotateBitmap when needed. They then hand the bitmap to saveBitmapToFile,
 * which lowers JPEG quality until the size fits. Output goes to a fixed folder under the files
 * directory of Constant.mContext, named after the source file with a prefix, so two sources with
 * the same file name share one output file. The launcher methods only start activities; results
 * reach the caller's onActivityResult under the request code passed in, where saveCropImage and
 * getPathFromUri take over.
 */
package com.my.freight.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.CursorLoader;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片选取，压缩
 */

public class PickImage {
	private static final String LOG_TAG = "log";

	/**
	 * Asks an activity handling the crop action for a 1:1 crop scaled to 200 by 200. Because
	 * return-data is true, the result comes back inline as a Bitmap in the "data" extra, which
	 * saveCropImage reads. If starting the activity throws, for example when no app handles the
	 * action, a toast is shown instead.
	 */
	public static void cropImage(Activity activity, Uri uri, Uri desFile,int ImageCrop) {
		try {
			// 裁切图片
			Intent intent = new Intent("com.android.camera.action.CROP");
			intent.setDataAndType(uri, "image/*");
			intent.putExtra("crop", "true");
			intent.putExtra("aspectX", 1);
			intent.putExtra("aspectY", 1);
			intent.putExtra("outputX", 200);
			intent.putExtra("outputY", 200);
			intent.putExtra("return-data", true);
			activity.startActivityForResult(intent, ImageCrop);
		} catch (Exception e) {
			Log.getStackTraceString(e);
			e.toString();
			Toast.makeText(activity, "图片裁剪异常", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Starts the camera so that it writes its full-size picture into filePath. The caller reads
	 * that file once the result with the given request code arrives.
	 */
	public static void pickImageFromCamera(Activity activity, String filePath, int PickImageFormCamera) {
		Intent getImageByCamera = new Intent("android.media.action.IMAGE_CAPTURE");
		File file = new File(filePath);
		// The parent folder is made first, because createNewFile fails when the folder is missing.
		// A failed createNewFile is ignored and the camera is still launched.
		if (!file.getParentFile().exists()) {
			file.getParentFile().mkdirs();
		}
		if (!file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException e) {
			}
		}
		Uri uri;
		// From API 24 on, handing a file URI to another app throws, so a content URI is built
		// through FileProvider. The authority string must match a provider registered under that
		// name, or getUriForFile throws.
		if (Build.VERSION.SDK_INT >= 24) {
			uri = FileProvider.getUriForFile(activity, "com.my.freight.fileProvider", file);
		} else {
			uri = Uri.fromFile(file);
		}
		getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
		activity.startActivityForResult(getImageByCamera, PickImageFormCamera);
	}

	/**
	 * 从相册获取照片
	 */
	public static void pickImageFromPhoto(Activity activity, int PickImageFormPhoto) {
		Intent getImage = null;
		try {
			// ACTION_PICK on the external images table lets the user choose one picture. The
			// chosen item's URI comes back in the result, ready for getPathFromUri.
			getImage = new Intent(Intent.ACTION_PICK, null);
			getImage.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
			activity.startActivityForResult(getImage, PickImageFormPhoto);
		} catch (Exception e) {
			commonToast(activity, "无法打开手机相册");
		}
	}

	/**
	 * This overload takes a string resource id rather than text.
	 */
	public static void commonToast(Context context, int content) {
		Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
	}

	public static void commonToast(Context context, String content) {
		Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 图片压缩保存
	 */
	public static File compressImage(String oldPath, int maxSize) {
		// The output name is the source file name with a prefix, in a fixed folder. The same
		// source name always maps to the same output file, and saveBitmapToFile deletes any
		// earlier file there before writing.
		String filePath = Constant.mContext.getFilesDir().getAbsolutePath()+"/GxyPer2/pictures/Wl_Z_" + new File(oldPath).getName();
		new StringBuilder().append(filePath).append("-222");
		new StringBuilder().append(oldPath).append("-333");
		File file;
		// A null or missing source writes nothing and returns a File for the original path.
		if (oldPath == null || (file = new File(oldPath)).exists() == false) {
			return new File(oldPath);
		}
		try {
			int degree = readPictureDegree(oldPath);
			BitmapFactory.Options op = new BitmapFactory.Options();
			// With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight and
			// allocates no pixels.
			op.inJustDecodeBounds = true;
			Bitmap bmp = BitmapFactory.decodeFile(oldPath, op);
			int b = op.outWidth;
			int h = op.outHeight;
			int smallBMPHeight = 1024; // 输出图片尺寸
			int per = 1;
			// The sample size is 2 raised to the rounded log base 2 of the longer side over 1024.
			// For example, at 4000 by 3000 the ratio is 1024/4000 = 0.256, log(0.256)/log(0.5) ≈
			// 1.97 rounds to 2, so per = 4 and the decode is about 1000 by 750. At 2048 wide, per
			// = 2; images of 1024 or less stay at 1.
			if (b > smallBMPHeight || h > smallBMPHeight) {
				per = (int) Math.pow(2,
						(int) Math.round(Math.log(smallBMPHeight / (double) Math.max(h, b)) / Math.log(0.5)));
			}
			op.inJustDecodeBounds = false;
			op.inSampleSize = per;
			bmp = BitmapFactory.decodeFile(oldPath, op);
			Bitmap bitmap = null;
			// rotateBitmap returns a new bitmap and leaves bmp untouched, so both are kept and
			// recycled after saving.
			if (degree != 0) {
				bitmap = rotateBitmap(degree, bmp);
			}
			if (TextUtils.isEmpty(filePath) == false) {
				if (bitmap == null) {
					saveBitmapToFile(bmp, filePath, maxSize);
				} else {
					saveBitmapToFile(bitmap, filePath, maxSize);
				}
			}
			if (bmp != null && bmp.isRecycled() == false) {
				bmp.recycle();
			}
			if (bitmap != null && bitmap.isRecycled() == false) {
				bitmap.recycle();
			}
		} catch (Exception ex) {
		} catch (OutOfMemoryError oom) {
		}
		// Exceptions and OutOfMemoryError are swallowed above, so the returned File may not exist,
		// or may hold an older result, when decoding or saving failed.
		return new File(filePath);
	}

	/**
	 * Same decode, sample and rotate steps as compressImage. It then copies the picture onto a new
	 * canvas and draws the current time from TimeUtil.getNowStr in the top-left corner before
	 * saving.
	 */
	public static File compressAndWatermark(Context context, String oldPath, int maxSize) {
		String filePath = Constant.mContext.getFilesDir().getAbsolutePath()+"/GxyPer2/pictures/Wl_Z_" + new File(oldPath).getName();
		File file;
		if (oldPath == null || (file = new File(oldPath)).exists() == false) {
			return new File(oldPath);
		}
		try {
			int degree = readPictureDegree(oldPath);
			BitmapFactory.Options op = new BitmapFactory.Options();
			op.inJustDecodeBounds = true;
			// 此方法无实质加载图片操作
			BitmapFactory.decodeFile(oldPath, op);
			int b = op.outWidth;
			int h = op.outHeight;
			int smallBMPHeight = 1024; // 输出图片尺寸
			int per = 1;
			if (b > smallBMPHeight || h > smallBMPHeight) {
				per = (int) Math.pow(2,
						(int) Math.round(Math.log(smallBMPHeight / (double) Math.max(h, b)) / Math.log(0.5)));
			}
			op.inJustDecodeBounds = false;
			op.inSampleSize = per;
			Bitmap bitmap = BitmapFactory.decodeFile(oldPath, op);
			Bitmap bitMapRotate = null;
			if (degree != 0) {
				// The unrotated decode is kept here only so that it can be recycled after the
				// rotated copy has been saved.
				bitMapRotate = bitmap;
				bitmap = rotateBitmap(degree, bitmap);
			}
			int width = bitmap.getWidth();
			int height = bitmap.getHeight();
			// A fresh ARGB_8888 bitmap gives a mutable surface to draw on; the decoded bitmap
			// itself may be immutable.
			Bitmap newb = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(newb);
			canvas.drawBitmap(bitmap, 0, 0, null);

			String strDate = TimeUtil.getNowStr();

			if (!TextUtils.isEmpty(strDate)) {
				int fontSize = DpUtil.dp2px(context, 13);
				// The 13dp screen font is scaled by bitmap width over screen width, so the stamp
				// keeps the same share of the picture's width as on screen. For example, if dp2px
				// gives 39 and the screen is 1080 wide, a 1000-wide bitmap gets text about 36 px
				// high.
				float textSize = width * fontSize / DpUtil.getScreenWidth(context);
				TextPaint textPaint = new TextPaint();
				Rect rect = new Rect();
				textPaint.setTextSize(textSize);
				textPaint.setShadowLayer(0.5f, 0, 1f, Color.YELLOW);
				textPaint.setAntiAlias(true);
				textPaint.getTextBounds(strDate, 0, strDate.length(), rect);
				// 定义text显示的颜色
				textPaint.setColor(Color.BLUE);
				// 画上时间
				StaticLayout mStaticLayout = new StaticLayout(strDate, 0, strDate.length(), textPaint,
						(int) (width - textSize), Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.5F, true);// 创建了StaticLayout对象
				// The 8dp margin is scaled the same way. Both offsets divide by screen width, so
				// the vertical offset also follows width, not height.
				canvas.translate(DpUtil.dp2px(context, 8) * width / DpUtil.getScreenWidth(context),
						DpUtil.dp2px(context, 8) * height / DpUtil.getScreenWidth(context));// 开始的坐标
				mStaticLayout.draw(canvas);
			}
			canvas.save();
			canvas.restore();
			
			if (TextUtils.isEmpty(filePath) == false) {
				saveBitmapToFile(newb, filePath, maxSize);
			}
			if (newb != null && newb.isRecycled() == false) {
				newb.recycle();
			}
			// After a rotation, bitmap is the rotated copy; the original decode is freed through
			// bitMapRotate below.
			if (bitmap.isRecycled() == false) {
				bitmap.recycle();
			}
			if (bitMapRotate != null && bitMapRotate.isRecycled() == false) {
				bitMapRotate.recycle();
			}
		} catch (Exception ex) {
		} catch (OutOfMemoryError oom) {
		}
		return new File(filePath);
	}

	/**
	 * Reads the inline Bitmap that cropImage asks for through return-data, and saves it capped at
	 * 100 KB. Without extras, nothing is written.
	 */
	public static void saveCropImage(Intent paramIntent, String newPath) {
		Bundle localBundle = paramIntent.getExtras();
		if (localBundle != null) {
			Bitmap b = (Bitmap) (localBundle.getParcelable("data"));
			saveBitmapToFile(b, newPath, 100);
		}
	}

	/**
	 * Rotates about the origin into a new bitmap sized to the rotated bounds, with filtering on.
	 * The input bitmap is not recycled here.
	 */
	public static Bitmap rotateBitmap(int paramInt, Bitmap paramBitmap) {
		Matrix localMatrix = new Matrix();
		localMatrix.postRotate(paramInt);
		return Bitmap.createBitmap(paramBitmap, 0, 0, paramBitmap.getWidth(), paramBitmap.getHeight(), localMatrix,
				true);
	}

	public static int readPictureDegree(String paramString) {
		int i = 0;
		try {
			// EXIF orientation values 6, 3 and 8 map to 90, 180 and 270 degrees. A missing tag
			// defaults to 1, and every other value, including the mirrored ones, gives 0. An
			// unreadable file also gives 0.
			switch (new ExifInterface(paramString).getAttributeInt("Orientation", 1)) {
			case 8:
				i = 270;
				break;
			case 3:
				i = 180;
				break;
			case 6:
				i = 90;
				break;
			}
		} catch (IOException localIOException) {
		}
		return i;
	}

	/**
	 * Writes the bitmap as JPEG, lowering quality until the encoded size in KB, using integer
	 * division, is no more than maxSize. Returns false for a null bitmap or a file error.
	 */
	public static boolean saveBitmapToFile(Bitmap bitmap, String strFileName, int maxSize) {
		if (null == bitmap) {
			return false;
		}
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		File file = new File(strFileName);
		if (!file.exists()) {
			if (!file.getParentFile().exists()) {
				file.getParentFile().mkdirs();
			}
		} else {
			// An existing file is deleted and then created again below, so the output is always
			// replaced, never appended to.
			file.delete();
		}

		try {
			file.createNewFile();
			int i = 100;
			bitmap.compress(Bitmap.CompressFormat.JPEG, i, baos);
			// Each pass drops quality by 5 and encodes again. For example, with maxSize 200, a 350
			// KB encode at quality 100 is retried at 95, 90 and so on until it drops to 200 KB or
			// less.
			while ((baos.toByteArray().length / 1024) > maxSize) {
				baos.reset();
				bitmap.compress(Bitmap.CompressFormat.JPEG, i -= 5, baos);
			}
			baos.writeTo(new FileOutputStream(file));
		} catch (FileNotFoundException e) {
			return false;
		} catch (IOException e) {
			return false;
		} finally {
			try {
				baos.close();
			} catch (IOException e) {
			}
		}
		return true;
	}

	public static String getPathFromUri(Context context, Uri uri) {
		// Any URI whose text contains "content" is queried through the media DATA column. A
		// failure, including a missing cursor or column, gives null.
		if (uri.toString().contains("content")) {
			try {
				String[] proj = { MediaStore.Images.Media.DATA };
				CursorLoader loader = new CursorLoader(context, uri, proj, null, null, null);
				// loadInBackground runs the query right away on the calling thread, and the first
				// row's DATA value is returned.
				Cursor cursor = loader.loadInBackground();
				int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
				cursor.moveToFirst();
				String name = cursor.getString(column_index);
				return name;
			} catch (Exception ex) {
				return null;
			}
		} else {
			// Other URIs, such as file URIs, return their path part unchanged.
			return uri.getPath();
		}
	}

	public static boolean getSDCardStatus() {
		String sDCardStatus = Environment.getExternalStorageState();
		// Returns true only when external storage is mounted and its root directory is writable.
		boolean status = sDCardStatus.equals(Environment.MEDIA_MOUNTED);
		if (status) {
			if (Environment.getExternalStorageDirectory().canWrite()) {
				return true;
			}
		}
		return false;
	}
}
