package app.lanvavia;

/**
 * 広告スポットのイベント通知先です
 */
public interface SpotEventListener {
}
