/*
 * A labelled row that shows a title and a value; tapping the value opens a bottom list dialog.
 * Picking an item writes the item's name and tag into the value view and passes the tag to the
 * ItemClickListener. initView reads the title, text size, required star and selectable state from
 * XML attributes once. setCheckItems fills the dialog and chooses the shown value from the checked
 * items. The dialog is only built when the context is an Activity; in any other context taps do
 * nothing. aheadKey is stored separately and only forwarded to its own listener.
 */
package com.my.freight.common.view.tableview;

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
import com.my.freight.common.view.AlignedTextView;
import com.my.freight.common.view.bottomlistdialog.CheckBean;
import com.my.freight.common.view.bottomlistdialog.ListDialog;

import java.util.List;

public class SelectionView extends RelativeLayout implements View.OnClickListener{
    public SelectionView(@NonNull Context context) {
        super(context);
        initView(context,null);
    }

    public SelectionView(@NonNull Context context,  @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflates the layout and creates the child views.
        initView(context,attrs);
    }

    public AlignedTextView titleView1;
    /**
     * Created in code and never added to the layout; it is only handed to the dialog when it is
     * shown.
     */
    public TextView anchorView;
    public TextView valueView;
    public ListDialog bottomDialog;
    /**
     * Starts as "" and setAheadKey ignores null, so getAheadKey never returns null.
     */
    public String aheadKey = "";
    /**
     * Checked by onClick to decide whether a tap opens the dialog; setIsSelect changes it together
     * with the background.
     */
    public boolean selectable = true;
    public final void initView(Context context, AttributeSet attrs) {
        anchorView = new TextView(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.view_table_carcood, this);
        titleView1 = root.findViewById(R.id.tv_title_table);

        valueView = root.findViewById(R.id.tv_value_table);
        valueView.setOnClickListener(this);
        // With attrs null, as from the one-argument constructor, every lookup below falls back to
        // its default value.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SelectionView);
        String title = typedArray.getString(R.styleable.SelectionView_selection_title);
        // An empty or missing title keeps the layout's own title and hint; otherwise the hint
        // becomes "请选择" followed by the title.
        if (!TextUtils.isEmpty(title)){
           titleView1.setText(title);
            valueView.setHint("请选择"+title);
        }


        // -1 marks "attribute not set". Any other value is passed to setTextSize, which reads it
        // as sp, for both title and value.
        int textSize =  typedArray.getInteger(R.styleable.SelectionView_selection_text_size, -1);
        if (textSize != -1) {
            titleView1.setTextSize(textSize);
            valueView.setTextSize(textSize);
        }
        titleView1.setAlignedlenth(4);
        boolean showStar = typedArray.getBoolean(R.styleable.SelectionView_selection_show_star, false);
        if (showStar) {
            // setCompoundDrawables draws using the drawable's bounds, so they must be set first;
            // the star is placed to the right of the title.
            Drawable drawable = getResources().getDrawable(R.mipmap.star_key_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            titleView1.setCompoundDrawables(null, null, drawable, null);

        }


        // Defaults to selectable, and it is applied before recycle because the typed array must
        // not be read afterwards.
        boolean isSelect = typedArray.getBoolean(R.styleable.SelectionView_selection_isSelect, true);
        setIsSelect(isSelect);
        typedArray.recycle();

        if (context instanceof Activity) {

            // The listener reads itemClickListener only when an item is picked, so the listener
            // may be registered after construction.
            bottomDialog = new ListDialog(context).setCanceledOnTouchOutside(false).setTitle("选择" + title)
                    .setListener(new ListDialog.SelectListener() {
                        @Override
                        public void onSelected(String name, Object value) {
                            valueView.setText(name);
                            valueView.setTag(value);
                            if (itemClickListener !=null){
                                itemClickListener.onItemClick(SelectionView.this,value);
                            }


                        }
                    });
        }
    }

    public TextView getTitlevalueView() {
        return valueView;
    }

    public ItemClickListener itemClickListener;


    @Override
    public void onClick(View v) {
        // A disabled row or a missing dialog makes the tap a no-op.
        if (!selectable || bottomDialog == null) {
            return;
        }

        bottomDialog.showWithSelectedView(anchorView);
    }

    public interface ItemClickListener {
        void onItemClick(SelectionView tableRowView, Object item);
    }


    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Enabling sets the background to null, which also removes any background given in XML;
     * disabling swaps in no_input_bg.
     */
    public void setIsSelect(boolean isSelect) {
        if (isSelect) {
            this.selectable = true;
            setBackground(null);
        } else {
            this.selectable = false;
            setBackgroundResource(R.drawable.no_input_bg);
        }

    }

    public interface AheadKeyListener {
        void onAheadKeyChanged(String key);
    }

    public AheadKeyListener aheadKeyListener;

    public String getAheadKey() {
        return aheadKey;
    }

    /**
     * Null is ignored. Any non-null key is stored and sent to the listener, even if it equals the
     * current key.
     */
    public void setAheadKey(String aheadKey) {

        if (aheadKey != null) {
            this.aheadKey = aheadKey;
            if (aheadKeyListener != null) {
                aheadKeyListener.onAheadKeyChanged(aheadKey);
            }
        }
    }

    public void setOnSetKeyListener(AheadKeyListener aheadKeyListener) {
        this.aheadKeyListener = aheadKeyListener;


    }

    /**
     * checkItems must not be null. If it is empty, the value text and tag are cleared and no
     * callback fires. A single item with isShowToast true is marked checked and selected.
     * Otherwise each checked item is written in list order, so with A and B both checked the
     * listener fires twice and B is shown; if none is checked, the old value stays. In every case
     * the list is then handed to the dialog, when one exists.
     */
    public void setCheckItems(List<CheckBean> checkItems,boolean isShowToast){
        if(checkItems.size() > 0) {
            if(checkItems.size() == 1 && isShowToast) {
                CheckBean bean = checkItems.get(0);
                bean.setCheck(true);
                valueView.setText(bean.getName());
                valueView.setTag(bean.getTag());
                if (itemClickListener !=null){
                    itemClickListener.onItemClick(SelectionView.this,valueView.getTag());
                }
            }else{
                for(CheckBean checkBean:checkItems) {
                    if(checkBean.isCheck()) {
                        valueView.setText(checkBean.getName());
                        valueView.setTag(checkBean.getTag());
                        if (itemClickListener !=null){
                            itemClickListener.onItemClick(SelectionView.this,valueView.getTag());
                        }
                    }
                }
            }
        }else {
            valueView.setText("");
            valueView.setTag(null);
        }
        if (bottomDialog != null) {
            bottomDialog.setItems(checkItems);
        }
    }

    /**
     * 本地数据
     *
     */
    public void setListBottomData(List<CheckBean> dataList) {
        // Passes true, so a one-item list is selected automatically.
        setCheckItems(dataList,true);

    }
}
