package com.syrodex.cloud_call.widget.tablayout.model;

/** Tab样式 */
public enum TabType {
    /** 文字 */
    Text,
    /** 图片 */
    Image,
    /** 图文 */
    All
}
