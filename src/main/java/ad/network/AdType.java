package ad.network;

/**
 * The platform that requests the ad. OTHER sends no platform type, so the pt parameter is left
 * out of the request URL.
 */
public enum AdType {
    ADMOB("admob"),
    MOPUB("mopub"),
    OTHER(null);

    private final String platformType;

    AdType(String platformType) {
        this.platformType = platformType;
    }

    public String getPlatformType() {
        return platformType;
    }
}
