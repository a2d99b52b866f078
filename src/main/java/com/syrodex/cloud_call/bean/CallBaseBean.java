package com.syrodex.cloud_call.bean;

import java.util.List;

/**
 * One page of the call list.
 */
public class CallBaseBean {
    private List<CallBean> item;

    public List<CallBean> getItem() {
        return item;
    }
}
