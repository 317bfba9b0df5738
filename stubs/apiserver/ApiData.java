/*
 * Part of the API server stand-in (ApiServer): its data, in memory for as long as the server
 * runs. A device id (login.php's "did") owns one user, with a uuid and the token of its current
 * session; every other endpoint needs both.
 */
package apiserver;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class ApiData {
    /** The code LoginActivity treats as a session that is over (9 is a ban). */
    public static final int CODE_LOGOUT = 8;
    public static final String REASON_SESSION = "Your session has ended. Please start the app again.";

    public static final class User {
        /** The user's number, growing in order of sign-up (the member lists page by it). */
        public final long id;
        public final String uuid;
        public String did;
        public String token;
        /** The push id that push.php registered. */
        public String pid;
        /** push.php's settings by name, 1 on and 0 off. */
        public final Map<String, Integer> push = new HashMap<>();
        /** profile.php's fields as the app sent them: name, intro, gender, age, pref, icon, uid, findme, location, read, sensitive, offer, answer. */
        public final Map<String, String> profile = new HashMap<>();
        /** The push messages the server sends to pid, oldest first (here a test hands them to the app's messaging service, as the push service would: CallRoundTest). */
        public final List<Map<String, String>> pushes = new ArrayList<>();
        /** login.php's "ad_level": 1 or more adds the lists' ad rows and the ad of a refused post, 2 the video ad before a post or profile picture. */
        public int adLevel;

        User(long id, String uuid) {
            this.id = id;
            this.uuid = uuid;
        }
    }

    private final Map<String, User> users = new LinkedHashMap<>();
    /** Each feature's in-memory model (TalkData, MallData, ...), made on first use. */
    private final Map<Class<?>, Object> features = new HashMap<>();
    private final Map<String, User> devices = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** The device's user, new if it has none, with a new session token. */
    public synchronized User login(String did) {
        User user = devices.get(did);
        if (user == null) {
            user = new User(users.size() + 1, UUID.randomUUID().toString());
            user.did = did;
            users.put(user.uuid, user);
            devices.put(did, user);
        }
        user.token = newToken();
        return user;
    }

    /** The user whose session this is, or null when the uuid is unknown or the token is not its own. */
    public synchronized User session(String uuid, String token) {
        User user = users.get(uuid);
        if (user == null || user.token == null || !user.token.equals(token)) {
            return null;
        }
        return user;
    }

    /** The user of this uuid, or null. */
    public synchronized User user(String uuid) {
        return users.get(uuid);
    }

    /** Every user, in order of sign-up. */
    public synchronized List<User> users() {
        return new ArrayList<>(users.values());
    }

    /** The feature's model, one per server, made by its no-argument constructor on first use. */
    public synchronized <T> T feature(Class<T> type) {
        Object model = features.get(type);
        if (model == null) {
            try {
                model = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            features.put(type, model);
        }
        return type.cast(model);
    }

    /** Moves the device of the current session to the target user (recovery.php), with a new session. */
    public synchronized User takeOver(User current, User target) {
        if (current != target) {
            devices.remove(target.did);
            devices.remove(current.did);
            current.token = null;
            target.did = current.did;
            current.did = null;
            if (target.did != null) {
                devices.put(target.did, target);
            }
        }
        target.token = newToken();
        return target;
    }

    /** Ends the session and parts the user from its device: the device's next login is a new user. */
    public synchronized void logout(User user) {
        user.token = null;
        devices.remove(user.did);
        user.did = null;
    }

    private String newToken() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b & 0xff));
        }
        return token.toString();
    }
}
