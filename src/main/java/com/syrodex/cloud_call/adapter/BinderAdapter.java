package com.syrodex.cloud_call.adapter;

import a.a.a.a.a.b.e_2;

/**
 * Declares no members; all behaviour comes from d_2 and the e_2 interface.
 */
public class BinderAdapter extends a.a.a.a.a.d_2 implements e_2 {
}
