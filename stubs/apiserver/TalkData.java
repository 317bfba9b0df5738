/*
 * Part of the API server stand-in (ApiServer): the talk side's data, in memory. Chat messages
 * (chat.php, mode 0, between two users) and room messages (room.php, mode 1, in a group), the
 * groups (group.php) and each user's talks (talk.php): one row a conversation, whose id is the id
 * of its latest message, so a new message moves it to the top. Every id comes from one counter that
 * only grows; lists are answered newest first, LIMIT rows a page. It is ApiData's feature model of
 * the talk (call.data.feature(TalkData.class)); callers hold the ApiData lock (synchronized on
 * call.data). Unread talks, blocks, mutes and the uploaded files are the board's (BoardData).
 */
package apiserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class TalkData {
    public static final int LIMIT = 20;
    /** A message's type, as MsgListAdapter picks its row: text, image, stamp, video. */
    static final int TEXT = 0, IMAGE = 1, STAMP = 2, VIDEO = 3;
    /** What a talk row shows of a message that is not text. */
    private static final String[] SUMMARY = {"", "Image", "Stamp", "Video"};

    static final class Message {
        final long id;
        final int mode;
        final String from;
        /** The receiver's uuid (mode 0) or the group's id (mode 1). */
        final String to;
        final int type;
        final String message;
        final long created = System.currentTimeMillis();
        /** Set once someone other than the sender has fetched it. */
        boolean read;
        /** The users who deleted it from their own view. */
        final Set<String> hidden = new HashSet<>();

        Message(long id, int mode, String from, String to, int type, String message) {
            this.id = id;
            this.mode = mode;
            this.from = from;
            this.to = to;
            this.type = type;
            this.message = message;
        }

        boolean between(String uuid, String friend) {
            return (from.equals(uuid) && to.equals(friend)) || (from.equals(friend) && to.equals(uuid));
        }
    }

    static final class Group {
        final String id = UUID.randomUUID().toString();
        String name;
        final List<String> members = new ArrayList<>();
    }

    /** One conversation in a user's talk list. */
    static final class Talk {
        long id;
        final String owner;
        final int mode;
        final String friend;
        final String uxid;
        String from;
        String message;
        long created;

        Talk(String owner, int mode, String friend, String uxid) {
            this.owner = owner;
            this.mode = mode;
            this.friend = friend;
            this.uxid = uxid;
        }
    }

    private long lastId;
    final List<Message> messages = new ArrayList<>();
    final Map<String, Group> groups = new LinkedHashMap<>();
    final List<Talk> talks = new ArrayList<>();

    long nextId() {
        return ++lastId;
    }

    /** The group of this id, or null; friend.php may name a group by it. */
    public Group group(String id) {
        return groups.get(id);
    }

    /**
     * Puts a message at the top of the owner's talk with friend (its uxid names the talk), as its
     * latest. Other features (a thread reply, a favourite) may call this for their talks too.
     */
    public void touch(String owner, int mode, String friend, String uxid, String from, String message) {
        Talk talk = talk(owner, mode, uxid);
        if (talk == null) {
            talk = new Talk(owner, mode, friend, uxid);
            talks.add(talk);
        }
        talk.id = nextId();
        talk.from = from;
        talk.message = message;
        talk.created = System.currentTimeMillis();
    }

    Talk talk(String owner, int mode, String uxid) {
        for (Talk talk : talks) {
            if (talk.owner.equals(owner) && talk.mode == mode && talk.uxid.equals(uxid)) {
                return talk;
            }
        }
        return null;
    }

    /** Drops the owner's talk of this mode and uxid (a member taken out of a group). */
    public void remove(String owner, int mode, String uxid) {
        talks.removeIf(t -> t.owner.equals(owner) && t.mode == mode && t.uxid.equals(uxid));
    }

    /** The talk as TalkItemListView binds it. */
    Map<String, Object> talkRow(ApiData data, BoardData board, Talk talk) {
        Map<String, Object> row = friendRow(data, talk.mode, talk.friend);
        row.put("id", talk.id);
        row.put("mode", talk.mode);
        row.put("uxid", talk.uxid);
        row.put("uuid", talk.owner);
        row.put("message", talk.message);
        row.put("direction", talk.from.equals(talk.owner) ? 1 : 2);
        row.put("unread", board.isUnread(talk.owner, talk.mode, talk.uxid));
        row.put("created_at", BoardData.date(talk.created));
        return row;
    }

    /** The user's fields of a chat's friend, or a group's name under its id. */
    Map<String, Object> friendRow(ApiData data, int mode, String friend) {
        if (mode != 1) {
            return BoardData.userRow(data, friend);
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("friend", friend);
        Group group = groups.get(friend);
        row.put("name", group == null ? "" : group.name);
        return row;
    }

    /** The viewer's talks, newest first, older than the cursor, without those blocked or muted. */
    Map<String, Object> talkPage(ApiCall call, BoardData board) {
        long cursor = BoardData.cursor(call);
        List<Talk> found = new ArrayList<>();
        for (Talk talk : talks) {
            if (talk.owner.equals(call.user.uuid) && talk.id < cursor && shown(call.user, board, talk)) {
                found.add(talk);
            }
        }
        found.sort(Comparator.comparingLong((Talk t) -> t.id).reversed());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Talk talk : found.subList(0, Math.min(LIMIT, found.size()))) {
            rows.add(talkRow(call.data, board, talk));
        }
        return BoardData.rows(rows);
    }

    boolean shown(ApiData.User viewer, BoardData board, Talk talk) {
        return !board.hidden(viewer, talk.friend, talk.uxid) && !board.muted(viewer.uuid, talk.mode, talk.uxid, talk.friend);
    }

    /** A message as the message rows bind it, for the viewer; friend is the chat's friend or the group. */
    Map<String, Object> messageRow(ApiData data, Message message, String viewer) {
        Map<String, Object> row = BoardData.userRow(data, message.from);
        row.put("friend", message.mode == 1 || message.from.equals(viewer) ? message.to : message.from);
        row.put("uuid", viewer);
        row.put("id", message.id);
        row.put("mode", message.mode);
        row.put("type", message.type);
        row.put("direction", message.from.equals(viewer) ? 1 : 2);
        row.put("message", message.message);
        row.put("read", message.read);
        row.put("created_at", BoardData.date(message.created));
        return row;
    }

    /**
     * A page of a conversation for the viewer, newest first: the latest LIMIT, or with "action"
     * next the LIMIT after the "id" cursor, or with prev the LIMIT before it. Fetching marks the
     * others' messages read.
     */
    Map<String, Object> messagePage(ApiCall call, int mode, String friend) {
        String viewer = call.user.uuid;
        List<Message> found = new ArrayList<>();
        for (Message message : messages) {
            boolean in = mode == 0 ? message.mode == 0 && message.between(viewer, friend)
                    : message.mode == 1 && message.to.equals(friend);
            if (in && !message.hidden.contains(viewer)) {
                found.add(message);
            }
        }
        long id = BoardData.number(call, "id", -1);
        String action = call.param("action");
        if (id >= 0 && action.equals("next")) {
            found.removeIf(m -> m.id <= id);
            found = found.subList(0, Math.min(LIMIT, found.size()));
        } else {
            if (id >= 0 && action.equals("prev")) {
                found.removeIf(m -> m.id >= id);
            }
            found = found.subList(Math.max(0, found.size() - LIMIT), found.size());
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = found.size() - 1; i >= 0; i--) {
            Message message = found.get(i);
            if (!message.from.equals(viewer)) {
                message.read = true;
            }
            rows.add(messageRow(call.data, message, viewer));
        }
        return BoardData.rows(rows);
    }

    /**
     * A new message of the caller ("add"): the text of "message", the picture or video that
     * StorageApi uploaded ("image", "video": its chunk list or join.php's hash) or a stamp of
     * pack.php ("stamp"). Answers its row, or null with the reason in refusal[0].
     */
    Message add(ApiCall call, BoardData board, int mode, String to, String[] refusal) {
        int type;
        String content;
        if (call.has("stamp")) {
            type = STAMP;
            content = call.param("stamp");
            if (!PackEndpoint.isStamp(content)) {
                refusal[0] = "This stamp is not available.";
                return null;
            }
        } else if (call.has("image") || call.has("video")) {
            type = call.has("image") ? IMAGE : VIDEO;
            content = board.fileHash(call.param(type == IMAGE ? "image" : "video"));
            if (content == null) {
                refusal[0] = "The file was not uploaded. Please send it again.";
                return null;
            }
        } else {
            type = TEXT;
            content = call.param("message").trim();
            if (content.isEmpty() || content.length() > 1000) {
                refusal[0] = "Write a message of 1 to 1000 characters.";
                return null;
            }
        }
        Message message = new Message(nextId(), mode, call.user.uuid, to, type, content);
        messages.add(message);
        return message;
    }

    /** What a talk row shows of the message. */
    static String summary(Message message) {
        return message.type == TEXT ? message.message : SUMMARY[message.type];
    }

    /** The caller deletes one of its conversation's messages from its own view ("del"). */
    boolean delete(ApiCall call, int mode) {
        long id = BoardData.number(call, "id", -1);
        for (Message message : messages) {
            if (message.id == id && message.mode == mode && !message.hidden.contains(call.user.uuid)
                    && (message.from.equals(call.user.uuid) || message.to.equals(call.user.uuid)
                        || (mode == 1 && isMember(message.to, call.user.uuid)))) {
                message.hidden.add(call.user.uuid);
                return true;
            }
        }
        return false;
    }

    boolean isMember(String group, String uuid) {
        Group g = groups.get(group);
        return g != null && g.members.contains(uuid);
    }

    /** The uuids of a list as GroupApi sends it: "[uuid1, uuid2]". */
    static List<String> uuids(String sent) {
        List<String> list = new ArrayList<>();
        for (String part : sent.replace("[", "").replace("]", "").split(",")) {
            if (!part.trim().isEmpty()) {
                list.add(part.trim());
            }
        }
        return list;
    }
}
