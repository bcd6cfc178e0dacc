/*
 * Handles taps on tag views in the tag selector, in single-select or multi-select mode depending
 * on the activity's singleSelect flag. In multi-select mode it keeps three activity collections in
 * step: selectedViews, selectedTagIds and selectedTagNames. In single-select mode it tracks one
 * activated view and its tagId. Each branch that changes the selection ends with
 * updateConfirmState, which is passed true only while something is selected.
 */
package com.dormevio.zhiyue.android.view.activity.help;

import android.view.View;

import com.dormevio.zhiyue.android.model.meta.clip.ClipTagFilterMeta;
import com.dormevio.zhiyue.android.utils.ToastUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class TagClickListener implements View.OnClickListener {
   final HelpTagSelectorActivity.TagAdapter adapter;
   final HelpTagSelectorActivity.TagAdapter.TagViewHolder holder;
   final ClipTagFilterMeta meta;

   TagClickListener(HelpTagSelectorActivity.TagAdapter adapter, HelpTagSelectorActivity.TagAdapter.TagViewHolder holder, ClipTagFilterMeta meta) {
      this.adapter = adapter;
      this.holder = holder;
      this.meta = meta;
   }

   public void onClick(View view) {
      NBSEventTraceEngine.onClickEventEnter(view, this);
      if(!this.adapter.activity.singleSelect) {
         // multi-select: toggles the tag, at most three may be selected
         if(this.adapter.activity.selectedViews.get(view) == view) {
            this.holder.tagView.setActivated(false);
            this.adapter.activity.selectedTagIds.remove(this.meta.getTagId());
            this.adapter.activity.selectedTagNames.remove(this.meta.getName());
            this.adapter.activity.selectedViews.remove(view);
            if(this.adapter.activity.selectedTagIds.size() == 0) {
               this.adapter.activity.updateConfirmState(false);
            } else {
               this.adapter.activity.updateConfirmState(true);
            }
         } else if(this.adapter.activity.selectedTagIds.size() > 2) {
            ToastUtils.showToast(this.adapter.activity, "最多只能选三个标签");
         } else {
            this.holder.tagView.setActivated(true);
            // Removing each entry before adding it keeps a view, id or name from being stored
            // twice.
            this.adapter.activity.selectedViews.remove(view);
            this.adapter.activity.selectedTagIds.remove(this.meta.getTagId());
            this.adapter.activity.selectedTagNames.remove(this.meta.getName());
            this.adapter.activity.selectedViews.put(view, view);
            this.adapter.activity.selectedTagIds.add(this.meta.getTagId());
            this.adapter.activity.selectedTagNames.add(this.meta.getName());
            this.adapter.activity.updateConfirmState(true);
         }
      } else if(this.adapter.activity.singleSelectedView == null) {
         this.adapter.activity.singleSelectedView = this.holder.tagView;
         this.holder.tagView.setActivated(true);
         this.adapter.activity.tagId = this.meta.getTagId();
         this.adapter.activity.updateConfirmState(true);
      } else if(this.adapter.activity.singleSelectedView != this.holder.tagView) {
         this.adapter.activity.singleSelectedView.setActivated(false);
         this.holder.tagView.setActivated(true);
         this.adapter.activity.singleSelectedView = this.holder.tagView;
         this.adapter.activity.tagId = this.meta.getTagId();
         this.adapter.activity.updateConfirmState(true);
      } else {
         this.holder.tagView.setActivated(false);
         this.adapter.activity.singleSelectedView = null;
         // Clearing resets tagId to an empty string and passes false to updateConfirmState,
         // because nothing is selected.
         this.adapter.activity.tagId = "";
         this.adapter.activity.updateConfirmState(false);
      }

      NBSEventTraceEngine.onClickEventExit();
   }
}
