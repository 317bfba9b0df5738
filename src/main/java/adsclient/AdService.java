package adsclient;

/**
 * The service behind an AdLoader; it tells its version.
 */
public interface AdService {
    String getVersion();
}
