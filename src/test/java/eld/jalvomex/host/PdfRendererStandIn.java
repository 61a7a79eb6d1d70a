/*
 * Replaces the platform PDF renderer for tests. Its constructor reads the whole file, rejects
 * anything without a PDF header, counts page objects and collects every string shown by a text
 * operator. The nested page shadow gives each page a fixed 612 by 792 size. When a page is
 * rendered, it paints a white sheet and writes the collected strings on it, one per line, scaled
 * to the bitmap's width. Pages reach the collected text through the renderer they were opened
 * from.
 */
package eld.jalvomex.host;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * STAND-IN (tests only) for the platform's PDF renderer, whose native PDF engine does not run under
 * Robolectric: it reads the document's pages (its "/Type /Page" objects) and draws each page as a
 * white sheet with the text of the document's text operators, one line each. Use with
 * {@code @Config(shadows = {PdfRendererStandIn.class, PdfRendererStandIn.Page.class})}.
 */
@Implements(PdfRenderer.class)
public class PdfRendererStandIn {
    /**
     * The real renderer this shadow stands behind; openPage passes it to each page so the page can
     * find this shadow's text.
     */
    @RealObject
    private PdfRenderer realRenderer;
    private int pageCount;
    private final List<String> lines = new ArrayList<>();

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = new FileInputStream(input.getFileDescriptor())) {
            in.transferTo(bytes);
        }
        // ISO-8859-1 maps every byte to exactly one character, so binary stream bytes cannot break
        // the decoding and the pattern searches below see the raw file.
        String pdf = bytes.toString(StandardCharsets.ISO_8859_1);
        if (!pdf.startsWith("%PDF-")) {
            throw new IOException("not a PDF document");
        }
        // The negative lookahead skips "/Type /Pages", the page-tree node. For example, "/Type
        // /Page" and "/Type/Page" each count once, while "/Type /Pages" counts zero.
        Matcher page = Pattern.compile("/Type\\s*/Page(?!s)").matcher(pdf);
        while (page.find()) {
            pageCount++;
        }
        // Captures the text between parentheses just before Tj; a ")" ends the capture. Strings
        // from the whole file go into one list, so every page draws the same lines.
        Matcher text = Pattern.compile("\\(([^)]*)\\)\\s*Tj").matcher(pdf);
        while (text.find()) {
            lines.add(text.group(1));
        }
    }

    @Implementation
    protected int getPageCount() {
        return pageCount;
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        // Builds a real Page through its constructor with the real renderer and the index, which
        // the page shadow's constructor stores. The index is not checked against the page count.
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, realRenderer), ClassParameter.from(int.class, index));
    }

    @Implementation
    protected void close() {
    }

    /** A page of the stand-in renderer: US letter at 72 dpi. */
    @Implements(PdfRenderer.Page.class)
    public static class Page {
        private PdfRenderer renderer;
        private int index;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            this.renderer = renderer;
            this.index = index;
        }

        @Implementation
        protected int getIndex() {
            return index;
        }

        @Implementation
        protected int getWidth() {
            return 612;
        }

        @Implementation
        protected int getHeight() {
            return 792;
        }

        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
            Canvas canvas = new Canvas(destination);
            canvas.drawColor(Color.WHITE);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.BLACK);
            // Scales PDF points to the bitmap's width. For example, a 1224-pixel-wide bitmap gives
            // a scale of 2: 20-pixel text, a 40-pixel left margin doubled to 80, a first baseline
            // at 80 and a 24-pixel line step. The clip, matrix and mode arguments are not used.
            float scale = destination.getWidth() / 612f;
            paint.setTextSize(10 * scale);
            float y = 40 * scale;
            // Shadow.extract returns the renderer's shadow, which holds the strings read by the
            // constructor.
            for (String line : ((PdfRendererStandIn) Shadow.extract(renderer)).lines) {
                canvas.drawText(line, 40 * scale, y, paint);
                y += 12 * scale;
            }
        }

        @Implementation
        protected void close() {
        }
    }
}
