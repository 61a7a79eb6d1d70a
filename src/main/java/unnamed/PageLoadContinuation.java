/*
 * Coroutine body that completes binding a PDF page view. When the page is cached and the holder is
 * still bound to the same position, it shows the bitmap or placeholder, hides the progress bar and
 * launches a new RenderPageCoroutine on the thumbnail cache, cancelling the previous one;
 * otherwise it passes the placeholder to BitmapUtils.addToPool and requests the page from the
 * cache into a freshly obtained bitmap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.rajat.pdfviewer.PdfRendererView;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class PageLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final boolean $cached;
   public final int $height;
   public final Bitmap $placeholder;
   public final int $width;
   public final Bitmap $bitmap;
   public final int $position;
   public final PageViewHolder $holder;
   public final int $pageNumber;
   public final PhotoPageAdapter $renderScope;

   public PageLoadContinuation(boolean $cached, PageViewHolder $holder, int $position, Bitmap $bitmap, Bitmap $placeholder, PhotoPageAdapter $renderScope, int $width, int $pageNumber, int $height, Continuation $completion) {
      super(2, $completion);
      this.$cached = $cached;
      this.$holder = $holder;
      this.$position = $position;
      this.$bitmap = $bitmap;
      this.$placeholder = $placeholder;
      this.$renderScope = $renderScope;
      this.$width = $width;
      this.$pageNumber = $pageNumber;
      this.$height = $height;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      PageLoadContinuation continuation = (PageLoadContinuation) this.create(p1, (Continuation) p2);
      continuation.r(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new PageLoadContinuation(this.$cached, this.$holder, this.$position, this.$bitmap, this.$placeholder, this.$renderScope, this.$width, this.$pageNumber, this.$height, completion);
   }

   @Override
   public final Object r(Object $result) {
      ResultKt.throwOnFailure($result);
      // A holder rebound to another position since launch fails this check, so it never shows a
      // stale page and takes the request path below.
      if (this.$cached && this.$holder.boundPosition == this.$position) {
         MultiLayoutBinding views = this.$holder.views;
         ImageView pageImage = (ImageView) views.second;
         pageImage.setImageBitmap(this.$bitmap != null ? this.$bitmap : this.$placeholder);
         this.$holder.loaded = true;
         PageViewHolder.bindImage(this.$holder, (ImageView) views.second);
         ((ProgressBar) ((ProgressBinding) views.first).progressBar).setVisibility(8);
         int rendererHeight = ((ImageView) views.second).getHeight();
         Integer measuredHeight = Integer.valueOf(rendererHeight);
         // A height of 0 or less, as before layout, counts as unmeasured; e.g. 0 makes maxHeight
         // the display's heightPixels.
         if (measuredHeight.intValue() <= 0) {
            measuredHeight = null;
         }

         PhotoPageAdapter adapter = this.$renderScope;
         // Fall back to the screen height while the page view has not been measured yet
         int maxHeight = measuredHeight != null ? measuredHeight.intValue()
                 : ((Context) adapter.context).getResources().getDisplayMetrics().heightPixels;
         ThumbnailCache thumbnailCache = (ThumbnailCache) adapter.items;
         int scrollDirection = ((PdfRendererView) adapter.requestManager).getScrollDirection();
         Cancellable pdfThumbnailLoader = thumbnailCache.pdfThumbnailLoader;
         // Only one render job is tracked, so the previous one is cancelled before the new job
         // replaces it.
         if (pdfThumbnailLoader != null) {
            pdfThumbnailLoader.cancel(null);
         }

         thumbnailCache.pdfThumbnailLoader = BuildersKt.launch(thumbnailCache.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RenderPageCoroutine(thumbnailCache, this.$position, this.$width, maxHeight, scrollDirection, null));
         return Unit.INSTANCE;
      }

      // Fallback path: the placeholder goes to the pool, a width by height bitmap is obtained, and
      // the cache loads pageNumber into it with a TextRenderCallback bound to this holder.
      BitmapUtils.addToPool(this.$placeholder);
      Bitmap bitmap = BitmapUtils.obtainBitmap(this.$width, this.$height);
      ThumbnailCache thumbnailCache = (ThumbnailCache) this.$holder.adapter.items;
      TextRenderCallback txtRenderCallback = new TextRenderCallback(0, this.$holder, bitmap);
      thumbnailCache.load(this.$pageNumber, bitmap, txtRenderCallback);
      return Unit.INSTANCE;
   }
}
