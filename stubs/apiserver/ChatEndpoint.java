/*
 * Part of the API server stand-in (ApiServer): chat.php (mode 0, as app.net.api.ChatApi calls it,
 * with "friend" the other user's uuid) and room.php (mode 1, RoomApi, with "friend" the group's
 * id). A GET answers a page of the conversation as MsgListLoaderView reads it (newest first; the
 * "id" cursor with "action" next or prev); "add" sends a text, picture, video or stamp and answers
 * its row, putting it at the top of each member's talk; "del" deletes one message from the
 * caller's view.
 */
package apiserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ChatEndpoint implements Endpoint {
    private final int mode;

    ChatEndpoint(int mode) {
        this.mode = mode;
    }

    @Override
    public Reply answer(ApiCall call) {
        synchronized (call.data) {
            TalkData talk = call.data.feature(TalkData.class);
            BoardData board = call.data.feature(BoardData.class);
            String uuid = call.user.uuid;
            String friend = call.param("friend");
            String action = call.param("action");
            if (action.equals("del")) {
                if (!talk.delete(call, mode)) {
                    return Reply.refused("This message could not be found.", 0);
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("id", BoardData.number(call, "id", -1));
                return Reply.ok(data);
            }
            List<String> members = new ArrayList<>();
            if (mode == 1) {
                if (!talk.isMember(friend, uuid)) {
                    return Reply.refused("You are not a member of this group.", 0);
                }
                members.addAll(talk.group(friend).members);
            } else {
                if (call.data.user(friend) == null || friend.equals(uuid)) {
                    return Reply.refused("This user could not be found.", 0);
                }
                members.add(uuid);
                members.add(friend);
            }
            if (!action.equals("add")) {
                return Reply.ok(talk.messagePage(call, mode, friend));
            }
            if (mode == 0 && board.hidden(call.data.user(friend), uuid, uuid)) {
                return Reply.refused("This user does not take your messages.", 0);
            }
            String[] refusal = new String[1];
            TalkData.Message message = talk.add(call, board, mode, friend, refusal);
            if (message == null) {
                return Reply.refused(refusal[0], 0);
            }
            for (String member : members) {
                // A chat's talk is named by its friend; a room's by the group.
                String with = mode == 1 || member.equals(uuid) ? friend : uuid;
                talk.touch(member, mode, with, with, uuid, TalkData.summary(message));
                board.markUnread(member, mode, with, uuid);
            }
            return Reply.ok(talk.messageRow(call.data, message, uuid));
        }
    }
}
