package com.scwang.smartrefresh.layout.constant;

/**
 * Stands in for SmartRefreshLayout 1.x's RefreshState (com.scwang.smartrefresh:SmartRefreshLayout
 * 1.x, which no registry here serves; the served 2.x has it under com.scwang.smart.refresh.layout):
 * the states of a refresh layout.
 */
public enum RefreshState {
    None,
    PullDownToRefresh, PullUpToLoad,
    PullDownCanceled, PullUpCanceled,
    ReleaseToRefresh, ReleaseToLoad,
    ReleaseToTwoLevel, TwoLevelReleased,
    RefreshReleased, LoadReleased,
    Refreshing, Loading, TwoLevel,
    RefreshFinish, LoadFinish, TwoLevelFinish
}
