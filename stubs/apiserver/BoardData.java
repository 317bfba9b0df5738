/*
 * Part of the API server stand-in (ApiServer): the board side's data, in memory. Posts (a board
 * post is one record that timeline.php, topic.php and node.php each list under their own mode:
 * 0, 2 and 11; a node reply is mode 12), thread messages, favourites, blocks, mutes, reports,
 * icon verifications, and the uploaded files (storage.php chunks, join.php files). Every id comes
 * from one counter that only grows; lists are answered newest first, LIMIT rows a page, older
 * than the "id" cursor the list views send. It is ApiData's feature model of the board
 * (call.data.feature(BoardData.class)); callers hold the ApiData lock (synchronized on call.data),
 * as PushEndpoint does.
 */
package apiserver;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BoardData {
    /** Rows a page; the board's ad row needs pages of 10 or more. */
    public static final int LIMIT = 20;
    /** The profile fields a row carries about its user, as ViewBinder and IconBinder read them. */
    static final String[] USER_FIELDS = {"name", "icon", "gender", "age", "pref", "badge", "intro", "uid"};

    static final class Post {
        final long id;
        final String friend;
        /** Shared by a board post and its node replies: the thread and node of the post. */
        final String uxid;
        final String message;
        final String image;
        final long created;
        long updated;
        /** The post a node reply answers, null for a board post. */
        final Post replyTo;

        Post(long id, String friend, String uxid, String message, String image, Post replyTo) {
            this.id = id;
            this.friend = friend;
            this.uxid = uxid;
            this.message = message;
            this.image = image;
            this.created = System.currentTimeMillis();
            this.updated = created;
            this.replyTo = replyTo;
        }
    }

    /** A thread message (thread.php), a favourite (fav.php) and a block, mute or report entry. */
    static final class Entry {
        final long id;
        final String friend;
        final int mode;
        final String uxid;
        final String message;
        final Post post;
        final long created = System.currentTimeMillis();

        Entry(long id, String friend, int mode, String uxid, String message, Post post) {
            this.id = id;
            this.friend = friend;
            this.mode = mode;
            this.uxid = uxid;
            this.message = message;
            this.post = post;
        }
    }

    /** An icon waiting for a verifier's approve or reject (verify.php). */
    static final class Verify {
        final long id;
        final String friend;
        final String hash;
        final long created = System.currentTimeMillis();
        boolean settled;

        Verify(long id, String friend, String hash) {
            this.id = id;
            this.friend = friend;
            this.hash = hash;
        }
    }

    private long lastId;
    final List<Post> posts = new ArrayList<>();
    final List<Entry> messages = new ArrayList<>();
    final List<Entry> favs = new ArrayList<>();
    /** Each user's blocks, mutes and reports, keyed by the uuid of the user who made them. */
    final Map<String, List<Entry>> blocks = new HashMap<>();
    final Map<String, List<Entry>> mutes = new HashMap<>();
    final Map<String, List<Entry>> reports = new HashMap<>();
    final List<Verify> verifies = new ArrayList<>();
    /** storage.php's chunks and join.php's files, by the md5 of their bytes. */
    final Map<String, byte[]> chunks = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    /** Each user's talks not read yet, as "mode/uxid" (read.php answers and clears them). */
    final Map<String, Set<String>> unread = new HashMap<>();

    long nextId() {
        return ++lastId;
    }

    Post newPost(String friend, String message, String image, Post replyTo) {
        String uxid = replyTo == null ? UUID.randomUUID().toString() : replyTo.uxid;
        Post post = new Post(nextId(), friend, uxid, message, image, replyTo);
        posts.add(post);
        return post;
    }

    Post post(long id) {
        for (Post post : posts) {
            if (post.id == id) {
                return post;
            }
        }
        return null;
    }

    /** The board post (not a reply) of a thread or node. */
    Post root(String uxid) {
        for (Post post : posts) {
            if (post.replyTo == null && post.uxid.equals(uxid)) {
                return post;
            }
        }
        return null;
    }

    /** Removes the post; a board post takes its node replies, thread messages and favourites along. */
    void delete(Post post) {
        List<Post> gone = new ArrayList<>();
        for (Post p : posts) {
            if (p == post || (post.replyTo == null && p.uxid.equals(post.uxid))) {
                gone.add(p);
            }
        }
        posts.removeAll(gone);
        favs.removeIf(f -> gone.contains(f.post));
        if (post.replyTo == null) {
            messages.removeIf(m -> m.uxid.equals(post.uxid));
        }
    }

    int favCount(Post post) {
        int count = 0;
        for (Entry fav : favs) {
            if (fav.post == post) {
                count++;
            }
        }
        return count;
    }

    /** Whether the viewer blocked the user or reported the thread. */
    boolean hidden(ApiData.User viewer, String friend, String uxid) {
        for (Entry block : list(blocks, viewer.uuid)) {
            if (block.friend.equals(friend)) {
                return true;
            }
        }
        for (Entry report : list(reports, viewer.uuid)) {
            if (!report.uxid.isEmpty() && report.uxid.equals(uxid)) {
                return true;
            }
        }
        return false;
    }

    static List<Entry> list(Map<String, List<Entry>> lists, String uuid) {
        return lists.computeIfAbsent(uuid, k -> new ArrayList<>());
    }

    /** Whether the user muted this talk (mode and uxid) or its friend. */
    boolean muted(String uuid, int mode, String uxid, String friend) {
        for (Entry mute : list(mutes, uuid)) {
            if ((mute.mode == mode && mute.uxid.equals(uxid)) || mute.friend.equals(friend)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks a talk (its mode and uxid; a chat's uxid is its friend) unread for the user, unless
     * the user made it or muted it. read.php clears it when the app reads the talk.
     */
    public void markUnread(String uuid, int mode, String uxid, String from) {
        if (uuid.equals(from) || muted(uuid, mode, uxid, from)) {
            return;
        }
        unread.computeIfAbsent(uuid, k -> new HashSet<>()).add(mode + "/" + uxid);
    }

    public boolean isUnread(String uuid, int mode, String uxid) {
        return unread.getOrDefault(uuid, Collections.emptySet()).contains(mode + "/" + uxid);
    }

    /** Whether the poster's profile has the value the search panel picked ("" or "0" is any). */
    static boolean matches(String friend, ApiCall call, String field) {
        String wanted = call.param(field);
        if (wanted.isEmpty() || wanted.equals("0")) {
            return true;
        }
        ApiData.User user = call.data.user(friend);
        return user != null && wanted.equals(user.profile.get(field));
    }

    static boolean matchesSearch(String friend, ApiCall call) {
        return matches(friend, call, "gender") && matches(friend, call, "age") && matches(friend, call, "pref");
    }

    /** The user's fields of a row: "friend" and the profile fields it has. */
    static Map<String, Object> userRow(ApiData data, String uuid) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("friend", uuid);
        ApiData.User user = data.user(uuid);
        if (user != null) {
            for (String field : USER_FIELDS) {
                String value = user.profile.get(field);
                if (value != null) {
                    row.put(field, value);
                }
            }
        }
        return row;
    }

    /** A post as the board rows read it, under the mode of the list (0, 2, 11; replies are 12). */
    Map<String, Object> postRow(ApiData data, Post post, int mode) {
        Map<String, Object> row = userRow(data, post.friend);
        row.put("id", post.id);
        row.put("bid", post.id);
        row.put("mode", post.replyTo != null ? 12 : mode);
        row.put("uxid", post.uxid);
        row.put("message", post.message);
        row.put("image", post.image);
        row.put("status", 0);
        row.put("fav", favCount(post));
        int count = 0;
        for (Entry message : messages) {
            if (post.replyTo == null && message.uxid.equals(post.uxid)) {
                count++;
            }
        }
        row.put("post", count);
        count = 0;
        for (Post reply : posts) {
            if (reply.replyTo == post) {
                count++;
            }
        }
        row.put("rep", count);
        if (post.replyTo != null) {
            row.put("reply_id", post.replyTo.id);
            Object name = userRow(data, post.replyTo.friend).get("name");
            row.put("reply_name", name == null ? "" : name);
        }
        row.put("created_at", date(post.created));
        row.put("updated_at", date(post.updated));
        return row;
    }

    /**
     * A page of posts for a board list: those the filter takes, older than the cursor, not
     * hidden from the caller and matching the search panel, newest first (or last updated first),
     * as rows of the list's mode.
     */
    Map<String, Object> postPage(ApiCall call, int mode, Predicate<Post> filter, boolean byUpdate) {
        long cursor = cursor(call);
        List<Post> found = new ArrayList<>();
        for (Post post : posts) {
            if (post.id < cursor && filter.test(post) && !hidden(call.user, post.friend, post.uxid)
                    && matchesSearch(post.friend, call)) {
                found.add(post);
            }
        }
        Comparator<Post> newest = Comparator.comparingLong((Post p) -> p.id).reversed();
        found.sort(byUpdate ? Comparator.comparingLong((Post p) -> p.updated).reversed().thenComparing(newest) : newest);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Post post : found.subList(0, Math.min(LIMIT, found.size()))) {
            rows.add(postRow(call.data, post, mode));
        }
        return rows(rows);
    }

    /** A page of the users the filter takes, newest first, older than the "id" cursor, as rows. */
    static Map<String, Object> userPage(ApiCall call, int limit, Predicate<ApiData.User> take, Function<ApiData.User, Map<String, Object>> row) {
        long cursor = cursor(call);
        List<ApiData.User> users = call.data.users();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = users.size() - 1; i >= 0 && rows.size() < limit; i--) {
            if (users.get(i).id < cursor && take.test(users.get(i))) {
                rows.add(row.apply(users.get(i)));
            }
        }
        return rows(rows);
    }

    /**
     * A new post of the caller (bbs.php's and node.php's "add"): "message" and the picture that
     * join.php made, sent as "hash"; a node reply when replyTo is set (its user gets it as a mode 11
     * talk, unread). Answers the post's row.
     */
    Reply add(ApiCall call, Post replyTo, int mode) {
        String message = call.param("message").trim();
        if (message.isEmpty() || message.length() > 100) {
            return refusedPost(call, "Write a message of 1 to 100 characters.");
        }
        String image = call.param("hash");
        if (!image.isEmpty() && !files.containsKey(image)) {
            return refusedPost(call, "The picture was not uploaded. Please attach it again.");
        }
        Post post = newPost(call.user.uuid, message, image, replyTo);
        if (replyTo != null) {
            call.data.feature(TalkData.class).touch(replyTo.friend, 11, post.friend, post.uxid, post.friend, message);
            markUnread(replyTo.friend, 11, post.uxid, post.friend);
        }
        return Reply.ok(postRow(call.data, post, mode));
    }

    /** A refused post; for a user shown ads (ad level 1 or more) it carries "ad": the composer shows the int_rect ad before the reason. */
    private static Reply refusedPost(ApiCall call, String reason) {
        Reply reply = Reply.refused(reason, 0);
        if (call.user.adLevel >= 1) {
            reply.data.put("ad", 1);
        }
        return reply;
    }

    /** The answer of a list: its rows under the keys "0", "1", ... in order. */
    static Map<String, Object> rows(List<Map<String, Object>> rows) {
        Map<String, Object> data = new LinkedHashMap<>();
        for (int i = 0; i < rows.size(); i++) {
            data.put(String.valueOf(i), rows.get(i));
        }
        return data;
    }

    static Map<String, Object> one(Map<String, Object> row) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("0", row);
        return data;
    }

    /** The format DateUtils.parseTime reads ("yyyy-MM-dd HH:mm:ss", local time). */
    static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /** The paging cursor: rows older than "id"; -1 or none is the first page. */
    static long cursor(ApiCall call) {
        long id = number(call, "id", -1);
        return id < 0 ? Long.MAX_VALUE : id;
    }

    static long number(ApiCall call, String name, long fallback) {
        try {
            return Long.parseLong(call.param(name).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    // Files.

    static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The chunk hashes of a JSON array text, as StorageApi's result and JoinApi send them. */
    static List<String> hashes(String text) {
        List<String> hashes = new ArrayList<>();
        Matcher m = Pattern.compile("[0-9a-fA-F]{32}").matcher(text);
        while (m.find()) {
            hashes.add(m.group().toLowerCase());
        }
        return hashes;
    }

    /** Joins uploaded chunks, in order, into one file; its hash, or null when a chunk is missing. */
    public String join(List<String> hashes) {
        if (hashes.isEmpty()) {
            return null;
        }
        int size = 0;
        for (String hash : hashes) {
            byte[] chunk = chunks.get(hash);
            if (chunk == null) {
                return null;
            }
            size += chunk.length;
        }
        byte[] file = new byte[size];
        int at = 0;
        for (String hash : hashes) {
            byte[] chunk = chunks.get(hash);
            System.arraycopy(chunk, 0, file, at, chunk.length);
            at += chunk.length;
        }
        String hash = md5(file);
        files.put(hash, file);
        return hash;
    }

    /** The hash of an uploaded file, sent as join.php's hash or as StorageApi's chunk list; null if not uploaded. */
    String fileHash(String sent) {
        if (sent.startsWith("[")) {
            return join(hashes(sent));
        }
        return files.containsKey(sent) ? sent : null;
    }

    /** A stored file by its hash, or by the chunk list it was sent as; null when there is none. */
    public byte[] file(String hash) {
        String found = fileHash(hash);
        return found == null ? null : files.get(found);
    }

    /** Puts a user's new icon (profile.php's "icon") before the verifiers of verify.php. */
    public void requestVerify(String friend, String hash) {
        verifies.add(new Verify(nextId(), friend, hash));
    }

    /** The oldest icon still waiting that is not the user's own. */
    Verify pendingVerify(String uuid) {
        for (Verify verify : verifies) {
            if (!verify.settled && !verify.friend.equals(uuid)) {
                return verify;
            }
        }
        return null;
    }
}
