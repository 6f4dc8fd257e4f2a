/*
 * Builds one multi-type list adapter by registering a binder for each entity class, so each list
 * item is drawn by the binder registered for its class. Eleven entity classes are mapped to eleven
 * binders. Only the file binder and the card binder receive callbacks: the three optional click
 * handlers are passed straight through to them, and a null handler means none.
 */
package com.dalvovex.common.common.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.dalvovex.common.common.providers.CardIdBinder;
import com.dalvovex.common.common.providers.CheckBinder;
import com.dalvovex.common.common.providers.DialogSelectBinder;
import com.dalvovex.common.common.providers.FileBinder;
import com.dalvovex.common.common.providers.InputBinder;
import com.dalvovex.common.common.providers.MoneyBinder;
import com.dalvovex.common.common.providers.SelectTimeBinder;
import com.dalvovex.common.entity.common.CardIdItemEntity;
import com.dalvovex.common.entity.common.CheckItemEntity;
import com.dalvovex.common.entity.common.DialogSelectItemEntity;
import com.dalvovex.common.entity.common.FileItemEntity;
import com.dalvovex.common.entity.common.IconTitleItemEntity;
import com.dalvovex.common.entity.common.InputItemEntity;
import com.dalvovex.common.entity.common.InputPhoneItemEntity;
import com.dalvovex.common.entity.common.MoneyItemEntity;
import com.dalvovex.common.entity.common.SelectTimeItemEntity;
import com.dalvovex.common.entity.common.TitleItemEntity;
import com.dalvovex.common.entity.common.TxtItemEntity;

import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;

import binder.IconTitleBinder;
import binder.InputPhoneBinder;
import binder.Record;
import binder.TitleBinder;

public final class TableAdapter extends BaseBinderAdapter {
    /**
     * Each mask bit replaces one argument with null: 1 for onFileClick, 2 for onFrontClick, 4 for
     * onBackClick. For example, a mask of 5 keeps only onFrontClick.
     */
    public TableAdapter(Function1 onFileClick, Function2 onFrontClick, Function2 onBackClick, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this((defaultsMask & 1) != 0 ? null : onFileClick, (defaultsMask & 2) != 0 ? null : onFrontClick, (defaultsMask & 4) != 0 ? null : onBackClick);
    }

    public TableAdapter(@Nullable Function1<? super ImageView, Unit> onFileClick, @Nullable Function2<? super CardIdItemEntity, ? super ImageView, Unit> onFrontClick, @Nullable Function2<? super CardIdItemEntity, ? super ImageView, Unit> onBackClick) {
        // Mask 1 makes the base class use its own default for the first argument instead of the
        // null passed here.
        super(null, 1, null);
        addItemBinder(InputItemEntity.class, new InputBinder());
        addItemBinder(InputPhoneItemEntity.class, new InputPhoneBinder());
        addItemBinder(CheckItemEntity.class, new CheckBinder());
        addItemBinder(FileItemEntity.class, new FileBinder(onFileClick));
        addItemBinder(TitleItemEntity.class, new TitleBinder());
        addItemBinder(DialogSelectItemEntity.class, new DialogSelectBinder());
        addItemBinder(MoneyItemEntity.class, new MoneyBinder());
        addItemBinder(TxtItemEntity.class, new Record());
        addItemBinder(SelectTimeItemEntity.class, new SelectTimeBinder());
        addItemBinder(IconTitleItemEntity.class, new IconTitleBinder());
        // Both card callbacks go to the same binder, and each receives the card entity together
        // with the clicked ImageView.
        addItemBinder(CardIdItemEntity.class, new CardIdBinder(onFrontClick, onBackClick));
    }

    public TableAdapter() {
        // Mask 7 sets all three bits, so an adapter built this way has no file or card click
        // handlers.
        this(null, null, null, 7, null);
    }
}
