/*
 * Bridges MeetingApi's suspend calls when arguments are omitted. Each bridge replaces the flagged
 * arguments with defaults, putting a path under MeetingApi.Companion's base URL in place of the
 * URL. It then calls the matching MeetingApi method with the same Continuation and returns its
 * Object result unchanged, which may be a suspension marker rather than the value. Each mask bit
 * stands for one argument by position after the receiver, bit 1 for the first. A non-null handler
 * makes every bridge throw before any argument is touched.
 */
package ru.zalvevel.corpapp.core.network.api.meeting;

import kotlin.coroutines.Continuation;

/**
 * Default-argument bridges for {@link MeetingApi}: a set bit in {@code mask} replaces the argument with its default.
 */
public abstract class MeetingApiDefaults {
    static {
        // Reading MeetingApi.Companion here initializes MeetingApi and its companion when any
        // bridge in this class is first called, before getBASE_URL is used.
        MeetingApi.Companion companion = MeetingApi.Companion;
    }

    public static Object updateParticipants$default(MeetingApi meetingApi, String url, ParticipantsReq participantsReq, Continuation continuation, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateParticipants");
        }
        // The continuation is never defaulted and is passed through even when every bit is set;
        // mask bits beyond the URL's are ignored here.
        if ((mask & 1) != 0) {
            url = MeetingApi.Companion.getBASE_URL() + "participants";
        }
        return meetingApi.updateParticipants(url, participantsReq, continuation);
    }

    public static Object getGroups$default(MeetingApi meetingApi, String url, String param, Continuation continuation, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGroups");
        }
        if ((mask & 1) != 0) {
            // getGroups' param is forwarded unchanged; the mask cannot default it.
            url = MeetingApi.Companion.getBASE_URL() + "group";
        }
        return meetingApi.getGroups(url, param, continuation);
    }

    public static Object updateGroup$default(MeetingApi meetingApi, String url, UpdateGroupReq updateGroupReq, Continuation continuation, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateGroup");
        }
        if ((mask & 1) != 0) {
            url = MeetingApi.Companion.getBASE_URL() + "group";
        }
        return meetingApi.updateGroup(url, updateGroupReq, continuation);
    }

    public static Object confirmMeeting$default(MeetingApi meetingApi, String url, ConfirmMeetingReq confirmMeetingReq, Continuation continuation, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: confirmMeeting");
        }
        if ((mask & 1) != 0) {
            // The default path is joined to the base URL with no slash added, so any separator
            // before sl/confirmation has to come from the base URL itself.
            url = MeetingApi.Companion.getBASE_URL() + "sl/confirmation";
        }
        return meetingApi.confirmMeeting(url, confirmMeetingReq, continuation);
    }

    public static Object getConfirmRecords$default(MeetingApi meetingApi, String url, String param, Continuation continuation, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getConfirmRecords");
        }
        if ((mask & 1) != 0) {
            url = MeetingApi.Companion.getBASE_URL() + "sl/records";
        }
        return meetingApi.getConfirmRecords(url, param, continuation);
    }

    public static Object saveLink$default(MeetingApi meetingApi, String url, AddRecordLinkReq addRecordLinkReq, Continuation continuation, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: saveLink");
        }
        if ((mask & 1) != 0) {
            url = MeetingApi.Companion.getBASE_URL() + "link";
        }
        return meetingApi.saveLink(url, addRecordLinkReq, continuation);
    }

    public static Object createRecord$default(MeetingApi meetingApi, String url, CreateRecordReq createRecordReq, Continuation continuation, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createRecord");
        }
        if ((mask & 1) != 0) {
            // createRecord defaults to the same records path that getRecords and deleteRecord use,
            // differing only in which MeetingApi method receives it.
            url = MeetingApi.Companion.getBASE_URL() + "records";
        }
        return meetingApi.createRecord(url, createRecordReq, continuation);
    }

    public static Object saveNeedReasonOfAbsence$default(MeetingApi meetingApi, long recordId, String url, NeedReasonOfAbsenceReq needReasonOfAbsenceReq, Continuation continuation, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: saveNeedReasonOfAbsence");
        }
        // recordId is the first argument and the URL the second, so bit 2 defaults the URL:
        // recordId 5 gives base URL + "records/5/need_abs_sign". recordId and the request body are
        // never defaulted.
        if ((mask & 2) != 0) {
            url = MeetingApi.Companion.getBASE_URL() + "records/" + recordId + "/need_abs_sign";
        }
        return meetingApi.saveNeedReasonOfAbsence(recordId, url, needReasonOfAbsenceReq, continuation);
    }

    public static Object getGroupMembers$default(MeetingApi meetingApi, String url, long id, Continuation continuation, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGroupMembers");
        }
        if ((mask & 1) != 0) {
            url = MeetingApi.Companion.getBASE_URL() + "group/members";
        }
        // id is a primitive long and always forwarded; only the URL can take a default.
        return meetingApi.getGroupMembers(url, id, continuation);
    }

    public static Object getRecords$default(MeetingApi meetingApi, String url, Long id, String param, Continuation continuation, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRecords");
        }
        // getRecords is the one bridge here that defaults more than the URL: bit 1 covers the URL,
        // bit 2 the boxed Long id and bit 4 the String param, each checked independently.
        if ((mask & 1) != 0) {
            url = MeetingApi.Companion.getBASE_URL() + "records";
        }
        // id is a boxed Long so that it can take null as its default.
        if ((mask & 2) != 0) {
            id = null;
        }
        if ((mask & 4) != 0) {
            param = null;
        }
        // Mask 7 sends base URL + "records" with null id and null param. Mask 4 keeps url and id
        // and nulls only param. Mask 0 forwards all three as given.
        return meetingApi.getRecords(url, id, param, continuation);
    }

    public static Object createGroup$default(MeetingApi meetingApi, String url, CreateGroupReq createGroupReq, Continuation continuation, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createGroup");
        }
        if ((mask & 1) != 0) {
            url = MeetingApi.Companion.getBASE_URL() + "group";
        }
        return meetingApi.createGroup(url, createGroupReq, continuation);
    }

    public static Object getConfirmParticipants$default(MeetingApi meetingApi, String url, long id, Continuation continuation, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getConfirmParticipants");
        }
        if ((mask & 1) != 0) {
            url = MeetingApi.Companion.getBASE_URL() + "sl/participants";
        }
        // The id is forwarded as a separate argument and never appended to the default path,
        // unlike in saveNeedReasonOfAbsence.
        return meetingApi.getConfirmParticipants(url, id, continuation);
    }

    public static Object getPlaces$default(MeetingApi meetingApi, String url, Continuation continuation, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPlaces");
        }
        if ((mask & 1) != 0) {
            url = MeetingApi.Companion.getBASE_URL() + "places";
        }
        // getPlaces takes no argument but the URL, so bit 1 is the only bit that changes anything.
        return meetingApi.getPlaces(url, continuation);
    }

    public static Object deleteGroup$default(MeetingApi meetingApi, String url, long id, Continuation continuation, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: deleteGroup");
        }
        if ((mask & 1) != 0) {
            url = MeetingApi.Companion.getBASE_URL() + "group";
        }
        // deleteGroup defaults to the same group path as createGroup and updateGroup. The id,
        // passed separately, is the only thing that tells which group.
        return meetingApi.deleteGroup(url, id, continuation);
    }

    public static Object getRooms$default(MeetingApi meetingApi, String url, Continuation continuation, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRooms");
        }
        if ((mask & 1) != 0) {
            url = MeetingApi.Companion.getBASE_URL() + "rooms";
        }
        return meetingApi.getRooms(url, continuation);
    }

    public static Object createRoom$default(MeetingApi meetingApi, String url, CreateRoomReq createRoomReq, Continuation continuation, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createRoom");
        }
        if ((mask & 1) != 0) {
            url = MeetingApi.Companion.getBASE_URL() + "rooms";
        }
        return meetingApi.createRoom(url, createRoomReq, continuation);
    }

    public static Object deleteRecord$default(MeetingApi meetingApi, String url, long id, Continuation continuation, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: deleteRecord");
        }
        if ((mask & 1) != 0) {
            url = MeetingApi.Companion.getBASE_URL() + "records";
        }
        // deleteRecord's default path holds no id; the id goes as its own argument.
        return meetingApi.deleteRecord(url, id, continuation);
    }

    public static Object deleteRoom$default(MeetingApi meetingApi, String url, long id, Continuation continuation, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: deleteRoom");
        }
        if ((mask & 1) != 0) {
            url = MeetingApi.Companion.getBASE_URL() + "rooms";
        }
        // As with deleteRecord, the id is forwarded separately and the default path stays the bare
        // rooms endpoint.
        return meetingApi.deleteRoom(url, id, continuation);
    }
}
