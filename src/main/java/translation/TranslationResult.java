/*
 * Holds a recognized page as a language plus a mutable list of top-level blocks, copied into this
 * object's own ArrayList.
 */
package translation;

import app.events.FixedList;
import app.events.LazyLists;
import app.events.TextParcel;

import java.util.ArrayList;
import java.util.List;

public final class TranslationResult {
   public final ArrayList blocks;
   public final String language;

   public TranslationResult(TextParcel richTextObject) {
      this.blocks = new ArrayList();
      this.language = richTextObject.language;
      // Mode 0 turns each BlockParcel into a MappedTextBlock; this mapper has no matrix, so those
      // blocks get none.
      BlockMapper function = new BlockMapper(0);
      List mappedBlocks = LazyLists.transform(richTextObject.blocks, function);
      this.blocks.addAll(mappedBlocks);
   }

   public TranslationResult(String language, FixedList blocks) {
      this.blocks = new ArrayList();
      this.blocks.addAll(blocks);
      this.language = language;
   }
}
