/*
 * AdParam named "orientation" that also carries a separate orientation value beside its parameter
 * value.
 */
package ad.parser;

public final class OrientationParam extends AdParam {

    public final String orientationValue;

    public OrientationParam(String paramValue, String orientationValue) {
        super("orientation", paramValue);
        this.orientationValue = orientationValue;
    }
}
