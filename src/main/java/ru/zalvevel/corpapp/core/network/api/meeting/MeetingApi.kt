package ru.zalvevel.corpapp.core.network.api.meeting

import retrofit2.Response as v0_2
import app.annotations.a_2
import app.annotations.b_2
import app.annotations.f
import app.annotations.i
import app.annotations.n_2
import app.annotations.o_2
import app.annotations.t_2
import app.annotations.y_2

/**
 * Endpoints of the meeting service. Each method gives its url parameter a default, so callers
 * usually pass only the other arguments. Several calls share one default: "groups/" for getGroups,
 * createGroup, deleteGroup and updateGroup, and "records/" for getRecords, createRecord and
 * deleteRecord. The room calls differ by the trailing slash: getRooms and createRoom use "rooms",
 * while deleteRoom uses "rooms/". In saveNeedReasonOfAbsence the id comes before url, so
 * positional calls there must start with the id.
 */
interface MeetingApi {

    /**
     * Табельные номера участников встречи. Сохранение
     * При редактировании встречи
     * Удаление участников, добавление участников.
     */
    @o_2
    suspend fun updateParticipants(
        @y_2 url: String = "records-participants/",
        @a_2 req: ParticipantsReq,
    )

    /**
     * Пользовательские группы участников.
     * Список групп, где я владелец.
     * На входе внутренний табельный.
     * На выходе список пользовательских групп участников
     */
    @f
    suspend fun getGroups(
        @y_2 url: String = "groups/",
        @t_2("user") value: String,
    ): v0_2<MeetingResp<List<MeetingResp.Group>>>

    /**
     * Пользовательские группы участников. Создание
     * Передаем название группы и участников.
     * На выходе ID созданной группы
     */
    @o_2
    suspend fun createGroup(
        @y_2 url: String = "groups/",
        @a_2 req: CreateGroupReq,
    ): MeetingResp<Long>

    /**
     * Пользовательские группы участников. Удаление
     * Входной параметр ID группы.
     */
    @b_2
    suspend fun deleteGroup(
        @y_2 url: String = "groups/",
        @t_2("id") id: Long,
    )

    /**
     * Пользовательские группы участников. Состав участников
     * Входной параметр ID группы.
     */
    @f
    suspend fun getGroupMembers(
        @y_2 url: String = "group/members/",
        @t_2("id") id: Long,
    ): v0_2<MeetingResp<List<MeetingResp.Participant>>>

    /**
     * Пользовательские группы участников. Редактирование
     * При сохранении редактирования группы участников
     * Тело метода: ID группы, новое название, список добавленных участников, список удаленных участников.
     */
    @n_2
    suspend fun updateGroup(
        @y_2 url: String = "groups/",
        @a_2 req: UpdateGroupReq,
    )

    /**
     * Места проведения встреч
     * На выходе список мест проведения
     */
    @f
    suspend fun getRooms(
        @y_2 url: String = "rooms",
    ): v0_2<MeetingResp<List<MeetingResp.Room>>>

    /**
     * Справочник мест проведения
     */
    @f
    suspend fun getPlaces(
        @y_2 url: String = "rooms_places",
    ): v0_2<MeetingResp<List<MeetingResp.Place>>>

    /**
     * Место проведения. Создание
     */
    @o_2
    suspend fun createRoom(
        @y_2 url: String = "rooms",
        @a_2 body: CreateRoomReq,
    ): MeetingResp<MeetingResp.Room>

    /**
     * Место проведения. Удаление
     * На входе id места
     */
    @b_2
    suspend fun deleteRoom(
        @y_2 url: String = "rooms/",
        @t_2("id") id: Long,
    )

    /**
     * Встречи. Получение списка встреч
     * Выход список встреч
     */
    @f
    suspend fun getRecords(
        @y_2 url: String = "records/",
        @t_2("room") roomId: Long? = null,
        @t_2("user") user: String? = null,
    ): v0_2<MeetingResp<List<MeetingResp.Record>>>

    /**
     * Для подключения к "Встрече через видеосвязь"
     */
    @o_2
    suspend fun saveLink(
        @y_2 url: String = "records_url/",
        @a_2 req: AddRecordLinkReq,
    )

    /**
     *  Встречи. Создание
     */
    @o_2
    suspend fun createRecord(
        @y_2 url: String = "records/",
        @a_2 req: CreateRecordReq,
    ): MeetingResp<MeetingResp.Record>

    /**
     *  Встречи. Удаление
     */
    @b_2
    suspend fun deleteRecord(
        @y_2 url: String = "records/",
        @t_2("record") recordId: Long,
    )

    /**
     * Подтверждение встреч
     * Ответ на приглашение или отклонение приглашения на встречу
     */
    @o_2
    suspend fun confirmMeeting(
        @y_2 url: String = "confirm",
        @a_2 req: ConfirmMeetingReq,
    )

    /**
     * Встречи участники
     * ответ на приглашение
     */
    @f
    suspend fun getConfirmParticipants(
        @y_2 url: String = "confirm-participants/",
        @t_2("id") recordId: Long,
    ): v0_2<MeetingResp<List<MeetingResp.ConfirmParticipant>>>

    /**
     * Встречи
     */
    @f
    suspend fun getConfirmRecords(
        @y_2 url: String = "records/confirm/",
        @t_2("uuid") uuid: String,
    ): v0_2<MeetingResp<List<MeetingResp.ConfirmRecord>>>

    /**
     * Признак обязательности указания причины отсутствия во встрече.
     */
    @n_2
    suspend fun saveNeedReasonOfAbsence(
        @i("id") id: Long,
        @y_2 url: String = "reason-absence/",
        @a_2 req: NeedReasonOfAbsenceReq,
    )

    companion object {

        // This value already ends with the same path as SERVICE_MEETING, so appending
        // SERVICE_MEETING to it would repeat that segment.
        private const val BASE_URL_PROD = "https://api.corp.example:4535/newbooking/v3/"
        private const val BASE_URL_DEMO = ""
        private const val BASE_URL_DEBUG = ""
        private const val SERVICE_MEETING = "newbooking/v3/"
        // BASE_URL is fixed to the prod value, so pointing the app at another environment means
        // changing this assignment.
        val BASE_URL = BASE_URL_PROD
    }
}
