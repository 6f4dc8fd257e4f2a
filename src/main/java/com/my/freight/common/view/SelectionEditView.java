/*
 * A labeled form row showing a title and the chosen value; tapping it opens a SearchListDialog of
 * options. Options load through a reactive pipeline. sendQuery pushes a key into inputSubject.
 * After a 400 ms debounce and a non-empty filter, switchMap runs queryRemote, which calls
 * itemClickListener.loadOptions on an io thread. Each emitted String is parsed on the main thread
 * as a JSON list of CheckBean and handed to the dialog. The key "默认" stands for an empty query,
 * since empty strings are filtered out. A choice, made in the dialog or marked in the loaded data,
 * sets the value text and stores the listener-mapped tag in checkTag.
 */
package com.my.freight.common.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.my.freight.common.R;
import com.my.freight.common.util.ToastUtils;
import com.my.freight.common.view.bottomlistdialog.CheckBean;
import com.my.freight.common.view.bottomlistdialog.SearchListDialog;
import com.my.freight.common.util.ViewUtil;

import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.codec.JsonUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 功能描述：【自定义】单项选择
 */
public class SelectionEditView extends RelativeLayout implements View.OnClickListener {
    /**
     * Written only by setFixation.
     */
    public boolean fixed=false ;//是否固定显示内容，不可编辑
    public AlignedTextView titleView;
    public TextView valueView;
    public SearchListDialog bottomDialog;
    public ItemClickListener itemClickListener;
    public CompositeDisposable disposables;
    public PublishSubject<String> inputSubject;
    /**
     * Holds mapTag's result for the latest selection, or null until one is made.
     */
    public Object checkTag;
    public boolean autoShow = true;
    public boolean fuzzy = true;
    /**
     * Stays -1 until setAheadKey gets a non-null value.
     */
    public int aheadKey =-1;

    /**
     * Skips initView, so no layout, dialog or query pipeline is set up.
     */
    public SelectionEditView(@NonNull Context context) {
        super(context);
    }

