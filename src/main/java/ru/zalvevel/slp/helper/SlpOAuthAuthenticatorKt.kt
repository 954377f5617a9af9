package ru.zalvevel.slp.helper

import org.json.JSONObject

/**
 * Парсит JSON с данными пользователя.
 * 
 * @param json JSON строка с данными пользователя
 * @param uuidKey Название поля для UUID
 * @param nameKey Название поля для ФИО
 * @param barcodeKey Название поля для штрих-кода
 * @return UserInfo объект; при ошибке парсинга бросает исключение
 */
fun parseUserInfo(
    json: String,
    uuidKey: String,
    nameKey: String,
    barcodeKey: String
): UserInfo = readUserInfo(json, uuidKey, nameKey, barcodeKey)

/**
 * Сериализует UserInfo в JSON строку.
 * 
 * @param uuidKey Название поля для UUID (по умолчанию "uuid")
 * @param nameKey Название поля для ФИО (по умолчанию "name")
 * @param barcodeKey Название поля для штрих-кода (по умолчанию "barcode")
 * @return JSON строка с данными пользователя
 */
internal fun UserInfo.toJson(
    uuidKey: String = "uuid",
    nameKey: String = "name",
    barcodeKey: String = "barcode"
): String {
    // Keys default to uuid, name and barcode, but parseUserInfo has no defaults, so reading back
    // needs the same keys passed explicitly.
    return JSONObject().apply {
        put(uuidKey, uuid)
        put(nameKey, name)
        put(barcodeKey, barcode)
    }.toString()
}

private fun readUserInfo(
    json: String,
    uuidKey: String,
    nameKey: String,
    barcodeKey: String
): UserInfo {
    // Malformed input throws JSONException here.
    val jsonObj = JSONObject(json)
    // getString throws when a key is missing, so one absent field fails the whole parse instead of
    // giving a partial UserInfo.
    val uuid = jsonObj.getString(uuidKey)
    val name = jsonObj.getString(nameKey)
    val barcode = jsonObj.getString(barcodeKey)

    // The program's UserInfo also holds a phone, which this response doesn't carry.
    return UserInfo(uuid, name, barcode, "")
}
