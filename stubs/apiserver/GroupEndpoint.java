/*
 * Part of the API server stand-in (ApiServer): group.php, as app.net.api.GroupApi calls it. A GET
 * answers the users the caller can put in a group (everyone else, newest first, older than the
 * "id" cursor), each with "member" 1 when it is in the group "friend"; "add" makes a group of the
 * caller and "member", "update" renames the group "friend" and adds and removes members ("add",
 * "del"). A group is a room (room.php) and a talk of mode 1 for each member.
 */
package apiserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class GroupEndpoint implements Endpoint {
    @Override
    public Reply answer(ApiCall call) {
        synchronized (call.data) {
            TalkData talk = call.data.feature(TalkData.class);
            BoardData board = call.data.feature(BoardData.class);
            String uuid = call.user.uuid;
            String action = call.param("action");
            if (!action.equals("add") && !action.equals("update")) {
                return Reply.ok(candidates(call, talk.group(call.param("friend"))));
            }
            String name = call.param("name").trim();
            if (name.isEmpty() || name.length() > 30) {
                return Reply.refused("Name the group in 1 to 30 characters.", 0);
            }
            TalkData.Group group;
            if (action.equals("add")) {
                List<String> members = users(call, TalkData.uuids(call.param("member")));
                if (members.isEmpty()) {
                    return Reply.refused("Choose at least one member.", 0);
                }
                group = new TalkData.Group();
                group.members.add(uuid);
                group.members.addAll(members);
                talk.groups.put(group.id, group);
            } else {
                group = talk.group(call.param("friend"));
                if (group == null || !group.members.contains(uuid)) {
                    return Reply.refused("You are not a member of this group.", 0);
                }
                for (String added : users(call, TalkData.uuids(call.param("add")))) {
                    if (!group.members.contains(added)) {
                        group.members.add(added);
                    }
                }
                for (String removed : TalkData.uuids(call.param("del"))) {
                    if (!removed.equals(uuid) && group.members.remove(removed)) {
                        talk.remove(removed, 1, group.id);
                    }
                }
            }
            group.name = name;
            for (String member : group.members) {
                if (talk.talk(member, 1, group.id) == null) {
                    talk.touch(member, 1, group.id, group.id, uuid, "");
                    board.markUnread(member, 1, group.id, uuid);
                }
            }
            Map<String, Object> data = talk.friendRow(call.data, 1, group.id);
            data.put("mode", 1);
            data.put("uxid", group.id);
            return Reply.ok(data);
        }
    }

    /** The known users of the list, the caller left out. */
    private static List<String> users(ApiCall call, List<String> sent) {
        List<String> users = new ArrayList<>();
        for (String uuid : sent) {
            if (call.data.user(uuid) != null && !uuid.equals(call.user.uuid) && !users.contains(uuid)) {
                users.add(uuid);
            }
        }
        return users;
    }

    private static Map<String, Object> candidates(ApiCall call, TalkData.Group group) {
        return BoardData.userPage(call, TalkData.LIMIT, user -> user != call.user, user -> {
            Map<String, Object> row = BoardData.userRow(call.data, user.uuid);
            row.put("id", user.id);
            row.put("uuid", call.user.uuid);
            row.put("member", group != null && group.members.contains(user.uuid) ? 1 : 0);
            return row;
        });
    }
}
