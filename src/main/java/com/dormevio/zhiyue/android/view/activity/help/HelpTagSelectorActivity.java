/*
 * Fetches tags from server_url plus "tags", shows one view per top-level tag and hands the
 * selection back to the caller. onCreate reads the singleSelect extra, which decides the reply:
 * onClick returns RESULT_OK with either tagId or the tagIds and tagNames lists, then finishes.
 * Each tag view gets its own TagClickListener holding the tag and its view.
 */
package com.dormevio.zhiyue.android.view.activity.help;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormevio.zhiyue.android.R;
import com.dormevio.zhiyue.android.model.meta.clip.ClipTagFilterMeta;
import com.okhttplib.HttpRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HelpTagSelectorActivity extends Activity implements View.OnClickListener {
   boolean singleSelect;
   final Map<View, View> selectedViews = new HashMap<View, View>();
   final ArrayList<String> selectedTagIds = new ArrayList<String>();
   final ArrayList<String> selectedTagNames = new ArrayList<String>();
   View singleSelectedView;
   /**
    * Sent as the tagId extra in single-select mode; it starts as a non-null value.
    */
   String tagId = "";
   List<ClipTagFilterMeta> tagList;
   Button confirmButton;

   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.help_tag_selector);
      this.singleSelect = this.getIntent().getBooleanExtra("singleSelect", false);
      this.confirmButton = this.findViewById(R.id.confirm_button);
      this.confirmButton.setOnClickListener(this);
      // The request is asynchronous, so tag_list stays empty until showTagList is given the list.
      new HttpRequest(this.getString(R.string.server_url) + "tags", null).send(new TagListCallback(this));
   }

   public Activity getActivity() {
      return this;
   }

   void setTagList(List<ClipTagFilterMeta> tagList) {
      this.tagList = tagList;
   }

   /**
    * Appends to tag_list without clearing it; only top-level tags get views, and this method shows
    * no children.
    */
   void showTagList(List<ClipTagFilterMeta> tagList) {
      LinearLayout tagLayout = this.findViewById(R.id.tag_list);
      TagAdapter adapter = new TagAdapter();
      for(ClipTagFilterMeta meta : tagList) {
         tagLayout.addView(adapter.getView(meta, tagLayout));
      }
   }

   /**
    * Only sets the button's enabled state; onClick does not itself check how many tags are chosen.
    */
   void updateConfirmState(boolean enabled) {
      this.confirmButton.setEnabled(enabled);
   }

   // the confirm button hands back the selection
   public void onClick(View view) {
      Intent data = new Intent();
      if(this.singleSelect) {
         data.putExtra("tagId", this.tagId);
      } else {
         data.putStringArrayListExtra("tagIds", this.selectedTagIds);
         data.putStringArrayListExtra("tagNames", this.selectedTagNames);
      }
      this.setResult(RESULT_OK, data);
      this.finish();
   }

   class TagAdapter {
      final HelpTagSelectorActivity activity = HelpTagSelectorActivity.this;

      View getView(ClipTagFilterMeta meta, ViewGroup parent) {
         TagViewHolder holder = new TagViewHolder();
         // Inflated with the parent for its layout params but not attached; showTagList adds it.
         holder.tagView = (TextView)this.activity.getLayoutInflater().inflate(R.layout.help_tag_item, parent, false);
         holder.tagView.setText(meta.getName());
         holder.tagView.setOnClickListener(new TagClickListener(this, holder, meta));
         return holder.tagView;
      }

      class TagViewHolder {
         TextView tagView;
      }
   }
}
