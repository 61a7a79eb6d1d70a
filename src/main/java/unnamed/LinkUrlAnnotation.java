/*
 * URL link annotation whose spec is its optional styles. Equality and hashing use both the url and
 * the styles, while toString shows only the url.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LinkUrlAnnotation extends AbstractSpecProvider {
   public final String url;
   public final LinkStyles styles;

   public LinkUrlAnnotation(String url, LinkStyles styles) {
      this.url = url;
      this.styles = styles;
   }

   @Override
   public LinkStyles getSpec() {
      return this.styles;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LinkUrlAnnotation)) {
         return false;
      } else {
         LinkUrlAnnotation that = (LinkUrlAnnotation)other;
         return Intrinsics.areEqual(this.url, that.url) && Intrinsics.areEqual(this.styles, that.styles);
      }
   }

   @Override
   public int hashCode() {
      int urlHash = this.url.hashCode();
      LinkStyles styles = this.styles;
      int stylesHash = 0;
      if (styles != null) {
         stylesHash = styles.hashCode();
      }

      // A null styles contributes 0, so with url hash h the result is h*31*31. A null url throws
      // in this method.
      return (urlHash * 31 + stylesHash) * 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("LinkAnnotation.Url(url=");
      // The builder, the url and a closing parenthesis are passed to the shared helper.
      return MiscHelpers.appendStringAndChar(builder, this.url, ')');
   }
}
