/*
 * Shows an image clipped to a circle, with an optional stroked ring, by painting a BitmapShader
 * through a circle instead of letting ImageView draw the drawable. Every image setter converts the
 * new image to a bitmap and calls updateShader. updateShader sizes the inner and outer radii from
 * the view and border, and calls updateShaderMatrix to center-crop the bitmap. onSizeChanged
 * repeats this because the geometry depends on the view's size. When photo_view is set, a touch
 * down opens a fullscreen dialog that shows the same drawable in a PhotoView.
 */
package com.my.freight.common.view;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatImageView;

import com.github.chrisbanes.photoview.PhotoView;
import com.my.freight.common.R;
import com.my.freight.common.util.LogUtils;

public class CircleImage extends AppCompatImageView implements View.OnClickListener {

	public static final ScaleType DEFAULT_SCALE_TYPE = ScaleType.CENTER_CROP;
	public static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;

	public final RectF drawableRect = new RectF();
	public final RectF viewRect = new RectF();
	public final Matrix shaderMatrix = new Matrix();
	public final Paint bitmapPaint = new Paint();
	public final Paint borderPaint = new Paint();
	public int borderColor = Color.BLACK;
	public int borderWidth = 0;

	public Bitmap bitmap;
	public BitmapShader shader;
	public int bitmapHeight;
	public int bitmapWidth;

	public float outerRadius;
	public float circleRadius;

	public Dialog photoDialog;
	public PhotoView photoView;

	/**
	 * ready turns true only in init, after the superclass constructor has run. A drawable set
	 * during that constructor reaches updateShader before the paints and rects are initialized, so
	 * updateShader only sets pendingSetup, and init replays the setup.
	 */
	public boolean ready;
	public boolean pendingSetup;

	public boolean photoViewEnabled;


	public CircleImage(Context context) {
		super(context);
		init();
	}

	public CircleImage(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CircleImage(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyleAttr, 0);
		borderWidth = a.getDimensionPixelSize(R.styleable.CircleImageView_border_width, borderWidth);
		borderColor = a.getColor(R.styleable.CircleImageView_border_color, borderColor);
		photoViewEnabled = a.getBoolean(R.styleable.CircleImageView_photo_view, false);

		a.recycle();

		init();
	}

	public final void init() {
		// Calls super directly because this class's setScaleType override accepts only CENTER_CROP
		// and never forwards it.
		super.setScaleType(DEFAULT_SCALE_TYPE);
		ready = true;
		if(pendingSetup) {
			updateShader();
			pendingSetup = false;
		}
	}

