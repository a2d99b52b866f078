/*
 * Observes call-record responses for CallRecordFragment and hands each emitted CloudCallResponse
 * to a new CallRecordCallback bound to the fragment and its context.
 */
package app.ui.main.fragment.listener;

import androidx.lifecycle.Observer;

import com.syrodex.cloud_call.retrofit.CloudCallResponse;
import com.syrodex.cloud_call.ui.main.fragment.CallRecordFragment;
import com.syrodex.cloud_call.ui.main.fragment.CallRecordCallback;

public final class FragmentRecordObserver implements Observer {
    public final CallRecordFragment fragment;

    public FragmentRecordObserver(CallRecordFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The cast assumes the observed source only emits CloudCallResponse; any other value throws
     * ClassCastException.
     */
    @Override
    public final void onChanged(Object obj) {
        ((CloudCallResponse) obj).handler(new CallRecordCallback(this.fragment, this.fragment.mContext));
    }
}
