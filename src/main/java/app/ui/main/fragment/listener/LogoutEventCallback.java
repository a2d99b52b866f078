package app.ui.main.fragment.listener;

import a.j.b.g.c_2;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrodex.cloud_call.event.LogoutEvent;

/**
 * Holds no state, so one shared instance serves every logout dialog.
 */
public final class LogoutEventCallback implements c_2 {
    public static final LogoutEventCallback INSTANCE = new LogoutEventCallback();

    @Override
    public final void a() {
        // Only posts the event; the actual logout is left to whatever observes LogoutEvent.
        LiveEventBus.get(LogoutEvent.class).post(new LogoutEvent());
    }
}
