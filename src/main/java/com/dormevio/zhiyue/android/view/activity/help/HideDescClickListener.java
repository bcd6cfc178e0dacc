/*
 * Replaces the tapped view with the description block: the clicked view hides itself and the view
 * with id ll_lhut_desc is shown, between the click-tracing enter and exit calls.
 */
package com.dormevio.zhiyue.android.view.activity.help;

import android.view.View;

import com.dormevio.zhiyue.android.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class HideDescClickListener implements View.OnClickListener {
   final HelpTougaoActivity activity;

   HideDescClickListener(HelpTougaoActivity activity) {
      this.activity = activity;
   }

   public void onClick(View view) {
      NBSEventTraceEngine.onClickEventEnter(view, this);
      view.setVisibility(View.GONE);
      this.activity.findViewById(R.id.ll_lhut_desc).setVisibility(View.VISIBLE);
      NBSEventTraceEngine.onClickEventExit();
   }
}
