package com.syrodex.cloud_call.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;
import com.syrodex.cloud_call.bean.BottomViewSingleBean;

import java.util.List;

/**
 * Posted before the document picker opens, naming the call that the picked file belongs to.
 */
public class SelectRecordFileEvent implements LiveEvent {
    public final List<BottomViewSingleBean> list;
    public final String portalCall;

    public SelectRecordFileEvent(List<BottomViewSingleBean> list, String portalCall) {
        this.list = list;
        this.portalCall = portalCall;
    }
}
