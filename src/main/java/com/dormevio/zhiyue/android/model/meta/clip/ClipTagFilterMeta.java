/*
 * Holds one tag: an id, the name the picker shows, and child tags of the same type.
 */
package com.dormevio.zhiyue.android.model.meta.clip;

import java.util.List;

public class ClipTagFilterMeta {
   String tagId;
   String name;
   List<ClipTagFilterMeta> children;

   public String getTagId() {
      return this.tagId;
   }

   public String getName() {
      return this.name;
   }

   public List<ClipTagFilterMeta> getChildren() {
      return this.children;
   }
}
