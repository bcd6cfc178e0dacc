package com.networkbench.agent.impl.instrumentation;

import android.view.View;

/**
 * Stand-in for the NetworkBench APM agent's click tracing: the trace calls do nothing.
 */
public class NBSEventTraceEngine {
   public static void onClickEventEnter(View view, Object listener) {
   }

   public static void onClickEventExit() {
   }
}
