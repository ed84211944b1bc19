// Stand-in for an ad SDK's device-model formatter: joins a maker and a model into one name.
package sdk.data.utils;

public final class MobileModelFormatter {

    private MobileModelFormatter() {
    }

    public static String a(String manufacturer, String model) {
        return manufacturer + " " + model;
    }
}
