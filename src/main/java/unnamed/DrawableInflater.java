/*
 * Static helpers that build a drawable from XML, inflate an existing drawable from XML with an
 * optional theme, and read which configuration changes a typed array depends on.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class DrawableInflater {
   /**
    * IO and XML parsing exceptions from the platform call propagate unchanged to the caller.
    */
   public static Drawable createDrawableFromXml(Resources resources, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
      return Drawable.createFromXmlInner(resources, parser, attrs, theme);
   }

   public static void inflateDrawable(Drawable drawable, Resources resources, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
      drawable.inflate(resources, parser, attrs, theme);
   }

   public static int getConfigChanges(TypedArray array) {
      return array.getChangingConfigurations();
   }
}
