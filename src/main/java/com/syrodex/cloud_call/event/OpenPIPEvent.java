package com.syrodex.cloud_call.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * Posted on every outgoing call.
 */
public class OpenPIPEvent implements LiveEvent {
}
