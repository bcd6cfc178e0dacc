/*
 * Watches the title field after each edit: it trims the text, caps it at 50 characters, updates
 * the counter and enables the button once the title reaches 5 characters. It then copies the title
 * into the activity's draft, creating the draft on first use.
 */
package com.dormevio.zhiyue.android.view.activity.help;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import com.dormevio.zhiyue.android.R;
import com.dormevio.zhiyue.android.model.meta.draft.TougaoDraft;

class TitleTextWatcher implements TextWatcher {
   final HelpTougaoActivity activity;
   final Button button;

   TitleTextWatcher(HelpTougaoActivity activity, Button button) {
      this.activity = activity;
      this.button = button;
   }

   public void afterTextChanged(Editable editable) {
      String text = editable.toString().trim();
      if(text != null) {
         int length = text.length();
         String title = text;
         // the title is cut to 50 characters; the button needs at least 5
         if(length > 50) {
            // Length is measured after trimming, so a 53-character trimmed title is cut to its
            // first 50 characters and the counter shows 50/50.
            title = text.substring(0, 50);
            this.activity.titleEditText.setText(title);
            this.activity.titleCounter.setText("50/50");
         } else {
            this.activity.titleCounter.setText(String.valueOf(length) + "/50");
         }

         // length is taken before the cut, so a 60-character title passes this check, while 4
         // characters or fewer grey out the button and make it unclickable.
         if(length < 5) {
            this.button.setTextColor(this.activity.getResources().getColor(R.color.iOS7_b));
            this.button.setClickable(false);
         } else {
            this.button.setTextColor(this.activity.getResources().getColor(R.color.iOS7_h0__district));
            this.button.setClickable(true);
         }

         if(this.activity.draft == null) {
            this.activity.draft = new TougaoDraft();
         }

         this.activity.draft.setTitle(title);
      }

   }

   public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   public void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }
}
