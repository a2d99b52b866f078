package com.syrodex.cloud_call.adapter;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;

/**
 * Declares no members; all behaviour comes from BaseBinderAdapter. Implementing LoadMoreModule is
 * what gives it a load-more module (getLoadMoreModule() throws without it).
 */
public class BinderAdapter extends BaseBinderAdapter implements LoadMoreModule {
}
