/*
 * Declares four int-returning methods that take a density base, a frame source and a size, plus
 * openStream, which takes a scope, a source and a long offset.
 */
package unnamed;

public interface SampleStream extends ExpressionVisitor {
    int readData(DensityBase densityBase, FrameSource frameSource, int size);
    MeasureResult openStream(MeasureScope measureScope, FrameSource frameSource, long offset);
    int readFormat(DensityBase densityBase, FrameSource frameSource, int size);
    int skipSamples(DensityBase densityBase, FrameSource frameSource, int size);
    int readSample(DensityBase densityBase, FrameSource frameSource, int size);
}
