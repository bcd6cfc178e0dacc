/*
 * Forwards a click to tougaoPanel.onPrimaryAction, with the click-tracing enter and exit calls
 * placed around it so the tap is recorded around the action.
 */
package com.dormevio.zhiyue.android.view.activity.help;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class TougaoPrimaryClickListener implements View.OnClickListener {
   final HelpTougaoActivity activity;

   TougaoPrimaryClickListener(HelpTougaoActivity activity) {
      this.activity = activity;
   }

   public void onClick(View view) {
      NBSEventTraceEngine.onClickEventEnter(view, this);
      this.activity.tougaoPanel.onPrimaryAction();
      NBSEventTraceEngine.onClickEventExit();
   }
}
