/*
 * Wraps the options builder inherited from ValueEqualityBase so that each chained call hands back
 * an AppRequestOptions at runtime, even though most overrides declare EqualityBaseParent. Most
 * overrides call the superclass and cast the result back to this class. If the superclass ever
 * returned another type, that cast would throw ClassCastException. A few methods differ:
 * setTransformation goes through transform, setDownsample goes through set, doNotAnimate writes a
 * field itself, and clone delegates to copy.
 */
package unnamed;

import android.content.res.Resources;

public final class AppRequestOptions extends ValueEqualityBase {

    @Override
    public EqualityBaseParent applyTheme(Resources.Theme theme) {
        return (AppRequestOptions) super.applyTheme(theme);
    }

    @Override
    public EqualityBaseParent setTransformation(Transformation transformation) {
        // Calls transform with a second argument of true instead of the superclass
        // setTransformation.
        return (AppRequestOptions) transform(transformation, true);
    }

    @Override
    public EqualityBaseParent setTransformations(Transformation[] transformations) {
        return (AppRequestOptions) super.setTransformations(transformations);
    }

    @Override
    public EqualityBaseParent dontTransform() {
        return (AppRequestOptions) super.dontTransform();
    }

    /**
     * Merges the given options into this one.
     */
    public AppRequestOptions merge(ValueEqualityBase other) {
        // Same merge as applyOptions below, but the parameter is narrowed to ValueEqualityBase and
        // the return type is declared as AppRequestOptions, so callers need no cast.
        return (AppRequestOptions) super.applyOptions(other);
    }

    @Override
    public EqualityBaseParent applyOptions(EqualityBaseParent other) {
        return (AppRequestOptions) super.applyOptions(other);
    }

    @Override
    public EqualityBaseParent lock() {
        return (AppRequestOptions) super.lock();
    }

    @Override
    public EqualityBaseParent copy() {
        return (AppRequestOptions) super.copy();
    }

    @Override
    public Object clone() {
        // Routes clone through copy rather than Object.clone, so cloning yields exactly what copy
        // produces, cast to this type.
        return (AppRequestOptions) super.copy();
    }

    @Override
    public EqualityBaseParent setResourceClass(Class resourceClass) {
        return (AppRequestOptions) super.setResourceClass(resourceClass);
    }

    @Override
    public EqualityBaseParent setPriority(DiskCacheStrategy priority) {
        return (AppRequestOptions) super.setPriority(priority);
    }

    @Override
    public EqualityBaseParent setDownsample(DownsampleStrategy strategy) {
        // Stores the strategy under the DownsampleStrategy.OPTION key. Virtual dispatch sends this
        // call to this class's own set override, which delegates to super.set and casts the
        // result.
        return (AppRequestOptions) set(DownsampleStrategy.OPTION, strategy);
    }

    @Override
    public EqualityBaseParent setErrorResource(int errorResourceId) {
        return (AppRequestOptions) super.setErrorResource(errorResourceId);
    }

    @Override
    public EqualityBaseParent centerCrop() {
        return (AppRequestOptions) super.centerCrop();
    }

    @Override
    public EqualityBaseParent doNotAnimate() {
        // Sets the inherited flag directly and returns this same instance, without calling the
        // superclass.
        doNotAnimate = true;
        return this;
    }

    @Override
    public EqualityBaseParent optionalCenterCrop() {
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public EqualityBaseParent centerInside() {
        return (AppRequestOptions) super.centerInside();
    }

    @Override
    public EqualityBaseParent optionalCenterInside() {
        return (AppRequestOptions) super.optionalCenterInside();
    }

    @Override
    public EqualityBaseParent override(int sx, int sy) {
        // Passes both dimensions through unchanged.
        return (AppRequestOptions) super.override(sx, sy);
    }

    @Override
    public EqualityBaseParent placeholder(int resourceId) {
        return (AppRequestOptions) super.placeholder(resourceId);
    }

    @Override
    public EqualityBaseParent circleCrop() {
        return (AppRequestOptions) super.circleCrop();
    }

    @Override
    public EqualityBaseParent set(Option option, Object value) {
        return (AppRequestOptions) super.set(option, value);
    }

    @Override
    public EqualityBaseParent useAnimationPool(RequestKey key) {
        return (AppRequestOptions) super.useAnimationPool(key);
    }

    @Override
    public EqualityBaseParent skipMemoryCache() {
        return (AppRequestOptions) super.skipMemoryCache();
    }
}
