/*
 * Shows a list of bank-card maps in a RecyclerView, followed by one trailing item for adding a
 * card. Each card row reads its data from a nested Bankcard map, masks the account number, and
 * picks a status label, colours and an action button from the card's cardStatus together with a
 * status read from Constant.mPreManager. The bank name then selects a background and icon. Row
 * views carry the outer item map as their tag, and the single onClick forwards it to the
 * CardActionListener by view id. The card holder also supplies views to WeSwipeHelper so that rows
 * can be swiped aside to reveal the slide panel.
 */
package com.my.freight.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.we.swipe.helper.WeSwipeHelper;

import com.my.freight.R;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.util.Constant;

import java.util.List;

public class BankCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    public CardActionListener listener;
    public Context context;
    /**
     * Each entry must contain a Bankcard map with bankAccountNumber, cardStatus and bankName, all
     * of which onBindViewHolder reads.
     */
    public List<SelfHashMap<String, Object>> cards;

    public BankCardAdapter(Context context, List<SelfHashMap<String, Object>> list) {
        this.context = context;
        this.cards = list;
    }

    @Override
    public int getItemCount() {
        // The extra item is the add-card row.
        return cards.size() + 1;
    }

    // The last position holds the "add bank card" item
    @Override
    public int getItemViewType(int position) {
        // Type 1 marks the add-card row at index cards.size(); every card row uses the default
        // type.
        return position == cards.size() ? 1 : super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder value = (ViewHolder) holder;
            // The nested card supplies the displayed values, but the outer item is what gets
            // tagged and passed to the listener.
            SelfHashMap<String, Object> item = cards.get(position);
            SelfHashMap<String, Object> card = (SelfHashMap<String, Object>) item.getMap("Bankcard");

            // Read on every bind and shared by all rows, so a change to it shows only after the
            // rows are rebound.
            int vAccountStatus = Constant.mPreManager.getVAccountStatus();

            value.tvOpenAccount.setOnClickListener(this);
            value.tvOpenAccount.setTag(item);
            value.csvBank.setTag(item);
            value.csvBank.setOnClickListener(this);
            value.slide.setTag(item);
            value.slide.setOnClickListener(this);
            // Reset first because the holder may be recycled from a card that showed a
            // description.
            value.tvBankDesc.setVisibility(View.GONE);

            // Example: "6222021234567890" is shown as "6222 **** **** 7890". A number of 4 or
            // fewer characters does not set the text at all.
            String str = card.getAllString("bankAccountNumber");
            if (str.length() > 4)
                value.tvBankNum.setText(str.substring(0, 4) + " **** **** " + str.substring(str.length() - 4, str.length()));

            value.ivStatusIcon.setVisibility(View.VISIBLE);
            // Card status 40 shows the description line with cardDesc, whichever branch below sets
            // the label.
            if (card.getInteger("cardStatus").intValue() == 40) {
                value.tvBankDesc.setVisibility(View.VISIBLE);
                value.tvBankDesc.setText("失败原因：" + card.getAllString("cardDesc"));
            }
            // An account status of 0 or 40 takes priority: the label and action button then
            // describe the account, and the card's own status is not used for them.
            if (vAccountStatus == 0 || vAccountStatus == 40) {
                value.tvOpenAccount.setVisibility(View.VISIBLE);
                value.ivStatusIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.rec_white_left_r12));
                value.ivStatusIcon.setTextColor(ContextCompat.getColor(context, R.color.color_bb2a2a));
                if (vAccountStatus == 0) {
                    value.ivStatusIcon.setText("未开户");
                    value.tvOpenAccount.setText("银行开户");
                } else {
                    value.ivStatusIcon.setText("开户失败");
                    value.tvOpenAccount.setText("重新开户");
                }
            } else {
                // Otherwise the card status decides. Status 40 shows the red label and a visible
                // action button, 30 shows the blue label, and any other value shows the yellow
                // label; the button is hidden for both of the last two.
                if (card.getInteger("cardStatus").intValue() == 40) {
                    value.ivStatusIcon.setText("绑卡失败");
                    value.ivStatusIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.rec_white_left_r12));
                    value.ivStatusIcon.setTextColor(ContextCompat.getColor(context, R.color.color_bb2a2a));
                    value.tvOpenAccount.setText("重新绑卡");
                    value.tvOpenAccount.setVisibility(View.VISIBLE);
                } else {
                    value.tvOpenAccount.setVisibility(View.GONE);
                    if (card.getInteger("cardStatus").intValue() == 30) {
                        value.ivStatusIcon.setText("受理成功");
                        value.ivStatusIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.rec_blue_8abcfa_left_r12));
                        value.ivStatusIcon.setTextColor(ContextCompat.getColor(context, R.color.white));
                    } else {
                        value.ivStatusIcon.setText("处理中");
                        value.ivStatusIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.rec_yellow_f4bd8b_left_r12));
                        value.ivStatusIcon.setTextColor(ContextCompat.getColor(context, R.color.white));
                    }
                }
            }
            // The checks run in order and the first substring contained in the name wins. A name
            // that matches none of them gets the final fallback background and icon.
            String bankName = card.getAllString("bankName");
            value.tvBankName.setText(bankName);
            if (bankName.contains("农业")) {
                value.slideItemView.setBackgroundResource(R.mipmap.bank_nongye_bg);
                value.ivBankImg.setImageResource(R.mipmap.bank_nongye_icon);
            } else if (bankName.contains("工商")) {
                value.slideItemView.setBackgroundResource(R.mipmap.bank_gongshang_bg);
                value.ivBankImg.setImageResource(R.mipmap.bank_gongshang_icon);
            } else if (bankName.contains("建设")) {
                value.slideItemView.setBackgroundResource(R.mipmap.bank_jianshe_bg);
                value.ivBankImg.setImageResource(R.mipmap.bank_jianshe_icon);
            } else if (bankName.contains("交通")) {
                value.slideItemView.setBackgroundResource(R.mipmap.bank_jiaotong_bg);
                value.ivBankImg.setImageResource(R.mipmap.bank_jiaotong_icon);
            } else if (bankName.contains("中国银行")) {
                value.slideItemView.setBackgroundResource(R.mipmap.bank_zhongguo_bg);
                value.ivBankImg.setImageResource(R.mipmap.bank_zhongguo_icon);
            } else if (bankName.contains("邮政")) {
                value.slideItemView.setBackgroundResource(R.mipmap.bank_youzheng_bg);
                value.ivBankImg.setImageResource(R.mipmap.bank_youzheng_icon);
            } else if (bankName.contains("光大")) {
                value.slideItemView.setBackgroundResource(R.mipmap.bank_guangda_bg);
                value.ivBankImg.setImageResource(R.mipmap.bank_guangda_icon);
            } else if (bankName.contains("招商")) {
                value.slideItemView.setBackgroundResource(R.mipmap.bank_zhaoshang_bg);
                value.ivBankImg.setImageResource(R.mipmap.bank_zhaoshang_icon);
            } else if (bankName.contains("民生")) {
                value.slideItemView.setBackgroundResource(R.mipmap.bank_minsheng_bg);
                value.ivBankImg.setImageResource(R.mipmap.bank_minsheng_icon);
            } else {
                value.slideItemView.setBackgroundResource(R.mipmap.bank_yinlian_bg);
                value.ivBankImg.setImageResource(R.mipmap.bank_yinlian_icon);
            }
        }
        // The add-card row needs only a click listener, since its content is fixed by its layout.
        if (holder instanceof AddHolder) {
            ((AddHolder)holder).itemView.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // With no listener, every tap is dropped, including the add-card row's.
        if (listener == null)
            return;
        switch (v.getId()) {
            case R.id.csv_bank:
                listener.onCardClick((SelfHashMap<String, Object>) v.getTag());
                break;
            case R.id.slide:
                listener.onCardSlide((SelfHashMap<String, Object>) v.getTag());
                break;
            case R.id.tv_open_account:
                listener.onOpenAccountClick((SelfHashMap<String, Object>) v.getTag());
                break;
            case R.id.ll_detail:
                listener.onDetailClick();
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_add_bank, parent, false);
            return new AddHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_bank_card, parent, false);
            return new ViewHolder(view);
        }
    }

    /**
     * Card row holder. Besides the bound views, it implements the WeSwipeHelper callback that
     * names the swipeable parts of the row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements WeSwipeHelper.SwipeLayoutTypeCallBack {
        @BindView(R.id.iv_bank_img)
        public ImageView ivBankImg;
        @BindView(R.id.tv_bank_name)
        public TextView tvBankName;
        @BindView(R.id.tv_bank_num)
        public TextView tvBankNum;
        @BindView(R.id.tv_bank_desc)
        public TextView tvBankDesc;
        @BindView(R.id.iv_status_icon)
        public TextView ivStatusIcon;
        @BindView(R.id.csv_bank)
        public RelativeLayout csvBank;
        @BindView(R.id.slide_itemView)
        public RelativeLayout slideItemView;
        @BindView(R.id.tv_open_account)
        public TextView tvOpenAccount;
        @BindView(R.id.slide)
        public LinearLayout slide;
        @BindView(R.id.tv_del)
        public TextView tvDel;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public float getSwipeWidth() {
            // The slide panel's measured width, so it is 0 until the panel has been laid out.
            return slide.getWidth();
        }

        @Override
        public View needSwipeLayout() {
            // slideItemView is the layout given as the one to swipe; onScreenView gives csvBank.
            return slideItemView;
        }

        @Override
        public View onScreenView() {
            return csvBank;
        }
    }

    public class AddHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_add_bank)
        public TextView tvAdd;

        public AddHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Despite its name, this sets the listener for every card action, not only delete.
     */
    public void setOnDelClickListener(CardActionListener listener) {
        this.listener = listener;
    }

    public interface CardActionListener {
        void onCardClick(SelfHashMap<String, Object> item);
        void onCardSlide(SelfHashMap<String, Object> item);
        void onOpenAccountClick(SelfHashMap<String, Object> item);
        void onDetailClick();
    }
}
