/*
 * Shows short toasts for a given context; showException first fills the error_exception format
 * string with the exception's message, then shows that.
 */
package com.dormevio.zhiyue.android.utils;

import android.content.Context;
import android.widget.Toast;

import com.dormevio.zhiyue.android.R;

public class ToastUtils {
   public static void showToast(Context context, String text) {
      Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
   }

   public static void showException(Context context, Exception exception) {
      showToast(context, context.getString(R.string.error_exception, exception.getMessage()));
   }
}
