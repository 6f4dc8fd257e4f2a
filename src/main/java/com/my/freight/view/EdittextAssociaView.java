/*
 * An EditText that suggests matches as the user types. Each text change pushes the text into a
 * subject that waits 400 ms, drops empty strings and asks the SuggestionListener for results on an
 * io thread. The JSON that comes back is parsed into CheckBean rows on the main thread and shown
 * in a popup anchored to the field. Picking a row fills the field, records the pick, pauses
 * searching until the field is blank, and reports the row through onSelect. The keyboard Enter key
 * sends the current text to onSearch.
 */
package com.my.freight.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.gson.reflect.TypeToken;
import com.my.freight.R;
import com.my.freight.common.util.Constant;
import com.my.freight.common.util.EdittextSoftKeyboardEnter;
import com.my.freight.common.view.bottomlistdialog.CheckBean;
import com.my.freight.common.view.bottomlistdialog.ListDialogAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.codec.JsonUtils;

import app.ui2.PopupListWindow;

public class EdittextAssociaView extends androidx.appcompat.widget.AppCompatEditText implements TextWatcher, View.OnFocusChangeListener {

    /**
     * onQuery runs on the io scheduler and must send results through the given emitter as a JSON
     * array string of CheckBean objects; only String values are parsed.
     */
    public interface SuggestionListener {

        void onSearch(String query);

        void onQuery(String query, ObservableEmitter<String> emitter);

        void onSelect(CheckBean item);

    }

    /**
     * While this is null, no lookups run and no callbacks fire.
     */
    public SuggestionListener listener;
    public PublishSubject<String> searchSubject;
    public PopupListWindow dropdownDialog;
    public CheckBean selectedItem;
    /**
     * Turned off after a row is picked so the text written by the pick does not start a new
     * lookup; turned back on once the text becomes blank.
     */
    public boolean searchEnabled = true;
    /**
     * When true, leaving the field with no picked item clears its text.
     */
    public boolean clearOnBlur = false;

    public EdittextAssociaView(Context context) {
        super(context);
    }

    /**
     * The popup needs an Activity, so it is only built when the context is one.
     */
    public EdittextAssociaView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
        if (context instanceof Activity) {
            initDropdown((Activity) context);
        }

    }

    public EdittextAssociaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
        if (context instanceof Activity) {
            initDropdown((Activity) context);
        }
    }

    public final void initDropdown(Activity activity) {
        dropdownDialog = new PopupListWindow(activity);
        dropdownDialog.setOnItemClickListener(new ListDialogAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CheckBean code, int position) {
                // Must be cleared before setText, because setText runs afterTextChanged
                // synchronously and would otherwise search for the picked name.
                searchEnabled = false;
                dropdownDialog.dismiss();
                setText(code.getName());
                selectedItem = code;
                if (listener != null) {
                    listener.onSelect(code);
                }
            }
        });
    }

    public final void initView(AttributeSet attrs) {
        setInputType(InputType.TYPE_CLASS_TEXT);
        // Input is capped at 20 characters.
        setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(20)
        });
        //文本变化监听
        addTextChangedListener(this);

        //焦点变化监听
        setOnFocusChangeListener(this);

        //获取自定义属性
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.EdittextAssociaView);
        // Index 0 of the EdittextAssociaView styleable array supplies the clear-on-blur flag.
        clearOnBlur = a.getBoolean(0, false);
        a.recycle();

        // Each new keyword within 400 ms restarts the wait. Typing "a", "ab" and "abc" quickly
        // sends only "abc" on to the lookup.
        searchSubject = PublishSubject.create();
        searchSubject
                .debounce(400L, TimeUnit.MILLISECONDS) // 停止输入400毫秒后再处理
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String s) throws Exception {
                        return s.length() > 0;
                    }
                })
                .switchMap(new Function<String, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<String> apply(String keyword) throws Exception {
                        return buildSuggestions(keyword).onErrorResumeNext(Observable.<String>empty());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {
                        if (o instanceof String) {
                            // The anonymous TypeToken keeps the List<CheckBean> element type for
                            // the parser.
                            List<CheckBean> devItemList = JsonUtils.fromJsonType((String) o, new TypeToken<List<CheckBean>>() {}.getType());
                            applyItems(devItemList);
                        }
                    }
                });
        // Enter skips the debounce and passes the full current text to onSearch.
        EdittextSoftKeyboardEnter.SetEnter(this, new EdittextSoftKeyboardEnter.OnClickListener() {
            @Override
            public void onClick() {
                if (listener != null) {
                    listener.onSearch(getText().toString());
                }
            }
        });
    }

    /**
     * The lookup starts on each subscription. With no listener it emits nothing and stays pending
     * until switchMap replaces it.
     */
    public final Observable<String> buildSuggestions(String keyword) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                if (listener != null) {
                    listener.onQuery(keyword, emitter);
                }

            }
        }).subscribeOn(Schedulers.io());
    }

    public final void showDropdown(List<CheckBean> devItemList) {
        dropdownDialog.setItems(devItemList);
        // The popup is anchored to this field with zero offsets.
        dropdownDialog.show(this, 0, 0);
    }

    private void applyItems(List<CheckBean> devItemList) {
        showDropdown(devItemList);
    }

    public final void emitSearch(String keyword) {
        searchSubject.onNext(keyword);
    }

    @Override
    public void beforeTextChanged(final CharSequence s, int start, int before, int count) {
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        super.onTextChanged(s, start, before, count);
    }

    @Override
    public void afterTextChanged(final Editable s) {
        // Whitespace-only text counts as blank. It closes the popup and re-enables searching, so
        // after a pick, editing the text starts no lookup until the field is cleared.
        if (s.toString().trim().isEmpty()) {
            if (dropdownDialog != null) {
                dropdownDialog.dismiss();
            }
            searchEnabled = true;
        } else if (searchEnabled && listener != null) {
            emitSearch(s.toString());
        }

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // Gaining focus pushes Constant.EMPTY_MSG through the same debounce and empty filter
            // as typed text.
            emitSearch(Constant.EMPTY_MSG);
        } else {
            // The text is cleared only if no row has been picked and the attribute asked for it.
            if (selectedItem == null && clearOnBlur) {
                setText("");
            }
        }

    }

    /**
     * Sets the listener used for lookups, Enter searches and picks.
     */
    public void setOnRobClickListener(SuggestionListener listener) {
        this.listener = listener;
    }

}
