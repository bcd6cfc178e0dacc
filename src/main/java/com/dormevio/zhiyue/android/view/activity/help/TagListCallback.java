/*
 * Fetches the tag tree for the tag selector. parserResultBean and parserResultListOrMap tell the
 * base ResultCallback to parse the body as a List of ClipTagFilterMeta, and onResponse passes the
 * children of the first entry to the activity.
 */
package com.dormevio.zhiyue.android.view.activity.help;

import com.dormevio.zhiyue.android.R;
import com.dormevio.zhiyue.android.model.meta.clip.ClipTagFilterMeta;
import com.dormevio.zhiyue.android.utils.ToastUtils;

import java.io.IOException;
import java.util.List;

class TagListCallback extends com.okhttplib.callback.ResultCallback<ClipTagFilterMeta> {
   final HelpTagSelectorActivity activity;

   TagListCallback(HelpTagSelectorActivity activity) {
      this.activity = activity;
   }

   public Class<ClipTagFilterMeta> parserResultBean() {
      return ClipTagFilterMeta.class;
   }

   public Class parserResultListOrMap() {
      return List.class;
   }

   public void onResponse(com.okhttplib.HttpRequest response) throws IOException {
      super.onResponse(response);
      // Nothing happens, not even the toast, unless isSuccessful() is true.
      if(response.isSuccessful()) {
         List data = (List)response.getData();
         // the first entry holds the tags as its children
         if(data != null && data.size() > 0) {
            // The same children list goes first to setTagList and then to showTagList.
            this.activity.setTagList(((ClipTagFilterMeta)data.get(0)).getChildren());
            this.activity.showTagList(((ClipTagFilterMeta)data.get(0)).getChildren());
         } else {
            // A successful response whose list is null or empty shows the fetch-failed toast
            // instead.
            ToastUtils.showToast(this.activity.getActivity(), this.activity.getString(R.string.error_get_fail));
         }
      }

   }
}
