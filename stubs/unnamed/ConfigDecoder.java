// Stand-in for the app's decoder of its hidden ids and config address. Those strings are hidden on
// purpose and are not decoded here: decode always refuses.
package unnamed;

public class ConfigDecoder {

    public static String decode(String encoded) {
        throw new UnsupportedOperationException("ConfigDecoder is a stand-in: hidden strings are not decoded");
    }
}
