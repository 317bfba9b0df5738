/*
 * Chooses the API by mode: 0 routes to ChatApi and 1 to RoomApi, with ReadApi's Zero and One
 * variants for read marks. Any other mode does nothing. Every method returns true whatever the
 * mode and ignores the routed call's result, so callers learn outcomes only through fn.
 */
package app.net.api;

import java.io.File;

import app.base.ParamMap;

public abstract class ModeRouter
{
	public static boolean sendMessage(int mode, String friend, String message, CallbackHelper.ResultCallback fn)
	{
		if (mode == 0)
			ChatApi.sendChatMessage(friend, message, fn);
		else if (mode == 1)
			RoomApi.sendRoomMessage(friend, message, fn);
		
		return true;
	}

	
	/**
	 * requestMap is forwarded unchanged to fetchChat or fetchRoom.
	 */
	public static boolean fetchMessages(int mode, ParamMap requestMap, CallbackHelper.ResultCallback fn)
	{
		if (mode == 0)
			ChatApi.fetchChat(requestMap, fn);
		else if (mode == 1)
			RoomApi.fetchRoom(requestMap, fn);
		
		return true;
	}
	
	
	public static boolean deleteMessage(int mode, String friend, long id, CallbackHelper.ResultCallback fn)
	{
		if (mode == 0)
			ChatApi.deleteChat(friend, id, fn);
		else if (mode == 1)
			RoomApi.deleteRoomEntry(friend, id, fn);
		
		return true;
	}
	
	
	/**
	 * This variant uploads video; uploadImage uploads images.
	 */
	public static boolean uploadVideo(int mode, String friend, File file, CallbackHelper.ResultCallback fn, CallbackHelper.ProgressCallback progress)
	{
		if (mode == 0)
			ChatApi.uploadChatVideo(friend, file, fn, progress);
		else if (mode == 1)
			RoomApi.uploadRoomVideo(friend, file, fn, progress);
		
		return true;
	}
	
	
	public static boolean uploadImage(int mode, String friend, File file, CallbackHelper.ResultCallback fn, CallbackHelper.ProgressCallback progress)
	{
		if (mode == 0)
			ChatApi.uploadChatImage(friend, file, fn, progress);
		else if (mode == 1)
			RoomApi.uploadRoomImage(friend, file, fn, progress);
		
		return true;
	}
	
	
	/**
	 * Takes no callback; for example, mode 1 calls sendFriendReadOne(friend, id).
	 */
	public static boolean sendRead(int mode, String friend, String id)
	{
		if (mode == 0)
			ReadApi.sendFriendReadZero(friend, id);
		else if (mode == 1)
			ReadApi.sendFriendReadOne(friend, id);
		
		return true;
	}
	
	
	/**
	 * The timestamp is passed through unchanged to the chat or room stamp call.
	 */
	public static boolean addStamp(int mode, String friend, long timestamp, CallbackHelper.ResultCallback fn)
	{
		if (mode == 0)
			ChatApi.addChatStamp(friend, timestamp, fn);
		else if (mode == 1)
			RoomApi.addRoomStamp(friend, timestamp, fn);
		
		return true;
	}
}
