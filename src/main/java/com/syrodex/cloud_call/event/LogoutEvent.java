package com.syrodex.cloud_call.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * Posted when the user confirms logout.
 */
public class LogoutEvent implements LiveEvent {
}
