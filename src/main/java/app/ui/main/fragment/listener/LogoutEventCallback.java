/*
 * Confirm handler shared as one stateless instance; each confirm posts a new LogoutEvent on
 * LiveEventBus to whatever subscribes to that event type.
 */
package app.ui.main.fragment.listener;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.syrodex.cloud_call.event.LogoutEvent;

public final class LogoutEventCallback implements OnConfirmListener {
    public static final LogoutEventCallback INSTANCE = new LogoutEventCallback();

    @Override
    public final void onConfirm() {
        LiveEventBus.get(LogoutEvent.class).post(new LogoutEvent());
    }
}