    public SelectionEditView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_edit_table, this);
        titleView = view.findViewById(R.id.tv_title_table);
        valueView = view.findViewById(R.id.tv_value_table);
        // `view` is this layout, so a tap anywhere on the row reaches onClick.
        view.setOnClickListener(this);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SelectionView);
        String title = array.getString(R.styleable.SelectionView_selection_title);
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            // The placeholder hint is set only when a title is given.
            valueView.setHint("请选择" + title);
        }
        titleView.setAlignedlenth(4);
        boolean showStar = array.getBoolean(R.styleable.SelectionView_selection_show_star, false);
        if (showStar) {
            Drawable starIcon = getResources().getDrawable(R.mipmap.star_key_icon);
            // setCompoundDrawables draws nothing for a drawable without bounds, so they are set
            // from its minimum size first.
            starIcon.setBounds(0, 0, starIcon.getMinimumWidth(), starIcon.getMinimumHeight());
            titleView.setCompoundDrawables(null, null, starIcon, null);
        }
        String value = array.getString(R.styleable.SelectionView_selection_value);
        if (!TextUtils.isEmpty(value)) {
            valueView.setText(value);
        }
        array.recycle();

        // The dialog is created only when an Activity is found behind the context. Otherwise
        // bottomDialog stays null, and onClick, setListBottomData and setSeleTitle dereference it.
        Activity activity = ViewUtil.findActivity(context);
        if (activity != null) {
            bottomDialog = new SearchListDialog(activity)
                    .setTitle("选择" + title)
                    .setListener(new SearchListDialog.SearchDialogListener() {
                        @Override
                        public void onSearch(String content, boolean fuzzy) {
                            // A non-empty search is sent with the dialog's fuzzy flag, and the
                            // list is emptied first in fuzzy mode so old results don't linger. An
                            // empty search reloads the default list with fuzzy off.
                            if (!content.isEmpty()) {
                                sendQuery(content, true, fuzzy);
                                if (fuzzy) {
                                    bottomDialog.setItems(null);//清空数据
                                }
                            } else {
                                sendQuery("默认", true, false);
                            }
                        }

                        @Override
                        public void onSelected(String title, Object tag) {
                            valueView.setText(title);
                            if (itemClickListener != null) {
                                // The dialog's raw tag is converted by the listener before it is
                                // stored and reported.
                                checkTag = itemClickListener.mapTag(tag);
                                itemClickListener.onCheckedChanged(SelectionEditView.this, checkTag);
                            }
                        }
                    });
        }

        inputSubject = PublishSubject.create();
        // Debounce keeps only the last key sent within 400 ms, so quick typing yields one load.
        inputSubject.debounce(400L, TimeUnit.MILLISECONDS)
                .filter(new io.reactivex.functions.Predicate<String>() {
                    @Override
                    public boolean test(String query) throws Exception {
                        // Rejects empty keys, which is why callers send "默认" rather than "".
                        return query.length() > 0;
                    }
                })
                .switchMap(new io.reactivex.functions.Function<String, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<String> apply(String query) throws Exception {
                        // switchMap drops a previous load when a newer key arrives. A failing load
                        // becomes an empty stream, so the subject subscription survives and later
                        // queries still run.
                        return queryRemote(query).onErrorResumeNext(Observable.<String>empty());
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        if (o instanceof String) {
                            // Each emitted string must be a JSON array matching CheckBean;
                            // non-String items are ignored.
                            List<CheckBean> beans = (List<CheckBean>) JsonUtils.fromJsonType((String) o, new com.google.gson.reflect.TypeToken<List<CheckBean>>() {
                            }.getType());
                            setListBottomData(beans);
                            // The flag is the one from the latest sendQuery, so the initial load
                            // fills the dialog without opening it.
                            if (autoShow) {
                                bottomDialog.show();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        disposables = new CompositeDisposable();
        disposables.add(disposables);
        // Prefetches the default list silently, so the first tap can show items at once.
        sendQuery("默认", false, false);
    }

    /**
     * Emits nothing when no listener is set, leaving switchMap idle until the next key. The fuzzy
     * flag is read when the io thread subscribes, after the debounce.
     */
    public final Observable<String> queryRemote(final String key) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                if (itemClickListener != null) {
                    if (key.equals("默认")) {
                        itemClickListener.loadOptions("", emitter, fuzzy);
                    } else {
                        itemClickListener.loadOptions(key, emitter, fuzzy);
                    }
                }
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    /**
     * The flags are written after onNext but are read only after the debounce delay. So the values
     * from the latest call within that window are the ones used.
     */
    public final void sendQuery(String query, boolean autoShow, boolean fuzzy) {
        inputSubject.onNext(query);
        this.autoShow = autoShow;
        this.fuzzy = fuzzy;
    }

    @Override
    public void onClick(View view) {
        // Cached items open the dialog at once. Otherwise a default fuzzy load is requested with
        // auto-show on, and a loading toast is shown.
        if (bottomDialog.getItems() != null && bottomDialog.getItems().size() != 0) {
            bottomDialog.show();
        } else {
            sendQuery("默认", true, true);
            ToastUtils.ToastMessage(getContext(), "数据拉取中，请稍后...", "", -1);
        }
    }

    /**
     * Every checked bean updates the value text and calls the listener. With several checked, the
     * last one decides the text and checkTag.
     */
    public void setListBottomData(List<CheckBean> data) {
        if (data != null && data.size() > 0) {
            for (CheckBean bean : data) {
                if (bean.isCheck()) {
                    valueView.setText(bean.getName());
                    if (itemClickListener != null) {
                        checkTag = itemClickListener.mapTag(bean.getTag());
                        itemClickListener.onCheckedChanged(SelectionEditView.this, checkTag);
                    }
                }
            }
        }
        // Runs even for null or empty data, which replaces the dialog's current items.
        bottomDialog.setItems(data);
    }

    /**
     * title
     */
    public void setSeleTitle(String title) {
        bottomDialog.setTitle(title);
    }

    /**
     * 绑定操作项的监听器
     */
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public Object getCheckTag() {
        return checkTag;
    }

    public int getAheadKey() {
        return aheadKey;
    }

    /**
     * 设置联动key
     * @param index
     */
    public void setAheadKey(Integer index) {
        // A null index is ignored and the previous key kept.
        if (index !=null ) {
            this.aheadKey = index;
        }
    }

    /**
     * 设置TvText固定是否显示
     *
     * @param fixed 是否固定显示
     */
    public void setFixation(boolean fixed) {
        // True greys the row and removes the click listener, so the dialog can no longer open.
        // False clears the background but does not reattach the listener, which only initView
        // sets.
        this.fixed = fixed ;
        if (!this.fixed) {
            setBackground(null);
        } else {
            setOnClickListener(null);
            setBackgroundResource(R.color.TextGrayF5);
        }
    }

    /**
     * Callbacks the host provides. loadOptions runs on an io thread and must emit JSON strings of
     * CheckBean lists through the emitter. onCheckedChanged receives the value produced by mapTag.
     */
    public interface ItemClickListener {

        /**
         * 当选择项改变时
         */
        void onCheckedChanged(SelectionEditView view, Object obj);

        /**
         * 查询
         *
         * @param queryKey key
         * @param emitter  emiter
         */
        void loadOptions(String queryKey, ObservableEmitter<String> emitter, boolean fuzzy);

        /**
         * Turns a raw option tag into the value kept in checkTag.
         */
        Object mapTag(Object tag);
    }

    public TextView getTvValue() {
        return valueView;
    }
}
