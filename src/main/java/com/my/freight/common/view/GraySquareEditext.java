/*
 * A search box that inflates gray_square_edittext into this LinearLayout, with a search icon, a
 * delete icon and an edit text. Either the search icon or the keyboard's enter key, handled
 * through EdittextSoftKeyboardEnter, starts a search, and both pass the edit text's string to the
 * OnSearchListener. The view watches its own edit text and forwards each change to an optional
 * OnEditTextChangeListener. It shows the delete icon only while there is non-blank text. Both
 * listeners may be null and are checked before each use.
 */
package com.my.freight.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.my.freight.common.R;
import com.my.freight.common.util.EdittextSoftKeyboardEnter;
import com.my.freight.common.util.ViewUtil;

public class GraySquareEditext extends LinearLayout implements View.OnClickListener, TextWatcher {
	public ImageView searchIcon;
	public ImageView deleteIcon;
	public EditText searchEditText;
	public OnSearchListener keyboardListener;
	public OnEditTextChangeListener editTextListener;

	public GraySquareEditext(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs);
	}

	public final void initView(final Context context, AttributeSet attrs) {
		View view = LayoutInflater.from(context).inflate(R.layout.gray_square_edittext, this);
		searchIcon = view.findViewById(R.id.iv_commonEdit_search);
		deleteIcon = view.findViewById(R.id.iv_commonEdit_delect);
		searchEditText = view.findViewById(R.id.et_commonEdit_search);
		TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.GraySquareEditText);
		// -1 marks an absent resource attribute, in which case the layout's own icon stays in
		// place.
		int search_icon_id = typedArray.getResourceId(R.styleable.GraySquareEditText_search_image,-1);
		if (search_icon_id != -1) {
			searchIcon.setImageResource(search_icon_id);
		}
		int delect_icon_id = typedArray.getResourceId(R.styleable.GraySquareEditText_delect_image,-1);
		if (delect_icon_id != -1) {
			deleteIcon.setImageResource(delect_icon_id);
		}

		String hint = typedArray.getString(R.styleable.GraySquareEditText_hint_edit);
		if (!TextUtils.isEmpty(hint)) {
			searchEditText.setHint(hint);
		}
		// Without layout_background_my, the root gets editnum_side_hui_5 as its background.
		int bg_id = typedArray.getResourceId(R.styleable.GraySquareEditText_layout_background_my,-1);
		if (bg_id != -1) {
			view.setBackgroundResource(bg_id);
		}
		else {
			view.setBackgroundResource(R.drawable.editnum_side_hui_5);
		}

		deleteIcon.setOnClickListener(this);
		searchIcon.setOnClickListener(this);
		searchEditText.addTextChangedListener(this);
		// The enter-key callback reads keyboardListener when the key is pressed, so a listener set
		// after construction is still used.
		EdittextSoftKeyboardEnter.SetEnter(searchEditText, new EdittextSoftKeyboardEnter.OnClickListener(){

			@Override
			public void onClick() {
				if (keyboardListener != null) {
					keyboardListener.onSearch(ViewUtil.getViewString(searchEditText));
				}
			}
		});
		typedArray.recycle();
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.iv_commonEdit_delect) {
			// Clearing the text triggers afterTextChanged, which hides the delete icon again.
			searchEditText.setText("");
		}
		else if (view.getId() == R.id.iv_commonEdit_search){
			if (keyboardListener != null) {
				keyboardListener.onSearch(ViewUtil.getViewString(searchEditText));
			}
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (editTextListener != null) {
			editTextListener.onTextChanged(s, start, before, count);
		}
	}
	@Override
	public void afterTextChanged(Editable s) {
		if (editTextListener != null) {
			editTextListener.afterTextChanged2(s);
		}

		// The trimmed length is checked, so text made only of spaces hides the delete icon as if
		// the box were empty.
		if(s.toString().trim().length() > 0){
			deleteIcon.setVisibility(VISIBLE);
		}
		else {
			deleteIcon.setVisibility(GONE);
		}
	}

	public interface OnSearchListener
	{
		void onSearch(String content);
	}
	public interface OnEditTextChangeListener
	{
		void afterTextChanged2(Editable s);
		void onTextChanged(CharSequence s, int start, int before, int count);
	}

	public void settext(String text){
		if (searchEditText != null) {
			searchEditText.setText(text);
		}
	}
	public void sethint(String text){
		if (searchEditText != null) {
			searchEditText.setHint(text);
		}
	}
	public void setOnKeyBoardClickListener(OnSearchListener keyboardListener) {
		this.keyboardListener = keyboardListener;
	}

	public void setOnEditTextClickListener(OnEditTextChangeListener editTextListener) {
		this.editTextListener = editTextListener;
	}
	/**
	 * Static accessor for the given view's current search listener, which is null when none was
	 * set.
	 */
	public static OnSearchListener getKeyboardListener(GraySquareEditext graySquareEditext) {
		return graySquareEditext.keyboardListener;
	}

	public EditText getEtSearch() {
		return searchEditText;
	}

	/**
	 * Replaces only the field. The text watcher and enter handler added in initView stay on the
	 * edit text inflated there.
	 */
	public void setEtSearch(EditText etSearch) {
		this.searchEditText = etSearch;
	}

}
