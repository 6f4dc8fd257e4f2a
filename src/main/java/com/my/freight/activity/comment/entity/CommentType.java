/*
 * Comment categories, each constant carrying a Chinese display title that getTitle returns.
 */
package com.my.freight.activity.comment.entity;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

@Keep
public enum CommentType {
    ALL("全部"),
    Satisfaction("满意"),
    Normal("一般"),
    Dissatisfy("不满意"),
    NoQueuing("无需排队"),
    TimelySettlement("结算及时"),
    BadRoadCondition("路况差");

    @NotNull
    private String title = "";

    CommentType(String title) {
        this.title = title;
    }

    @NotNull
    public final String getTitle() {
        return title;
    }

    /**
     * The new title is stored on the shared enum constant, so every use of that constant sees it
     * for the rest of the process.
     */
    public final void setTitle(@NotNull String title) {
        this.title = title;
    }


}
