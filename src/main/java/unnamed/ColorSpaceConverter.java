/*
 * Converts packed colors between two color spaces with one 3x3 matrix built in the constructor.
 * Each convert call unpacks the channels, linearizes RGB with the source curve, multiplies by the
 * matrix, applies the destination's fromLinear curve and repacks with the alpha unchanged.
 */
package unnamed;

public final class ColorSpaceConverter extends tw1 {

    public final CurveSettings source;
    public final CurveSettings destination;
    public final float[] transform;

    public ColorSpaceConverter(CurveSettings e, CurveSettings f){
        super(f, e, f, null);

        this.source = e;
        this.destination = f;
        float[] cat = (float[]) za8.U.R;
        yja srcWhitePoint = e.whitePoint;
        float[] srcWhitePointXyz = e.whitePointXyz;
        yja dstWhitePoint = f.whitePoint;
        float[] dstInverse = f.inverseTransform;
        // With matching white points the destination inverse and the source to-XYZ matrix combine
        // directly; otherwise each side whose white point is not D50 is first adapted through cat
        // using the literal white-point array.
        if(ypa.E(srcWhitePoint, dstWhitePoint)) {
            this.transform = ypa.X(dstInverse, srcWhitePointXyz);
        } else {
            float[] sourceWXYZ = srcWhitePoint.a();
            float[] destinationWXYZ = dstWhitePoint.a();
            yja dstRGB = CharIterators.D50;
            float[] src = srcWhitePointXyz;
            float[] dst = dstInverse;
            if (!ypa.E(srcWhitePoint, dstRGB)) {
                float[] s2d = ypa.D(cat, sourceWXYZ, new float[]{0.964212f, 1.0f, 0.825188f});
                src = ypa.X(s2d, srcWhitePointXyz);
            }
            if (!ypa.E(dstWhitePoint, dstRGB)) {
                dst = ypa.V(ypa.X(ypa.D(cat, destinationWXYZ, new float[]{0.964212f, 1.0f, 0.825188f}), f.whitePointXyz));
            }
            this.transform = ypa.X(dst, src);
        }

    }

    @Override
    public final long convert(long l){
        float r = gl1.h(l);
        float g = gl1.g(l);
        float b = gl1.e(l);
        float a = gl1.d(l);
        k98 src = this.source.toLinear;
        float r2 = (float) src.g(r);
        float g2 = (float) src.g(g);
        float b2 = (float) src.g(b);
        float[] mat = this.transform;
        // The matrix is read column-major: elements 0, 3 and 6 build the red output. Example: an
        // identity matrix (1 at 0, 4 and 8) returns r2, g2 and b2 unchanged.
        float oR = (mat[0] * r2) + (mat[3] * g2) + (mat[6] * b2);
        float oG = (mat[1] * r2) + (mat[4] * g2) + (mat[7] * b2);
        float oB = (r2 * mat[2]) + (g2 * mat[5]) + (b2 * mat[8]);
        CurveSettings dst = this.destination;
        float oR2 = (float) dst.fromLinear.g(oR);
        float oG2 = (float) dst.fromLinear.g(oG);
        float oB2 = (float) dst.fromLinear.g(oB);
        return uma.c(oR2, oG2, oB2, a, dst);
    }


}