	/**
	 * ColorDrawable, or any drawable without an intrinsic size, gets a 2x2 bitmap. Returns null on
	 * out-of-memory, and updateShader then draws nothing new.
	 */
	public final Bitmap toBitmap(Drawable drawable) {
		if (drawable == null) {
			return null;
		}
		if (drawable instanceof BitmapDrawable) {
			return ((BitmapDrawable) drawable).getBitmap();
		}
		try {
			Bitmap bitmap;
			// ColorDrawables, and drawables with no positive intrinsic size, are rasterized into a
			// 2x2 bitmap, which updateShaderMatrix later scales up to fill the circle.
			if (drawable instanceof ColorDrawable || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
				bitmap = Bitmap.createBitmap(2, 2, BITMAP_CONFIG);
			} else {
				bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), BITMAP_CONFIG);
			}
			Canvas canvas = new Canvas(bitmap);
			drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
			drawable.draw(canvas);
			return bitmap;
		} catch (OutOfMemoryError e) {
			return null;
		}
	}

	public void showPhotoViewer(Drawable drawable) {
		// The dialog and its PhotoView are built once and reused. Later calls only swap the
		// drawable before showing the dialog again.
		if(photoDialog == null) {
			photoDialog = new Dialog(getContext(), R.style.Dialog_Fullscreen);
			View photoDialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_photo_viewer, null);
			photoView = photoDialogView.findViewById(R.id.photo_show);
			ImageView watermark = photoDialogView.findViewById(R.id.iv_back_photoviewer);
			photoView.setImageDrawable(drawable);
			watermark.setOnClickListener(this);
			// Gives the dialog content the full display width and height.
			photoDialogView.setLayoutParams(new ViewGroup.LayoutParams(getContext().getResources().getDisplayMetrics().widthPixels,
					getContext().getResources().getDisplayMetrics().heightPixels));
			photoDialog.setContentView(photoDialogView);
			photoDialog.getWindow().setGravity(Gravity.RIGHT);
			photoDialog.getWindow().setWindowAnimations(R.style.rightDialog_Animation);
		} else {
			photoView.setImageDrawable(drawable);
		}
		photoDialog.show();
	}

	public final void updateShader() {

		if(!ready) {
			pendingSetup = true;
			return;
		}

		if(bitmap == null) {
			return;
		}

		shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

		bitmapPaint.setAntiAlias(true);
		bitmapPaint.setShader(shader);

		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setAntiAlias(true);
		borderPaint.setColor(borderColor);
		borderPaint.setStrokeWidth(borderWidth);

		bitmapHeight = bitmap.getHeight();
		bitmapWidth = bitmap.getWidth();

		viewRect.set(0, 0, getWidth(), getHeight());

		// With a 100x100 view and borderWidth 4, outerRadius is 48 and drawableRect spans 4 to 96,
		// so circleRadius is 46. The ring stroke of width 4, centered on radius 48, covers 46 to
		// 50 and meets the edge of the image.
		outerRadius = Math.min((viewRect.height() - borderWidth) / 2, (viewRect.width() - borderWidth) / 2);
		drawableRect.set(borderWidth, borderWidth, viewRect.width() - borderWidth, viewRect.height()
				- borderWidth);

		circleRadius = Math.min(drawableRect.height() / 2, drawableRect.width() / 2);

		updateShaderMatrix();
		invalidate();
	}

	public final void updateShaderMatrix() {
		shaderMatrix.set(null);

		float scale;
		float dx = 0;
		float dy = 0;

		// Compares aspect ratios by cross-multiplying. If the bitmap is relatively wider than the
		// rect, its height is matched and the overflow is split left and right; otherwise its
		// width is matched. For a 200x100 bitmap in a 100x100 rect, scale is 1 and dx is -50, so
		// the middle 100 pixels show.
		if (bitmapWidth * drawableRect.height() > drawableRect.width() * bitmapHeight) {
			scale = drawableRect.height() / (float) bitmapHeight;
			dx = (drawableRect.width() - bitmapWidth * scale) * 0.5f;
		} else {
			scale = drawableRect.width() / (float) bitmapWidth;
			dy = (drawableRect.height() - bitmapHeight * scale) * 0.5f;
		}

		shaderMatrix.setScale(scale, scale);
		// Offsets are rounded to whole pixels and shifted by borderWidth because drawableRect
		// starts inside the border.
		shaderMatrix.postTranslate((int) (dx + 0.5f) + borderWidth, (int) (dy + 0.5f) + borderWidth);

		shader.setLocalMatrix(shaderMatrix);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// A touch down opens the viewer when photo_view is enabled. Whatever the action, the event
		// is still passed on to the superclass.
		if (ev.getAction() == MotionEvent.ACTION_UP) {
			LogUtils.e("up");
		} else if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			if(photoViewEnabled) {
				showPhotoViewer(getDrawable());
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	public int getBorderColor() {
		return borderColor;
	}

	public int getBorderWidth() {
		return borderWidth;
	}

	@Override
	public ScaleType getScaleType() {
		return DEFAULT_SCALE_TYPE;
	}

	@Override
	public void onClick(View view) {
		if(view.getId() == R.id.iv_back_photoviewer){
			photoDialog.dismiss();
		}
	}

	@Override
	public void onDraw(Canvas canvas) {
		// Without a drawable nothing is drawn, not even the border. super.onDraw is never called,
		// so only the shader-filled circle appears.
		if (getDrawable() == null) {
			return;
		}

		canvas.drawCircle(getWidth() / 2, getHeight() / 2, circleRadius, bitmapPaint);
		if (borderWidth != 0) {
			canvas.drawCircle(getWidth() / 2, getHeight() / 2, outerRadius, borderPaint);
		}
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// The radii and the shader matrix depend on getWidth and getHeight, which are 0 until
		// layout, so the shader is rebuilt on every size change.
		updateShader();
	}

	@Override
	public void setAdjustViewBounds(boolean adjustViewBounds) {
		// Passing false does nothing and passing true throws.
		if (adjustViewBounds) {
			throw new IllegalArgumentException("adjustViewBounds not supported.");
		}
	}

	public void setBorderColor(@ColorInt int borderColor) {
		if (borderColor == this.borderColor) {
			return;
		}

		this.borderColor = borderColor;
		// A color change does not alter the geometry, so only the paint is updated and redrawn.
		// setBorderWidth instead reruns updateShader because the rects depend on the width.
		borderPaint.setColor(this.borderColor);
		invalidate();
	}

	public void setBorderWidth(int borderWidth) {
		if (borderWidth == this.borderWidth) {
			return;
		}
		this.borderWidth = borderWidth;
		updateShader();
	}

	@Override
	public void setImageBitmap(Bitmap bitmap) {
		super.setImageBitmap(bitmap);
		// The bitmap field must follow every image change, because updateShader reads it rather
		// than the drawable.
		this.bitmap = bitmap;
		updateShader();
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		this.bitmap = toBitmap(drawable);
		updateShader();
	}

	@Override
	public void setImageResource(int resId) {
		super.setImageResource(resId);
		this.bitmap = toBitmap(getDrawable());
		updateShader();
	}

	@Override
	public void setImageURI(Uri uri) {
		super.setImageURI(uri);
		this.bitmap = toBitmap(getDrawable());
		updateShader();
	}

	@Override
	public void setScaleType(ScaleType scaleType) {
		// Any scale type other than CENTER_CROP throws. CENTER_CROP itself is accepted without
		// calling super, since init has already set it.
		if(scaleType != DEFAULT_SCALE_TYPE) {
			throw new IllegalArgumentException(String.format("ScaleType %s not supported.", scaleType));
		}
	}
}
